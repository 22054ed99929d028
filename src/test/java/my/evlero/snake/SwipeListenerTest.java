/*
 * Drives SwipeListener.onFling with synthetic touch-down and touch-up events under Robolectric,
 * then checks the boolean it returns and the label it writes into the static SnakePanel.test
 * field. Each fling starts by clearing that shared field, so a label read afterwards came from
 * that fling alone.
 */
package my.evlero.snake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.alpsvrikh.karthickd.basketball.hit.SnakePanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwipeListenerTest {
	/**
	 * Built with null, so every fling below runs without whatever the constructor argument would
	 * supply.
	 */
	SwipeListener listener = new SwipeListener(null);

	boolean fling(float x1, float y1, float x2, float y2, float velocityX, float velocityY) {
		// Without this reset, an assertion could pass on the label left by the previous fling.
		SnakePanel.test = "";
		// The down event is at time 0 and the up event at time 10 ms, both at meta state 0.
		return listener.onFling(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0),
				MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x2, y2, 0), velocityX, velocityY);
	}

	@Test
	public void flingsAreSortedIntoFourDirections() {
		assertTrue(fling(100, 600, 100, 100, 0, -1000));
		assertEquals("Bottom To Top", SnakePanel.test);
		assertTrue(fling(100, 100, 100, 600, 0, 1000));
		assertEquals("Top To Bottom", SnakePanel.test);
		assertTrue(fling(600, 100, 100, 100, -1000, 0));
		assertEquals("Right To Left", SnakePanel.test);
		assertTrue(fling(100, 100, 600, 100, 1000, 0));
		assertEquals("Left to Right", SnakePanel.test);
		// A short diagonal from (100,100) to (150,120) still returns true, and the label pairs the
		// start x with the end y.
		assertTrue(fling(100, 100, 150, 120, 1000, 0));
		assertEquals("X:100.0,Y:120.0", SnakePanel.test);
	}

	@Test
	public void flingsPastTheThresholdsAreRejected() {
		// A 500 px move on both axes at once is refused.
		assertFalse(fling(100, 600, 600, 100, 1000, -1000));
		// This is the same vertical path as the accepted fling above, but at speed 100 instead of
		// 1000, so speed alone decides here.
		assertFalse(fling(100, 600, 100, 100, 0, -100));
		assertFalse(fling(600, 100, 100, 100, -100, 0));
	}
}
