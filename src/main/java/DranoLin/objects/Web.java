package DranoLin.objects;

import DranoLin.Colour;
import DranoLin.GameObject;
import DranoLin.PolygonalGameObject;

public class Web extends GameObject{
	
	public Web(GameObject parent, int dTheta, int layers){
        // Root with specified parent
        super(parent);
        createWeb(dTheta, layers);
    }

    //create root
    public Web(int dTheta, int layers){
        this(GameObject.ROOT, dTheta, layers);
    }
    
    /**
     * A wedge spanning dTheta degrees clockwise from -y. It is reused by every segment.
     */
    public void createWeb(int dTheta, int layers){
 	
    	//build a shape that can be recreated for each ring in the web
    	double[] shape = {0,0, 0,-1.1, 0,-1, (Math.cos(Math.toRadians(90 - dTheta))), 
    			(-Math.sin(Math.toRadians(90 - dTheta))), 0 , 0};
    	
    	
    	for(int i=0 ; i<layers ; i++){
    		// 360/dTheta is integer division, so dTheta must be non-zero. For example, 30 gives 12
    		// segments.
    		for(int j=0 ; j<Math.floor(360/dTheta) ; j++){
    			
    			PolygonalGameObject segment = new PolygonalGameObject(this, shape, Colour.WEB_FILL, Colour.WEB_OUTLINE);
    			//rotate segment
    			segment.rotate(dTheta*j);
    			//move segment out so it looks like a ring
    			segment.scale(i+3);
    		}
    	}
    }
    
}
