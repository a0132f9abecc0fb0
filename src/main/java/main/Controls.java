/*
 * Turns the sheet's game state into a message on each update and draws it in bold red 40-point
 * text, centred across the maze; draw shows nothing until update has set one.
 */
package main;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

/**
 * The end-of-game message, written across the maze once the game is won or lost.
 */
public class Controls {
    private final SpriteSheet sheet;
    private String message;

    public Controls(SpriteSheet sheet) {
        this.sheet = sheet;
    }

    public void update() {
        GameState state = sheet.getGameState();
        // Victory is tested first, so it wins when both flags are set.
        if (state.isVictory())
            message = "Victory! All grapes collected";
        else if (state.isGameOver())
            message = "Game over";
        else
            message = null;
    }

    public void draw(Graphics2D g) {
        if (message != null) {
            g.setColor(Color.red);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 40));
            int width = g.getFontMetrics().stringWidth(message);
            g.drawString(message, (SpriteSheet.WIDTH - width) / 2, SpriteSheet.HEIGHT / 2);
        }
    }
}
