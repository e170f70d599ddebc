/*
 * Builds a fly from circles and two polygon wings hung off one body, then on each update can flap
 * the wings, move the fly onto the mouse while turning it toward where it moved, and end the
 * program when the engine reports a collision. Because every part descends from the body,
 * transforming the fly carries all of them. Collision checks run only after setEngine supplies an
 * engine.
 */
package DranoLin.objects;

import DranoLin.CircularGameObject;
import DranoLin.Colour;
import DranoLin.GameEngine;
import DranoLin.GameObject;
import DranoLin.MathUtil;
import DranoLin.Mouse;
import DranoLin.PolygonalGameObject;

import java.util.List;

public class Fly extends GameObject{
	private CircularGameObject body;
	private CircularGameObject head;
	private CircularGameObject eyeLeft;
	private CircularGameObject eyeRight;
	private PolygonalGameObject wingLeft;
	private PolygonalGameObject wingRight;
	/**
	 * Four {x,y} vertices hanging from the origin along -y; the left shape mirrors this one by
	 * negating each x.
	 */
	private static final double[] WING_SHAPE_R =  {0,0,0,-1,0.5,-0.9,0.5,-0.7};  // Wing Shapes
	private static final double[] WING_SHAPE_L =  {0,0,0,-1,-0.5,-0.9,-0.5,-0.7};
	
	private boolean animate;
	private double animationStep;
	private boolean move;
	
	private GameEngine myEngine;
	
	public Fly(GameObject parent){
        // Root with specified parent
        super(parent);
        animate = false;
        move = false;
        myEngine = null;
        createFly();
    }
    
    // Create a new GameObject in the game world space.
    public Fly(){
        this(GameObject.ROOT);
    }
    
    /**
     * Each part is placed in its parent's frame: the eyes relative to the head, the head one unit
     * up from the body, and the wings tilted ±5 degrees and scaled 2.5 times.
     */
    public void createFly(){
    	
        body = new CircularGameObject(this, 1.0, Colour.FLY_BODY_FILL, Colour.FLY_BODY_OUTLINE);
        
        head = new CircularGameObject(body, 0.6, Colour.FLY_HEAD_FILL, Colour.FLY_HEAD_OUTLINE);
        head.translate(0, 1);
        
        eyeLeft = new CircularGameObject(head, 0.5, Colour.FLY_EYE_FILL, Colour.FLY_EYE_OUTLINE);
        eyeLeft.translate(0.6, 0.4);
        eyeRight= new CircularGameObject(head, 0.5, Colour.FLY_EYE_FILL, Colour.FLY_EYE_OUTLINE);
        eyeRight.translate(-0.6, 0.4);
        
        wingLeft = new PolygonalGameObject(body, WING_SHAPE_L, Colour.FLY_WING_FILL, Colour.FLY_WING_OUTLINE);
        wingLeft.translate(0, 0.5);
        wingLeft.rotate(-5);
        wingLeft.scale(2.5);
        wingRight= new PolygonalGameObject(body, WING_SHAPE_R, Colour.FLY_WING_FILL, Colour.FLY_WING_OUTLINE);
        wingRight.translate(0, 0.5);
        wingRight.rotate(5);
        wingRight.scale(2.5);
        
    }
    
    public void setAnimate(boolean animate){
    	this.animate = animate;
    }
    
    public void setMove(boolean move){
    	this.move = move;
    }
    
    public void setEngine(GameEngine e){
    	this.myEngine = e;
    }
    
    
    @Override
    public void update(double deltaTime){
    	
    	//rotates wings to create animation when variable "animate" flips to true
    	if(animate){
    		// Steps cycle 1 to 4: step 1 swings the wings 10 degrees apart, step 2 swings them
    		// back, and steps 3 and 4 hold, so the net rotation per cycle is zero.
    		if(animationStep == 1){
	    		wingLeft.rotate(-10);
	    		wingRight.rotate(10);
	    	}else if(animationStep == 2){
	    		wingLeft.rotate(10);
	    		wingRight.rotate(-10);
	    	}else if(animationStep == 4){
	    		// Resetting to 0 ahead of the increment below makes the next call run step 1.
	    		animationStep = 0;
	    	}
	    	animationStep += 1;
    	}
    	
    	
    	//moves fly to follow the cursor when "move" flips to true
    	if(move){
        	double[] mousePosition = Mouse.theMouse.getPosition();
    		double[] flyPosition = getGlobalPosition();
    		
    		
    		
    		// The whole offset is applied in a single update, without scaling by deltaTime.
    		double translationVectorX = mousePosition[0] - flyPosition[0];
    		double translationVectorY = mousePosition[1] - flyPosition[1];
    		
    		translate(translationVectorX,translationVectorY);
    		
    		
    		
    		double currentRotation = getGlobalRotation();
    		// Heading where 0 faces +y: a mouse one unit to the right (dx=1, dy=0) gives
    		// atan2(-1,0) = -90 degrees.
    		double desiredRotation = Math.toDegrees(Math.atan2(-translationVectorX, translationVectorY));
    		
    		// This is false only when the offset is zero, so a mouse that has not moved leaves the
    		// heading as it is instead of snapping it to 0.
    		if(translationVectorY != 0 || desiredRotation != 0) {
	    		double rotationToDesired = MathUtil.normaliseAngle(desiredRotation - currentRotation);
	    		rotate(rotationToDesired);
    		}
    		
    	}
    	if(myEngine != null){
    		List<GameObject> collision = myEngine.collision(getGlobalPosition());
    		
    		
    		
    		// More than one object at the fly's point counts as a hit; System.exit ends the
    		// program on the loop's first pass, so the message prints once.
    		if(collision.size() > 1){
    			for(GameObject s: collision){
    				System.out.println("----------");
    				// Running time divided by 1000 and truncated; the singular word is used only
    				// for exactly 1.
    				int secondsSurvived = (int) (myEngine.getRunningTime()/1000);
    				if(secondsSurvived == 1){
    					System.out.println("GAME OVER: You lasted " + 1 + " second.");
    				}else{
    					System.out.println("GAME OVER: You lasted " + secondsSurvived + " seconds.");
    				}
    				System.out.println("----------");
    				System.exit(0);
    			}
    		}
    	}
    		

    }
    	
}
