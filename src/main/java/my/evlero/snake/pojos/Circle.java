/*
 * Plain value holder for a centre Point and an integer radius, built from coordinates or from an
 * existing Point, which is stored as given rather than copied.
 */
package my.evlero.snake.pojos;

import android.graphics.Point;

/**
 * Circle given by its centre and radius.
 */
public class Circle extends Shape {
    Point center = null;
    int radius = 0;

    public Circle(int x, int y, int radius) {
        this(new Point(x, y), radius);
    }

    public Circle(Point center, int radius) {
        super();
        this.center = center;
        this.radius = radius;
    }

    public Point getCenter() {
        return center;
    }

    public int getRadius() {
        return radius;
    }
}
