/*
 * Runs one basketball-throwing screen. The player drags the ball away from a fixed handle point,
 * the drag offset sets the launch angle and speed, and the ball then flies under its own physics
 * until it leaves the screen or touches the floor line. The constructor sizes every element from
 * the screen width in 1/32 units, places the basket at a random spot and loads the best score from
 * a private file. update advances one frame: it tests the ball against the two rim circles and the
 * rim line, and it counts a basket when the ball's last path segment crosses the scoring
 * rectangle. applyOnCanvas then draws the court, board, ball, aim preview, net and rotated score
 * text. The gesture callbacks onScroll and touchEvent share the drag state with these methods
 * through the fields.
 */
package my.evlero.game.pages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;

import com.alpsvrikh.karthickd.basketball.hit.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import my.evlero.game.interfaces.GamePage;
import my.evlero.math.helper.BasketBallScoreCalc;
import my.evlero.math.helper.CollisionDetector;
import my.evlero.snake.GameDriver;
import my.evlero.snake.pojos.AnimateSpriteInSingleBitmap;
import my.evlero.snake.pojos.AnimatedGravityBall;
import my.evlero.snake.pojos.Circle;
import my.evlero.snake.pojos.Environment;
import my.evlero.snake.pojos.Line;
import my.evlero.snake.pojos.Rectangle;
import my.evlero.snake.pojos.ThrowLines;
import my.evlero.widgets.KButton;

/**
 * animatedFootBall is the ball in flight and idleFootBall is the one resting at, or dragged from,
 * the handle. At the end of update at most one of them is shown.
 */
public class BasketBallpage implements GamePage {
    /** The interstitial ad. */
    private InterstitialAd interstitialAd = null;
	Environment environment = null;
	Context context = null;
	AnimatedGravityBall animatedFootBall = null;
	AnimateSpriteInSingleBitmap idleFootBall = null;
	GameDriver currentDriver = null;
	boolean isShowButtonClicked = false;
	Point ballHandlePoint = null;
	KButton backButton = null;
	Bitmap backButtonPic = null;
	/**
	 * Set by onScroll once a drag starts near the handle, and cleared by touchEvent when the
	 * finger lifts and the ball is launched.
	 */
	private boolean isBallBeingScrolled = false;
	/**
	 * Set when a throw scores. It is consumed when that throw ends: the basket is moved instead of
	 * a ball being spent.
	 */
	private boolean moveBasket = false;

	boolean finish = false;

	Line ballLine = null;
	Line landLine = null;
	ThrowLines throwLines = null;

	Circle circle = null;
	Circle left_bnet_end = null;
	Circle right_bnet_end = null;
	Bitmap basket_net = null;
	Bitmap basket_net_board = null;
	Bitmap basketball_court = null;
	Bitmap basket_net_wire = null;

	Rect net = null;
	int basketnet_radius = 4;
	int basket_net_left = 0;
	int basket_net_top = 0;
	int board_width = 0;
	int board_height = 0;
	/**
	 * Throws left in the current game. It restarts at MAX_BALLS_PER_GAME, together with a zero
	 * score, once it reaches zero.
	 */
	int ballsInHand = 0;
	/**
	 * Screen y at which the dashed aim preview stops. It is recomputed whenever the basket moves.
	 */
	int predictionLimit = 0;
	double t = 0;

	Line line = null;
	Line line2 = null;

	Rectangle leftBasketRingEnd = null;
	Rect scoreRect = null;

	/**
	 * Points of the predicted flight from getPredictedThrow. It is drawn only while the idle ball
	 * is shown and is emptied on launch.
	 */
	List predictionList = new ArrayList();

	public BasketBallpage(Environment environment, Context context,
			GameDriver currentDriver) {
		this.environment = environment;
		this.context = context;
		this.currentDriver = currentDriver;
		// Example at width 1080: one unit is 1080 / 32 = 33, so the board is 231 by 198 and the
		// handle sits at (330, 330).
		board_width = (environment.getWidth() / 32) * 7;
		board_height = (environment.getWidth() / 32) * 6;
		ballHandlePoint = new Point(
				(environment.getWidth() / 32) * 10,
				(environment.getWidth() / 32) * 10);
		// 1080 / 80 = 13 after integer division. The upper rim circle gets half of this and the
		// lower one all of it.
		basketnet_radius = environment.getWidth() / 80;
		// Covers the same ranges the basket position is drawn from just below.
		net = new Rect(environment.getWidth() / 4, environment.getHeight() / 4
				+ environment.getHeight() / 8, environment.getWidth()
				- board_width, environment.getHeight() - board_height);
		// At 1080 by 1920, left is drawn from [270, 849) and top from [720, 1722). If a range is
		// empty, getRandomNumber returns its start.
		basket_net_left = getRandomNumber(environment.getWidth() / 4,
				environment.getWidth() - board_width);
		basket_net_top = getRandomNumber(environment.getHeight() / 4
				+ environment.getHeight() / 8, environment.getHeight()
				- board_height);
		// The preview line stops halfway between the handle's y and the basket top.
		// For example, (330 + 700) / 2 = 515.
		predictionLimit = (ballHandlePoint.y + basket_net_top) / 2;
		ballsInHand = BasketBallScoreCalc.MAX_BALLS_PER_GAME;

		Bitmap bmp = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.ui_bball_small);
		// Scaled to a fixed 160x320 whatever the screen size. The flying ball cuts 80x80 frames
		// from it and is drawn width/16 square.
		Bitmap img = Bitmap.createScaledBitmap(bmp, 160, 320, true);
		Bitmap objImage = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.basketball_icon);

		basket_net = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.basketnet_body);
		basket_net_board = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.basketnet_board);
		// Turned a quarter turn once at load, so applyOnCanvas can draw the board without rotating
		// the canvas each frame.
		Matrix matrix = new Matrix();
		matrix.postRotate(90);
		basket_net_board = Bitmap.createBitmap(basket_net_board, 0, 0,
				basket_net_board.getWidth(), basket_net_board.getHeight(),
				matrix, true);
		basket_net_wire = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bbnet);
		basketball_court = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.basketballcourt);

		Log.println(
				Log.DEBUG,
				"bbhit",
				"UI Ball Sprite" + img.getWidth()
				+ " " + img.getHeight());
		animatedFootBall = new AnimatedGravityBall(img, null, 80, 80, 1,
				environment.getWidth() / 16, environment.getWidth() / 16);
		animatedFootBall.setVelocity(50);
		animatedFootBall.setDegree(45);
		animatedFootBall.setCurrPosition(environment.getHeight() * 3 / 4,
				environment.getWidth() / 8);
		idleFootBall = new AnimateSpriteInSingleBitmap(objImage, null,
				objImage.getWidth(), objImage.getHeight(), 1,
				environment.getWidth() / 16, environment.getWidth() / 16);
		idleFootBall.setCurrPosition(ballHandlePoint.x, ballHandlePoint.y);
		idleFootBall.setDisplay(true);

		// Both rim ends share x. The second sits three units (99 px at width 1080) further down in
		// y and has double the radius of the first.
		left_bnet_end = new Circle(basket_net_left, basket_net_top,
				basketnet_radius / 2);
		right_bnet_end = new Circle(left_bnet_end.getCenter().x,
				left_bnet_end.getCenter().y + (environment.getWidth() / 32)*3,
				basketnet_radius);

		// A horizontal segment starting 14 px left of the lower rim centre and running width/8 to
		// its right. update bounces the ball off it as well.
		line = new Line(new Point(right_bnet_end.getCenter().x - 14, right_bnet_end.getCenter().y),
				new Point(right_bnet_end.getCenter().x + environment.getWidth() / 8, 
						right_bnet_end.getCenter().y));
		// Uses fixed pixel coordinates rather than screen-scaled ones.
		line2 = new Line(new Point(100, 200),new Point(100, 300));

		// Vertical line at x = width/10 (108 px at width 1080), from height/6 to the bottom.
		// Touching it ends a throw in update.
		landLine = new Line(new Point(environment.getWidth() / 10, environment.getHeight()/6),
				new Point(environment.getWidth() / 10, environment.getHeight()));

		leftBasketRingEnd = new Rectangle(200, 200, 210, 210);
		// At 1080 by 1920: width 90*3/4 = 67 and height 240. The button hugs the right edge at x
		// 1013, and its bottom edge is at the vertical middle, y 960.
		int buttonWidth = environment.getWidth()/12*3/4;
		int buttonHeight = environment.getHeight()/8;
		int buttonX = environment.getWidth()-buttonWidth;
		int buttonY = environment.getHeight()/2 - buttonHeight;

		backButtonPic = BitmapFactory.decodeResource(context.getResources(), R.drawable.back_bn);
		backButton = new KButton(new Rect(buttonX, buttonY, buttonX+buttonWidth, buttonY+buttonHeight), environment);
		int prevPoint = 0;
		// The file holds the best score as decimal digits on its first line. A missing file or
		// unparsable text leaves prevPoint at 0; both exceptions are caught.
		try {
			FileInputStream fIn = context.openFileInput("score.properties");
			if (fIn != null) {
				DataInputStream dis = new DataInputStream(fIn);
				String score = dis.readLine();
				try {
					prevPoint = score != null ? Integer.parseInt(score) : 0;
				}catch (Exception ex) {
					prevPoint = 0;
				}
				dis.close();
			}
		}
		catch(Exception ex){ex.printStackTrace();}
		// The scores are static, so they are shared with BasketBallScoreCalc and every page. The
		// current score restarts at 0 each time this page is built.
		BasketBallScoreCalc.BESTPOINTS = prevPoint;
		BasketBallScoreCalc.POINT = 0;
	}

	public void update() {
		List rightBoardCollision = null;
		List leftBoardCollision = null;
		List lineCollision = null;
		List landCollision = null;
		// Collision tests run only while a ball is in flight. Each updateCollision call hands the
		// ball the contact list for one obstacle.
		if (animatedFootBall.isDisplay()) {
			Point ballCenter = new Point((int) animatedFootBall.getCurrX(),
					(int) animatedFootBall.getCurrY());
			int footBallRadius = animatedFootBall.getWidth()/2;
			// Rim tests use a circle of radius width/32, while the line tests use half the sprite
			// width as the radius.
			Circle footBallObj = new Circle(ballCenter, environment.getWidth()/32);
			leftBoardCollision = CollisionDetector.getCirclesCollision(
					left_bnet_end, footBallObj);
			animatedFootBall.updateCollision(left_bnet_end, leftBoardCollision);
			rightBoardCollision = CollisionDetector.getCirclesCollision(
					right_bnet_end, footBallObj);
			animatedFootBall.updateCollision(right_bnet_end,
					rightBoardCollision);
			lineCollision = CollisionDetector.getLineCircleCollision(line.getPoint1(),
							line.getPoint2(), ballCenter, footBallRadius);
			animatedFootBall.updateCollision(line,
					lineCollision);
			// landCollision is only filled here. With no ball in flight it stays null and cannot
			// end a throw.
			landCollision = CollisionDetector.getLineCircleCollision(landLine.getPoint1(),
							landLine.getPoint2(), ballCenter, footBallRadius);
			idleFootBall.setDisplay(false);
		}
		if (idleFootBall.isDisplay()) {
			animatedFootBall.setDisplay(false);
		}
		if((animatedFootBall.getCurrX() == 0 && animatedFootBall.getCurrX() == 0) || animatedFootBall.getCurrY() > -1) {
			animatedFootBall.update();
		}
		// A throw ends when the ball moves past the top or left edge, or touches the floor line.
		// The ball is parked at (0, 0) with its path cleared, and the idle ball returns to the
		// handle.
		if(animatedFootBall.getCurrX() < 0 || animatedFootBall.getCurrY() < 0
				|| (landCollision != null && landCollision.size() > 0)) {
			animatedFootBall.setCurrPosition(0, 0);
			animatedFootBall.stop();
			animatedFootBall.resetProjectileMotion();
			animatedFootBall.setDisplay(false);
			animatedFootBall.getPathList().clear();
			idleFootBall.setCurrPosition(ballHandlePoint.x, ballHandlePoint.y);
			idleFootBall.setDisplay(true);
			// A scoring throw moves the basket and costs no ball. Any other throw uses up a ball,
			// and when none are left the score and ball count restart.
			if(moveBasket){
				moveBasket = false;
				basket_net_left = getRandomNumber(environment.getWidth() / 4,environment.getWidth() - board_width);
				basket_net_top = getRandomNumber(environment.getHeight() / 4+ environment.getHeight() / 8,environment.getHeight() - board_height);
				predictionLimit = (ballHandlePoint.y + basket_net_top) / 2;
				left_bnet_end = new Circle(basket_net_left, basket_net_top,basketnet_radius / 2);
				right_bnet_end = new Circle(left_bnet_end.getCenter().x,left_bnet_end.getCenter().y + (environment.getWidth() / 32)*3,basketnet_radius);
				// After a move, the rim line starts basketnet_radius + width/32 (46 px at width
				// 1080) left of the lower rim, rather than the constructor's 14 px.
				line = new Line(new Point(right_bnet_end.getCenter().x - (basketnet_radius+(environment.getWidth()/32)), right_bnet_end.getCenter().y),
						new Point(right_bnet_end.getCenter().x + environment.getWidth() / 8, right_bnet_end.getCenter().y));
			}else {
				ballsInHand--;
				if(ballsInHand <= 0) {
					BasketBallScoreCalc.POINT = 0;
					ballsInHand = BasketBallScoreCalc.MAX_BALLS_PER_GAME;
				}
			}
		}
		// area the ball has to pass through to score
		scoreRect = new Rect(left_bnet_end.getCenter().x - (environment.getWidth() / 16),
				left_bnet_end.getCenter().y, right_bnet_end.getCenter().x, 
				right_bnet_end.getCenter().y );
		// Example with the upper rim at (500, 900) and width 1080: the rectangle is (433, 900,
		// 500, 999). It spans width/16 to the left of the rim and runs from the upper rim down to
		// the lower one.
		Rectangle scoreRectangle = new Rectangle(scoreRect);
		List footBallPathList = animatedFootBall.getPathList();
		// Only the newest segment, between the last two path points, is tested. Once the ball
		// counts as pocketed the test is skipped, so a throw scores at most once.
		if(footBallPathList.size() > 2 && !animatedFootBall.isBallPocketed()) {
			//check crossing Top basket net
			int list_length = footBallPathList.size();
			Point currPoint = (Point) footBallPathList.get(list_length-2);
			Point nextPoint = (Point) footBallPathList.get(list_length-1);
			Line tempLine = new Line(currPoint, nextPoint);
			// Crossing the rectangle's right line marks the top of the net and crossing its left
			// line marks the bottom. Whether these marks make a basket is decided by
			// isBallPocketed.
			Point crossPoint = CollisionDetector.getLinesIntersection(tempLine,scoreRectangle.getRightLine());
			if(crossPoint != null) {
				animatedFootBall.set_crossedTopBasketNet(true);
			}
			crossPoint = CollisionDetector.getLinesIntersection(tempLine,scoreRectangle.getLeftLine());
			if(crossPoint != null) {
				animatedFootBall.set_crossedBottomBasketNet(true);
			}
			if(animatedFootBall.isBallPocketed()) {
				moveBasket = true;
				BasketBallScoreCalc.POINT++;
			}
		}
		// A new best is stored at once. The file is overwritten with only the score's digits, in
		// the form the constructor reads back with readLine.
		if(BasketBallScoreCalc.POINT > BasketBallScoreCalc.BESTPOINTS) {
			String str = ""+BasketBallScoreCalc.POINT;
			try{
				BasketBallScoreCalc.BESTPOINTS = BasketBallScoreCalc.POINT;
				FileOutputStream fos = context.openFileOutput( "score.properties", Context.MODE_PRIVATE );
				fos.write( str.getBytes() );
				fos.close();
			}catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		// When the back button's press animation has finished, control passes to page 2 of the
		// driver.
		if(backButton.isAnimationEnded()) {
			currentDriver.moveToPage(2, null);
		}

		line.update();
		landLine.update();
		left_bnet_end.update();
		right_bnet_end.update();
		leftBasketRingEnd.update();
	}

	public void applyOnCanvas(Canvas canvas) {
		// The court image is stretched over the whole screen, whatever its aspect ratio.
		canvas.drawBitmap(basketball_court, new Rect(0, 0, basketball_court.getWidth(), basketball_court.getHeight()), 
				new Rect(0, 0, environment.getWidth(), environment.getHeight()), null);
		// The board spans from width/16 left of and width/32 above the upper rim, to width/8 +
		// width/160 right of and width/8 below the lower rim.
		canvas.drawBitmap(basket_net_board, new Rect(0, 0, basket_net_board.getWidth(), basket_net_board.getHeight()), 
				new Rect(
						left_bnet_end.getCenter().x
						- (environment.getWidth() / 16),
						left_bnet_end.getCenter().y
						- (environment.getWidth() / 32), right_bnet_end
						.getCenter().x
						+ (environment.getWidth() / 8+(environment.getWidth()/160)), right_bnet_end.getCenter().y
						+ (environment.getWidth() / 8)), null);
		Paint ballPaint = new Paint();
		if (animatedFootBall.isDisplay()) {
			// Sprites are drawn centred on their current position, using the sprite's own width
			// and height.
			canvas.drawBitmap(animatedFootBall.getSrcSprites(),
					animatedFootBall.getCurrentSnap(),
					new Rect((int) animatedFootBall.getCurrX()
							- (animatedFootBall.getWidth() / 2),
							(int) animatedFootBall.getCurrY()
							- (animatedFootBall.getHeight() / 2),
							(int) animatedFootBall.getCurrX()
							+ (animatedFootBall.getWidth() / 2),
							(int) animatedFootBall.getCurrY()
							+ (animatedFootBall.getHeight() / 2)),
					ballPaint);
		}
		//Show Ball Handle
		if (idleFootBall.isDisplay()) {
			canvas.drawBitmap(idleFootBall.getSrcSprites(),
					idleFootBall.getCurrentSnap(),
					new Rect((int) idleFootBall.getCurrX()
							- (idleFootBall.getWidth() / 2),
							(int) idleFootBall.getCurrY()
							- (idleFootBall.getHeight() / 2),
							(int) idleFootBall.getCurrX()
							+ (idleFootBall.getWidth() / 2),
							(int) idleFootBall.getCurrY()
							+ (idleFootBall.getHeight() / 2)),
							ballPaint);
			//Show preview line
			for(int index = 1;index + 2 < predictionList.size();) {
				Point previous = (Point) predictionList.get(index-1);
				Point current = (Point) predictionList.get(index);
				Paint tempPaint =  new Paint();
				tempPaint.setColor(Color.WHITE);

				canvas.drawLine(previous.x, previous.y, current.x,
						current.y, tempPaint);
				// A second pass 1 px to the left makes the preview 2 px wide.
				canvas.drawLine(previous.x-1, previous.y, current.x-1,
						current.y, tempPaint);
				if( current.y >= predictionLimit) {
					break;
				}
				index = index + 2;
			}
		}
		// The net wire and net body are drawn after the ball, so a ball passing through the rim
		// appears behind the net.
		canvas.drawBitmap(basket_net_wire, new Rect(0, 0, basket_net_wire.getWidth(), basket_net_wire.getHeight()), 
				new Rect(
						left_bnet_end.getCenter().x
						- (environment.getWidth() / 12),
						left_bnet_end.getCenter().y,
						right_bnet_end.getCenter().x
						- (basketnet_radius/2), right_bnet_end.getCenter().y), null);
		canvas.drawBitmap(basket_net, new Rect(0, 0, basket_net.getWidth(), basket_net.getHeight()), 
				new Rect(
						left_bnet_end.getCenter().x
						- (basketnet_radius / 2)-2,
						left_bnet_end.getCenter().y,right_bnet_end.getCenter().x
						+ (basketnet_radius / 2), right_bnet_end.getCenter().y), null);
		// Only the score text is drawn rotated, 90 degrees about (width/2, width/2). restore keeps
		// the rotation off the back button drawn next.
		canvas.save();
		canvas.rotate(90, environment.getWidth() / 2, environment.getWidth()
				/ 2);
		Paint textPaint =  new Paint();
		textPaint.setTextSize((environment.getWidth() / 32)+(environment.getWidth() / 64));
		textPaint.setFakeBoldText(true);
		textPaint.setColor(Color.BLACK);
		canvas.drawText(
				"Points : " + BasketBallScoreCalc.POINT + ", Best : "
						+ BasketBallScoreCalc.BESTPOINTS + ", Balls : "
						+ ballsInHand, environment.getWidth() / 10,
						environment.getWidth() / 10, textPaint);
		canvas.restore();
		Paint rectPaint = new Paint();
		rectPaint.setColor(Color.BLACK);
		// An alpha of 98 out of 255 gives a translucent dark backdrop behind the button image.
		rectPaint.setAlpha(98);
		canvas.drawRect(backButton.getRect(), rectPaint);
		Paint backPaint = new Paint();
		canvas.drawBitmap(backButtonPic,
				new Rect(0, 0, backButtonPic.getWidth(), backButtonPic.getHeight()),
				backButton.getRect(),
				backPaint);
	}

	public boolean touchEvent(MotionEvent event) {
		// Lifting the finger ends a drag. Angle and speed come from where the idle ball was
		// dragged to, then the preview is cleared and the flying ball takes over.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (isBallBeingScrolled) {
				setDegreeAndVelocity(animatedFootBall);
				isBallBeingScrolled = false;
				animatedFootBall.setDisplay(true);
				predictionList.clear();
				if(throwLines != null)
					throwLines.setDisplay(false);
				idleFootBall.setDisplay(false);
				animatedFootBall.start();
			}
		}
		// The button hit test runs for every action, not only finger lift, and uses strict bounds,
		// so a touch exactly on an edge misses.
		if(event.getX() > backButton.left && event.getY() > backButton.top &&
				event.getX() < backButton.right && event.getY() < backButton.bottom ) {
			backButton.setButtonClicked( true);
		}
		return true;
	}

	public boolean onDown(MotionEvent e) {
		return true;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return true;
	}

	public void onLongPress(MotionEvent e) {
	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// Drags are accepted only while no ball is in flight.
		if (!animatedFootBall.isDisplay()) {
			// A drag starts if the gesture's first touch lies within one ball size plus 2 px of
			// the handle, or the current touch lies in a slightly smaller box around it.
			if ((e1.getX() > (ballHandlePoint.x - idleFootBall.getWidth() - 2)
					&& e1.getX() < (ballHandlePoint.x + idleFootBall.getWidth() + 2)
					&& e1.getY() > (ballHandlePoint.y - idleFootBall.getHeight() - 2) && e1
						.getY() < (ballHandlePoint.y + idleFootBall.getHeight() + 2))
						|| (e2.getX() > (ballHandlePoint.x
								- idleFootBall.getWidth() - 2)
								&& e2.getX() < (ballHandlePoint.x
										+ idleFootBall.getWidth() - 2)
										&& e2.getY() > (ballHandlePoint.y - idleFootBall
												.getHeight() + 2) && e2.getY() < (ballHandlePoint.y + idleFootBall
														.getHeight() - 2))) {
				isBallBeingScrolled = true;
			}
			if (isBallBeingScrolled) {
				// The ball follows the finger only while the offset point stays within
				// centerAreaDist (330 px at width 1080) of the handle on each axis. Outside that
				// square the ball stays where it last was.
				int centerAreaDist = (environment.getWidth() / 32) * 10;
				int radius = (environment.getWidth() / 16);
				if ((e2.getX() + radius <= ballHandlePoint.x + centerAreaDist)
						&& (e2.getY() + radius <= ballHandlePoint.y
						+ centerAreaDist)
						&& (e2.getX() + radius >= ballHandlePoint.x
						- centerAreaDist)
						&& (e2.getY() + radius >= ballHandlePoint.y
						- centerAreaDist)) {
					// setLocation changes the passed event itself, moving it radius px (67 at
					// width 1080) right and down. The ball, throw lines and target start all use
					// this shifted point.
					e2.setLocation(e2.getX() + radius, e2.getY() + radius);
					Point limitPoint = new Point((int) e2.getX(), (int) e2
							.getY());
					// Both throw lines run from the shifted point to spots radius/2 either side of
					// the handle.
					Point leftPoint = new Point(ballHandlePoint.x - radius / 2,
							ballHandlePoint.y);
					Point rightPoint = new Point(ballHandlePoint.x + radius / 2,
							ballHandlePoint.y);
					Line leftLine = new Line(limitPoint, leftPoint);
					Line rightLine = new Line(limitPoint, rightPoint);
					throwLines = new ThrowLines(leftLine, rightLine);
					throwLines.setDisplay(true);
					idleFootBall.setCurrPosition(e2.getX(), e2.getY());

					animatedFootBall.setTargetStartX((int) e2.getY());
					animatedFootBall.setTargetStartY((int) e2.getX());
					// The prediction uses the same formulas as setDegreeAndVelocity, so the
					// preview matches the launch the finger lift would give.
					predictionList = animatedFootBall.getPredictedThrow(getPredictedDegree(), getPredictedVelocity());
				}
			}
		}
		return true;
	}

	public void onShowPress(MotionEvent e) {
	}

	public boolean onSingleTapUp(MotionEvent e) {
		return true;
	}

	public boolean isFinished() {
		return finish;
	}

	/**
	 * Speed is three quarters of the pull distance. Example: handle (330, 330), ball at (270,
	 * 250): the offsets are 60 and 80, the distance is 100, and the speed is 75.
	 */
	private double getPredictedVelocity() {
		int ballXPoint = (int) idleFootBall.getCurrX();
		int ballYPoint = (int) idleFootBall.getCurrY();

		int firstX = ballHandlePoint.x;
		int firstY = ballHandlePoint.y;

		firstY = firstY - ballYPoint;
		firstX = firstX - ballXPoint;
		double pullDistance = Math.sqrt(firstX * firstX + firstY * firstY);

		return pullDistance * 3 / 4;
	}

	/**
	 * atan2 takes the x offset first, so the angle is measured from the y axis. For offsets 60 and
	 * 80 it gives about 36.87 degrees; an undragged ball gives 0.
	 */
	private double getPredictedDegree() {
		int ballXPoint = (int) idleFootBall.getCurrX();
		int ballYPoint = (int) idleFootBall.getCurrY();

		int firstX = ballHandlePoint.x;
		int firstY = ballHandlePoint.y;

		firstY = firstY - ballYPoint;
		firstX = firstX - ballXPoint;
		double predictedMaxDegree = Math.atan2(firstX, firstY);
		predictedMaxDegree = Math.toDegrees(predictedMaxDegree);
		return predictedMaxDegree;
	}

	/**
	 * Applies the same angle and speed formulas as the two methods above, but to the ball about to
	 * fly, reading the idle ball's last dragged position.
	 */
	private void setDegreeAndVelocity(AnimatedGravityBall ball) {
		int ballXPoint = (int) idleFootBall.getCurrX();
		int ballYPoint = (int) idleFootBall.getCurrY();

		int firstX = ballHandlePoint.x;
		int firstY = ballHandlePoint.y;

		firstY = firstY - ballYPoint;
		firstX = firstX - ballXPoint;
		double pullDistance = Math.sqrt(firstX * firstX + firstY * firstY);
		double maxDegree = Math.atan2(firstX, firstY);
		maxDegree = Math.toDegrees(maxDegree);

		ball.setDegree(maxDegree);

		ball.setVelocity(pullDistance * 3 / 4);
	}

	/**
	 * The result is in [0, limit). Random.nextInt throws IllegalArgumentException when limit is
	 * zero or negative.
	 */
	private int getRandomNumber(int limit) {
		Random r = new Random();
		return r.nextInt(limit);
	}

	/**
	 * The result is in [start, end), for example [270, 849) at width 1080. An empty or reversed
	 * range returns start instead of throwing.
	 */
	private int getRandomNumber(int start, int end) {
		if (end <= start) {
			return start;
		}
		Random r = new Random();
		return r.nextInt(end - start) + start;
	}

	/**
	 * Returns the ad given to setInterstitialAd, or null until one is set.
	 */
	public InterstitialAd getInterstitialAd() {
		return interstitialAd;
	}

	public void setInterstitialAd(InterstitialAd interstitialAd) {
		this.interstitialAd = interstitialAd;
	}

}
