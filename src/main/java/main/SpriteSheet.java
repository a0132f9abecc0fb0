/*
 * Runs a game inside a Swing panel that owns the HUD, player, board, table, a fixed sprite array,
 * two sound queues and the controls, and drives them from its own thread. start launches run,
 * which calls update and repaint at a fixed 120 ticks per second. update advances sprites, HUD,
 * player and controls unless paused, and paintComponent draws them back to front. Other objects
 * reach this shared state through the getters.
 */
package main;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Toolkit;

import javax.swing.JPanel;

import app.player.Player;
import app.sprite.Sprite;

public class SpriteSheet extends JPanel implements Runnable{

    public static final int SPRITE_SIZE = 36;
    public static final int SMALL_SIZE = 14;
    /**
     * 36 + 14 gives 50.
     */
    public static final int LARGE_SIZE = SPRITE_SIZE + SMALL_SIZE;
    public static final int MAX_ENTITIES = 20;  // Number of entities
    public static final int MARGIN = 18;

    public static final int HEIGHT = 662;
    public static final int WIDTH = 720;


    private Thread thread;
    private final Hud hud;
    // Entities
    private final Player player;
    private final Queue queueA;
    private final Queue queueB;
    private final ArrayTableHolder table;
    private final Board board;
    // Sprites
    private final Sprite[] sprites;
    // Controls
    private final Controls controls;
    private final GameState gameState = new GameState();
    private final CollisionChecker collisionChecker = new CollisionChecker(this);
    private boolean paused;


    /**
     * Every sprite slot starts null. setFocusable(true) lets the panel take keyboard focus so the
     * PlayerKeyListener added last can receive key events.
     */
    public SpriteSheet() {
        this.setBackground(Color.white);
        this.setDoubleBuffered(true);
        this.setFocusable(true);
        controls = new Controls(this);

        hud = new Hud(this);

        player = new Player(this, 88.0F, 90.0F);

        queueA = new Queue();
        queueB = new Queue();

        board = new Board(this);
        table = new ArrayTableHolder(this);
        sprites = new Sprite[MAX_ENTITIES];


        initSize();
        this.addKeyListener(new PlayerKeyListener(this));
    }

    /**
     * Starts music track 2 looping on queueA, then refills the table.
     */
    public void reset() {
        playMusic(2);
        table.populate();
    }

    private void initSize() {
        this.setPreferredSize(new Dimension(WIDTH, HEIGHT));
    }

    /**
     * Each call creates a new thread running run, whose loop continues while the thread field is
     * non-null.
     */
    public void start() {
        thread = new Thread(this);
        thread.start();
    }

    void update() {
        // Returning here freezes all state, but run still calls repaint, so the frozen frame keeps
        // being drawn.
        if (paused)
            return;
        for(int i = 0; i < sprites.length; i++)
            if(sprites[i] != null)
                sprites[i].update();
        hud.update();
        // Once the game is over the player takes no more moves.
        if (!gameState.isGameOver())
            player.update();
        // Controls keep updating after game over, unlike the player.
        controls.update();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /**
     * Only queueA is loaded and looped here; queueB is changed through playSound.
     */
    public void playMusic(int sound) {
        queueA.load(sound);
        queueA.play();
        queueA.loop();
    }

    public void stopMusic() {
        queueA.stop();
    }

    /**
     * Effects use their own queue, so loading one does not replace the music on queueA.
     */
    public void playSound(int sound) {
        queueB.load(sound);
        queueB.play();
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2d = (Graphics2D) g;
        g.setColor(Color.white);

        // Later draws paint over earlier ones, so sprites cover the HUD, the player covers sprites
        // and the controls end up on top.
        hud.drawBackground(g);
        hud.drawForeground(g);
        // Render all sprites
        for(Sprite sprite: sprites)
            if(sprite != null)
                sprite.draw(g, this);
        player.draw(g);

        controls.draw(g2d);

        // Flushes buffered graphics so animation does not lag on platforms that queue drawing.
        Toolkit.getDefaultToolkit().sync();
    }

    @Override
    public void run() {
        long lastTime = System.nanoTime();
        double amountOfTicks = 120.0;
        // About 8,333,333 nanoseconds per tick.
        double ns = 1000000000 / amountOfTicks;
        double delta = 0;
        long timer = System.currentTimeMillis();
        int ticks = 0;
        int frames = 0;

        while(thread != null) {
            long now = System.nanoTime();
            // delta counts elapsed ticks. For example, 20 ms since the last pass adds 2.4, so the
            // inner loop runs update twice and carries 0.4 forward.
            delta += (now - lastTime) / ns;
            lastTime = now;
            while(delta >= 1) {
                this.update();
                this.repaint();
                ticks++;
                // frames is counted in the same loop as ticks, so both printed numbers are always
                // equal.
                frames++;
                delta--;
            }
            if(System.currentTimeMillis() - timer > 1000) {
                // Adding 1000 instead of resetting to the current time keeps the report on
                // one-second steps even when the check runs late.
                timer += 1000;
                System.out.println("FPS: " + frames + " TICKS: " + ticks);
                ticks = 0;
                frames = 0;
            }
        }
    }

    public void checkPlayer() {
        if(!player.isAlive()) {
            player.attach();
            player.setAlive(false);
            player.reset();
        }
    }

    public Hud getHud() {
        return hud;
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * Returns the array itself, so slots a caller fills are what update and paintComponent iterate
     * over.
     */
    public Sprite[] getSprites() {
        return sprites;
    }

    public Board getBoard() {
        return board;
    }

    public Controls getControls() {
        return controls;
    }

    public GameState getGameState() {
        return gameState;
    }

    public CollisionChecker getCollisionChecker() {
        return collisionChecker;
    }
}
