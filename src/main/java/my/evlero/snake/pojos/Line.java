package my.evlero.snake.pojos;

import android.graphics.Point;

/**
 * Segment between two points.
 */
public class Line extends Shape {
    Point point1 = null;
    Point point2 = null;

    public Line(Point point1, Point point2) {
        super();
        this.point1 = point1;
        this.point2 = point2;
    }

    public Point getPoint1() {
        return point1;
    }

    public Point getPoint2() {
        return point2;
    }

    /**
     * (y2-y1)/(x2-x1) as a double. A vertical line's first x is shifted by one, as
     * CollisionDetector.getLinesIntersection shifts it for the intercept, so the slope stays finite.
     */
    public double getSlope() {
        double x1 = (point1.x - point2.x == 0) ? point1.x + 1 : point1.x;
        return (point2.y - point1.y) / (point2.x - x1);
    }
}
