/*
 * Runs a freshly reset SpriteSheet tick by tick through its update loop and its first key
 * listener, checking steering, walls, grape pickup, victory, energy lost on walls, game over, the
 * energy icons and pause; positions such as x 88 and y 90 are the starting ones.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.player.Player;
import app.sprite.PlayerLifeSprite;
import app.sprite.Sprite;

class GameTest {
    private SpriteSheet sheet;
    private Player player;

    @BeforeEach
    void setUp() {
        sheet = new SpriteSheet();
        sheet.reset();
        player = sheet.getPlayer();
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++)
            sheet.update();
    }

    private void press(int keyCode) {
        KeyEvent event = new KeyEvent(sheet, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED);
        // The event goes straight to the first listener with the sheet as its source; no window
        // dispatches it.
        sheet.getKeyListeners()[0].keyPressed(event);
    }

    // The key listener takes keys only while the player's frame is not the first.
    private void pressWhenTaken(int keyCode) {
        // Ticks only while the frame is 0, so no tick is spent when a key would already be taken.
        while (player.getFrameCount() == 0)
            sheet.update();
        press(keyCode);
    }

    @Test
    void keysSteerThePlayerUntilAWallStopsIt() {
        press(KeyEvent.VK_D);
        tick(1);
        assertEquals(88, player.getX(), "a key on the first frame is dropped");

        pressWhenTaken(KeyEvent.VK_W);
        int y = player.getY();
        tick(30);
        // The test expects one pixel of movement a tick, so 30 ticks move the player 30 up.
        assertEquals(y - 30, player.getY());
        assertEquals("up", player.getDirection());

        pressWhenTaken(KeyEvent.VK_A);
        tick(100);
        // The left wall ends at x 36, where the hitbox (7 pixels into the sprite) stops.
        assertEquals(29, player.getX());
        assertTrue(player.isBlocked());
    }

    @Test
    void aGrapeTouchedVanishesAndCountsDown() {
        pressWhenTaken(KeyEvent.VK_D);
        tick(100);
        assertNull(sheet.getSprites()[0]);
        assertEquals(19, player.getGrapesLeft());
    }

    @Test
    void theTwentiethGrapeIsVictoryAndAWallThenKillsNoMore() {
        // A copy is walked because each pickup nulls its slot; each grape's corner is put under
        // the hitbox's corner so one tick collects it.
        for (Sprite grape : sheet.getSprites().clone()) {
            player.setPosition(grape.getX() - player.getHitX(), grape.getY() - player.getHitY());
            tick(1);
        }
        assertEquals(0, player.getGrapesLeft());
        assertTrue(sheet.getGameState().isVictory());

        // The hitbox top sits on the top wall's lower edge facing up, so the next step hits it;
        // after victory 400 ticks leave energy at 6.
        player.setPosition(88, 36 - player.getHitY());
        player.setDirection("up");
        tick(400);
        assertEquals(6, player.getEnergy());
        assertFalse(sheet.getGameState().isGameOver());
    }

    @Test
    void aWallCostsOneEnergyAndTheHudShowsHalfAnIcon() {
        pressWhenTaken(KeyEvent.VK_W);
        tick(300);
        assertEquals(6, player.getEnergy(), "the player is still dying");
        tick(200);
        assertEquals(5, player.getEnergy());
        assertEquals(88, player.getX());
        assertEquals(90, player.getY());
        assertEquals("down", player.getDirection());

        BufferedImage screen = new BufferedImage(SpriteSheet.WIDTH, SpriteSheet.HEIGHT, BufferedImage.TYPE_INT_RGB);
        sheet.getHud().drawForeground(screen.getGraphics());
        BufferedImage half = new PlayerLifeSprite().getImage(1);
        // With three icons and energy 5, Hud gives the last icon 2 - (5 - 4) = 1, the half image,
        // drawn one sprite width, 36 pixels, from the right edge.
        assertEquals(half.getRGB(0, 0), screen.getRGB(SpriteSheet.WIDTH - 36, 2));
    }

    @Test
    void theSixthDeathIsGameOverAndKeysThenMoveNothing() {
        for (int death = 0; death < 6; death++) {
            pressWhenTaken(KeyEvent.VK_W);
            tick(500);
        }
        assertEquals(0, player.getEnergy());
        assertTrue(sheet.getGameState().isGameOver());

        // A frame other than 0 means the key passes the listener's frame rule, so x staying 88
        // shows that game over itself stops movement.
        assertNotEquals(0, player.getFrameCount());
        press(KeyEvent.VK_D);
        tick(100);
        assertEquals(88, player.getX());
    }

    @Test
    void pauseHoldsThePlayerUntilResumed() {
        pressWhenTaken(KeyEvent.VK_W);
        tick(10);
        sheet.pause();
        tick(50);
        // Ten ticks take y from 90 to 80; the 50 paused ticks move nothing.
        assertEquals(80, player.getY());
        sheet.resume();
        tick(10);
        assertEquals(70, player.getY());
    }
}
