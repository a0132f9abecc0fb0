package app.player;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * Holds shared sprite state only; the frame stepping and drawing live in subclasses, which read
 * and update these fields directly.
 */
public abstract class AbstractSprite {
	
	//Subclasses may access these
		//in order to update the position, size, etc. on UI redraw
	protected float x;
	protected float y;
	protected boolean flipped = false;
	protected float elapsed; //elapsed time of the animation
	protected String name; //Name of the sprite 
	protected Rectangle hitbox;
	protected boolean animating; //flag to signal that the sprite should be animated
	protected boolean looping; //flag to signal the animation of the sprite should loop
	protected boolean visible;
	protected boolean finished; //flag to signal that the animation has finished
	protected boolean paused;
	protected int energy;
	protected int defaultEnergy;
	protected String direction;
	protected float scale; //distance moved each tick
	protected int hitX;
	protected int hitY;
	protected boolean blocked;
	protected boolean moving;
	protected boolean movingUp;
	protected boolean movingDown;
	protected boolean movingLeft;
	protected boolean movingRight;
	protected int ticks; //ticks shown of the current frame
	
	
	//A sequence of image frames, which, when updated in real time if animating, give the illusion of movement to the sprite
	protected BufferedImage[][] frames; //covers the type of sprite sheets where the animation takes multiple rows
	protected int frameCount; //number of total frames of the animation
	protected int currentFrame = 0; //keep track of the current frame being displayed
	/**
	 * The unit is set by whatever subclass reads it; nothing here converts it to time.
	 */
	protected int frameDuration = 20; //duration of each frame
	public int width; //Width of each frame
	public int height; //the height of the frame
	
	/**
	 * Together with column, picks the frame to show; the pair must stay within the frames array
	 * bounds.
	 */
	protected int row; //current row
	protected int column; //current column
	
	
	//provide abstract methods for the implementing subclass to define
	public abstract int getFrameDuration();
	public abstract int getFrames();
	public abstract String getName();
	public abstract void setVisible(boolean b);
	public abstract void setName(String string);
	public abstract int getX();
	public abstract int getY();
	public abstract String getDirection();
	public abstract void setDirection(String direction);
	public abstract float getScale();
	public abstract Rectangle getHitbox();
	public abstract void setPosition(int x, int y);
	public abstract int getHitX();
	public abstract int getHitY();
	public abstract void resetEnergy();
	public abstract int getDefaultEnergy();
	public abstract void setBlocked(boolean b);
	public abstract Rectangle getBounds();
	public abstract void setSize(int width, int height);
	public abstract int getCurrentFrame();
	public abstract int getFrameCount();
	public abstract void update();
	public abstract int getRow();
}
