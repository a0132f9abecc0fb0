package main;

public class GameConstants {
    /**
     * Pose rows of the player's sprite sheet, each of at most 15 frames.
     */
    public static class PlayerAnimations {
        public static final int DYING = 0;
        public static final int VICTORY = 1;
        public static final int MOVING_DOWN = 2;
        public static final int MOVING_UP = 3;
        public static final int MOVING_LEFT = 4;
        public static final int MOVING_RIGHT = 5;
        public static final int IDLE_DOWN = 6;
        public static final int IDLE_UP = 7;
        public static final int IDLE_LEFT = 8;
        public static final int IDLE_RIGHT = 9;

        /**
         * Frames shown in a pose row before its animation starts again.
         */
        public static int getFrameCount(int pose) {
            // Only dying, victory and the four moving poses have their own counts. The idle poses
            // and any unknown pose fall through to 4 frames.
            switch (pose) {
                case DYING: return 9;
                case VICTORY: return 6;
                // The four moving poses share eight frames by falling through.
                case MOVING_DOWN:
                case MOVING_UP:
                case MOVING_LEFT:
                case MOVING_RIGHT: return 8;
            }
            return 4;
        }
    }
}
