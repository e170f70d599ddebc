package DranoLin;

import com.jogamp.opengl.GL2;

/**
 * A polygon defined in this object's frame. Its model points are mapped to world space on every
 * draw, then filled and/or outlined.
 */
public class PolygonalGameObject extends GameObject {
	
	/**
	 * Hold the original, 'model points' for the polygon, before they are 
	 * transformed by this objects model matrix.
	 */
	private double[] myPoints;
	
	/**
	 * Store colour data for the fill and line colours private. 
	 */
	private double[] myFillColour;
	private double[] myLineColour;
	
	/**
	 * Create a new polygonal game object with the given set of points (format {x,y,x,y...}),
	 * given line (can be null) and fill (also can be null) colours, and with the given parent
	 * game object as it's parent in the object hierarchy.
	 * 
	 * @param aParent Parent in the hierarchy -- the reference frame of the parent will
	 * be used as the reference frame of this object by default.
	 * @param points The set of points are shifted and scaled (on the fly) by our model 
	 * matrix to form the object in the world.
	 * @param fillColour RGBA fill colour, or null for no fill.
	 * @param lineColour RGBA line colour, or null for no border.
	 */
	public PolygonalGameObject(GameObject aParent, double[] points, double[] fillColour, double[] lineColour) {
		super(aParent);
		
		// Set points, fill and line colour. 
		myPoints = points;
		myFillColour = fillColour;
		myLineColour = lineColour;
		
	}

	/**
	 * Accessors.
	 */
	public double[] getPoints() {
		// These arrays are stored and returned as given, so changing one elsewhere alters the next
		// draw.
		return myPoints;
	}
	public void setPoints(double[] points) {
		myPoints = points;
	}
	public double[] getFillColour() {
		return myFillColour;
	}
	public void setFillColour(double[] fillColour) {
		myFillColour = fillColour;
	}
	public double[] getLineColour() {
		return myLineColour;
	}
	public void setLineColour(double[] lineColour) {
		myLineColour = lineColour;
	}

	@Override
	public void drawSelf(GL2 gl) {
        
		// Generate the vertices.
		
		// Retrieve a copy of our model matrix (to avoid having to rebuild it
		// every time it is used below).
		double[][] m = this.getModelMatrix();
				
		// Store individual vertex co-ords.
		double[] p = {0,0,1};
				
		// Points must come as x,y pairs, so eight values give four vertices. p carries a
		// homogeneous 1 so that the matrix's translation applies.
		double[][] vertices = new double[myPoints.length/2][3];
	
		for (int i = 0, v = 0; i < myPoints.length; i+=2, v++) {
			p[0] = myPoints[i];
			p[1] = myPoints[i+1];
			
			// Store the vertex in the array after transforming it from
			// model space (relative to the shape) to world space (global
			// frame of reference) ready for drawing later on.
			vertices[v] = MathUtil.multiply(m,p);
		}
		
		// Draw the fill. 
		if (myFillColour != null) {
			gl.glPolygonMode(GL2.GL_FRONT_AND_BACK, GL2.GL_FILL);	
			// Colours need at least four entries, read as RGBA.
			gl.glColor4d(myFillColour[0], myFillColour[1], myFillColour[2], myFillColour[3]);
			// GL_POLYGON expects the points in order around a convex outline.
			gl.glBegin(GL2.GL_POLYGON);
			for (int i = 0; i < myPoints.length/2; i++) {		
				gl.glVertex2d(vertices[i][0], vertices[i][1]);
			}
			gl.glEnd();
		}
				
		// Draw a border.
		if (myLineColour != null) {
			// The same vertices are sent again in line mode so that only the edges show. They go
			// after the fill so the edges sit on top.
			gl.glPolygonMode(GL2.GL_FRONT_AND_BACK, GL2.GL_LINE);
			gl.glColor4d(myLineColour[0], myLineColour[1], myLineColour[2], myLineColour[3]);
			gl.glBegin(GL2.GL_POLYGON);
			for (int i = 0; i < myPoints.length/2; i++) {		
				gl.glVertex2d(vertices[i][0], vertices[i][1]);
			}
			gl.glEnd();
		}
		
		// Restore the polygon mode.
		gl.glPolygonMode(GL2.GL_FRONT_AND_BACK, GL2.GL_FILL);	
	}

}
