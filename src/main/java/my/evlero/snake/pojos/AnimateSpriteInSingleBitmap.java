/*
 * Animates frames cut from one sprite sheet: SpriteHelper.getSpritesInArray supplies the frame
 * rectangles, and getCurrentSnap picks which rectangle of the sheet to draw from elapsed time and
 * per-frame gaps. The object also carries a draw size, a double position and a display flag, which
 * starts false.
 */
package my.evlero.snake.pojos;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import my.evlero.util.SpriteHelper;

public class AnimateSpriteInSingleBitmap {

	private List<Rect> rectList;
	private List<Integer> spritesGap;
	private Bitmap srcSprites = null;
	private int singleWidth;
	private int singleHeight;
	private int numSprites = 0;
	private int width = 0;
	private int height = 0;
	private boolean display;
	private long prevTimeStamp;
	private int spriteCounter;
	private Rect currRect = null;
	
	private double currX = 0;
	private double currY = 0;
	

	public AnimateSpriteInSingleBitmap(Bitmap srcSprites,List spritesGap,int singleWidth,int singleHeight,int numSprites,int width,int height) {
		this.srcSprites=srcSprites;
		this.singleWidth=singleWidth;
		this.singleHeight=singleHeight;
		this.numSprites=numSprites;
		this.width = width;
		this.height = height;
		rectList=SpriteHelper.getSpritesInArray(srcSprites, numSprites, singleWidth, singleHeight);
		// Without gaps every rectangle gets 50 ms; a supplied list must hold Integer values, at
		// least one per rectangle, since it is indexed by frame number.
		if(spritesGap==null)
		{
			this.spritesGap=new ArrayList<Integer>();
			for(int i=0;i<rectList.size();this.spritesGap.add(50),i++);
		}
		else
		{
			this.spritesGap=spritesGap;
		}
	}

	/**
	 * prevTimeStamp starts at 0, so the first call always advances and returns frame 1 (frame 0
	 * again with a single frame); later calls step one frame once that frame's gap has passed.
	 */
	public Rect getCurrentSnap() {
		long timeStampnow = System.currentTimeMillis();
		currRect = rectList.get(spriteCounter);
		if ((timeStampnow - prevTimeStamp) >= this.spritesGap.get(spriteCounter)) {
			if (++spriteCounter >= rectList.size())
				spriteCounter = 0;
			currRect = rectList.get(spriteCounter);
			prevTimeStamp = timeStampnow;
		}
		return currRect;
	}

	public Bitmap getSrcSprites() {
		return srcSprites;
	}

	public void setSrcSprites(Bitmap srcSprites) {
		this.srcSprites = srcSprites;
	}

	public int getWidth() {
		return width;
	}

	

	public int getHeight() {
		return height;
	}

	

	public double getCurrX() {
		return currX;
	}

	

	public double getCurrY() {
		return currY;
	}

	public void setCurrPosition(double currX, double currY) {
		this.currX = currX;
		this.currY = currY;
	}

	public boolean isDisplay() {
		return display;
	}

	public void setDisplay(boolean display) {
		this.display = display;
	}

}
