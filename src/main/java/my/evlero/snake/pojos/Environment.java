/*
 * Holds the screen size in use and the first size seen, with -1 marking an unset value.
 */
package my.evlero.snake.pojos;

public class Environment {
	private int width = -1;
	private int height = -1;
	
	private int prevWidth = -1;
	private int prevHeight = -1;

	public Environment() {
		this.prevWidth = -1;
		this.prevHeight = -1;
		this.width = -1;
		this.height = -1;
	}
	
	
	/**
	 * Arguments come height before width, each pair in prev then current order.
	 */
	public Environment(int prevHeight, int prevWidth, int height, int width) {
		this.prevHeight = prevHeight;
		this.prevWidth = prevWidth;
		this.height = height;
		this.width = width;
		
		adjustEnvSize();
	}
	
	public int getPrevHeight() {
		return prevHeight;
	}
	public void setPrevHeight(int prevHeight) {
		this.prevHeight = prevHeight;
	}
	public int getPrevWidth() {
		return prevWidth;
	}
	public void setPrevWidth(int prevWidth) {
		this.prevWidth = prevWidth;
	}
	
	
	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		// The first height set while prevHeight is still -1 is also recorded as prevHeight; later
		// calls change only height.
		if (prevHeight == -1) {
			this.setPrevHeight(height);
		}

		this.height = height;
		
		adjustEnvSize();
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		// Same rule as setHeight, applied to width.
		if (prevWidth == -1) {
			this.setPrevWidth(width);
		}

		this.width = width;

		
		adjustEnvSize();
	}

	public void setSize(int prevHeight, int prevWidth, int height, int width) {
		// Sets all four values directly, with no -1 check.
		this.prevHeight = prevHeight;
		this.prevWidth = prevWidth;
		this.height = height;
		this.width = width;
		
		adjustEnvSize();
	}
	
	
	private void adjustEnvSize() {
		int prevWidth=getWidth();
		int prevHeight=getHeight();
	}
}
