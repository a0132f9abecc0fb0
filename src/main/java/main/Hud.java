package main;

import java.awt.Color;
import java.awt.Graphics;

import app.player.Player;
import app.sprite.PlayerLifeSprite;

/**
 * Draws the walls of the board under the sprites, and the grapes left and the energy over them.
 */
public class Hud {
    private final SpriteSheet sheet;
    private final PlayerLifeSprite lifeSprite = new PlayerLifeSprite();
    // The image of each energy icon: 0 full, 1 half, 2 empty.
    private int[] icons = new int[0];

    public Hud(SpriteSheet sheet) {
        this.sheet = sheet;
    }

    /**
     * The array is rebuilt every update, so a changed default energy resizes the row of icons.
     */
    public void update() {
        Player player = sheet.getPlayer();
        // Each icon holds two points of energy.
        icons = new int[player.getDefaultEnergy() / 2];
        // Each icon shows the energy in its pair, clamped to 0-2 and inverted. With 3 icons,
        // energy 5 gives 0, 0, 1: full, full, half.
        for (int i = 0; i < icons.length; i++)
            icons[i] = 2 - Math.max(0, Math.min(2, player.getEnergy() - 2 * i));
    }

    public void drawBackground(Graphics g) {
        int size = SpriteSheet.SPRITE_SIZE;
        g.setColor(Color.darkGray);
        // 662 / 36 = 18 rows and 720 / 36 = 20 columns, matching the maze.
        for (int row = 0; row < SpriteSheet.HEIGHT / size; row++)
            for (int column = 0; column < SpriteSheet.WIDTH / size; column++)
                if (sheet.getBoard().isWall(column, row))
                    g.fillRect(column * size, row * size, size, size);
    }

    public void drawForeground(Graphics g) {
        g.setColor(Color.white);
        g.drawString("Grapes left: " + sheet.getPlayer().getGrapesLeft(), 8, 23);
        // The icons end at the right edge: the last sits at x 684, and each earlier one is 36
        // pixels further left.
        for (int i = 0; i < icons.length; i++)
            g.drawImage(lifeSprite.getImage(icons[i]), SpriteSheet.WIDTH - (icons.length - i) * SpriteSheet.SPRITE_SIZE, 2, null);
    }
}
