/*
 * Wraps an on-screen rectangle that can be drawn, clicked and animated downward.
 * setButtonClicked(true) starts the animation, and each getRect() call then moves the rect down 10
 * units until its top reaches the environment height. The call that sees this restores top and
 * bottom to the values captured at construction. Because getRect both reads and advances this
 * state, every call moves the animation one step.
 */
package my.evlero.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import my.evlero.snake.pojos.Environment;

public class KButton {

    /**
     * The Rect passed in is stored and not copied, and setRect(int...) and getRect edit it in
     * place.
     */
    public Rect rect = null;
    boolean buttonClicked = false;
    public int left, top, right, bottom;
    private boolean animationStarted = false;
    private boolean animationEnded = false;
    private Environment environment = null;
    /**
     * The original vertical edges, restored when the drop animation finishes.
     */
    private int _initialTop = -1;
    private int _initialBottom = -1;

    public KButton(Rect _rect, Environment environment) {
        this.rect = _rect;
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
        this.environment = environment;
        _initialTop = rect.top;
        _initialBottom = rect.bottom;
    }

    public void drawObject(Canvas canvas, Paint paint) {
        canvas.drawRect(this.rect, paint);
    }

    /**
     * A negative argument leaves that edge unchanged, so -1 skips it. The public int fields are
     * kept in step with rect, but the reset edges are not.
     */
    public void setRect(int left, int top, int right, int bottom) {
        if (left >= 0) {
            this.rect.left = left;
            this.left = left;
        }
        if (top >= 0) {
            this.rect.top = top;
            this.top = top;
        }
        if (right >= 0) {
            this.rect.right = right;
            this.right = right;
        }
        if (bottom >= 0) {
            this.rect.bottom = bottom;
            this.bottom = bottom;
        }
    }

    public boolean isButtonClicked() {
        return buttonClicked;
    }

    public void setButtonClicked(boolean buttonClicked) {
        this.buttonClicked = buttonClicked;
        if (buttonClicked) {
            animationStarted = true;
        }
    }

    /**
     * Example with environment height 100 and initial top 85: calls return top 95, then 105, and
     * the next call sees 105 >= 100, sets animationEnded and restores top 85. animationEnded stays
     * true after that, so a later click resets on its first call unless setAnimationEnded(false)
     * is called.
     */
    public Rect getRect() {
        int top = rect.top;
        int bottom = rect.bottom;
        if (animationStarted && !animationEnded) {
            if (top >= environment.getHeight()) {
                animationEnded = true;
            } else {
                top = top + 10;
                bottom = bottom + 10;
            }
        }
        if (animationStarted && animationEnded) {
            animationStarted = false;
            top = _initialTop;
            bottom = _initialBottom;
        }
        rect.top = top;
        rect.bottom = bottom;
        return rect;
    }

    /**
     * Replaces the rect without updating the left, top, right and bottom fields or the initial
     * edges used for the reset.
     */
    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public boolean isAnimationStarted() {
        return animationStarted;
    }

    public void setAnimationStarted(boolean animationStarted) {
        this.animationStarted = animationStarted;
    }

    public boolean isAnimationEnded() {
        return animationEnded;
    }

    public void setAnimationEnded(boolean animationEnded) {
        this.animationEnded = animationEnded;
    }
}
