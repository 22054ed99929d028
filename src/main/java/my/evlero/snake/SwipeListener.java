/*
 * Classifies a fling as one of four swipe directions and writes the result as a text label into
 * SnakePanel.test; every other gesture callback does nothing and returns false.
 */
package my.evlero.snake;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.alpsvrikh.karthickd.basketball.hit.SnakePanel;

public class SwipeListener implements GestureDetector.OnGestureListener {
	Context context;
	GestureDetector gDetector;
	
	static final int SWIPE_MIN_DISTANCE = 120;
	static final int SWIPE_MAX_OFF_PATH = 250;
	static final int SWIPE_THRESHOLD_VELOCITY = 200;
	
	
	public SwipeListener(GestureDetector gestureDetector) {
		// With no detector supplied, a new one is built that reports to this listener.
		if(gestureDetector==null)
			gestureDetector=new GestureDetector(this);
		this.gDetector = gestureDetector;
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// The label is set to raw coordinates first, so a rejected or too short fling leaves that
		// text.
		SnakePanel.test="X:"+e1.getX()+",Y:"+e2.getY();
		// Vertical travel over 250 counts as a vertical swipe, e.g. y from 800 to 400 with
		// sideways drift 50 and velocityY -1500 gives Bottom To Top; smaller vertical travel falls
		// to the horizontal branch.
		if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) {
			if(Math.abs(e1.getX() - e2.getX()) > SWIPE_MAX_OFF_PATH || Math.abs(velocityY) < SWIPE_THRESHOLD_VELOCITY)
				return false;
			if(e1.getY()-e2.getY() > SWIPE_MIN_DISTANCE )
				SnakePanel.test="Bottom To Top";
			else if(e2.getY()-e1.getY() > SWIPE_MIN_DISTANCE )
				SnakePanel.test="Top To Bottom";
		}
		else { 
			if(Math.abs(velocityX) < SWIPE_THRESHOLD_VELOCITY)
				return false;
			// right to left swipe
			if(e1.getX()-e2.getX() > SWIPE_MIN_DISTANCE )
				SnakePanel.test="Right To Left";
			else if(e2.getX()-e1.getX() > SWIPE_MIN_DISTANCE )
				SnakePanel.test="Left to Right";
		}
		 
		// True is returned once the speed check passes, even if neither distance beat 120 and no
		// direction was written.
		return true;
	}
	
	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}
	
	@Override
	public void onLongPress(MotionEvent e) {}
	
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}
	
	@Override
	public void onShowPress(MotionEvent e) {}
	
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

}
