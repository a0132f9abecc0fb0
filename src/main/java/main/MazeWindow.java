/*
 * Builds the game window: crops an icon from the player sprite sheet, hosts a SpriteSheet
 * component, fits and centers the frame, then resets and starts it; a focus listener pauses and
 * resumes it as focus leaves and returns.
 */
package main;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.JFrame;

public class MazeWindow extends JFrame {

	private SpriteSheet spriteSheet;
	private BufferedImage playerImage;
	
	public MazeWindow() {
		super("Simple Maze Game");
		// Runs before setIconImage because it fills playerImage, which stays null if reading
		// fails.
		loadPlayerSprite();
		this.setIconImage(playerImage);
		this.setResizable(false);
		this.setDefaultCloseOperation(EXIT_ON_CLOSE);
		this.spriteSheet = new SpriteSheet();
		add(spriteSheet);
		setSize(720, 662);
		pack();
		setLocationRelativeTo(null);
		
		spriteSheet.reset();
		spriteSheet.start();
		
		this.addWindowFocusListener(new WindowFocusListener() {
			
			@Override
			public void windowLostFocus(WindowEvent e) {
				// Losing focus pauses the game; regaining focus resumes it.
				spriteSheet.pause();
			}
			
			@Override
			public void windowGainedFocus(WindowEvent e) {
				spriteSheet.resume();
			}
		});
		
	}
	
	private void loadPlayerSprite() {
		InputStream input =
				getClass().getResourceAsStream("/sprites/player_spritesheet.png");
		try {
			// Crops a 50 by 64 pixel region starting at x 100, y 384 for the icon.
			playerImage = ImageIO.read(input).getSubimage(100, 384, 50, 64);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				input.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

}
