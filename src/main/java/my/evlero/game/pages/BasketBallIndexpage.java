/*
 * Menu page. The constructor decodes five drawables and lays out four KButtons, and touchEvent
 * marks a button clicked when a touch falls inside it. Each applyOnCanvas draws the stretched
 * background and the buttons, then checks Start, Rules, About and Exit in that order and moves the
 * driver for the first whose animation has ended. update does nothing, so every page change is
 * started from drawing.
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

import java.util.Arrays;

import my.evlero.game.interfaces.GamePage;
import my.evlero.snake.GameDriver;
import my.evlero.snake.pojos.Environment;
import my.evlero.widgets.KButton;

/**
 * The menu: Start, Rules, About and Exit buttons over the index background. A clicked button
 * slides away and, once its slide ends, the driver moves to that button's page.
 */
public class BasketBallIndexpage implements GamePage {

	Environment environment = null;
	Context context = null;
	GameDriver currentDriver = null;
	/**
	 * Never set true in this class, so the menu only leaves through moveToPage.
	 */
	boolean finish = false;
	Bitmap basketballIndexPic = null;
	Bitmap startButtonPic = null;
	Bitmap rulesButtonPic = null;
	Bitmap aboutButtonPic = null;
	Bitmap exitButtonPic = null;
	KButton startButton = null;
	KButton rulesButton = null;
	KButton aboutButton = null;
	KButton exitButton = null;

	public BasketBallIndexpage(Environment environment, Context context,
			GameDriver currentDriver) {
		super();
		this.environment = environment;
		this.context = context;
		this.currentDriver = currentDriver;

		basketballIndexPic = BitmapFactory.decodeResource(
				context.getResources(), R.drawable.index_bk);
		startButtonPic = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.start_bn);
		rulesButtonPic = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.rules_bn);
		aboutButtonPic = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.about_bn);
		exitButtonPic = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.exit_bn);

		// Four buttons in a column down the middle, a fifth of the height apart.
		int w = environment.getWidth() / 6;
		int h = environment.getHeight() / 6;
		int x = (environment.getWidth() - w) / 2;
		int y = environment.getHeight() / 12;
		// step is height/5 and each button is height/6 tall, so neighbours never overlap; on an
		// 800 by 480 environment w=80, h=133, x=200, y=66, step=160, giving tops at 66, 226, 386
		// and 546 and a last bottom at 679.
		int step = environment.getHeight() / 5;
		startButton = new KButton(new Rect(x, y, x + w, y + h), environment);
		rulesButton = new KButton(new Rect(x, y + step, x + w, y + step + h), environment);
		aboutButton = new KButton(new Rect(x, y + step * 2, x + w, y + step * 2 + h), environment);
		exitButton = new KButton(new Rect(x, y + step * 3, x + w, y + step * 3 + h), environment);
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
	}

	@Override
	public void applyOnCanvas(Canvas canvas) {
		// Draw the background image
		Paint paint = new Paint();
		// Source is the whole bitmap and destination the whole environment, so the image is
		// stretched to the screen whatever its aspect ratio.
		canvas.drawBitmap(basketballIndexPic,
				new Rect(0, 0, basketballIndexPic.getWidth(),
						basketballIndexPic.getHeight()), new Rect(0, 0,
						environment.getWidth(), environment.getHeight()),
				paint);

		drawButton(canvas, startButton, startButtonPic);
		drawButton(canvas, rulesButton, rulesButtonPic);
		drawButton(canvas, aboutButton, aboutButtonPic);
		drawButton(canvas, exitButton, exitButtonPic);

		// As on the static page, the page changes once a button's slide has finished.
		if (startButton.isAnimationEnded()) {
			// MenuTest checks that 3 reaches the game page, 4 the static page holding the given
			// input list, and 5 the exit page; the else-if chain moves at most once per frame, the
			// earlier button winning.
			currentDriver.moveToPage(3, null);
		} else if (rulesButton.isAnimationEnded()) {
			currentDriver.moveToPage(4, Arrays.asList("instruction"));
		} else if (aboutButton.isAnimationEnded()) {
			currentDriver.moveToPage(4, Arrays.asList("about"));
		} else if (exitButton.isAnimationEnded()) {
			currentDriver.moveToPage(5, null);
		}
	}

	private void drawButton(Canvas canvas, KButton button, Bitmap buttonPic) {
		Paint rectPaint = new Paint();
		rectPaint.setColor(Color.BLACK);
		// 98 of 255 makes the black box behind each button about 38 percent opaque.
		rectPaint.setAlpha(98);
		canvas.drawRect(button.getRect(), rectPaint);
		canvas.drawBitmap(buttonPic, new Rect(0, 0, buttonPic.getWidth(),
				buttonPic.getHeight()), button.getRect(), new Paint());
	}

	@Override
	public boolean touchEvent(MotionEvent event) {
		// Strict comparisons, as on the static page's back button.
		for (KButton button : Arrays.asList(startButton, rulesButton, aboutButton, exitButton)) {
			// Runs for every event SnakePanel passes on, down, move and up alike, and marks each
			// button that strictly contains the point.
			if (event.getX() > button.left && event.getY() > button.top
					&& event.getX() < button.right
					&& event.getY() < button.bottom) {
				button.setButtonClicked(true);
			}
		}
		// Always true, so the panel reports every touch as handled.
		return true;
	}

	@Override
	public boolean isFinished() {
		return finish;
	}

	@Override
	public void setInterstitialAd(InterstitialAd interstitialAd) {

	}
}
