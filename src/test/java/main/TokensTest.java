/*
 * Checks the ranks that Tokens.TokenKind.priority gives four named kinds and the plain int 10, so
 * a change to any of these ranks fails here.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TokensTest {
    @Test
    void priorityRanksEachKind() {
        assertEquals(15, Tokens.TokenKind.priority(Tokens.TokenKind.CLASS));
        assertEquals(6, Tokens.TokenKind.priority(Tokens.TokenKind.NEW));
        assertEquals(8, Tokens.TokenKind.priority(Tokens.TokenKind.STRING));
        assertEquals(4, Tokens.TokenKind.priority(Tokens.TokenKind.SUPER));
        assertEquals(1, Tokens.TokenKind.priority(10));
    }
}
