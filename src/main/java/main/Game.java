/*
 * Starts the program by creating a MazeWindow and showing it.
 */
package main;

public class Game {

    public static void main(String[] args) {
        MazeWindow window = new MazeWindow();
        window.setVisible(true);
    }
}
