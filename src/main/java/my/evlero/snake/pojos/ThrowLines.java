/*
 * Holds a left and a right Line and draws both in blue onto a given canvas, but only while display
 * is true; otherwise drawObject does nothing. display starts false, so setDisplay(true) is needed
 * before anything appears.
 */
package my.evlero.snake.pojos;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class ThrowLines {

    Line leftLine = null;
    Line rightLine = null;

    public ThrowLines(Line leftLine, Line rightLine) {
        this.leftLine = leftLine;
        this.rightLine = rightLine;
    }

    public Line getLeftLine() {
        return leftLine;
    }

    public void setLeftLine(Line leftLine) {
        this.leftLine = leftLine;
    }

    public Line getRightLine() {
        return rightLine;
    }

    public void setRightLine(Line rightLine) {
        this.rightLine = rightLine;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    boolean display = false;

    public void drawObject(Canvas canvas) {

        // When display is true, both lines and their endpoints must be non-null, because their
        // coordinates are read directly. A new Paint is also created on every call.
        if (display) {
            Paint paint = new Paint();
            paint.setColor(Color.BLUE);
            canvas.drawLine(leftLine.getPoint1().x, leftLine.getPoint1().y, leftLine.getPoint2().x, leftLine.getPoint2().y, paint);
            canvas.drawLine(rightLine.getPoint1().x, rightLine.getPoint1().y, rightLine.getPoint2().x, rightLine.getPoint2().y, paint);
        }
    }
}
