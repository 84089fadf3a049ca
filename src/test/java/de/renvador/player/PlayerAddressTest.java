/*
 * Tests fix which addresses isPlayback accepts: only https on the three known hosts, on the
 * default port or 443, without user info, with a path shaped for each host and matched on the raw,
 * undecoded text. Each test sets a passing address beside near-misses that differ in one detail.
 */
package de.renvador.player;

import static de.renvador.player.PlayerAddress.isPlayback;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PlayerAddressTest {

    private static final String ADMIN = "https://admin.vendor.example";
    /**
     * MENU and PROMO end in a slash, so the appended id starts its own path segment.
     */
    private static final String MENU = "https://menu.vendor.example/gastro/display/";
    private static final String PROMO = "https://promo.vendor.example/smart/aktion/";

    @Test
    void acceptsEachPlaybackHost() {
        assertTrue(isPlayback(ADMIN + "/display"));
        assertTrue(isPlayback(MENU + "12/display001"));
        assertTrue(isPlayback(PROMO + "7/displays/display123/wiedergabe"));
    }

    @Test
    void refusesPlainHttp() {
        assertFalse(isPlayback("http://admin.vendor.example/display"));
    }

    @Test
    void refusesUserInfo() {
        assertFalse(isPlayback("https://user@admin.vendor.example/display"));
    }

    @Test
    void acceptsOnlyDefaultPortOr443() {
        assertTrue(isPlayback(ADMIN + ":443/display"));
        assertFalse(isPlayback(ADMIN + ":8443/display"));
    }

    @Test
    void refusesNullUnparsableAndOpaqueInput() {
        assertFalse(isPlayback(null));
        // The space makes the address unparsable; isPlayback must return false rather than throw.
        assertFalse(isPlayback(ADMIN + "/dis play"));
        // An opaque address has a scheme but no authority or path.
        assertFalse(isPlayback("https:x"));
    }

    @Test
    void refusesUnknownHost() {
        assertFalse(isPlayback("https://other.example/display"));
    }

    @Test
    void adminAllowsOnlyDisplay() {
        // A trailing slash is tolerated, but any further segment is refused.
        assertTrue(isPlayback(ADMIN + "/display/"));
        assertFalse(isPlayback(ADMIN + "/display/1"));
        assertFalse(isPlayback(ADMIN + "/"));
    }

    @Test
    void menuPathNeedsIdFromOneAndThreeDigitDisplay() {
        // The id must not start with zero, and the display number needs exactly three digits.
        assertFalse(isPlayback(MENU + "012/display001"));
        assertFalse(isPlayback(MENU + "12/display01"));
        assertFalse(isPlayback(MENU + "12/display001/x"));
    }

    @Test
    void promoPathNeedsIdFromOneAndThreeDigitDisplay() {
        assertFalse(isPlayback(PROMO + "07/displays/display123/wiedergabe"));
        assertFalse(isPlayback(PROMO + "7/displays/display12/wiedergabe"));
        assertFalse(isPlayback(PROMO + "7/displays/display123/wiedergabe/x"));
    }

    @Test
    void matchesRawPathWithoutDecoding() {
        // A percent-encoded spelling of the path fails because matching uses the raw path.
        assertFalse(isPlayback(ADMIN + "/%64isplay"));
    }
}
