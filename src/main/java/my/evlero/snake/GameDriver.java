/*
 * Holds the active game page and forwards each frame update, draw call, touch and gesture
 * callback, and the finished check to it, so callers use one driver while the screen behind it
 * changes. moveToPage replaces the page by numeric id, building each new page from the shared
 * Environment, the Context and this driver. The interstitial ad is kept here and handed to
 * whichever page is current when it is set.
 */
package my.evlero.snake;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.List;

import my.evlero.game.interfaces.GamePage;
import my.evlero.game.pages.AdsStaticpage;
import my.evlero.game.pages.BasketBallIndexpage;
import my.evlero.game.pages.BasketBallStaticpage;
import my.evlero.game.pages.BasketBallpage;
import my.evlero.snake.pojos.Environment;

public class GameDriver extends Thread {
	private InterstitialAd  interstitialAd=null;
	/**
	 * The page every forwarding method delegates to; the constructor always sets it, so it is
	 * non-null once the driver is built.
	 */
	GamePage gamePage=null;
	Environment environment=null;
	Context context=null;
	/**
	 * Starts at 2, which makes the constructor open on the index page.
	 */
	int currentPageIndex=2;

	public GameDriver(Environment environment,Context context) {
		this.environment=environment;
		this.context=context;
		if(currentPageIndex==2)
		{	
			this.gamePage=new BasketBallIndexpage(environment,context,this);	
		}
		else if(currentPageIndex==3)
		{
			this.gamePage=new BasketBallpage(environment,context,this);
		}
	}

	

	// Page ids: 2 = index, 3 = main game, 4 = static result page, 5 = ads page
	public void moveToPage(int page,List inputs)
	{
		// Ids outside 2 to 5 leave the current page in place; inputs are only read for page 4,
		// where they are handed to the static page before it becomes current.
		if(page==2)
		{	
			this.gamePage=new BasketBallIndexpage(environment,context,this);	
		}
		if(page==3)
		{
			this.gamePage=new BasketBallpage(environment,context,this);
		}
		if(page==4)
		{
			BasketBallStaticpage basketBallStaticpage=new BasketBallStaticpage(environment,context,this);
			basketBallStaticpage.setInputs(inputs);
			this.gamePage=basketBallStaticpage;
		}
		
		if(page==5)
		{
			this.gamePage=new AdsStaticpage(environment,context,this);
		}
	}
	
	public void update() {
		this.gamePage.update();
	}
	
	public void applyOnCanvas(Canvas canvas) {
		this.gamePage.applyOnCanvas(canvas);
	}
	public boolean touchEvent(MotionEvent event)
	{
		return this.gamePage.touchEvent(event);
	}
	
	public boolean onDown(MotionEvent e) { 
		return this.gamePage.onDown(e); 
	}
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) { 
		return this.gamePage.onFling(e1, e2, velocityX, velocityY); 
	}
	public void onLongPress(MotionEvent e) { 
		this.gamePage.onLongPress(e); 
	}
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) { 
		return this.gamePage.onScroll(e1, e2, distanceX, distanceY); 
	}
	public void onShowPress(MotionEvent e) { 
		this.gamePage.onShowPress(e); 
	}
	public boolean onSingleTapUp(MotionEvent e) { 
		return this.gamePage.onSingleTapUp(e); 
	}
	public boolean isFinished(){
		return this.gamePage.isFinished();
	}



	public Environment getEnvironment() {
		return environment;
	}



	public void setEnvironment(Environment environment) {
		this.environment = environment;
	}



	public InterstitialAd getInterstitialAd() {
		return interstitialAd;
	}



	public void setInterstitialAd(InterstitialAd interstitialAd) {
		this.interstitialAd = interstitialAd;
		// Only the page current at this moment receives the ad; a page built later by moveToPage
		// is not given it by this method.
		gamePage.setInterstitialAd(interstitialAd);
	}
}
