package my.evlero.game.interfaces;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * One screen of the game. GameDriver forwards every frame, draw, touch and gesture call to the
 * current page.
 */
public interface GamePage {

	void update();

	void applyOnCanvas(Canvas canvas);

	boolean touchEvent(MotionEvent event);

	boolean onDown(MotionEvent e);

	boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

	void onLongPress(MotionEvent e);

	boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

	void onShowPress(MotionEvent e);

	boolean onSingleTapUp(MotionEvent e);

	boolean isFinished();

	void setInterstitialAd(InterstitialAd interstitialAd);
}
