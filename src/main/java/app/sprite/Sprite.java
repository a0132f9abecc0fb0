package app.sprite;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import main.SpriteSheet;

public class Sprite {
	private BufferedImage[] images;
	private boolean visible = false;
	private int x;
	private int y;
	public Rectangle bounds = new Rectangle(
			0,
			0,
			36, 50);
	
	private int extra = 0;
	private int spacing = 0;
	private boolean highlighted = false;
	private int timer = 0;
	private int frameDelay = 20;
	private int frame = 0;
	private SpriteSheet sheet;
	
	public void draw (Graphics g, SpriteSheet sheet) {
		this.sheet = sheet;
		// Draws the current frame scaled to a fixed 36x50, so images must hold at least five
		// entries (frame runs 0 to 4) and be set before the first draw.
		g.drawImage(images[frame], x, y, 36, 50, null);
		g.setColor(Color.red);
		if (highlighted) {
			// The outline is offset by the sprite position, so bounds is relative to the sprite,
			// not the screen; the default 0,0,36,50 matches the drawn image.
			g.drawRect(
					x + bounds.x,
					y + bounds.y,
					bounds.width,
					bounds.height);	
		}
	}

	public void update() {
		advance();
	}

	/**
	 * Steps the animation one tick; every frameDelay ticks the next of five frames is shown.
	 */
	public void advance() {
		timer++;
		if (timer >= frameDelay) {
			timer = 0;
			frame++;
			// The wrap is fixed at five frames regardless of images.length; with the default delay
			// of 20, each frame shows for 20 ticks and a full cycle takes 100.
			if (frame >= 5) frame = 0;
		}
	}

	/**
	 * @param images the images to set
	 */
	public void setImages(BufferedImage[] images) {
		this.images = images;
	}

	/**
	 * @param visible the visible to set
	 */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/**
	 * @return the visible
	 */
	public boolean isVisible() {
		return visible;
	}

	/**
	 * @return the x
	 */
	public int getX() {
		return x;
	}

	/**
	 * @return the spacing
	 */
	public int getSpacing() {
		return spacing;
	}

	/**
	 * @param x the x to set
	 */
	public void setX(int x) {
		this.x = x;
	}

	/**
	 * @param y the y to set
	 */
	public void setY(int y) {
		this.y = y;
	}

	/**
	 * @return the extra
	 */
	public int getExtra() {
		return extra;
	}

	/**
	 * @return the y
	 */
	public int getY() {
		return y;
	}
	
	public BufferedImage getImage(int index) {
		return this.images[index];
	}

}
