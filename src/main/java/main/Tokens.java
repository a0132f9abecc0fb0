/*
 * Defines integer token-kind constants and a lookup that assigns each kind a fixed priority
 * number.
 */
package main;

public class Tokens {
    public static class TokenKind {
        public static final int CLASS = 0;
        public static final int NEW = 1;
        public static final int RETURN = 2;
        public static final int NULL = 3;
        public static final int INT = 4;
        public static final int STRING = 5;
        public static final int IF = 6;
        public static final int VOID = 7;
        public static final int OBJECT = 8;
        public static final int SUPER = 9;

        /**
         * Returns the priority through grouped switch cases, so CLASS gives 15, RETURN through
         * STRING give 8, NEW gives 6, and IF through SUPER give 4.
         */
        public static int priority(int kind) {
            switch (kind) {
                case CLASS: return 15;
                case NEW: return 6;
                case RETURN:
                case NULL:
                case INT:
                case STRING: return 8;
                case IF:
                case VOID:
                case OBJECT:
                case SUPER: return 4;
            }
            // Any kind outside 0 to 9, such as -1 or 10, matches no case and gets priority 1.
            return 1;
        }
    }
}
