/*
 * Base for game shapes: it carries a collision repeat counter that each update() call lowers by
 * one, stopping at zero.
 */
package my.evlero.snake.pojos;

public class Shape {
    private int _collideRepeat = 0;

    public void update()
    {
        if (_collideRepeat>0)
        {
            _collideRepeat--;
        }
    }

    public int get_collideRepeat() {
        return _collideRepeat;
    }

    public void set_collideRepeat(int _collideRepeat) {
        this._collideRepeat = _collideRepeat;
    }
}
