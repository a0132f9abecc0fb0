package app.sprite;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class PlayerLifeSprite extends Sprite{
		
	public PlayerLifeSprite(){
		loadFrames();
	}
	
	private void loadFrames(){
		//load the spritesheet
			//gets the underlying inputstream 
		InputStream in = getClass().getResourceAsStream("/sprites/player_life_sheet.png");
			//instantiate the image file and get all frames from sprite sheet
		try{			
			BufferedImage image = ImageIO.read(in);
			BufferedImage[] playerIcons = new BufferedImage[3];
			// Filled after being passed in, so the shared array receives the subimages.
			setImages(playerIcons);
			for(int i = 0; i < playerIcons.length; i++){
				// Three 32x32 icons in one row, so the sheet must be at least 96 pixels wide.
				playerIcons[i] = image.getSubimage(i * 32, 0, 32, 32);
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
