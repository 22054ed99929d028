/*
 * Tests GravityBallpage on its own, outside the panel, on a fixed 800 by 480 environment, calling
 * update, applyOnCanvas and the gesture methods directly.
 */
package my.evlero.game.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.alpsvrikh.karthickd.basketball.hit.MainActivity;
import com.alpsvrikh.karthickd.basketball.hit.SnakePanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import my.evlero.snake.GameDriver;
import my.evlero.snake.pojos.Environment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GravityBallpageTest {
	Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	/**
	 * Height first, as MainActivity passes it, matching the 480-wide, 800-tall bitmap below.
	 */
	Environment environment = new Environment(800, 480, 800, 480);
	GravityBallpage page = new GravityBallpage(environment, activity, new GameDriver(environment, activity));

	@Test
	public void ballFliesAlongItsParabolaAndIsDrawnThere() {
		page.update();
		assertEquals(0, page.x);
		assertEquals(0, page.y);
		int highest = 0;
		for (int i = 1; i <= 30; i++) {
			int y = page.y;
			page.update();
			// y grows every update while x, the height, rises from 0.
			assertTrue(page.y > y);
			highest = Math.max(highest, page.x);
		}
		assertTrue(highest > 0);

		Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		page.applyOnCanvas(new Canvas(screen));
		assertEquals(0xF07814, screen.getPixel(page.x, page.y) & 0xFFFFFF);
		// 40 px down and right of the ball stays fully transparent, alpha included.
		assertEquals(0, screen.getPixel(page.x + 40, page.y + 40));
	}

	@Test
	public void ballPeaksAtItsTrueHeightHalfwayAlongItsFlight() {
		// 50 at 45 degrees rises about 63.7 and lands about 254.8 along
		int highest = 0;
		// Flies until x drops below zero, back past its start.
		while (page.x > -1) {
			page.update();
			highest = Math.max(highest, page.x);
		}
		// The int position truncates the 63.7 peak to 63.
		assertEquals(63, highest);
		assertEquals(255, page.y, 4);
	}

	@Test
	public void gesturesRaiseTheAngleAndWriteTheirLabel() {
		page.onLongPress(null);
		assertEquals("Long Press", SnakePanel.test);
		// Long and show presses each add 10 to theta from 45; scroll and single tap leave it.
		assertEquals(55, page.theta, 0);
		page.onShowPress(null);
		assertEquals("Show Press", SnakePanel.test);
		assertEquals(65, page.theta, 0);
		assertTrue(page.onScroll(null, null, 0, 0));
		assertEquals("Scrolling", SnakePanel.test);
		assertTrue(page.onSingleTapUp(null));
		assertEquals("Single TapUp", SnakePanel.test);
		assertEquals(65, page.theta, 0);
	}
}
