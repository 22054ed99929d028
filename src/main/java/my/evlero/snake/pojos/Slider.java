/*
 * Holds a movable rectangle's size, top-left position, speed, direction and state as plain mutable
 * fields. getRectF builds a fresh bounding box from the current position on each call, moveXAxis
 * shifts it horizontally, and moveToBottom pins its top a fixed gap above the environment's bottom
 * edge while writing a debug string into SnakePanel.test.
 */
package my.evlero.snake.pojos;

import android.graphics.RectF;

import com.alpsvrikh.karthickd.basketball.hit.SnakePanel;

public class Slider {

    /**
     * With these defaults the box is 30 by 10 at left 10, top 200 until setters or moves change
     * it.
     */
    private float width = 30;
    private float height = 10;
    private float currLeft = 10;
    private float _previousLeft;
    private float currTop = 200;
    private float _previousTop;
    private int speed;
    private int movingDirection;
    private int sliderState;

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getCurrLeft() {
        return currLeft;
    }

    public void setCurrLeft(float currLeft) {
        this.currLeft = currLeft;
    }

    public float getCurrTop() {
        return currTop;
    }

    public void setCurrTop(float currTop) {
        this.currTop = currTop;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getMovingDirection() {
        return movingDirection;
    }

    public void setMovingDirection(int movingDirection) {
        this.movingDirection = movingDirection;
    }

    public RectF getRectF() {
        // Right and bottom are derived from the size: with the defaults, right = 30 + 10 = 40 and
        // bottom = 10 + 200 = 210.
        return new RectF(currLeft, currTop, this.width + currLeft, this.height + this.currTop);
    }

    public int getSliderState() {
        return sliderState;
    }

    public void setSliderState(int sliderState) {
        this.sliderState = sliderState;
    }


    public void moveXAxis(float x) {
        // x may be negative to move left, and no clamping to the screen edges happens here.
        setCurrLeft(getCurrLeft() + x);
        this._previousLeft = getCurrLeft();
    }

    public void moveToBottom(Environment environment, Ball ball) {
        // Leaves 50 units below the slider, and the height is cut to an int first. For example,
        // environment height 800 and slider height 10.5 give top = 800 - 10 - 50 = 740.
        currTop = environment.getHeight() - (int) this.getHeight() - 50;
        // Debug text is shared through SnakePanel's static field.
        SnakePanel.test = currTop + " " + currLeft + " Slider";
    }
    public boolean isIdle() {
        return false;
    }
}
