package main;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class PlayerKeyListener implements KeyListener{
	
	private SpriteSheet spriteSheet;
	
	public PlayerKeyListener(SpriteSheet spriteSheet) {
		this.spriteSheet = spriteSheet;
	}
	
	@Override
	public void keyTyped(KeyEvent e) {
		
	}

	@Override
	public void keyPressed(KeyEvent e) {
		// A key is accepted only when the player is unblocked, its frame is non-zero and its speed is
		// non-zero; keys pressed at any other time are dropped, not queued.
		if (!spriteSheet.getPlayer().isBlocked() && spriteSheet.getPlayer().getFrameCount() != 0 && spriteSheet.getPlayer().getScale() != 0) {
			// Only W, A, S and D are handled; each sets one moving flag and the matching direction
			// string.
			switch (e.getKeyCode()) {
				case KeyEvent.VK_W:
					spriteSheet.getPlayer().setMovingUp(true);
					spriteSheet.getPlayer().setDirection("up");
					break;
					
				case KeyEvent.VK_S:
					spriteSheet.getPlayer().setMovingDown(true);
					spriteSheet.getPlayer().setDirection("down");
					break;
					
				case KeyEvent.VK_A:
					spriteSheet.getPlayer().setMovingLeft(true);
					spriteSheet.getPlayer().setDirection("left");
					break;
					
				case KeyEvent.VK_D:
					spriteSheet.getPlayer().setMovingRight(true);
					spriteSheet.getPlayer().setDirection("right");
					break;
			}
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {

	}

}
