package DranoLin;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Follows the cursor over the game's panel and answers its position in world coordinates.
 */
public class Mouse extends MouseMotionAdapter {

	public static final Mouse theMouse = new Mouse();

	/**
	 * The cursor in world coordinates, {0, 0} until it moves.
	 */
	private volatile double[] myPosition = {0, 0};

	public double[] getPosition() {
		return myPosition;
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		// The panel shows the whole view, with y upwards.
		Component panel = e.getComponent();
		double x = GameEngine.LEFT + (GameEngine.RIGHT - GameEngine.LEFT) * e.getX() / panel.getWidth();
		double y = GameEngine.TOP - (GameEngine.TOP - GameEngine.BOTTOM) * e.getY() / panel.getHeight();
		myPosition = new double[] {x, y};
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		mouseMoved(e);
	}

}
