/*
 * Pairs a bitmap with an integer gap value. Both are plain mutable fields, set in the constructor
 * and exposed through getters and setters.
 */
package my.evlero.snake.pojos;

import android.graphics.Bitmap;

public class SpriteBean {
    private Bitmap picture;
    private int gap;

    public SpriteBean(Bitmap drawable, int gap) {
        this.picture = drawable;
        this.gap = gap;
    }

    public Bitmap getPicture() {
        return picture;
    }

    public void setPicture(Bitmap picture) {
        this.picture = picture;
    }

    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }
}
