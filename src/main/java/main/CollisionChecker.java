package main;

import java.awt.Rectangle;

import app.player.Player;
import app.sprite.Sprite;

/**
 * Checks the player's hitbox against the walls of the board and the sprites of the sheet.
 */
public class CollisionChecker {
    private final SpriteSheet sheet;

    public CollisionChecker(SpriteSheet sheet) {
        this.sheet = sheet;
    }

    /**
     * Stops the player when one more step in its direction would put its hitbox on a wall.
     */
    public void checkTile(Player player) {
        // Probes one step ahead. A direction not listed probes the current spot.
        Rectangle next = hitbox(player);
        // The step is the scale cut to whole pixels, so a scale of 1.9 probes 1 pixel.
        int step = (int) player.getScale();
        switch (player.getDirection()) {
            case "up": next.y -= step; break;
            case "down": next.y += step; break;
            case "left": next.x -= step; break;
            case "right": next.x += step; break;
        }
        int size = SpriteSheet.SPRITE_SIZE;
        // The -1 keeps a box that ends exactly on a tile edge out of the next tile: y 36 with
        // height 36 covers row 1 only. Blocked is set here but never cleared.
        for (int row = next.y / size; row <= (next.y + next.height - 1) / size; row++)
            for (int column = next.x / size; column <= (next.x + next.width - 1) / size; column++)
                if (sheet.getBoard().isWall(column, row))
                    player.setBlocked(true);
    }

    /**
     * Returns the index of the sprite that the player's hitbox touches, or 999 when none does;
     * only the player picks sprites up.
     */
    public int checkObject(Player player, boolean isPlayer) {
        Sprite[] sprites = sheet.getSprites();
        Rectangle hitbox = hitbox(player);
        for (int i = 0; i < sprites.length; i++) {
            // With isPlayer false, 999 always comes back. Empty slots are skipped, and the lowest
            // touching index wins.
            if (isPlayer && sprites[i] != null) {
                // Sprite bounds are relative to the sprite. The copy is moved so the sprite's own
                // rectangle stays put.
                Rectangle bounds = new Rectangle(sprites[i].bounds);
                bounds.translate(sprites[i].getX(), sprites[i].getY());
                if (hitbox.intersects(bounds))
                    return i;
            }
        }
        return 999;
    }

    private Rectangle hitbox(Player player) {
        Rectangle hitbox = player.getHitbox();
        return new Rectangle(player.getX() + hitbox.x, player.getY() + hitbox.y, hitbox.width, hitbox.height);
    }
}
