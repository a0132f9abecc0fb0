package main;

/**
 * Whether the game is won or lost; both stay false while it is played.
 */
public class GameState {
    /**
     * No rule ties the flags: both can be true, and Controls then shows victory.
     */
    private boolean victory;
    private boolean gameOver;

    public boolean isVictory() {
        return victory;
    }

    public void setVictory(boolean victory) {
        this.victory = victory;
    }

    public boolean isGameOver() {
        return gameOver;
    }

    public void setGameOver(boolean gameOver) {
        this.gameOver = gameOver;
    }
}
