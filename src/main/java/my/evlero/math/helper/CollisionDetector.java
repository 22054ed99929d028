/*
 * Mostly static geometry helpers for 2D collision tests on Android Point, PointF and Rect values
 * and on the program's Line, Circle and Rectangle types. getCircleLineIntersectionPoint solves the
 * circle-line quadratic on the infinite line. getLineCirclePoint returns the first root that falls
 * inside the segment's bounding box. getLineCircleCollision and getLineCirclePointMine use
 * getLineCirclePoint as a gate before returning points from their own formulas. The rectangle
 * tests run getLineCirclePoint on each edge and return the first hit with a side label, while the
 * remaining methods compute line intersections, angles, lengths and interpolated points, with most
 * point results truncated to int coordinates.
 */
package my.evlero.math.helper;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import com.alpsvrikh.karthickd.basketball.hit.SnakePanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import my.evlero.snake.pojos.Circle;
import my.evlero.snake.pojos.Line;
import my.evlero.snake.pojos.Rectangle;

public class CollisionDetector 
{
    
    /**
     * Demo with segment (10,12)-(20,22) and a circle at (80,80) of radius 7. disc works out to
     * about 0.235, so it prints two points, (74,76) and (83,85), both on the extension beyond
     * (20,22).
     */
    public static void main(String arg[])
    {
        Point p1 = new Point();
        p1.set(10, 12);
        
        Point p2 = new Point();
        p2.set(20, 22);
        
        Point c = new Point();
        c.set(80, 80);
        
       List<Point> intersections = getCircleLineIntersectionPoint(p1, p2, c, 7);
        
        for(int i = 0 ; i < intersections.size(); i ++)
        {
            Point p = intersections.get(i);
            System.out.println(" --> X= "+p.x + " ,Y= "+ p.y);
        }
        
        
    }
    
    
    /**
     * Calculates the intersection of a circle and a segmentline.
     * @param pointLeftOfLine - The left point of a normal horizontal line or top point of a normal vertical line.
     * @param pointRightOfLine - The right point or bottom point.
     * @param circleCenterPoint - Centerpoint of the circle.
     * @param c_radius - radius of circle.
     * @return The one or two intersection points on the line. Ensure the returned list isnt empty by calling list.isEmpty()
     */
    public static List<Point> getCircleLineIntersectionPoint(Point pointLeftOfLine, Point pointRightOfLine, Point circleCenterPoint, float c_radius) 
    {
        // ba is the line direction and ca runs from the first point to the centre. Points are
        // taken as pointLeftOfLine - s·ba, which turns |ca + s·ba| = r into s² + 2·pBy2·s + q = 0.
        float baX = pointRightOfLine.x - pointLeftOfLine.x;
        float baY = pointRightOfLine.y - pointLeftOfLine.y;
        float caX = circleCenterPoint.x - pointLeftOfLine.x;
        float caY = circleCenterPoint.y - pointLeftOfLine.y;
        
        float a = baX * baX + baY * baY;
        float bBy2 = baX * caX + baY * caY;
        float c = caX * caX + caY * caY - c_radius * c_radius;
        
        float pBy2 = bBy2 / a;
        float q = c / a;
        
        // disc is the quarter-discriminant of that equation, and its roots are s = -pBy2 ±
        // sqrt(disc).
        float disc = pBy2 * pBy2 - q;
        
        // emptyList, singletonList and Arrays.asList all give fixed-size lists, so callers can't
        // add to the result.
        List<Point> collisionPoints;
        
        if(disc < 0.0){
            /* "No collision possible" */
            collisionPoints = Collections.emptyList();
        }else{
            // if disc == 0 only the tangent point is used
            float tmpSqrt = (float) Math.sqrt(disc);
            // Neither root is checked against the segment's ends, so points on the extended line
            // are returned as well. Coordinates are truncated to int.
            float abScalingFactor1 = -pBy2 + tmpSqrt;
            float abScalingFactor2 = -pBy2 - tmpSqrt;
            
            Point p1 = new Point(
            		(int)(pointLeftOfLine.x - baX * abScalingFactor1)
                   ,(int)(pointLeftOfLine.y - abScalingFactor1 * baY)
            );
            
            
            // Exact float equality: only a disc of exactly zero gives one point. A tiny positive
            // disc gives two points that may truncate to the same coordinates.
            if (disc == 0) 
            { // abScalingFactor1 == abScalingFactor2
                collisionPoints = Collections.singletonList(p1);
            }else{
                Point p2 = new Point((int)(pointLeftOfLine.x - baX * abScalingFactor2), (int)(pointLeftOfLine.y - baY * abScalingFactor2));
                collisionPoints = Arrays.asList(p1, p2);
            }
        }
        
        return collisionPoints;
        
    }
    
    
    
    /**
     * Solves A·t² + B·t + C = 0 for point = (x1,y1) + t·(a,b) and returns the first root, smaller
     * t first, that lands inside the endpoints' bounding box. The result is truncated to int.
     */
    public static Point getLineCirclePoint (double x1, double y1, double x2, double y2, double x3, double y3, double r) 
    {
        double x, y;
        double a=x2-x1;
        double b=y2-y1;
        double c=x1-x3;
        double d=y1-y3;
        
        // quadratic equation t^2(a^2+b^2)+2t(ac+bd)+c^2+d^2-r^2 = 0
        double A = Math.pow(a, 2) + Math.pow(b, 2);
        double B = 2*(a*c+b*d);
        double C = Math.pow(c, 2) + Math.pow(d, 2) - Math.pow(r, 2);
        
         double D = Math.pow(B, 2) - (4*A*C);
        
        if(D >= 0){
            int sign = -1;
            // With sign -1, t is the negated smaller root, and x1 + sign·a·t undoes the negation.
            // Example: segment (0,0)-(10,0), centre (5,0), r 3 gives A=100, B=-100, C=16, D=3600
            // and t=-0.2, so the point is (2,0) and is returned.
            double t = (-B*sign + Math.sqrt(D))/(2*A);
            Point p=new Point();
            x = x1 + sign*a*t;
            y = y1 + sign*b*t;
            
            p.set((int)x, (int)y);
            // The box test uses the truncated point. The same Point object is reset for the second
            // root.
            if((p.x >= Math.min(x1, x2)) && (p.x <= Math.max(x1, x2))  &&
               (p.y >= Math.min(y1, y2)) && (p.y <= Math.max(y1, y2))
        
               )
            {
         
                return p;
            }
            
            // Larger root: in the example t = 0.8, which gives (8,0).
            sign = 1;
             t = (-B*sign + Math.sqrt(D))/(2*A);
             x = x1 + sign*a*t;
             y = y1 + sign*b*t;
            
            p.set((int)x, (int)y);
            if((p.x >= Math.min(x1, x2)) && (p.x <= Math.max(x1, x2))&&(p.y >= Math.min(y1, y2)) && (p.y <= Math.max(y1, y2))
               
                )
            {
                return p;
            }
            
        }
            // Null when D is negative, meaning the line misses the circle, or when neither root
            // lands inside the box.
            return null;
    }
    
    
  /**
   * Same computation as the double overload, on Point coordinates with an int radius. The list and
   * rectangle methods below call this version.
   */
  public static Point getLineCirclePoint(Point p1, Point p2, Point c, int radius) 
    {
        double x1 = p1.x;
        double y1 = p1.y;
        double x2 = p2.x;
        double y2 = p2.y;
        double x3 = c.x;
        double y3 = c.y;
        double r = radius;
        
        double x, y;
        double a=x2-x1;
        double b=y2-y1;
        double cValue=x1-x3;
        double d=y1-y3;
        
        // quadratic equation t^2(a^2+b^2)+2t(a*cValue+bd)+cValue^2+d^2-r^2 = 0
        double A = Math.pow(a, 2) + Math.pow(b, 2);
        double B = 2*(a*cValue+b*d);
        double C = Math.pow(cValue, 2) + Math.pow(d, 2) - Math.pow(r, 2);
        
         double D = Math.pow(B, 2) - (4*A*C);
        
        if(D >= 0){
                int sign = -1;
                double t = (-B*sign + Math.sqrt(D))/(2*A);
                Point p=new Point();
                x = (x1 + sign*a*t);
                y = y1 + sign*b*t;

                p.set((int)x, (int)y);
                if((p.x >= Math.min(x1, x2)) && (p.x <= Math.max(x1, x2)) && (p.y >= Math.min(y1, y2)) && (p.y <= Math.max(y1, y2))
        
                   )
                {
                    return p;
                }

                sign = 1;
                 t = (-B*sign + Math.sqrt(D))/(2*A);
                 x = x1 + sign*a*t;
                 y = y1 + sign*b*t;

                p.set((int)x, (int)y);
                if(
                		(p.x >= Math.min(x1, x2)) && (p.x <= Math.max(x1, x2))
                		&&
                		(p.y >= Math.min(y1, y2)) && (p.y <= Math.max(y1, y2))

                  )
                {
                    return p;
                }
            
        }
        
            return null;
    }
    
   /**
    * Returns the infinite-line points from getCircleLineIntersectionPoint only when
    * getLineCirclePoint finds a root inside the segment's box, otherwise null. Only one root has
    * to pass, so the list can still hold a point beyond the segment's ends.
    */
   public static List getLineCircleCollision(Point p1, Point p2, Point c, int radius)
   {
	   List l = getCircleLineIntersectionPoint( p1,  p2,  c,  radius);
	   Point p = getLineCirclePoint(p1,p2,c,radius);
	   
	   
	   if(p != null)
		 return l;
	   else
		   return null;
   }
    
    
    
/**
 * Moves the centre to the origin. a is then the cross product of the endpoints, b1 the squared
 * length, and D = r²·b1 - a² decides the case. Only D > 0 yields points, so a tangent line returns
 * an empty list.
 */
public static List getLineCirclePointMine(Point p1, Point p2, Point c, int r)
{
	 double x0,y0,x1,y1,cx,cy;
	x0 = p1.x;
	y0 = p1.y;
	
	x1 = p2.x;
	y1 = p2.y;
	
	cx = c.x;
	cy = c.y;
	
	// translate so the circle centre is the origin
	x0=(x0-cx);
	y0 = (y0-cy);
	
	
	x1 = (x1 - cx);
	y1 = (y1 -cy);
	
	//2D line
	double dx = x1-x0;
	double dy = y1-y0;
	
	double a = x0*y1 - x1*y0;
	double b1 = Math.sqrt(dx*dx+dy*dy)*Math.sqrt(dx*dx+dy*dy);
	
	double D = r*r*b1 - a*a;
	
	double x = 0,y = 0,x2=0,y2=0;
	List list = new ArrayList();
	if(D > 0)
	{
		x =  a*dy;
		// (dy < 0 ? -1 : 1) is the sign of dy, with 0 counted as positive. Example: segment
		// (0,0)-(10,0), centre (5,0), r 3 gives a = 0, b1 = 100, D = 900 and x roots 3 and -3 with
		// y = 0, which become (8,0) and (2,0) after translating back.
		x = x + (dy < 0 ? -1 : 1)*dx*Math.sqrt(D);
		x = x/b1;
		
		// x1 is reused for the second x root; its endpoint value has already gone into dx and a.
		x1 =  a*dy;
		x1 = x1 - (dy < 0 ? -1 : 1)*dx*Math.sqrt(D);
		x1 = x1/b1;
		
		y = -a*dx;
		y = y + Math.abs(dy)*Math.sqrt(D);
		y = y/b1;
		
		y2 = -a*dx;
		y2 = y2 - Math.abs(dy)*Math.sqrt(D);
		y2 = y2/b1;
		
		x=(x+cx);
		
		x2=(x1+cx);
		
		y=(y+cy);
		y2=(y2+cy);
		
		Point firstPoint = new Point();
		firstPoint.set((int)x, (int)y);
		
		Point secondPoint = new Point();
		secondPoint.set((int)x2, (int)y2);
		
		
		// Points are kept only if getLineCirclePoint finds a hit inside the segment's box. The
		// second point is skipped when it equals the first before truncation.
		if(getLineCirclePoint(p1, p2, c, r) != null)
		{
			list.add(firstPoint);
			
			if(x!=x2||y!=y2)
			list.add(secondPoint);
		}
	}
	
	// Empty list, never null, when there is no hit.
	return list;
}


/*
 * Finds the intersection of two lines from their slopes.
 * The point is returned only if it lies inside both given lines.
*/
public static Point getLinesIntersection(Line line1, Line line2)
{
    // Only point1 supplies each line's intercept. point2's x is read only to spot a vertical line,
    // and point2's y is used only in the bounds checks.
    double x1 = line1.getPoint1().x;
    double y1 = line1.getPoint1().y;
    double x2 = line1.getPoint2().x;

    double x3 = line2.getPoint1().x;
    double y3 = line2.getPoint1().y;
    double x4 = line2.getPoint2().x;

    // shift the x of a vertical line by one
    double px1 = (x1 - x2 == 0) ? x1 + 1 : x1;
    double px3 = (x3 - x4 == 0) ? x3 + 1 : x3;

    double slope1 = line1.getSlope();
    double intercept1 = y1 - px1*slope1;
    double slope2 = line2.getSlope();
    double intercept2 = y3 - px3*slope2;

    double slopeDiff = slope1 - slope2;
    // Exactly equal slopes mean the lines never cross at one point; SnakePanel.test2 is set and
    // null is returned.
    if(slopeDiff == 0)
    {
        SnakePanel.test2 = "NOT HIT";
        return null;
    }

    // x is truncated before y is computed from line1. Example: slopes 1 and -1 with intercepts 0
    // and 10 give slopeDiff 2, x = (10 - 0)/2 = 5 and y = 5.
    int x = (int)((intercept2 - intercept1)/slopeDiff);
    int y = (int)(slope1*x + intercept1);

    // Each check accepts the coordinate between a line's endpoints in either order, ends included.
    // All four checks must pass, so a crossing past either segment's end gives null.
    boolean insideLine1X = (line1.getPoint1().x >= line1.getPoint2().x)
            ? (x <= line1.getPoint1().x && x >= line1.getPoint2().x)
            : (x >= line1.getPoint1().x && x <= line1.getPoint2().x);
    boolean insideLine1Y = (line1.getPoint1().y >= line1.getPoint2().y)
            ? (y <= line1.getPoint1().y && y >= line1.getPoint2().y)
            : (y >= line1.getPoint1().y && y <= line1.getPoint2().y);
    boolean insideLine2X = (line2.getPoint1().x >= line2.getPoint2().x)
            ? (x <= line2.getPoint1().x && x >= line2.getPoint2().x)
            : (x >= line2.getPoint1().x && x <= line2.getPoint2().x);
    boolean insideLine2Y = (line2.getPoint1().y >= line2.getPoint2().y)
            ? (y <= line2.getPoint1().y && y >= line2.getPoint2().y)
            : (y >= line2.getPoint1().y && y <= line2.getPoint2().y);

    if(insideLine1X && insideLine2X && insideLine1Y && insideLine2Y)
        return new Point(x, y);
    return null;
}


/*
 * Find the cartesian co-ordinates of two infinite lines intersecting.
 * Returns null for parallel lines.
*/

public Point getLineIntersection(Line line1,Line line2)
{
    // Unlike the other helpers this is an instance method, and it does no bounds check. Example:
    // (0,0)-(10,10) and (0,10)-(10,0) give denominator -200 and px = py = -1000/-200 = 5, so the
    // result is (5,5).
    Point inter = new Point();
    
    double x1 = line1.getPoint1().x;
    double y1 = line1.getPoint1().y;
    double x2 = line1.getPoint2().x;
    double y2 = line1.getPoint2().y;

    double x3 = line2.getPoint1().x;
    double y3 = line2.getPoint1().y;
    double x4 = line2.getPoint2().x;
    double y4 = line2.getPoint2().y;

    // A zero denominator means the lines are parallel or coincident.
    if((((x1 - x2)*(y3 - y4)) - ((y1 - y2)*(x3 - x4))) == 0)
        return null;

    double px =  (((x1*y2 - y1*x2) * (x3 - x4)) - ((x1 - x2) * (x3*y4 - y3*x4)))/(((x1 - x2)*(y3 - y4)) - ((y1 - y2)*(x3 - x4)));
    double py = (((x1*y2 - y1*x2) * (y3 - y4)) - ((y1 - y2) * (x3*y4 - y3*x4)))/(((x1 - x2)*(y3 - y4)) - ((y1 - y2)*(x3 - x4)));
   
    inter.set((int)px, (int)py);    
    return inter;

}

    
    public static int getCollideAngleBwLines(Line line1, Line line2)
    {
    	// Directions in radians, each from point2 toward point1. Their difference is cast to int,
    	// truncating toward zero, so 1.57 becomes 1 and the result lies between -6 and 6.
    	double m1 = Math.atan2(line1.getPoint1().y - line1.getPoint2().y, line1.getPoint1().x - line1.getPoint2().x);
    	double m2 = Math.atan2(line2.getPoint1().y - line2.getPoint2().y, line2.getPoint1().x - line2.getPoint2().x);
    	
    	 double theta = m1 - m2;
    	
    	
    	return (int) theta;
    }
    
    public static  double getAngleOfLine(Line line)
    {
    	return getAngleOfLine(line.getPoint1(), line.getPoint2());
    }


    
    public static  double getAngleOfLine(Point p1 , Point p2)
    {
    	
    	int x1 = p1.x;
    	int y1 = p1.y;
    	
    	int x2 = p2.x;
    	int y2 = p2.y;
    	
    	double y = y2 - y1;
    	double x = x2 - x1;
    	
    	if(y == 0)
    		y = 0.01;
    	if(x == 0)
    		x = 0.01;
    	
    	// atan2 gets (x, y) in that order, so the angle in degrees runs from the +y axis toward
    	// +x, within -180..180. Because zero deltas become 0.01, (0,0)→(10,0) gives about 89.94,
    	// (0,0)→(0,10) about 0.06, and equal points give 45.
    	double angle = Math.atan2(x,y);
    	angle = Math.toDegrees(angle);
    	
    	return angle;
    }
    
    
    public static  double getAngleOfLine(PointF p1 , PointF p2)
    {
    	
    	float x1 = p1.x;
    	float y1 = p1.y;
    	
    	float x2 = p2.x;
    	float y2 = p2.y;
    	
    	double y = y2 - y1;
    	double x = x2 - x1;
    	
    	if(y == 0)
    		y = 0.01;
    	if(x == 0)
    		x = 0.01;
    	
    	// Same axis order and 0.01 substitution as the Point version.
    	double angle = Math.atan2(x,y);
    	angle = Math.toDegrees(angle);
    	
    	return angle;
    }
    
    
    /*
     * Returns null if the circles are too far apart to touch or one lies wholly inside the other,
     * otherwise the two intersection points of the circles.
     * */
    public static List getCirclesCollision(Circle c1,Circle c2)
    {
    	
    	int d = c2.getCenter().x - c1.getCenter().x;
    	int e = c2.getCenter().y - c1.getCenter().y;
    	
    	double dist = Math.sqrt(d*d + e*e);
    	
    	// Circles that just touch, where dist equals the sum or difference of the radii, pass this
    	// test and can give r = 0, so the list then holds two equal points.
    	if(dist > c1.getRadius() + c2.getRadius() || dist < Math.abs(c1.getRadius() - c2.getRadius()))
    		return null;
    	
    	double baseDistance=0,r=0, xn=0,yn=0, x3=0,y3=0;
    	// Example: centres (0,0) and (8,0), both radius 5: baseDistance is 4, the base point (4,0),
    	// r is 0.375, giving (4,3) and (4,-3).
    	baseDistance = (c1.getRadius()*c1.getRadius() - c2.getRadius()*c2.getRadius() + dist*dist) / (2.0*dist);
    	// (xn, yn) lies on the centre line at baseDistance from c1's centre, where the common
    	// chord crosses it.
    	xn = c1.getCenter().x + d * baseDistance / dist;
    	yn = c1.getCenter().y + e * baseDistance / dist;
    	// Two equal circles on one centre divide by zero.
    	r = Math.sqrt(c1.getRadius()*c1.getRadius() - baseDistance*baseDistance) / dist;

    	// The perpendicular (-e, d) has length dist, so scaling it by r gives the half-chord.
    	// Adding and subtracting that offset yields the two points, so the list always holds
    	// exactly two Points.
    	x3 = xn + (0 - e) * r;
    	y3 = yn + d * r;

    	List l = new ArrayList();
    	Point p1 = new Point();

    	p1.set((int)x3, (int)y3);

    	l.add(p1);

    	x3 = xn - (0 - e) * r;
    	y3 = yn - d * r;

    	Point p2 = new Point();
    	p2.set((int)x3, (int)y3);

    	l.add(p2);
    	
    	return l;
    }



    
    /**
     * pass line to the method whose interpolation point is needed to be calculated, and distance from startPoint
     * this method does not check whether distance is within the bounds of the line
     * if distance is passed as -1, the point at twice the length of the line is returned
     * @param l
     * @param d
     * @return : Interpolated point at distance 'd' from point1 of line 'l' 
     */
    public static Point getInterpolationByDistance(Line l, double d)
    {
    	double d1 = 0;
    	double per_A = 0;
    	Point p1 = l.getPoint1();
    	Point p2 = l.getPoint2();
    	Point curPos = new Point();
    	
    	double dX = 0;
    	double dY = 0;
    	
    	// The length is truncated to int. For (0,0)-(3,3) the length 4.24 counts as 4, so d = 4
    	// lands on (3,3).
    	d1 = getLengthOfLine(l);
    	
    	per_A = d/d1;
    	
    	// Checked after the division, so it overrides whatever d/d1 gave.
    	if(d == -1)
			per_A = 2;
    	
	    	
    	// Linear blend: per_A 0 gives point1, 1 gives point2, and larger values extrapolate past
    	// point2. For example, (0,0)-(10,0) with d = 4 gives per_A 0.4 and (4,0).
    	dX = p2.x*per_A + p1.x*(1 - per_A);
    	dY = p2.y*per_A + p1.y*(1 - per_A);
    	
    	curPos.set((int)dX,(int)dY);
		
    	return curPos;
    }
    
    /*
     * pass two lines to find the angle of intersection between the lines
     * */
    public static double angleBetween2Lines(Line line1, Line line2)
    {
        // Radians, not normalised, so the difference lies in (-2π, 2π). Example: (0,0)-(10,0)
        // gives π and (0,0)-(0,10) gives -π/2, a difference of about 4.71.
        double angle1 = Math.atan2(line1.getPoint1().y - line1.getPoint2().y,line1.getPoint1().x - line1.getPoint2().x);
        double angle2 = Math.atan2(line2.getPoint1().y - line2.getPoint2().y,line2.getPoint1().x - line2.getPoint2().x);
        return angle1-angle2;
    }
    
    /*
     * returns the slope of the first line
     * */
    public static double anglebwLines(Line line1, Line line2)
    {
    	double m1 = line1.getSlope();
    	line2.getSlope();
    	
    	return m1;
    }
    
    /**
     * returns the length of a line
     * @param line
     * @return : length
     */
    public static int getLengthOfLine(Line line)
    {
    	
    	Point p1 = line.getPoint1();
    	Point p2 = line.getPoint2();
    	
    	int x = p1.x - p2.x;
    	int y = p1.y - p2.y;
    	int d;
    	
    	// Truncated toward zero: (0,0)-(3,4) gives 5, (0,0)-(1,1) gives 1.
    	d = (int)Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
    	
    	return d;
    }
    
    
    public static List getRectCirclePoint(Rect rect , Point c ,int r)
    {
    	int x0,y0,x1,y1;    	
    	x0 = rect.left;
    	y0 = rect.top;
    	
    	x1 = rect.right;
    	y1 = rect.bottom;
        
    	Point p1 = new Point();p1.set(x0, y0);
    	Point p2 = new Point();p2.set(x1, y0);
    	Point p3 = new Point();p3.set(x0, y1);
    	Point p4 = new Point();p4.set(x1, y1);
    
    	
    	// All four edges are tested first. The result is a raw list with the Point at index 0 and
    	// a side label String at index 1 for the first hit in the order top, left, bottom, right.
    	// A circle crossing two edges reports only the earlier one, and no hit returns null.
    	Point topHit = getLineCirclePoint(p1,p2,c,r);
    	Point leftHit = getLineCirclePoint(p1,p3,c,r);
    	Point bottomHit = getLineCirclePoint(p3,p4,c,r);
    	Point rightHit = getLineCirclePoint(p2,p4,c,r);
    	
    	List l = new ArrayList();
    	
    	if(topHit != null)
    		 {l.add(topHit);l.add("TOPHIT");return l;}
    	else if(leftHit != null)
    		 {l.add(leftHit);l.add("LEFTHIT");return l;}
    	else if(bottomHit != null)
		 	 {l.add(bottomHit);l.add("BOTTOMHIT");return l;}
    	else if(rightHit != null)
		 	{l.add(rightHit);l.add("RIGHTHIT");return l;}
    	else 
    		return null;
    }
    
    
    public static List getRectCircleCollision(Rectangle rectangle , Point c ,int r)
    {
    	// Same order, labels and null result as getRectCirclePoint, but the edges come from the
    	// Rectangle's line getters.
    	Point topHit = getLineCirclePoint(rectangle.getTopLine().getPoint1(),rectangle.getTopLine().getPoint2(),c,r);
    	Point leftHit = getLineCirclePoint(rectangle.getLeftLine().getPoint1(),rectangle.getLeftLine().getPoint2(),c,r);
    	Point bottomHit = getLineCirclePoint(rectangle.getBottomLine().getPoint1(),rectangle.getBottomLine().getPoint2(),c,r);
    	Point rightHit = getLineCirclePoint(rectangle.getRightLine().getPoint1(),rectangle.getRightLine().getPoint2(),c,r);
    	
    	List l = new ArrayList();
    	
    	if(topHit != null)
    		 {l.add(topHit);l.add("TOPHIT");return l;}
    	else if(leftHit != null)
    		 {l.add(leftHit);l.add("LEFTHIT");return l;}
    	else if(bottomHit != null)
		 	 {l.add(bottomHit);l.add("BOTTOMHIT");return l;}
    	else if(rightHit != null)
		 	{l.add(rightHit);l.add("RIGHTHIT");return l;}
    	else 
    		return null;
    }
    
    
    public static List getCirclesIntersection(Circle c1, Circle c2)
    {
    	return null;
    }
    
}
