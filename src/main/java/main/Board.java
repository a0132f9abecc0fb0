package main;

/**
 * The maze: one string a row of SPRITE_SIZE tiles, '#' for a wall.
 */
public class Board {
    /**
     * 20 columns of 36 pixels fill the 720-pixel width; 18 rows give 648 of the 662-pixel height.
     */
    private static final String[] TILES = {
        "####################",
        "#..................#",
        "#..................#",
        "#..............#...#",
        "#..............#...#",
        "#.....######...#...#",
        "#..............#...#",
        "#...#..........#...#",
        "#...#..........#...#",
        "#...#.....###..#...#",
        "#...#..............#",
        "#...#...........####",
        "#...#..####........#",
        "#..................#",
        "#..................#",
        "#......#...#.......#",
        "#......#...#.......#",
        "####################"
    };

    public Board(SpriteSheet sheet) {
        // The layout is fixed; the sheet is not needed to build it.
    }

    public boolean isWall(int column, int row) {
        // A column or row outside the maze throws an index exception rather than counting as a
        // wall.
        return TILES[row].charAt(column) == '#';
    }
}
