/*
 * Exit page whose whole job runs in the first update call. It shows the ad it holds on the
 * context, cast to an Activity; that ad is the driver's at construction or one given later through
 * setInterstitialAd. It then turns isFinished true, which SnakePanel answers by finishing the
 * activity. It draws nothing, consumes touches and declines every gesture.
 */
package my.evlero.game.pages;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import my.evlero.game.interfaces.GamePage;
import my.evlero.snake.GameDriver;
import my.evlero.snake.pojos.Environment;

/**
 * The exit page: shows the driver's interstitial ad, if one was loaded, on its first frame and
 * then reports finished.
 */
public class AdsStaticpage implements GamePage {

	Environment environment = null;
	Context context = null;
	GameDriver currentDriver = null;
	/**
	 * Guards update so the ad is shown at most once; nothing sets it back to false.
	 */
	boolean finish = false;
	private InterstitialAd interstitialAd = null;

	public AdsStaticpage(Environment environment, Context context,
			GameDriver currentDriver) {
		this.environment = environment;
		this.context = context;
		this.currentDriver = currentDriver;
		// moveToPage does not hand the ad on, so it is taken from the driver.
		this.interstitialAd = currentDriver.getInterstitialAd();
	}

	@Override
	public void update() {
		if (!finish) {
			if (interstitialAd != null) {
				// The cast requires the context given to the constructor to be an Activity.
				interstitialAd.show((Activity) context);
			}
			// Set even without an ad, so a failed or pending load does not keep the page open.
			finish = true;
		}
	}

	@Override
	public void applyOnCanvas(Canvas canvas) {
	}

	@Override
	public boolean touchEvent(MotionEvent event) {
		return true;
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
	public boolean isFinished() {
		return finish;
	}

	@Override
	public void setInterstitialAd(InterstitialAd interstitialAd) {
		this.interstitialAd = interstitialAd;
	}
}
