/*
 * Cycles through a list of frames on a timer, returning the frame to draw for the current moment
 * along with the sprite's position and bounds. Each frame carries its own gap in milliseconds.
 */
package my.evlero.snake.pojos;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.List;

public class AnimateSprite {

	private List<SpriteBean> spritesList = null;
	private int left = 0;
	private int top = 0;
	private int width = 0;
	private int height = 0;
	private boolean display = true;
	private int currentState = 0;
	private long prevTimeStamp = 0;
	private int spriteCounter = 0;
	private Bitmap currPic = null;

	public AnimateSprite(List<SpriteBean> spritesList, int width, int height) {
		this.spritesList = spritesList;
		this.width = width;
		this.height = height;
		// Frames are scaled once here, so every bitmap already matches width by height when drawn.
		spriteSizeInitialize();
		prevTimeStamp = System.currentTimeMillis();
	}

	/**
	 * Replaces each bean's picture with a scaled copy and sets negative gaps to 200 ms; a gap of 0
	 * is kept and makes the frame advance on every call. Calling it again scales the already
	 * scaled bitmaps.
	 */
	public void spriteSizeInitialize() {
		if (spritesList != null) {
			for (int i = 0; i < spritesList.size(); i++) {
				SpriteBean spritebean = spritesList.get(i);
				spritebean.setPicture(Bitmap.createScaledBitmap(
						spritebean.getPicture(), getWidth(), getHeight(), true));
				if (spritebean.getGap() < 0)
					spritebean.setGap(200);
			}
		}
	}

	/**
	 * Advances at most one frame per call: with a 200 ms gap and 250 ms since the last change,
	 * frame 0 becomes frame 1 and the timer restarts. The list must hold at least one frame.
	 */
	public Bitmap getCurrentBitmap() {
		long timeStampnow = System.currentTimeMillis();
		SpriteBean spriteBean = spritesList.get(spriteCounter);
		currPic = spriteBean.getPicture();
		if ((timeStampnow - prevTimeStamp) >= spriteBean.getGap()) {
			if (++spriteCounter >= spritesList.size())
				spriteCounter = 0;
			currPic = spritesList.get(spriteCounter).getPicture();
			prevTimeStamp = timeStampnow;
		}
		return currPic;
	}

	public void setPosition(int left, int top) {
		this.left = left;
		this.top = top;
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

	public boolean isDisplay() {
		return display;
	}

	public void setDisplay(boolean display) {
		this.display = display;
	}

	public Rect getAsRectangle() {
		return new Rect(getLeft(), getTop(), getLeft() + getWidth(), getTop()
				+ getHeight());
	}

	public int getCurrentState() {
		return currentState;
	}

	public void setCurrentState(int currentState) {
		this.currentState = currentState;
	}

}
