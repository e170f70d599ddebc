package DranoLin;

/**
 * Angle and 3x3 homogeneous matrix helpers for 2D transforms.
 */
public class MathUtil {

	/**
	 * Normalise an angle into the range [-180, 180).
	 * 
	 * @param angle Angle in degrees.
	 * @return The same direction in [-180, 180).
	 */
	public static double normaliseAngle(double angle) {
		return ((angle + 180) % 360 + 360) % 360 - 180;
	}

	/**
	 * Multiply two 3x3 matrices.
	 */
	public static double[][] multiply(double[][] p, double[][] q) {
		double[][] m = new double[3][3];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				for (int k = 0; k < 3; k++) {
					m[i][j] += p[i][k] * q[k][j];
				}
			}
		}
		return m;
	}

	/**
	 * Multiply a 3x3 matrix by a homogeneous vector {x, y, 1}.
	 * 
	 * @return A new vector; v is left as it is.
	 */
	public static double[] multiply(double[][] m, double[] v) {
		double[] u = new double[3];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				u[i] += m[i][j] * v[j];
			}
		}
		return u;
	}

	public static double[][] translationMatrix(double[] v) {
		return new double[][] {{1, 0, v[0]}, {0, 1, v[1]}, {0, 0, 1}};
	}

	/**
	 * @param angle Counter-clockwise, in degrees.
	 */
	public static double[][] rotationMatrix(double angle) {
		double c = Math.cos(Math.toRadians(angle));
		double s = Math.sin(Math.toRadians(angle));
		return new double[][] {{c, -s, 0}, {s, c, 0}, {0, 0, 1}};
	}

	public static double[][] scaleMatrix(double scale) {
		return new double[][] {{scale, 0, 0}, {0, scale, 0}, {0, 0, 1}};
	}

}
