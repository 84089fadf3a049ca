package de.renvador.player;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Allowlist of playback URLs: HTTPS only, no user info, default port, and a
 * fixed set of hosts with their permitted paths.
 *
 * <p>{@link URI#getRawPath()} is used so percent-encoded characters are matched
 * as written and not decoded first.
 */
public final class PlayerAddress {

    private PlayerAddress() {}

    public static boolean isPlayback(String url) {
        if (url == null) return false;
        final URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            return false;
        }
        if (!"https".equals(uri.getScheme())) return false;
        if (uri.getUserInfo() != null) return false;
        // getPort returns -1 when the URL names no port, so an explicit :443 is also accepted.
        if (uri.getPort() != -1 && uri.getPort() != 443) return false;
        String host = uri.getHost();
        String path = uri.getRawPath();
        // Opaque URIs such as "https:x" have no path.
        if (path == null) return false;

        if ("admin.vendor.example".equals(host)) {
            return "/display/".equals(path) || "/display".equals(path);
        }
        if ("menu.vendor.example".equals(host)) {
            // matches() must cover the whole path; ids start with 1-9, and display numbers need
            // three or more digits.
            return path.matches("/gastro/display/[1-9][0-9]*/display[0-9]{3,}");
        }
        if ("promo.vendor.example".equals(host)) {
            return path.matches("/smart/aktion/[1-9][0-9]*/displays/display[0-9]{3,}/wiedergabe");
        }
        return false;
    }
}
