package my.evlero.snake.pojos;

/**
 * The ball a Slider plays against; Slider.moveToBottom takes it but uses none of its members.
 */
public class Ball {
}
