package DranoLin;

import java.util.ArrayList;
import java.util.List;

import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLAutoDrawable;
import com.jogamp.opengl.GLEventListener;

/**
 * Runs the scene under a root object: each frame every object is updated with the seconds since
 * the last frame, then drawn, parents before children.
 */
public class GameEngine implements GLEventListener {

	/**
	 * The world coordinates that the view shows.
	 */
	public static final double LEFT = -30;
	public static final double RIGHT = 30;
	public static final double BOTTOM = -20;
	public static final double TOP = 20;

	private GameObject myRoot;
	private long myStartTime;
	private long myLastTime;

	public GameEngine(GameObject root) {
		myRoot = root;
	}

	/**
	 * Milliseconds since the game started.
	 */
	public long getRunningTime() {
		return System.currentTimeMillis() - myStartTime;
	}

	@Override
	public void init(GLAutoDrawable drawable) {
		GL2 gl = drawable.getGL().getGL2();
		gl.glClearColor(0.95f, 0.95f, 0.9f, 1);
		// Colours are RGBA: a see-through fill lets the outlines below it show.
		gl.glEnable(GL.GL_BLEND);
		gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
		myStartTime = System.currentTimeMillis();
		myLastTime = myStartTime;
	}

	@Override
	public void display(GLAutoDrawable drawable) {
		long time = System.currentTimeMillis();
		double deltaTime = (time - myLastTime) / 1000.0;
		myLastTime = time;
		List<GameObject> objects = objects(myRoot, new ArrayList<GameObject>());
		for (GameObject object : objects) {
			object.update(deltaTime);
		}

		GL2 gl = drawable.getGL().getGL2();
		gl.glClear(GL.GL_COLOR_BUFFER_BIT);
		for (GameObject object : objects) {
			object.drawSelf(gl);
		}
	}

	@Override
	public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {
		GL2 gl = drawable.getGL().getGL2();
		gl.glMatrixMode(GL2.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glOrtho(LEFT, RIGHT, BOTTOM, TOP, -1, 1);
		gl.glMatrixMode(GL2.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	@Override
	public void dispose(GLAutoDrawable drawable) {
	}

	/**
	 * Every object under and including the given one, parents before children.
	 */
	private List<GameObject> objects(GameObject object, List<GameObject> all) {
		all.add(object);
		for (GameObject child : object.getChildren()) {
			objects(child, all);
		}
		return all;
	}

	/**
	 * Every object whose shape covers the given world point: circles and polygons, inside their
	 * outline.
	 */
	public List<GameObject> collision(double[] point) {
		List<GameObject> found = new ArrayList<GameObject>();
		for (GameObject object : objects(myRoot, new ArrayList<GameObject>())) {
			if (object instanceof PolygonalGameObject && covers((PolygonalGameObject) object, point)) {
				found.add(object);
			}
		}
		return found;
	}

	/**
	 * Even-odd test: a ray from the point toward +x crosses the world outline an odd number of
	 * times when the point is inside.
	 */
	private static boolean covers(PolygonalGameObject polygon, double[] point) {
		double[][] m = polygon.getModelMatrix();
		double[] points = polygon.getPoints();
		int n = points.length / 2;
		boolean inside = false;
		double[] a = MathUtil.multiply(m, new double[] {points[2 * n - 2], points[2 * n - 1], 1});
		for (int i = 0; i < n; i++) {
			double[] b = MathUtil.multiply(m, new double[] {points[2 * i], points[2 * i + 1], 1});
			if ((a[1] > point[1]) != (b[1] > point[1])
					&& point[0] < a[0] + (point[1] - a[1]) * (b[0] - a[0]) / (b[1] - a[1])) {
				inside = !inside;
			}
			a = b;
		}
		return inside;
	}

}
