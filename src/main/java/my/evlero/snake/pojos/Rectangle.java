/*
 * Stores an axis-aligned box from four edge coordinates and builds one Line per side from its
 * corner points, exposed through the side getters. The lines are built once, in the constructor,
 * and it inherits the collision repeat countdown from Shape.
 */
package my.evlero.snake.pojos;

import android.graphics.Point;
import android.graphics.Rect;

public class Rectangle extends Shape {
    public int left = 0;
    public int top = 0;
    public int right = 0;
    public int bottom = 0;

    Point leftTopPoint = null;
    Point leftBottomPoint = null;
    Point rightTopPoint = null;
    Point rightBottomPoint = null;

    Line leftLine = null;
    Line topLine = null;
    Line rightLine = null;
    Line bottomLine = null;

    public Rectangle(int left, int top, int right, int bottom) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // The side lines are derived here only once, so later writes to the public left, top,
        // right and bottom fields do not move them.
        convertPointToLine(left, top, right, bottom);
    }

    /**
     * Copies the four coordinates out of the Rect, so later changes to that Rect do not reach this
     * object.
     */
    public Rectangle(Rect rect) {
        this(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Each corner Point goes to the two Line constructors of the sides that meet there; the top
     * and bottom lines run from left to right, and the left and right lines run from top to
     * bottom.
     */
    private void convertPointToLine(int left, int top, int right, int bottom) {
        Point leftTopPoint = new Point(left, top);
        Point leftBottomPoint = new Point(left, bottom);
        Point rightTopPoint = new Point(right, top);
        Point rightBottomPoint = new Point(right, bottom);
        topLine = new Line(leftTopPoint, rightTopPoint);
        leftLine = new Line(leftTopPoint, leftBottomPoint);
        rightLine = new Line(rightTopPoint, rightBottomPoint);
        bottomLine = new Line(leftBottomPoint, rightBottomPoint);
    }

    public Line getLeftLine() {
        return leftLine;
    }

    public Line getTopLine() {
        return topLine;
    }

    public Line getRightLine() {
        return rightLine;
    }

    public Line getBottomLine() {
        return bottomLine;
    }
}
