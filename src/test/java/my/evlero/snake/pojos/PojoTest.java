/*
 * Checks small game objects under Robolectric: the brick grid built from an Environment, frame
 * timing in AnimateSprite, how SpriteHelper slices a sheet into cells, and where a Slider lands
 * when moved to the bottom. The brick and slider checks read positions only, while the sprite
 * check depends on real waits with Thread.sleep.
 */
package my.evlero.snake.pojos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.alpsvrikh.karthickd.basketball.hit.SnakePanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import my.evlero.util.SpriteHelper;

@RunWith(RobolectricTestRunner.class)
public class PojoTest {

	@Test
	public void brickblocksLaysOutItsGrid() {
		// From this environment come 25 bricks of 62 × 62 px; the last sits 400 px right of and
		// below the first.
		Brickblocks blocks = new Brickblocks(new Environment(1020, 510, 1020, 510));
		blocks.initializeBrick();
		List<Brick> bricks = blocks.getBrickList();
		assertEquals(25, bricks.size());
		assertEquals(new Rect(18, 10, 80, 72), bricks.get(0).getAsRectangle());
		assertEquals(new Rect(418, 410, 480, 472), bricks.get(24).getAsRectangle());

		// A null environment gives an empty list rather than an error.
		Brickblocks none = new Brickblocks(null);
		none.initializeBrick();
		assertTrue(none.getBrickList().isEmpty());
	}

	@Test
	public void animateSpriteStepsOneFramePerGap() throws Exception {
		Bitmap first = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		Bitmap second = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		// A negative gap is replaced by 200 ms, and each picture is scaled to the 20 × 30 size
		// given to AnimateSprite.
		SpriteBean slow = new SpriteBean(second, -5);
		AnimateSprite sprite = new AnimateSprite(Arrays.asList(new SpriteBean(first, 300), slow), 20, 30);
		assertEquals(200, slow.getGap());
		assertEquals(20, slow.getPicture().getWidth());
		Bitmap frame0 = sprite.getCurrentBitmap();
		assertEquals(30, frame0.getHeight());

		// a long pause still moves one frame only
		Thread.sleep(700);
		Bitmap frame1 = sprite.getCurrentBitmap();
		assertSame(slow.getPicture(), frame1);
		// A second read right away does not advance the frame.
		assertSame(frame1, sprite.getCurrentBitmap());
		// 250 ms passes the 200 ms gap, and the animation wraps back to the first frame.
		Thread.sleep(250);
		assertSame(frame0, sprite.getCurrentBitmap());
	}

	@Test
	public void spriteHelperStopsAtMaxCountCells() {
		// A 192 × 128 sheet holds 3 × 2 cells of 64 px, which are listed column by column, and
		// maxCount 4 stops the list after four cells.
		List<Rect> cells = SpriteHelper.getSpritesInArray(Bitmap.createBitmap(192, 128, Bitmap.Config.ARGB_8888), 4, 64, 64);
		assertEquals(Arrays.asList(new Rect(0, 0, 64, 64), new Rect(0, 64, 64, 128),
				new Rect(64, 0, 128, 64), new Rect(64, 64, 128, 128)), cells);
		// A maxCount above the six available cells still yields six.
		assertEquals(6, SpriteHelper.getSpritesInArray(Bitmap.createBitmap(192, 128, Bitmap.Config.ARGB_8888), 99, 64, 64).size());
	}

	@Test
	public void sliderMovesToFiftyPixelsAboveTheBottom() {
		Slider slider = new Slider();
		slider.moveToBottom(new Environment(800, 480, 800, 480), new Ball());
		assertEquals(740, slider.getCurrTop(), 0);
		assertEquals(10, slider.getCurrLeft(), 0);
		// Besides moving, the slider writes its top, its left and "Slider" into the shared test
		// field.
		assertEquals("740.0 10.0 Slider", SnakePanel.test);
	}
}
