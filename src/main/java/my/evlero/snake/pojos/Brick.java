/*
 * Holds a brick's float position, size and display flag, which starts true.
 */
package my.evlero.snake.pojos;

import android.graphics.Rect;

public class Brick {
	
private float width = 0;
private float height = 0;
private float currLeft=0;
private float currTop=0;
private boolean display = true;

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
public boolean isDisplay() {
	return display;
}
public void setDisplay(boolean display) {
	this.display = display;
}

/**
 * Each edge is truncated to int separately: left 10.7 with width 5.6 gives left 10 and right 16.
 */
public Rect getAsRectangle(){
	return new Rect((int)getCurrLeft(), (int)getCurrTop(), (int)(getCurrLeft() + getWidth()), (int)(getCurrTop() + getHeight()));
}



	
	
}
