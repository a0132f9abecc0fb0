/*
 * Holds an image and a visibility flag, hidden on creation.
 */
package main;

import java.awt.image.BufferedImage;

public class Sprite {
	protected BufferedImage image;
	protected boolean visible;
	
	public Sprite() {
		visible = false;
	}
	
}
