/*
 * Cuts a sprite sheet into equal frame rectangles of the given width and height. Frames are listed
 * in column-major order and capped at maxCount.
 */
package my.evlero.util;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SpriteHelper {

    /**
     * This will create sprite in Array prefer it to use for sprite looping
     *
     * @param maxCount any number is fine
     */
    public static List<Rect> getSpritesInArray(Bitmap bitmap, int maxCount, int width, int height) {
        List<Rect> spriteList = new ArrayList<Rect>();
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // Integer division drops partial frames: a 100x50 sheet with 30x25 frames gives 3 columns
        // and 2 rows. A width or height of zero throws ArithmeticException.
        int columns = bitmapWidth / width;
        int rows = bitmapHeight / height;
        int subx = 0, suby = 0;
        int count = 0;
        Log.println(Log.DEBUG, "bbhit", "Width-height:" + bitmapWidth + "-" + bitmapHeight);
        // Column-major order: all rows of column 0 come first, then column 1, and so on.
        for (int i = 0; i < columns; i++) {
            subx = i * width;
            suby = 0;
            for (int j = 0; j < rows; j++) {
                suby = j * height;
                // count rises for every cell, and once it passes maxCount each column breaks at
                // its first cell, so at most maxCount rects are returned. For example, maxCount 3
                // on a 2x2 grid gives column 0 row 0, column 0 row 1, then column 1 row 0.
                if (++count > maxCount) {
                    break;
                }

                Rect rect = new Rect(subx, suby, subx + width, suby + height);
                Log.println(Log.DEBUG, "bbhit", "split-Left::" + subx + "-" + "top:" + suby + "-" + "Right:" + (subx + width) + "-" + "Bottom:" + (suby + height));

                spriteList.add(rect);
            }
        }
        return spriteList;
    }

}
