/*
 * Builds a spider from a circular body and head plus eight two-segment legs, then on each update
 * can step the legs through a walking cycle and wander across the area. Each lower leg is a child
 * of its upper leg, so rotating an upper leg swings the whole leg. Wandering moves along the
 * current heading at speedConstant units per unit of deltaTime, turns at random now and then, and
 * turns and pushes back when the position leaves a fixed box.
 */
package DranoLin.objects;

import DranoLin.CircularGameObject;
import DranoLin.Colour;
import DranoLin.GameObject;
import DranoLin.LineGameObject;

public class Spider extends GameObject{
	private CircularGameObject body;
	private CircularGameObject head;
	private LineGameObject upperLeg1;
	private LineGameObject upperLeg2;
	private LineGameObject upperLeg3;
	private LineGameObject upperLeg4;
	private LineGameObject lowerLeg1;
	private LineGameObject lowerLeg2;
	private LineGameObject lowerLeg3;
	private LineGameObject lowerLeg4;
	private LineGameObject upperLeg5;
	private LineGameObject upperLeg6;
	private LineGameObject upperLeg7;
	private LineGameObject upperLeg8;
	private LineGameObject lowerLeg5;
	private LineGameObject lowerLeg6;
	private LineGameObject lowerLeg7;
	private LineGameObject lowerLeg8;
	
	
	private boolean animate = false;
	private boolean move = false;
	private boolean tracking;
	private double animationStep = 0;
	
	/**
	 * Distance covered per unit of deltaTime while moving; setSpeed replaces it.
	 */
	private double speedConstant = 20;
	
	
    public Spider(GameObject parent){
        // Root with specified parent
        super(parent);
        createSpider();
    }
    //create root
    public Spider(){
        this(GameObject.ROOT);
    }
    public void createSpider() {
    	body= new CircularGameObject(this, 4.0, Colour.SPIDER_BODY_FILL, Colour.SPIDER_BODY_OUTLINE);
    	
    	head= new CircularGameObject(body, 2.0, Colour.SPIDER_HEAD_FILL, Colour.SPIDER_HEAD_OUTLINE);
    	// The head sits 5 units toward -y, just past the body's radius of 4, and that is the side
    	// the spider walks toward at rotation 0.
    	head.translate(0,-5);

    	// Legs 1 to 4 run from a shared point on the body out to x=10, spaced 2 apart in y.
    	upperLeg1 = new LineGameObject(body, 0, -4, 10, 8, Colour.SPIDER_LEG_FILL);
    	upperLeg2 = new LineGameObject(body, 0, -4, 10, 6, Colour.SPIDER_LEG_FILL);
    	upperLeg3 = new LineGameObject(body, 0, -4, 10, 4, Colour.SPIDER_LEG_FILL);
    	upperLeg4 = new LineGameObject(body, 0, -4, 10, 2, Colour.SPIDER_LEG_FILL);
    	
    	// Each lower leg starts where its upper leg ends and runs 4 further out in x and 4 down in
    	// y.
    	lowerLeg1 = new LineGameObject(upperLeg1, 10, 8, 14, 4, Colour.SPIDER_LEG_FILL);
    	lowerLeg2 = new LineGameObject(upperLeg2, 10, 6, 14, 2, Colour.SPIDER_LEG_FILL);
    	lowerLeg3 = new LineGameObject(upperLeg3, 10, 4, 14, 0, Colour.SPIDER_LEG_FILL);
    	lowerLeg4 = new LineGameObject(upperLeg4, 10, 2, 14, -2, Colour.SPIDER_LEG_FILL);

    	
    	// Legs 5 to 8 mirror legs 1 to 4 by negating x.
    	upperLeg5 = new LineGameObject(body, 0, -4, -10, 8, Colour.SPIDER_LEG_FILL);
    	upperLeg6 = new LineGameObject(body, 0, -4, -10, 6, Colour.SPIDER_LEG_FILL);
    	upperLeg7 = new LineGameObject(body, 0, -4, -10, 4, Colour.SPIDER_LEG_FILL);
    	upperLeg8 = new LineGameObject(body, 0, -4, -10, 2, Colour.SPIDER_LEG_FILL);
    	
    	lowerLeg5 = new LineGameObject(upperLeg5, -10, 8, -14, 4, Colour.SPIDER_LEG_FILL);
    	lowerLeg6 = new LineGameObject(upperLeg6, -10, 6, -14, 2, Colour.SPIDER_LEG_FILL);
    	lowerLeg7 = new LineGameObject(upperLeg7, -10, 4, -14, 0, Colour.SPIDER_LEG_FILL);
    	lowerLeg8 = new LineGameObject(upperLeg8, -10, 2, -14, -2, Colour.SPIDER_LEG_FILL);

    }
    public void setAnimate(boolean b){
    	this.animate = b;
    }
    public void setMove(boolean b){
    	this.move = b;
    }
    public void setSpeed(double s){
    	this.speedConstant = s;
    }
    
    public void setTracking(boolean t){
    	this.tracking = t;
    }
    
    @Override
    public void update(double deltaTime){
    	
      	if(animate){
      		// Incrementing first makes steps run 1 to 8: steps 1 to 4 swing each mirrored pair of
      		// upper legs 10 degrees in turn, steps 5 to 8 undo them in the same order, and step 8
      		// resets the counter, so a full cycle takes eight calls and ends with no net rotation.
      		animationStep += 1;
      		
      		if(animationStep == 1){
      			upperLeg1.rotate(10);
      			upperLeg5.rotate(-10);
      		}
      		if(animationStep == 2){
      			upperLeg2.rotate(10);
      			upperLeg6.rotate(-10);
      		}
      		if(animationStep == 3){
      			upperLeg3.rotate(10);
      			upperLeg7.rotate(-10);
      		}
      		if(animationStep == 4){
      			upperLeg4.rotate(10);
      			upperLeg8.rotate(-10);
      		}
      		if(animationStep == 5){
      			upperLeg1.rotate(-10);
      			upperLeg5.rotate(10);
      		}
      		if(animationStep == 6){
      			upperLeg2.rotate(-10);
      			upperLeg6.rotate(10);
      		}
      		if(animationStep == 7){
      			upperLeg3.rotate(-10);
      			upperLeg7.rotate(10);
      		}
      		if(animationStep == 8){
      			upperLeg4.rotate(-10);
      			upperLeg8.rotate(10);
      			animationStep = 0;
      		}
      	}
      	
      	if(move){
      		double rotation = this.getRotation();
      		// Read before the translate below, so the box checks further down test the position
      		// from the start of this update.
      		double[] position = this.getPosition();
      		
      		double coin = Math.random();
      		double dir = Math.random()*360;
      		
      		// Moves along (sin r, -cos r), so rotation 0 heads toward -y; with speed 20 and
      		// deltaTime 0.05 the step is 1 unit.
      		translate(Math.sin(Math.toRadians(rotation))*deltaTime*speedConstant,-Math.cos(Math.toRadians(rotation))*deltaTime*speedConstant);
      		
      		
      		// About a 0.1% chance per update of a 45 degree turn, whose direction depends on
      		// whether dir is above 180.
      		if(coin<0.001){
      			if(dir>180){
      				rotate(45);
      			}else{
      				rotate(-45);
      			}
      		}
      		
      		
      		// Outside the box |x| > 27 or |y| > 19 the spider turns by the random angle dir and is
      		// pushed back inward by deltaTime*20, a rate that ignores speedConstant; at a corner
      		// two of these checks can fire in the same update.
      		if(position[0]>27){
      			rotate(dir);
      			translate(-deltaTime*20,0);
      		}
      		if(position[0]<-27){
      			rotate(dir);
      			translate(deltaTime*20,0);
      			
      		}
      		if(position[1]>19){
      			rotate(dir);
      			translate(0,-deltaTime*20);
      		}if(position[1]<-19){
      			rotate(dir);
      			translate(0,deltaTime*20);
      		}
      		
      	}	
    }
}
