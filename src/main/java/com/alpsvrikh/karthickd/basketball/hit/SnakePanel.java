package com.alpsvrikh.karthickd.basketball.hit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import my.evlero.snake.GameDriver;

/**
 * The game's view. Each frame updates and draws the driver's current page, then asks for the
 * next frame; every touch and gesture goes to the driver. The activity ends once the driver is
 * finished.
 */
public class SnakePanel extends View implements GestureDetector.OnGestureListener {

	/** Labels that the gesture code writes. */
	public static String test = "";
	public static String test2 = "";

	GameDriver driver = null;
	GestureDetector gestureDetector = null;

	public SnakePanel(Context context, GameDriver driver) {
		super(context);
		this.driver = driver;
		gestureDetector = new GestureDetector(context, this);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		driver.update();
		driver.applyOnCanvas(canvas);
		if (driver.isFinished()) {
			((Activity) getContext()).finish();
		} else {
			invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handled = driver.touchEvent(event);
		gestureDetector.onTouchEvent(event);
		return handled;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return driver.onDown(e);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return driver.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public void onLongPress(MotionEvent e) {
		driver.onLongPress(e);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return driver.onScroll(e1, e2, distanceX, distanceY);
	}

	@Override
	public void onShowPress(MotionEvent e) {
		driver.onShowPress(e);
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return driver.onSingleTapUp(e);
	}
}
