/*
 * Exercises AnimatedGravityBall's projectile flight, its rule for counting a ball as pocketed, and
 * its bounce off lines and circles. Each test gets a ball from thrownBall, which fixes speed,
 * angle and start point before start, and then calls update once per step. The assertions show
 * that X rises and falls like height while Y grows at a constant rate, so in this flight X acts as
 * the vertical axis.
 */
package my.evlero.snake.pojos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AnimatedGravityBallTest {

	AnimatedGravityBall thrownBall(double velocity) {
		AnimatedGravityBall ball = new AnimatedGravityBall(
				Bitmap.createBitmap(160, 320, Bitmap.Config.ARGB_8888), null, 80, 80, 1, 45, 45);
		ball.setVelocity(velocity);
		ball.setDegree(45);
		ball.setTargetStartPosition(300, 100);
		// start comes after the speed, angle and start point are set, so the flight is launched
		// with those values.
		ball.start();
		return ball;
	}

	@Test
	public void flightStartsAtTheTargetStartAndFollowsAParabola() {
		AnimatedGravityBall ball = thrownBall(50);
		ball.update();
		// The first update puts the ball at the target start, with the first argument of
		// setTargetStartPosition landing on Y and the second on X.
		assertEquals(100, ball.getCurrX(), 1e-9);
		assertEquals(300, ball.getCurrY(), 1e-9);
		// The Y step per update is speed × cos 45° × 0.225, which is 50 × 0.7071 × 0.225 ≈ 7.955
		// px.
		double step = 50 * Math.cos(Math.toRadians(45)) * 0.225;
		double highest = ball.getCurrX();
		int apex = 0;
		for (int i = 1; i <= 40; i++) {
			ball.update();
			assertEquals(300 + step * i, ball.getCurrY(), 1e-6);
			if (ball.getCurrX() > highest) {
				highest = ball.getCurrX();
				apex = i;
			}
		}
		// 50 at 45 degrees peaks at t = 3.6, about 63.7 above the launch and 56 above the first point
		assertEquals(15, apex);
		assertEquals(156, highest, 1);
		// After 40 steps the ball is past its peak and falling.
		assertTrue(ball.getCurrX() < highest);

		// Once stopped, update leaves the position exactly unchanged.
		ball.stop();
		double x = ball.getCurrX();
		ball.update();
		assertEquals(x, ball.getCurrX(), 0);
	}

	@Test
	public void pocketedOnlyWhenTopIsCrossedBeforeBottom() {
		AnimatedGravityBall ball = thrownBall(50);
		// Crossing the bottom of the net before the top does not count as pocketed.
		ball.set_crossedBottomBasketNet(true);
		ball.set_crossedTopBasketNet(true);
		assertFalse(ball.isBallPocketed());

		// The assertion at the end of this test shows that reset clears both crossing flags as
		// well as the pocketed state.
		ball.resetProjectileMotion();
		ball.set_crossedTopBasketNet(true);
		ball.set_crossedBottomBasketNet(true);
		assertTrue(ball.isBallPocketed());

		ball.resetProjectileMotion();
		assertFalse(ball.isBallPocketed() || ball.is_crossedTopBasketNet() || ball.is_crossedBottomBasketNet());
	}

	@Test
	public void bounceKeepsAThirdOfTheSpeedAndStartsWhereTheBallIs() {
		AnimatedGravityBall ball = thrownBall(60);
		for (int i = 0; i < 5; i++) {
			ball.update();
		}
		Point at = new Point((int) ball.getCurrX(), (int) ball.getCurrY());
		Line board = new Line(new Point(at.x - 50, at.y + 20), new Point(at.x + 50, at.y + 20));

		// With a null list of contact points there is no bounce.
		ball.updateCollision(board, null);
		assertEquals(60, ball.getVelocity(), 0);

		// Two contact points trigger a bounce: speed drops from 60 to 20, the board's repeat
		// counter is set to 14, and the next update restarts from the ball's current whole-pixel
		// position.
		ball.updateCollision(board, Arrays.asList(new Point(at.x - 5, at.y + 20), new Point(at.x + 5, at.y + 20)));
		assertEquals(20, ball.getVelocity(), 1e-9);
		assertEquals(14, board.get_collideRepeat());
		ball.update();
		assertEquals(at.x, (int) ball.getCurrX());
		assertEquals(at.y, (int) ball.getCurrY());

		// while the board's counter runs, it does not bounce the ball again; a ring end does
		ball.updateCollision(board, Arrays.asList(new Point(at.x, at.y + 20)));
		assertEquals(20, ball.getVelocity(), 1e-9);
		// A circle of radius 4 at the contact point is not held back by the board's counter, so
		// the speed drops again, from 20 to about 6.667.
		ball.updateCollision(new Circle(at.x, at.y + 20, 4), Arrays.asList(new Point(at.x, at.y + 20)));
		assertEquals(20 / 3.0, ball.getVelocity(), 1e-9);
	}
}
