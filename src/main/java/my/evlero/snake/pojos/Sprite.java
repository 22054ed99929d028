/*
 * Pairs a bitmap with an integer screen position and size. setBitmapSize records width and height
 * and, when a picture exists, swaps it for a copy scaled to that size. Width and height stay 0
 * until it is called.
 */
package my.evlero.snake.pojos;

import android.graphics.Bitmap;

import java.util.List;

public class Sprite {
  /** Holds the image to be used */
  private Bitmap picture;
  private List spriteList;
  /** Holds the position on the screen, update that to move the sprite */
  private int left;
  private int top;
  private int height, width;

  /** Initialize the sprite with shape and position */
  public Sprite(Bitmap picture, int left, int top) {
    this.picture = picture;
    this.left = left;
    this.top = top;
  }

  public Sprite(Bitmap picture) {
    this.picture = picture;
    this.left = 0;
    this.top = 0;
  }

  public void setPosition(int left, int top) {
    this.left = left;
    this.top = top;
  }

  /**
   * Scaling replaces the stored picture, so repeated calls rescale the already scaled bitmap and
   * not the first one.
   */
  public void setBitmapSize(int width, int height) {
    this.width = width;
    this.height = height;
    if (this.picture != null)
      picture = Bitmap.createScaledBitmap(picture, getWidth(), getHeight(), true);
  }

  public Bitmap getPicture() {
    return picture;
  }

  /**
   * A new picture is not rescaled to the stored width and height.
   */
  public void setPicture(Bitmap picture) {
    this.picture = picture;
  }

  public int getLeft() {
    return left;
  }

  public void setLeft(int left) {
    this.left = left;
  }

  public int getTop() {
    return top;
  }

  public void setTop(int top) {
    this.top = top;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

}
