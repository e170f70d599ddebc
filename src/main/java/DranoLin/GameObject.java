package DranoLin;

import java.util.ArrayList;
import java.util.List;

import com.jogamp.opengl.GL2;

/**
 * A node of the scene. Its position, rotation and scale are given in its parent's frame, so that
 * it moves with its parent. The plain object draws nothing and covers nothing.
 */
public class GameObject {

	/**
	 * The top of the scene, in world coordinates.
	 */
	public static final GameObject ROOT = new GameObject(null);

	private GameObject myParent;
	private List<GameObject> myChildren;

	/**
	 * Local transform: translation, counter-clockwise rotation in degrees, uniform scale.
	 */
	private double[] myTranslation;
	private double myRotation;
	private double myScale;

	/**
	 * Create a new object at the origin of its parent's frame and hang it under that parent.
	 * 
	 * @param parent Parent in the hierarchy, or null for the top of a scene.
	 */
	public GameObject(GameObject parent) {
		myParent = parent;
		myChildren = new ArrayList<GameObject>();
		myTranslation = new double[] {0, 0};
		myRotation = 0;
		myScale = 1;
		if (parent != null) {
			parent.myChildren.add(this);
		}
	}

	public List<GameObject> getChildren() {
		return myChildren;
	}

	public double[] getPosition() {
		return myTranslation;
	}

	public double getRotation() {
		return myRotation;
	}

	/**
	 * Move the object by (dx, dy) in its parent's frame.
	 */
	public void translate(double dx, double dy) {
		myTranslation = new double[] {myTranslation[0] + dx, myTranslation[1] + dy};
	}

	/**
	 * Turn the object counter-clockwise about its origin.
	 */
	public void rotate(double angle) {
		myRotation += angle;
	}

	public void scale(double factor) {
		myScale *= factor;
	}

	/**
	 * The matrix from this object's frame to world coordinates: the parent's matrix times
	 * translation, rotation and scale.
	 */
	public double[][] getModelMatrix() {
		double[][] m = MathUtil.multiply(MathUtil.translationMatrix(myTranslation),
				MathUtil.multiply(MathUtil.rotationMatrix(myRotation), MathUtil.scaleMatrix(myScale)));
		if (myParent != null) {
			m = MathUtil.multiply(myParent.getModelMatrix(), m);
		}
		return m;
	}

	/**
	 * The world position of this object's origin.
	 */
	public double[] getGlobalPosition() {
		double[][] m = getModelMatrix();
		return new double[] {m[0][2], m[1][2]};
	}

	/**
	 * The rotation of this object plus those of its ancestors, in [-180, 180).
	 */
	public double getGlobalRotation() {
		double rotation = myRotation;
		for (GameObject o = myParent; o != null; o = o.myParent) {
			rotation += o.myRotation;
		}
		return MathUtil.normaliseAngle(rotation);
	}

	/**
	 * Called once a frame with the seconds since the last frame.
	 */
	public void update(double deltaTime) {
	}

	/**
	 * Draw this object alone, in world coordinates.
	 */
	public void drawSelf(GL2 gl) {
	}

}
