/*
 * Base for the panel tests: each test starts MainActivity through Robolectric with native
 * graphics, finds its SnakePanel and keeps an offscreen bitmap the size of the driver's
 * environment. Helpers advance frames, read the driver's current page by reflection, feed touches
 * that share one down time and read pixels without alpha.
 */
package com.alpsvrikh.karthickd.basketball.hit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.lang.reflect.Field;

import my.evlero.game.interfaces.GamePage;
import my.evlero.snake.GameDriver;

/**
 * Starts the launcher activity as a user does and plays it through its panel: frames are drawn
 * into a bitmap by the panel's own onDraw, touches go through dispatchTouchEvent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class PanelTest {
	protected MainActivity activity;
	protected SnakePanel panel;
	protected Bitmap screen;
	private Canvas canvas;
	private long downTime;

	@Before
	public void startApp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// MainActivity passes the panel to setContentView, so it is the content frame's first
		// child.
		panel = (SnakePanel) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Sized from the environment, not the view, so page coordinates and bitmap pixels line up
		// one to one.
		screen = Bitmap.createBitmap(width(), height(), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(screen);
	}

	protected int width() {
		return activity.driver.getEnvironment().getWidth();
	}

	protected int height() {
		return activity.driver.getEnvironment().getHeight();
	}

	protected void frame() {
		// One call is one game frame: draw runs onDraw, which updates and paints the current page.
		panel.draw(canvas);
	}

	/** Runs frames until the current page is replaced, at most limit of them. */
	protected GamePage framesUntilPageChanges(int limit) {
		GamePage before = page();
		// Also stops once the activity is finishing, so no frames are drawn after the game has
		// ended.
		for (int i = 0; i < limit && page() == before && !activity.isFinishing(); i++) {
			frame();
		}
		return page();
	}

	protected GamePage page() {
		try {
			Field field = GameDriver.class.getDeclaredField("gamePage");
			field.setAccessible(true);
			return (GamePage) field.get(activity.driver);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	protected void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN) {
			// Later events reuse this down time, so MOVE and UP belong to the same gesture for the
			// GestureDetector.
			downTime = now;
		}
		MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
		panel.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected int pixel(int x, int y) {
		return screen.getPixel(x, y) & 0xFFFFFF;
	}

	protected void saveScreen(String name) throws Exception {
		// Needs an existing target directory.
		try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
