/*
 * Three mutable static ints shared program-wide: POINT and BESTPOINTS start at 0, and
 * MAX_BALLS_PER_GAME starts at 20.
 */
package my.evlero.math.helper;

public class BasketBallScoreCalc 
{
	
	public static int POINT = 0;
	public static int BESTPOINTS = 0;
	public static int MAX_BALLS_PER_GAME = 20;
	
}
