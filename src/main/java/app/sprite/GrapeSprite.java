package app.sprite;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class GrapeSprite extends Sprite {
	
	public GrapeSprite(){
		loadFrames();
		setVisible(true);
	}
	
	private void loadFrames() {
		//load sprite sheet
			//get the underlying input stream to the sprite sheet file
		InputStream in = getClass().getResourceAsStream("/sprites/grape_sheet.png");
			//create a new image object from the file
		try{
			// ImageIO.read throws IllegalArgumentException on a null stream, so a missing resource
			// fails here rather than in the catch below.
			BufferedImage image = ImageIO.read(in);
			BufferedImage[] spriteFrames = new BufferedImage[5]; //collection of all frames of the sprite animation
			// The array is handed over before it is filled; this works because the loop writes
			// into the same array object.
			setImages(spriteFrames);
				//go through and load all frames from the sprite sheet
			for(int i = 0; i < spriteFrames.length; i++){
				// Frames sit side by side in one row, each 36 wide and 50 tall, so frame 4 starts
				// at x = 144.
				spriteFrames[i] = image.getSubimage(i * 36, 0, 36, 50);
			}
		}catch(IOException e){
			e.printStackTrace();
		}finally{
			try{
				in.close();
			}catch(IOException e){
				e.printStackTrace();
			}
		}
	}
}
