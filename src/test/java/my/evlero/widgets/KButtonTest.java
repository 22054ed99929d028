/*
 * Checks KButton's click animation: once clicked, each getRect call moves the rectangle 10 px
 * down. After twenty such steps, the next call finds the animation ended and returns the rectangle
 * at its starting place.
 */
package my.evlero.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import my.evlero.snake.pojos.Environment;

@RunWith(RobolectricTestRunner.class)
public class KButtonTest {

	@Test
	public void clickedButtonSlidesDownToTheBottomThenSnapsBack() {
		KButton button = new KButton(new Rect(100, 100, 200, 200), new Environment(300, 400, 300, 400));
		assertEquals(100, button.getRect().top);

		button.setButtonClicked(true);
		// Each getRect call is one step, taking top from 110 up to 300.
		for (int i = 1; i <= 20; i++) {
			assertEquals(100 + 10 * i, button.getRect().top);
			assertFalse(button.isAnimationEnded());
		}
		Rect back = button.getRect();
		assertTrue(button.isAnimationEnded());
		assertEquals(100, back.top);
		assertEquals(200, back.bottom);
		// The public top field is restored as well as the returned rectangle.
		assertEquals(100, button.top);
	}
}
