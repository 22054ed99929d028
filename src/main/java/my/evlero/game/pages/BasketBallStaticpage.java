/*
 * Shows a static info page: a full-screen background, a translucent back button on the right edge,
 * and either the instruction or the about image, chosen by the strings passed in through
 * setInputs. Those strings are joined and compared without regard to case, and the joined text, in
 * upper case, is also drawn rotated as the page title. A tap inside the button marks it clicked.
 * Once the button reports its animation ended, the next draw asks the driver to move to page 2.
 */
package my.evlero.game.pages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.alpsvrikh.karthickd.basketball.hit.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.List;

import my.evlero.game.interfaces.GamePage;
import my.evlero.snake.GameDriver;
import my.evlero.snake.pojos.Environment;
import my.evlero.widgets.KButton;

public class BasketBallStaticpage implements GamePage {

	Environment environment = null;
	Context context = null;
	GameDriver currentDriver = null;
	boolean finish = false;
	StringBuffer showText = null;
	List inputs = null;
	Bitmap basketballIndexPic = null;
	Bitmap backButtonPic = null;
	Bitmap instr_txt = null;
	Bitmap abt_txt = null;
	KButton backButton = null;
	boolean startButtonClicked = false;
	boolean rulesButtonClicked = false;
	boolean aboutButtonClicked = false;
	boolean exitButtonClicked = false;

	public BasketBallStaticpage(Environment environment, Context context,
			GameDriver currentDriver) {
		super();
		this.environment = environment;
		this.context = context;
		this.currentDriver = currentDriver;

		basketballIndexPic = BitmapFactory.decodeResource(
				context.getResources(), R.drawable.index_bk);
		backButtonPic = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.back_bn);
		instr_txt = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.instr_txt);
		abt_txt = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.abt_txt);

		// Button size comes from the screen size; for a 1200x720 screen, w = (1200/12)*3/4 = 75, h
		// = 90, x = 1125 and y = 360-90 = 270, so the button sits flush right, just above the
		// vertical middle.
		int w = (environment.getWidth() / 12) * 3 / 4;
		int h = environment.getHeight() / 8;
		int x = environment.getWidth() - w;
		int y = (environment.getHeight() / 2) - h;
		backButton = new KButton(new Rect(x, y, w + x, h + y), environment);

	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public void update() {
		// Polls the button every frame; the result is not kept here.
		backButton.isButtonClicked();
	}

	@Override
	public void applyOnCanvas(Canvas canvas) {
		// Draw the background image
		Paint paint = new Paint();
		canvas.drawBitmap(basketballIndexPic,
				new Rect(0, 0, basketballIndexPic.getWidth(),
						basketballIndexPic.getHeight()), new Rect(0, 0,
						environment.getWidth(), environment.getHeight()),
				paint);
		// Joins all input strings, so a list such as ["ab","out"] selects the about image; null
		// inputs leave it empty, and then no content image and an empty title are drawn.
		StringBuffer singleInput = new StringBuffer();

		if (inputs != null) {
			for (int i = 0; i < inputs.size(); i++) {
				singleInput = singleInput.append((String) inputs.get(i));
			}

		}

		//Draw back button
		Paint rectPaint = new Paint();
		rectPaint.setColor(Color.BLACK);
		rectPaint.setAlpha(98);
		canvas.drawRect(backButton.getRect(), rectPaint);
		//Draw back button image
		Paint backPaint = new Paint();
		canvas.drawBitmap(backButtonPic, new Rect(0, 0, backButtonPic.getWidth(),
				backButtonPic.getHeight()), backButton.getRect(), backPaint);

		//Draw instruction content
		Paint instrPaint = new Paint();

		//set the destination rectangle
		Rect dest = new Rect();

		// The content box spans fifths 4 to 9 of the width and rows 1 to 10 of twelve; on 1200x720
		// that is (400,60)-(900,600).
		dest.left = (environment.getWidth() / 12) * 4;
		dest.top = environment.getHeight() / 12;
		dest.right = (environment.getWidth() / 12) * 9;
		dest.bottom = (environment.getHeight() / 12) * 10;

		
		if (singleInput.toString().equalsIgnoreCase("instruction")) {
			canvas.drawBitmap(instr_txt, new Rect(0, 0, instr_txt.getWidth(),
					instr_txt.getHeight()), dest, instrPaint);
		}

		if (singleInput.toString().equalsIgnoreCase("about")) {
			canvas.drawBitmap(abt_txt, new Rect(0, 0, abt_txt.getWidth(),
					abt_txt.getHeight()), dest, instrPaint);
		}
		
		//Draw title of the instruction page
		canvas.save();
		// The pivot uses the width for both coordinates, and text size is w/32 + w/64 with integer
		// division, e.g. 37 + 18 = 55 for width 1200.
		canvas.rotate(90, environment.getWidth()/2, environment.getWidth()/2);
		Paint titlePaint = new Paint();
		titlePaint.setTextSize(environment.getWidth()/32+environment.getWidth()/64);
		titlePaint.setFakeBoldText(true);
		titlePaint.setColor(Color.BLACK);
		canvas.drawText(singleInput.toString().toUpperCase(), environment.getWidth()/10, environment.getWidth()/10, titlePaint);
		canvas.restore();
		
		// The page change is started from the draw pass, after the frame is drawn.
		if (backButton.isAnimationEnded()) {
			currentDriver.moveToPage(2, null);
		}

	}

	@Override
	public boolean touchEvent(MotionEvent event) {
		// Strict comparisons leave taps exactly on the button edge out; every event is reported as
		// handled.
		if (event.getX() > backButton.left && event.getY() > backButton.top
				&& event.getX() < backButton.right
				&& event.getY() < backButton.bottom) {
			backButton.setButtonClicked(true);
		}
		
		return true;

	}

	@Override
	public boolean isFinished() {
		return finish;
	}

	public List getInputs() {
		return inputs;
	}

	public void setInputs(List inputs) {
		this.inputs = inputs;
	}

	@Override
	public void setInterstitialAd(InterstitialAd interstitialAd) {
		
	}
}
