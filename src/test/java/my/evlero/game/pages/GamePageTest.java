/*
 * Plays the game page through real touches and frames. It checks that aiming moves the ball in
 * hand, that a throw flies, uses a ball and comes back, and that the last ball resets the round.
 * Board and ring hits are checked on throws found by simulation, and the best score round-trips
 * through a file.
 */
package my.evlero.game.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.MotionEvent;

import com.alpsvrikh.karthickd.basketball.hit.PanelTest;

import org.junit.Before;
import org.junit.Test;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import my.evlero.math.helper.BasketBallScoreCalc;
import my.evlero.snake.pojos.AnimatedGravityBall;

/** The game page played through the panel: aim, throw, bounce, score, best score, back. */
public class GamePageTest extends PanelTest {
	static final int BALL = 0xF07814, WHITE = 0xFFFFFF;
	BasketBallpage game;

	@Before
	public void openGame() {
		game = startFromMenu();
	}

	BasketBallpage startFromMenu() {
		frame();
		// height/6 lies inside the Start button, which runs from height/12 to height/4.
		tap(width() / 2, height() / 6);
		BasketBallpage page = (BasketBallpage) framesUntilPageChanges(200);
		frame();
		return page;
	}

	void backToMenu() {
		tap(width() - 5, height() / 2 - 5);
		assertTrue(framesUntilPageChanges(200) instanceof BasketBallIndexpage);
	}

	/** Drags from the ball in hand to (x, y) and lets go; the page puts the ball width/16 past the finger. */
	void throwFrom(int x, int y) {
		Point handle = game.ballHandlePoint;
		touch(MotionEvent.ACTION_DOWN, handle.x, handle.y);
		touch(MotionEvent.ACTION_MOVE, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	List<Point> framesUntilBallIsBack() {
		List<Point> path = new ArrayList<Point>();
		// At most 400 frames; the assertion below then fails if the ball is still shown.
		for (int i = 0; i < 400 && game.animatedFootBall.isDisplay(); i++) {
			frame();
			path.add(new Point((int) game.animatedFootBall.getCurrX(), (int) game.animatedFootBall.getCurrY()));
		}
		assertFalse(game.animatedFootBall.isDisplay());
		return path;
	}

	/**
	 * Counts pure white pixels on the whole screen, a measure of how much aim preview is drawn.
	 */
	int whitePixels() {
		int count = 0;
		for (int x = 0; x < width(); x++) {
			for (int y = 0; y < height(); y++) {
				count += pixel(x, y) == WHITE ? 1 : 0;
			}
		}
		return count;
	}

	/**
	 * Finds a finger position for a throw, flying each candidate with the app's own
	 * AnimatedGravityBall from where the page would start it, against the basket where it stands
	 * now: into the board (intoBoard) or down through the ring, clear of the ring ends and the board.
	 * Null if no throw from the hand does it.
	 */
	Point aim(boolean intoBoard) {
		Point handle = game.ballHandlePoint;
		Point top = game.left_bnet_end.getCenter();
		int rimY = game.right_bnet_end.getCenter().y;
		int boardStart = game.line.getPoint1().x, boardEnd = game.line.getPoint2().x;
		int radius = width() / 16, ballRadius = width() / 32;
		Point best = null;
		double bestMiss = 4;
		Bitmap sprite = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
		// Tries ball starts every 2 px below the handle on both axes; pull is handle minus start,
		// giving the angle from atan2(pullX, pullY) and a speed of three quarters of the pull's
		// length.
		for (int bx = 0; bx <= handle.x; bx += 2) {
			for (int by = 0; by <= handle.y; by += 2) {
				int pullX = handle.x - bx, pullY = handle.y - by;
				AnimatedGravityBall ball = new AnimatedGravityBall(sprite, null, 80, 80, 1, 1, 1);
				ball.setDegree(Math.toDegrees(Math.atan2(pullX, pullY)));
				ball.setVelocity(Math.sqrt(pullX * pullX + pullY * pullY) * 3 / 4);
				ball.setTargetStartPosition(by, bx);
				ball.start();
				double prevX = bx, prevY = by, miss = -1;
				for (int step = 0; step < 400; step++) {
					ball.update();
					double x = ball.getCurrX(), y = ball.getCurrY();
					// A board throw is the first candidate whose y passes 12 short of the rim's y
					// while x lies between the ring end and the board's end, before any ring
					// crossing.
					if (intoBoard && miss < 0 && y > rimY - 12 && x > top.x + ballRadius + 20 && x < boardEnd - 12) {
						return new Point(bx - radius, by - radius);
					}
					// Abandons a flight that enters the small-x area beyond height/6, comes close
					// to the ring end or to the point at the ring's x and the rim's y, or reaches
					// the board band.
					if ((x < width() / 10 + ballRadius + 2 && y > height() / 6 - ballRadius - 2)
							|| Math.hypot(x - top.x, y - top.y) < ballRadius + 6
							|| Math.hypot(x - top.x, rimY - y) < ballRadius + 10
							|| (y > rimY - ballRadius - 3 && x > boardStart - ballRadius - 3)) {
						break;
					}
					// When x falls past the ring end's x, miss is the gap between the mean of the
					// two samples' y and the midpoint of the two ring ends' y; samples at 100 and
					// 110 with ends at 95 and 115 give 0.
					if (prevX >= top.x && x < top.x) {
						miss = Math.abs((prevY + y) / 2 - (top.y + rimY) / 2.0);
					}
					// Judged once 45 px past the ring; bestMiss starting at 4 admits only
					// crossings within 4 px of the middle.
					if (!intoBoard && miss >= 0 && x < top.x - 45) {
						if (miss < bestMiss) {
							bestMiss = miss;
							best = new Point(bx - radius, by - radius);
						}
						break;
					}
					prevX = x;
					prevY = y;
				}
			}
		}
		return best;
	}

	/** Aims as aim does, starting new games until one puts the basket where such a throw exists. */
	Point aimFromSomeBasket(boolean intoBoard) {
		Point aim = aim(intoBoard);
		// Each retry returns to the menu and starts a fresh game, until the basket stands where
		// such a throw exists.
		while (aim == null) {
			backToMenu();
			game = startFromMenu();
			aim = aim(intoBoard);
		}
		return aim;
	}

	@Test
	public void aimMovesTheBallInHandAndDrawsThePreview() {
		Point handle = game.ballHandlePoint;
		int white = whitePixels();
		touch(MotionEvent.ACTION_DOWN, handle.x, handle.y);
		touch(MotionEvent.ACTION_MOVE, handle.x - 70, handle.y - 70);
		frame();
		// The ball in hand sits width/16 past the finger.
		assertEquals(handle.x - 70 + width() / 16, (int) game.idleFootBall.getCurrX());
		assertEquals(BALL, pixel(handle.x - 80 + width() / 16, handle.y - 80 + width() / 16));
		assertTrue(whitePixels() > white + 20);

		// outside the square around the handle the ball stays where it was
		touch(MotionEvent.ACTION_MOVE, handle.x + width() / 2, handle.y);
		assertEquals(handle.x - 70 + width() / 16, (int) game.idleFootBall.getCurrX());
	}

	@Test
	public void throwFliesAlongItsParabolaAndUsesABall() {
		throwFrom(150, 150);
		assertTrue(game.animatedFootBall.isDisplay());
		List<Point> path = framesUntilBallIsBack();
		int highest = 0;
		for (int i = 1; i < path.size() - 1; i++) {
			// y advances every frame while x rises then falls, so the largest x must sit well
			// inside the path, not near either end.
			assertTrue(path.get(i).y > path.get(i - 1).y);
			highest = path.get(i).x > path.get(highest).x ? i : highest;
		}
		assertTrue(highest > 3 && highest < path.size() - 4);
		assertEquals(19, game.ballsInHand);
		assertTrue(game.idleFootBall.isDisplay());
		assertEquals(game.ballHandlePoint.x, (int) game.idleFootBall.getCurrX());
	}

	@Test
	public void lastBallResetsPointsAndRefillsTheHand() {
		// POINT is static, so tests set it directly; of two throws the first only spends a ball,
		// and the second empties the hand, which refills to MAX_BALLS_PER_GAME and zeroes POINT.
		game.ballsInHand = 2;
		BasketBallScoreCalc.POINT = 3;
		throwFrom(150, 150);
		framesUntilBallIsBack();
		assertEquals(1, game.ballsInHand);
		assertEquals(3, BasketBallScoreCalc.POINT);
		throwFrom(150, 150);
		framesUntilBallIsBack();
		assertEquals(BasketBallScoreCalc.MAX_BALLS_PER_GAME, game.ballsInHand);
		assertEquals(0, BasketBallScoreCalc.POINT);
	}

	@Test
	public void throwIntoTheBoardBouncesWithAThirdOfItsSpeed() {
		Point aim = aimFromSomeBasket(true);
		throwFrom(aim.x, aim.y);
		double speed = game.animatedFootBall.getVelocity();
		Point before = null;
		// Flies until the frame where the speed changes, the bounce; before is the position just
		// ahead of it.
		while (game.animatedFootBall.getVelocity() == speed) {
			before = new Point((int) game.animatedFootBall.getCurrX(), (int) game.animatedFootBall.getCurrY());
			frame();
		}
		assertEquals(speed / 3, game.animatedFootBall.getVelocity(), 1e-9);
		assertTrue(Math.hypot(game.animatedFootBall.getCurrX() - before.x,
				game.animatedFootBall.getCurrY() - before.y) < width() / 16);
	}

	@Test
	public void throwThroughTheRingScoresOnceAndMovesTheBasket() {
		Point aim = aimFromSomeBasket(false);
		Point basket = new Point(game.left_bnet_end.getCenter());
		throwFrom(aim.x, aim.y);
		framesUntilBallIsBack();
		assertEquals(1, BasketBallScoreCalc.POINT);
		// A scoring throw leaves the hand at 20 rather than 19.
		assertEquals(20, game.ballsInHand);
		assertNotEquals(basket, game.left_bnet_end.getCenter());
	}

	@Test
	public void bestScoreIsSavedAndReadBackByTheNextGame() throws Exception {
		BasketBallScoreCalc.POINT = 5;
		frame();
		// One frame with POINT at 5 writes 5 as the file's first line.
		try (Scanner saved = new Scanner(activity.openFileInput("score.properties"))) {
			assertEquals("5", saved.nextLine());
		}
		backToMenu();
		// Zeroed first, so the 5 seen after the new game can only come from the file.
		BasketBallScoreCalc.BESTPOINTS = 0;
		startFromMenu();
		assertEquals(5, BasketBallScoreCalc.BESTPOINTS);
		assertEquals(0, BasketBallScoreCalc.POINT);

		// Unreadable content makes the next game read a best of 0.
		try (FileOutputStream out = activity.openFileOutput("score.properties", 0)) {
			out.write("best".getBytes());
		}
		backToMenu();
		startFromMenu();
		assertEquals(0, BasketBallScoreCalc.BESTPOINTS);
	}

	@Test
	public void backButtonSlidesAwayAndTheMenuComesBack() {
		backToMenu();
	}
}
