/*
 * Moves a ball sprite along a projectile arc computed from a launch speed and angle, records every
 * position it takes, and bends the arc when the ball hits a line or circle. update advances the
 * flight while run is set, getPredictedThrow replays the same formula for a preview without
 * touching the ball, and updateCollision restarts the flight from the hit point with a new angle
 * and a third of the speed. Two flags track the ball passing the top and then the bottom of the
 * basket net to mark it pocketed.
 */
package my.evlero.snake.pojos;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import my.evlero.math.helper.CollisionDetector;

public class AnimatedGravityBall extends AnimateSpriteInSingleBitmap {

	private static final int IGNORE_COLLIDE_COUNT = 6;

	private double velocity = 0;
	private double degree = 0;
	
	private double currentVelocity = 0;
	
	private boolean _crossedTopBasketNet = false;
	private boolean _crossedBottomBasketNet = false;
	private boolean isBallPocketed = false;
	
	private double _velocityX = 0;
	private double _velocityY = 0;
	private double velocityX = 0;
	private double velocityY = 0;
	
	boolean run = false;

	private double _initialLeft = 0;
	private double _initialTop = 0;
	private long _prevActionTimestamp = 0;
	private double _parabolicRunTime = 0;

	
	/**
	 * Every position given to setCurrPosition is appended here; resetProjectileMotion does not
	 * clear it.
	 */
	List<Point> pathOfSprite = new ArrayList<Point>();
	
	
	private int targetStartX = 0;
	private int targetStartY = 0;
	
	public double t=0;

	
	public AnimatedGravityBall(Bitmap srcSprites, List spritesGap,
			int singleWidth, int singleHeight, int numSprites, int width,
			int height) {
		super(srcSprites, spritesGap, singleWidth, singleHeight, numSprites,
				width, height);
	}

	public double getVelocity() {
		return velocity;
	}
	
	public double getCurrentVelocity() {
		return currentVelocity;
	}
	

	public void setVelocity(double velocity) {
		this.velocity = velocity;
	}

	public double getDegree() {
		return degree;
	}

	public void setDegree(double degree) {
		this.degree = degree;
	}

	
	/**
	 * Restarts the arc from t = 0 and clears the net flags; velocity, degree, target start and the
	 * recorded path are kept.
	 */
	public void resetProjectileMotion() {
		_parabolicRunTime = 0;
		_prevActionTimestamp = 0;
		_initialLeft = 0;
		_initialTop = 0;
		t=0;
		set_crossedBottomBasketNet(false);
		set_crossedTopBasketNet(false);
		setBallPocketed(false);
	}
	
	public void update() {
		if (run) {
			if (_prevActionTimestamp == 0) {
				_prevActionTimestamp = System.currentTimeMillis();
				_parabolicRunTime = 0;
			}
			
			long timestampNow = System.currentTimeMillis();

			// Time grows by a fixed step per call rather than from the clock, so the on-screen
			// speed follows how often update is called; the timestamps do not enter the position.
			t += 0.22499999999999998;
			
			
			// This scalar shrinks both components together, so for velocity 49.05 it turns
			// negative after t = 5 and getCurrentAngle swings by 180 degrees.
			currentVelocity = velocity - t * 9.81;
			velocityY = currentVelocity * Math.sin(Math.toRadians(degree));
			velocityX = currentVelocity * Math.cos(Math.toRadians(degree));
			_velocityY = velocity * Math.sin(Math.toRadians(degree));
			_velocityX = velocity * Math.cos(Math.toRadians(degree));
			
			// horizontal distance of the whole flight; the parabola is centred on half of it
			double flightTime = (_velocityY * -2) / -9.81;
			double range = _velocityX * flightTime;
			
			double x=velocity*Math.cos(Math.toRadians(degree))*t;
			// Parabola whose apex sits at x = range/2, at the height vy² / 19.62 (19.62 = 2 *
			// 9.81). The squared term uses 9.8. A velocity of 0 makes this 0/0, which is NaN.
			double y = (0 - _velocityY * _velocityY) / -19.62 - ( (x-range/2) * (x-range/2) ) * 9.8 / ( 2*velocity*velocity*Math.cos(Math.toRadians(degree))*Math.cos(Math.toRadians(degree)) ) ;
			
			// The first computed point becomes the origin, so the flight starts exactly at the
			// target start; for velocity 20 at 45 degrees the range is about 40.8 and the first
			// call gives x about 3.18 and y about 2.93.
			if(_initialLeft==0){
				_initialLeft=x;
			}
			if(_initialTop==0){
				_initialTop=y;
			}
			// Axes are swapped: horizontal distance plus targetStartX becomes the screen y, and
			// height plus targetStartY becomes the screen x.
			double yT=x-_initialLeft+targetStartX;
			double xT=y-_initialTop+targetStartY;
			
			setCurrPosition(xT, yT);

			_prevActionTimestamp = timestampNow;

		}
	}

	
	
	/**
	 * Works on local copies, so the ball is unchanged; it returns 81 points at a t step of 0.15,
	 * finer than update's 0.225, so one update spans one and a half predicted steps.
	 */
	public List getPredictedThrow(double degree,double velocity) {
		List pointList = new ArrayList<Point>();
		
		double _velocityY=0, _velocityX=0, y=0, x=0;
		double t=0;
		double _initialLeft = 0;
		double _initialTop = 0;
		
		for(int i=0;i<=80;i++){
			
			t += 0.15;
			
			_velocityY = velocity * Math.sin(Math.toRadians(degree));
			_velocityX = velocity * Math.cos(Math.toRadians(degree));
			
			double flightTime = (_velocityY * -2) / -9.81;
			double range = _velocityX * flightTime;
			
			x = velocity*Math.cos(Math.toRadians(degree))*t;
			double xShift = x-range/2;
			y = (0 - _velocityY * _velocityY) / -19.62 - ( xShift * xShift ) * 9.8 / ( 2*velocity*velocity*Math.cos(Math.toRadians(degree))*Math.cos(Math.toRadians(degree)) );
			
			if(_initialLeft==0){
				_initialLeft=x;
			}
			if(_initialTop==0){
				_initialTop=y;
			}
			double yT=x-_initialLeft+targetStartX;
			double xT=y-_initialTop+targetStartY;
			
			pointList.add(new Point((int)xT,(int)yT));
		}
		
		
		return pointList;
		
	}
	

	/**
	 * Quadrant-corrected heading: 180 is added when velocityX is negative, a zero velocityX gives
	 * -90 or 90 by the sign of velocityY, and both zero give 0.
	 */
	public double getCurrentAngle() {
		double currentAngle = 0;
		if (this.getVelocityX() < 0)
		{
			currentAngle = Math.toDegrees(Math.atan((this.getVelocityY() / this.getVelocityX()))) + 180;
		}
		else if (this.getVelocityX() > 0)
			currentAngle = Math.toDegrees(Math.atan((this.getVelocityY() / this.getVelocityX())));
		else if (this.getVelocityY() < 0){
			currentAngle = -90;
		}
		else if (this.getVelocityY() > 0){
			currentAngle = 90;
		}
		return currentAngle;
	}
	

	public double getVelocityX() {
		return velocityX;
	}

	public void setVelocityX(double velocityX) {
		this.velocityX = velocityX;
	}

	public double getVelocityY() {
		return velocityY;
	}

	public void setVelocityY(double velocityY) {
		this.velocityY = velocityY;
	}

	public void start()
	{
		run= true;
	}
	
	public void stop()
	{
		
		run= false;
	}
	
	public void pause() {
		run = false;
	}

	public void resume() {
		// Restarts the timestamps but keeps t, so the flight continues from where pause left it.
		_parabolicRunTime = 0;
		_prevActionTimestamp=System.currentTimeMillis();
		run = true;
	}
	
	
	public boolean isRunning() {
		return run;
	}

	
	public int getTargetStartX() {
		return targetStartX;
	}

	public void setTargetStartX(int targetStartX) {
		this.targetStartX = targetStartX;
	}

	public int getTargetStartY() {
		return targetStartY;
	}

	public void setTargetStartY(int targetStartY) {
		this.targetStartY = targetStartY;
	}
	
	
	public void setTargetStartPosition(int targetX, int targetY) {
		targetStartX = targetX;
		targetStartY = targetY;
	}
	
	public void setCurrPosition(double currX, double currY) {
		super.setCurrPosition(currX, currY);
		pathOfSprite.add(new Point((int)currX,(int)currY));
	}
	
	public List<Point> getPathList() {
		return pathOfSprite;
	}
	
	public Line getBallLine()
	{
		// Returns null until two positions exist; otherwise a line from the newest position to a
		// point getInterpolationByDistance derives from the last two positions and the ball width.
		int size=pathOfSprite.size();
		if(size>=2)
		{
			Point lastPoint=pathOfSprite.get(size-1);
	    	Point previousPoint=pathOfSprite.get(size-2);		    	
	    	Point backPoint=CollisionDetector.getInterpolationByDistance(new Line(lastPoint,previousPoint), getWidth());
	    	return new Line(lastPoint,backPoint);
		}
		return null;
	}
	
	public void updateCollision(Object object,List<Point> lineBallCollisionPointsList) {
		if (object instanceof Line) {
			updateLineCollision((Line) object,lineBallCollisionPointsList);
		}
		if (object instanceof Circle) {
			 updateLineCollision((Circle) object,lineBallCollisionPointsList);
		}
	}
	
	
	
	public void updateLineCollision(Shape objectA,List<Point> lineBallCollisionPointsList) {
		Point ballCenterPos=new Point((int)getCurrX(), (int)getCurrY());
		// A hit is handled only with at least one collision point and when the shape's repeat
		// counter is 0; two points give their midpoint as the touch position, otherwise the first
		// point is used.
		if(lineBallCollisionPointsList!=null && lineBallCollisionPointsList.size()>0 && objectA.get_collideRepeat()==0)
		{
			PointF touchPos=null;
			
			if(lineBallCollisionPointsList.size()==2)
	    	{
				Point firstPoint=lineBallCollisionPointsList.get(0);		    	
				Point secondPoint=lineBallCollisionPointsList.get(1);
				touchPos= new PointF((firstPoint.x+secondPoint.x)/2.0f, (firstPoint.y+secondPoint.y) / 2.0f);
	    	}
			else
			{
				Point tempPoint=lineBallCollisionPointsList.get(0);	
				touchPos=new PointF(tempPoint.x, tempPoint.y);
			}
			
			// The checks run in order and the last match wins, so a touch level with the centre on
			// its left gets 135, while one straight to its right matches none and keeps 0.
			double degreeOffset=0;
			if ((touchPos.x > ballCenterPos.x && touchPos.y > ballCenterPos.y))
				degreeOffset = 270;
			if ((touchPos.x > ballCenterPos.x && touchPos.y < ballCenterPos.y))
				degreeOffset = -270;
			if ((touchPos.x <= ballCenterPos.x && touchPos.y >= ballCenterPos.y))
				degreeOffset = -135;
			if ((touchPos.x <= ballCenterPos.x && touchPos.y <= ballCenterPos.y))
				degreeOffset = 135;
			
			
			
			List<Point> pathOfSprite=getPathList();
	    	int size=pathOfSprite.size();
	    	if(size>1 )
	    	{
	  	    	// The counter of 14 stops the same shape deflecting the ball again until it is
	  	    	// back at 0; the new arc starts from the current position at a third of the speed,
	  	    	// e.g. 30 becomes 10, with arguments swapped to match the swapped axes in update.
	  	    	objectA.set_collideRepeat(14);
	  	    	setDegree(getCurrentAngle() + degreeOffset);
				
	  	    	resetProjectileMotion();
				setVelocity(getVelocity()/3.0);
	  	     	setTargetStartPosition((int)getCurrY(), (int)getCurrX());
	    	}
		}
		
	}

	public boolean isBallPocketed() {
		return isBallPocketed;
	}

	private void setBallPocketed(boolean isBallPocketed) {
		this.isBallPocketed = isBallPocketed;
	}

	public boolean is_crossedTopBasketNet() {
		return _crossedTopBasketNet;
	}

	public void set_crossedTopBasketNet(boolean _crossedNet) {
		this._crossedTopBasketNet = _crossedNet;
	}

	public boolean is_crossedBottomBasketNet() {
		return _crossedBottomBasketNet;
	}

	public void set_crossedBottomBasketNet(boolean _crossedNet) {
		this._crossedBottomBasketNet = _crossedNet;
		
		// Pocketing needs the top crossing first: setting bottom after top marks the ball
		// pocketed, while setting top after bottom does not.
		if(this.is_crossedTopBasketNet() && this.is_crossedBottomBasketNet())
			setBallPocketed(true);
	}

	
	
}
