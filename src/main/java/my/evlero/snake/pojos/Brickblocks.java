/*
 * Builds a grid of bricks sized from the Environment into a list; a null environment leaves it
 * empty, and each call appends a full grid again.
 */
package my.evlero.snake.pojos;

import java.util.ArrayList;
import java.util.List;

public class Brickblocks {

	Environment environment = null;
	List<Brick> brickList = null;

	public Brickblocks(Environment environment) {
		this.environment = environment;
		brickList = new ArrayList<Brick>();
	}

	public void initializeBrick() {

		if (environment == null) {

		} else {
			
			int width = environment.getWidth() - 10;
			int height = environment.getHeight() / 2 - 10;
			Brick brick = null;
			// For a 1090 by 1000 environment, columns step by 216 from 18 and rows by 98 from 10
			// below 409, giving 5 by 5 bricks of 135 by 61.
			for (int i = 8 + 10; i < (8 + 10 + width); i = i + (width / 5)) {
				for (int j = 10; j < (10 + height - 10 - (height / 6)); j = j
						+ (height / 5)) {
					brick = new Brick();
					brick.setCurrLeft(i);
					brick.setCurrTop(j);
					brick.setWidth(width / 8);
					brick.setHeight(height / 8);
					brickList.add(brick);
				}
			}
		}

	}

	public List<Brick> getBrickList() {
		return brickList;
	}

}
