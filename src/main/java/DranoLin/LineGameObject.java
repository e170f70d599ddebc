package DranoLin;

import com.jogamp.opengl.GL2;

/**
 * A line segment from (x1, y1) to (x2, y2) in this object's frame. It is drawn but covers
 * nothing.
 */
public class LineGameObject extends GameObject {

	private double[] myPoints;
	private double[] myColour;

	public LineGameObject(GameObject parent, double x1, double y1, double x2, double y2, double[] colour) {
		super(parent);
		myPoints = new double[] {x1, y1, x2, y2};
		myColour = colour;
	}

	@Override
	public void drawSelf(GL2 gl) {
		double[][] m = getModelMatrix();
		double[] start = MathUtil.multiply(m, new double[] {myPoints[0], myPoints[1], 1});
		double[] end = MathUtil.multiply(m, new double[] {myPoints[2], myPoints[3], 1});

		gl.glColor4d(myColour[0], myColour[1], myColour[2], myColour[3]);
		gl.glBegin(GL2.GL_LINES);
		gl.glVertex2d(start[0], start[1]);
		gl.glVertex2d(end[0], end[1]);
		gl.glEnd();
	}

}
