package DranoLin;

/**
 * A circle of the given radius around this object's origin, made as a polygon of points around
 * it so that it is drawn and collides as a polygon.
 */
public class CircularGameObject extends PolygonalGameObject {

	private static final int POINTS = 32;

	public CircularGameObject(GameObject parent, double radius, double[] fillColour, double[] lineColour) {
		super(parent, circle(radius), fillColour, lineColour);
	}

	private static double[] circle(double radius) {
		double[] points = new double[POINTS * 2];
		for (int i = 0; i < POINTS; i++) {
			double angle = 2 * Math.PI * i / POINTS;
			points[2 * i] = radius * Math.cos(angle);
			points[2 * i + 1] = radius * Math.sin(angle);
		}
		return points;
	}

}
