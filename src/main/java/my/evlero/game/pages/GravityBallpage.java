/*
 * Moves a ball sprite along a projectile arc one step per update call and reports when the flight
 * has ended. Each update advances the clock t by 0.1, rebuilds the arc from velocity and the
 * launch angle theta, and stores the position in x and y. applyOnCanvas then reads x and y to
 * centre the current sprite frame. The first call records offsets so that the arc starts at (0,0).
 * Long-press and show-press gestures raise theta, and the other gesture callbacks only set
 * SnakePanel.test or return true.
 */
package my.evlero.game.pages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.alpsvrikh.karthickd.basketball.hit.R;
import com.alpsvrikh.karthickd.basketball.hit.SnakePanel;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import my.evlero.game.interfaces.GamePage;
import my.evlero.snake.GameDriver;
import my.evlero.snake.pojos.AnimateSpriteInSingleBitmap;
import my.evlero.snake.pojos.Environment;

public class GravityBallpage implements GamePage {
	
	Environment environment = null;
	Context context = null;
	AnimateSpriteInSingleBitmap animatedFootBall = null;
	GameDriver currentDriver = null;
	boolean isShowButtonClicked = false; 
	boolean finish = false;

	int velocity=50;
	/**
	 * Launch angle in degrees. Each long press or show press adds 10 with no upper bound, and the
	 * new value takes effect on the next update.
	 */
	double theta = 45;
	int x = 0;
	int y = 0;

	int x1 = 0;
	int y1 = 0;
	double gravity = 0.98;
	int temp = 200;
	int ballOffset = 200;
	double x0=0,y0=0,v0=20,vx=0,degree=0,vy=0,distance=0,height=0,time=0,t=0,v0x=0,v0y=0;
	
	double initialLeftVal = -1;
	double initialTopVal = -1;
	
     public GravityBallpage(Environment environment, Context context,GameDriver driver)
     {
    	 this.environment = environment;
    	 this.context = context;
    	 currentDriver = driver;
    	 
    	 Bitmap footBall =  BitmapFactory.decodeResource(context.getResources(),R.drawable.ui_ball);
    	 animatedFootBall = new AnimateSpriteInSingleBitmap(footBall, null, 64, 64, 7, 20, 20);
    	   // Starting position, shown only until the first update replaces it with (0,0).
    	   x = environment.getWidth()/8;
		   y = environment.getHeight()*3/4;
		   
     }

	@Override
	public void update() 
	{
		 // The body runs while x is zero or more; once the computed height puts x below zero the
		 // ball has landed: it stops moving for good and the page is finished.
		 if(x == 0&&y==0 || x > -1 )
		 {
	          vy=velocity*Math.sin(Math.toRadians(theta));
	          vx=velocity*Math.cos(Math.toRadians(theta));
	          // height = vy²/19.62 is the peak (19.62 = 2 × 9.81), time = 2·vy/9.81 is the flight
	          // time, and distance = vx·time is the range. At velocity 50 and theta 45 this gives
	          // vy = vx ≈ 35.36, height ≈ 63.7, time ≈ 7.21 and distance ≈ 254.8.
	          height=0-vy*vy/-19.62;
	          time=vy*-2/-9.81;
	          distance=vx*time;
	          // With those numbers x0 grows about 3.54 per call, so the ball is back at its start
	          // height after roughly 72 calls.
	          x0 = velocity*Math.cos(Math.toRadians(theta))*t;
	          // height of the ball on the parabola at the current horizontal position
	          double top = height - (x0 - distance/2)*(x0 - distance/2)*9.8/(velocity*2*velocity*Math.cos(Math.toRadians(theta))*Math.cos(Math.toRadians(theta)));
	          
	          // t is exactly 0 only on the first call, so both offsets stay fixed from then on,
	          // even when theta changes later.
	          if(t == 0)
	          {
	        	  if( x0 >= 0)
	        		  initialLeftVal = x0;
	        		  
	        	  if( x0 < 0)
	        		  initialLeftVal = -x0;
	        	  
	        	  initialTopVal = top;
	          }
	          
	          x0-= initialLeftVal;
			  // Height goes into x and horizontal travel into y, both measured from the first
			  // call's values and truncated toward zero.
			  x = (int)(top - initialTopVal);
			  y = (int)x0;
			  t += .1 ;
		 }
		 else
			 finish = true;
	}

	@Override
	public void applyOnCanvas(Canvas canvas) 
	{
		Paint paint = new Paint();
		canvas.drawBitmap(animatedFootBall.getSrcSprites(), animatedFootBall.getCurrentSnap(), new Rect(x-(animatedFootBall.getWidth()/2),y-(animatedFootBall.getHeight()/2),x + (animatedFootBall.getWidth()/2),y+(animatedFootBall.getHeight()/2)), paint);
		
		
	}

	@Override
	public boolean touchEvent(MotionEvent e) {
		
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		SnakePanel.test = "Long Press";
		theta = theta + 10;
		
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		SnakePanel.test = "Scrolling";
		return true;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		SnakePanel.test = "Show Press";
		theta = theta + 10;
		
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {SnakePanel.test = "Single TapUp";return true;
		
	}

	@Override
	public boolean isFinished() {
		
		return finish;
	}

	@Override
	public void setInterstitialAd(InterstitialAd interstitialAd) {
		
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return true;
	}

}
