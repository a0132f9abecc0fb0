/*
 * Drives the player sprite one tick at a time: collision checks, collecting grape objects,
 * movement, a splash effect on each pickup, and choosing which animation row to draw. update runs
 * updateState, animate, tickAnimation and updatePose in that order, so the flags set by collision
 * handling (hurt, dying, moving, blocked) are read in the same tick. Frames are cut from two image
 * resources at construction, and draw paints frames[pose][frameCount] with the splash beneath it.
 * Staying blocked with no object touched counts ticks toward losing energy and a reset; zero
 * energy ends the game, and collecting every grape sets victory.
 */
package app.player;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import main.SpriteSheet;

public class Player extends AbstractSprite {
	private BufferedImage[] splashFrames;
	private final SpriteSheet spriteSheet;

	/**
	 * animTick, frame and animSpeed drive the four-frame splash; frame advances once every
	 * animSpeed ticks while hurt is set.
	 */
	private int animTick, frame = 0, animSpeed = 20;
	private int counter = 0;
	/**
	 * Screen position of the splash, copied from the collected sprite in collect.
	 */
	private int drawX = 0, drawY = 0;
	/**
	 * Decremented once per collected object; reaching zero selects the victory and end-of-game
	 * branches.
	 */
	private int grapesLeft = SpriteSheet.MAX_ENTITIES;
	@SuppressWarnings("FieldCanBeLocal")
	private int pose = 6;
	/**
	 * Counts consecutive blocked ticks with no object touched; at 350 one energy point is lost.
	 */
	private int timer = 0;
	private boolean mirrored = false, dying = false, hurt = false;
	// Physics
	private boolean grounded = false;
	/**
	 * Only the first blocked tick (hits == 1) plays sound 0; reset sets it back to zero.
	 */
	private int hits = 0;
	/**
	 * Last checkObject result, where 999 means nothing touched.
	 */
	private int step = 0;

	public Player(final SpriteSheet spriteSheet, final float x, final float y) {
		this.spriteSheet = spriteSheet;
		this.x = x;
		this.y = y;
		initHitbox();
		resetScale();
		resetEnergy();
		faceDown();
		this.loadTiles();
		this.loadSplashFrames();
	}

	public int getEnergy() {
		return energy;
	}

	@Override public int getY() {
		return (int) this.y;
	}

	@Override public int getX() {
		return (int) this.x;
	}

	@Override public String getDirection() {
		return direction;
	}

	@Override public void setDirection(final String direction) {
		this.direction = direction;
	}

	@Override public float getScale() {
		return scale;
	}

	@Override public Rectangle getHitbox() {
		return hitbox;
	}

	@Override public void setPosition(final int x, final int y) {
		this.x = x;
		this.y = y;
	}

	@Override public int getHitX() {
		return this.hitX;
	}

	@Override public int getHitY() {
		return this.hitY;
	}

	@Override public void resetEnergy() {
		this.defaultEnergy = 6;
		this.energy = this.defaultEnergy;
	}

	@Override public int getDefaultEnergy() {
		return this.defaultEnergy;
	}

	@Override public int getFrameDuration() {
		return this.frameDuration;
	}

	@Override public int getFrames() {
		// Each row built by loadTiles holds 15 frames.
		return this.frames[this.row].length;
	}

	@Override public String getName() {
		return this.name;
	}

	@Override public void setVisible(final boolean b) {
		this.visible = b;
	}

	@Override public void setName(final String string) {
		this.name = string;
	}

	@Override public Rectangle getBounds() {
		return this.hitbox;
	}

	@Override public void setSize(final int width, final int height) {
		this.width = width;
		this.height = height;
	}

	@Override public int getCurrentFrame() {
		return this.currentFrame;
	}

	@Override public int getFrameCount() {
		return this.frameCount;
	}

	@Override public int getRow() {
		return this.row;
	}

	public void faceDown() {
		this.direction = "down";
	}

	public void resetScale() {
		this.scale = 1.0f;
	}

	public int getGrapesLeft() {
		return this.grapesLeft;
	}

	public void draw(final Graphics g) {
		if (hurt) {
			// The 100x98 splash is shifted 36 pixels up and left of the collected object's
			// position and drawn first, so the player is painted over it.
			g.drawImage(splashFrames[frame], drawX - 36, drawY - 36, 100, 98, null);
		}

		// The 50x64 size matches the cells cut in loadTiles.
		g.drawImage(frames[pose][frameCount], (int) this.x, (int) this.y, 50, 0x40, null);
		// The hitbox outline is drawn only when mirrored is true.
		drawHitbox(g, mirrored);

	}
    public void drawHitbox(final Graphics g, final boolean x) {
		if (x) {
			g.setColor(Color.red);
			g.drawRect((int) this.x + this.hitbox.x, (int) this.y + this.hitbox.y, this.hitbox.width, this.hitbox.height);
		}
	}
	@Override public void setBlocked(final boolean b) {
		this.blocked = b;
	}
	public void update() {
		// Runs first so collection and blocking update the flags that the animation and pose steps
		// read.
		updateState();
		animate();
		tickAnimation();
		updatePose();
	}

	public void initHitbox() {
		this.hitbox = new Rectangle();
		// Offset (7, 30), size 29x30 inside the 50x64 frame; hitX and hitY keep the offset.
		this.hitbox.x = 0x7;
		this.hitX = this.hitbox.x;
		this.hitbox.y = 0x1e;
		this.hitY = this.hitbox.y;
		this.hitbox.width = 0x1d;
		this.hitbox.height = 0x1e;
	}

	public void animate() {
		if (hurt) {
			animTick++;
			if (animTick >= animSpeed) {
				animTick = 0;
				frame++;
				if (frame >= 4) {
					frame = 0;
				}
			}

			// Starting from frame 0, a splash shows frame 0 for ticks 0-19 and frame 1 for ticks
			// 20-39, then frame 2 until counter reaches 50 and hurt clears.
			counter++;
			if (counter == 50) {
				counter = 0;
				hurt = false;
			}
		}
	}

	public void setMoving(final boolean moving) {
		this.moving = moving;
	}

	public void updatePose() {
		final int lastPose = this.pose;
		// Moving poses take priority over death and facing; if no action flag is set, the last
		// pose stays.
		if (this.moving) {
			if (this.movingDown) {
				this.pose = 2;
			} else if (this.movingUp) {
				this.pose = 3;
			} else if (this.movingLeft) {
				this.pose = 4;
			} else if (this.movingRight) {
				this.pose = 5;
			}
			// Switching between walking directions restarts the walk cycle at frame 0.
			if (lastPose != this.pose) {
				resetAnimation();
			}
		} else if (this.dying || this.grapesLeft == 0) {
			// No grapes left with energy to spare selects pose 1; otherwise the dying pose 0 plays at
			// the slower frame delay of 40.
			if (this.grapesLeft == 0 && this.energy != 0) {
				this.pose = 1;
			} else {
				this.frameDuration = 0x28;
				this.pose = 0;
			}
		}
		else if (this.direction.equals("down")) {
            this.pose = 6;
        }
        else if (this.direction.equals("up")) {
            this.pose = 7;
        }
        else if (this.direction.equals("left")) {
            this.pose = 8;
        }
        else {
            this.pose = 9;
        }
	}

	public void resetAnimation() {
		this.ticks = 0;
		this.frameCount = 0;
	}

	public void collect(final int index) {
		// 999 means that no object was touched
		if (index != 999) {
			this.grapesLeft--;

			try {
				hurt = true;
				// step holds the same value as index when called from updateState, so the splash
				// appears where the grape was.
				drawX = spriteSheet.getSprites()[step].getX();
				drawY = spriteSheet.getSprites()[step].getY();
				spriteSheet.playSound(1);
				// The touched object is removed from the sheet by index, so the same object cannot
				// count again on the next tick.
				spriteSheet.getSprites()[index] = null;
			} catch (NullPointerException e) {
				e.printStackTrace();
			}

			// The last grape here sets victory rather than game over, and updateState then
			// takes its final branch and stops the music.
			if (this.grapesLeft == 0) {
				spriteSheet.playSound(5);
				spriteSheet.getGameState().setVictory(true);
			}
		}
	}

	public void resetFrameDelay() {
		// Default delay; updatePose raises it to 40 for the dying pose.
		this.frameDuration = 15;
	}

	public void updateState() {
		// Cleared each tick so blocked reflects only this tick's collision checks.
		this.blocked = false;
		spriteSheet.getCollisionChecker().checkTile(this);
		step = spriteSheet.getCollisionChecker().checkObject(this, true);
		// collect runs every tick with the collision result; 999 is the no-object value checkObject
		// returns, and collect ignores it.
		collect(step);
		// Movement applies only when collision checking found no wall; up and down move on y,
		// right and left on x, so one of each pair can combine.
		if (!this.blocked) {
			if (this.movingUp) {
				this.y -= this.scale;
				this.moving = true;
				grounded = true;
			} else if (this.movingDown) {
				this.y += this.scale;
				this.moving = true;
				grounded = true;
			}
			if (this.movingRight) {
				this.x += this.scale;
				this.moving = true;
				grounded = true;
			} else if (this.movingLeft) {
				this.x -= this.scale;
				this.moving = true;
				grounded = true;
			}
		} else if (this.grapesLeft != 0) {
			// Touching an object while blocked does not count toward the 350-tick timer.
			if (this.blocked && step == 999) {
				setMoving(false);
				dying = true;
				hits++;
				if (hits == 1) {
					spriteSheet.playSound(0);
				}
				timer++;
				// after 350 ticks the player loses one energy point and respawns
				if (timer == 350) {
					this.energy--;
					reset();
					// Energy starts at 6, so the sixth timeout ends the game.
					if (this.energy == 0) {
						spriteSheet.stopMusic();
						spriteSheet.playSound(3);
						spriteSheet.getGameState().setGameOver(true);
						setMoving(false);
					}
				}
			}
		} else {
			// Reached when blocked with no grapes left: the music stops and the player is held in
			// place.
			spriteSheet.stopMusic();
			setMoving(false);
			this.blocked = true;
		}
	}

	/**
	 * Puts the player back at the start, facing down, alive and still.
	 */
	public void reset() {
		// Energy and grapesLeft are left unchanged, so progress carries across respawns.
		timer = 0;
		resetFrameDelay();
		setDirection("down");
		clearActions();
		setPosition(88, 90);
		this.blocked = false;
		dying = false;
		hits = 0;
		setMoving(false);
	}

	/**
	 * Restores hitbox, scale and energy without touching position, grapes or timers.
	 */
	public void attach() {
		initHitbox();
		resetScale();
		resetEnergy();
	}

	public boolean isAlive() {
		return !dying;
	}

	public void setAlive(final boolean alive) {
		dying = !alive;
	}

	public boolean isGrounded() {
		return grounded;
	}

	public boolean isBlocked() {
		return this.blocked;
	}

	public void tickAnimation() {
		this.ticks++;
		// With the delay of 15 from resetFrameDelay, the frame changes every 15 ticks; with 40,
		// every 40.
		if (this.ticks >= this.frameDuration) {
			this.ticks = 0;
			this.frameCount++;
			// Frame count depends on the current pose, so a pose change must reset frameCount
			// first; updatePose does this only for moving poses, and the others rely on their
			// row having enough frames.
			if (this.frameCount >= main.GameConstants.PlayerAnimations.getFrameCount(this.pose)) {
				this.frameCount = 0;
			}
		}
	}

	/**
	 * Each directional setter clears the other three flags. Only one direction stays set, so
	 * updateState moves along a single axis per tick despite its separate x and y checks.
	 */
	public void setMovingUp(final boolean b) {
		this.movingUp = b;
		this.movingLeft = false;
		this.movingRight = false;
		this.movingDown = false;
	}

	public void setMovingLeft(final boolean b) {
		this.movingLeft = b;
		this.movingUp = false;
		this.movingRight = false;
		this.movingDown = false;
	}

	public void setMovingDown(final boolean b) {
		this.movingDown = b;
		this.movingUp = false;
		this.movingLeft = false;
		this.movingRight = false;
	}

	public void setMovingRight(final boolean b) {
		this.movingRight = b;
		this.movingUp = false;
		this.movingLeft = false;
		this.movingDown = false;
	}

	/* ----- ACTIONS ----- */

	public void clearActions() {
		this.movingLeft = false;
		this.movingRight = false;
		this.movingDown = false;
		this.movingUp = false;
	}

	private void loadTiles() {
		final InputStream is = getClass().getResourceAsStream("/sprites/player_spritesheet.png");
		try {
			final BufferedImage img = ImageIO.read(is);
			// Row index is the pose (0-9) and column is the frame, which needs a sheet of at least
			// 750x640 pixels, or getSubimage throws.
			this.frames = new BufferedImage[10][15];
			for (int i = 0; i < this.frames.length; ++i) {
				for (int j = 0; j < this.frames[i].length; ++j) {
					this.frames[i][j] = img.getSubimage(j * 50, i * 0x40, 50, 0x40);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private void loadSplashFrames() {
		final InputStream is = getClass().getResourceAsStream("/sprites/splash_sheet.png");
		try {
			final BufferedImage img = ImageIO.read(is);
			// Four 100x98 frames sit side by side, so the sheet needs at least 400x98 pixels.
			splashFrames = new BufferedImage[4];
			for (int i = 0; i < splashFrames.length; ++i) {
                this.splashFrames[i] = img.getSubimage(i * 100, 0, 100, 98);
            }
		} catch (IOException e) {
			e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
