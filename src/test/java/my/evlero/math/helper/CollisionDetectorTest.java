/*
 * Checks CollisionDetector's geometry on small hand-worked cases: segment crossings, circle
 * meetings, line against circle, rectangle edges against a circle, interpolation and line angles,
 * plus what its main prints.
 */
package my.evlero.math.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Point;

import com.alpsvrikh.karthickd.basketball.hit.SnakePanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import my.evlero.snake.pojos.Circle;
import my.evlero.snake.pojos.Line;
import my.evlero.snake.pojos.Rectangle;

@RunWith(RobolectricTestRunner.class)
public class CollisionDetectorTest {

	static Line line(int x1, int y1, int x2, int y2) {
		return new Line(new Point(x1, y1), new Point(x2, y2));
	}

	@Test
	public void mainPrintsTheTwoPointsOfItsSampleLineAndCircle() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures standard output; the finally restores it even if main throws.
		System.setOut(new PrintStream(printed, true));
		try {
			CollisionDetector.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// Carriage returns are stripped so the check holds on any line separator.
		assertEquals(" --> X= 74 ,Y= 76\n --> X= 83 ,Y= 85\n", printed.toString().replace("\r", ""));
	}

	@Test
	public void linesIntersection() {
		assertEquals(new Point(5, 5), CollisionDetector.getLinesIntersection(line(0, 0, 10, 10), line(0, 10, 10, 0)));
		// The lines meet at (5, 5) but the first segment stops at (4, 4), so a crossing must lie
		// on both segments.
		assertNull(CollisionDetector.getLinesIntersection(line(0, 0, 4, 4), line(0, 10, 10, 0)));

		// The label is static and persists, so it is cleared before the parallel case writes it.
		SnakePanel.test2 = "";
		assertNull(CollisionDetector.getLinesIntersection(line(0, 0, 10, 10), line(0, 5, 10, 15)));
		assertEquals("NOT HIT", SnakePanel.test2);

		// a vertical line, as the score area's edges are
		assertEquals(new Point(50, 25), CollisionDetector.getLinesIntersection(line(40, 20, 60, 30), line(50, 0, 50, 100)));
		// The first line has slope 0.5 and meets x 50 at y 25, which this vertical segment, ending
		// at y 10, never reaches.
		assertNull(CollisionDetector.getLinesIntersection(line(40, 20, 60, 30), line(50, 0, 50, 10)));
	}

	@Test
	public void circlesCollision() {
		assertNull(CollisionDetector.getCirclesCollision(new Circle(0, 0, 5), new Circle(20, 0, 5)));
		// Centres 8 apart with radius 5: the chord sits at x 4, and sqrt(25 - 16) = 3 gives y of
		// plus and minus 3.
		assertEquals(Arrays.asList(new Point(4, 3), new Point(4, -3)),
				CollisionDetector.getCirclesCollision(new Circle(0, 0, 5), new Circle(8, 0, 5)));
		// a small circle wholly inside a larger one meets it nowhere
		assertNull(CollisionDetector.getCirclesCollision(new Circle(0, 0, 20), new Circle(3, 0, 5)));
	}

	@Test
	public void lineCirclePointMineGivesBothCrossingsOfTheSegment() {
		Point c = new Point(50, 50);
		// Crossings lie 7.07 either way of 50 on each axis and are truncated, so 57.07 and 42.93
		// become 57 and 42.
		assertEquals(Arrays.asList(new Point(57, 57), new Point(42, 42)),
				CollisionDetector.getLineCirclePointMine(new Point(0, 0), new Point(100, 100), c, 10));
		assertEquals(Arrays.asList(new Point(42, 57), new Point(57, 42)),
				CollisionDetector.getLineCirclePointMine(new Point(0, 100), new Point(100, 0), c, 10));
		// The line is 5 from the centre, half-chord sqrt(100 - 25) = 8.66, so x 58.66 and 41.34
		// truncate to 58 and 41.
		assertEquals(Arrays.asList(new Point(58, 45), new Point(41, 45)),
				CollisionDetector.getLineCirclePointMine(new Point(0, 45), new Point(100, 45), c, 10));
	}

	@Test
	public void lineCircleCollisionOnlyWhereTheSegmentMeetsTheCircle() {
		assertEquals(2, CollisionDetector.getLineCircleCollision(new Point(0, 0), new Point(100, 0), new Point(50, 0), 10).size());
		// The circle spans x 40 to 60 and the segment stops at 30.
		assertNull(CollisionDetector.getLineCircleCollision(new Point(0, 0), new Point(30, 0), new Point(50, 0), 10));
	}

	@Test
	public void rectCircleCollisionTellsTheFirstEdgeHit() {
		Rectangle rect = new Rectangle(0, 0, 100, 100);
		// Index 1 is the edge label; at corners TOPHIT and BOTTOMHIT win over left and right.
		assertEquals("TOPHIT", CollisionDetector.getRectCircleCollision(rect, new Point(0, 0), 10).get(1));
		assertEquals("LEFTHIT", CollisionDetector.getRectCircleCollision(rect, new Point(0, 50), 10).get(1));
		assertEquals("BOTTOMHIT", CollisionDetector.getRectCircleCollision(rect, new Point(100, 100), 10).get(1));
		List hit = CollisionDetector.getRectCircleCollision(rect, new Point(100, 50), 10);
		// A circle at the middle of the right edge crosses it first at y 40, one radius above the
		// centre.
		assertEquals(Arrays.asList(new Point(100, 40), "RIGHTHIT"), hit);
		assertNull(CollisionDetector.getRectCircleCollision(rect, new Point(50, 50), 10));
	}

	@Test
	public void interpolationAndAngle() {
		assertEquals(new Point(5, 0), CollisionDetector.getInterpolationByDistance(line(0, 0, 10, 0), 5));
		assertEquals(new Point(20, 0), CollisionDetector.getInterpolationByDistance(line(0, 0, 10, 0), -1));

		assertEquals(45, CollisionDetector.getAngleOfLine(new Point(3, 3), new Point(3, 3)), 1e-9);
		// A horizontal line reads just under 90 and a vertical one just over 0.
		assertEquals(89.94, CollisionDetector.getAngleOfLine(line(0, 0, 10, 0)), 0.01);
		assertEquals(0.06, CollisionDetector.getAngleOfLine(line(0, 0, 0, 10)), 0.01);
	}
}
