// Stand-in for the app's servers: the one setting that points the app's requests at the stand-in
// server. The app's network stand-ins pass every URL through Hosts.route; the app's URLs stay as written.
package standin.server;

import java.util.List;

public final class Hosts {
    /** Every http(s) host the app's code names, as host[:port]; each becomes the first path segment. */
    public static final List<String> NAMED = List.of(
            "api.example", "app.example", "themes.example", "fonts.example", "content.example", "push.example:8085");

    private Hosts() {}

    /** The server base, e.g. http://127.0.0.1:8080: system property moboplus.server, else env MOBOPLUS_SERVER, else null. */
    public static String setting() {
        String s = System.getProperty("moboplus.server");
        if (s == null || s.isBlank()) s = System.getenv("MOBOPLUS_SERVER");
        if (s == null || s.isBlank()) return null;
        s = s.trim();
        while (s.endsWith("/")) s = s.substring(0, s.length() - 1);
        return s;
    }

    /**
     * http(s)://<named host>/<path?query> becomes <setting>/<host[:port]>/<path?query> when the setting
     * is there; any other URL, or no setting, comes back unchanged.
     */
    public static String route(String url) {
        String base = setting();
        if (base == null || url == null) return url;
        int scheme = url.indexOf("://");
        if (scheme < 0) return url;
        String proto = url.substring(0, scheme).toLowerCase();
        if (!proto.equals("http") && !proto.equals("https")) return url;
        int start = scheme + 3;
        int end = start;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) end++;
        String authority = url.substring(start, end).toLowerCase();
        if (!NAMED.contains(authority)) return url;
        String rest = url.substring(end);
        if (!rest.startsWith("/")) rest = "/" + rest;
        return base + "/" + authority + rest;
    }
}
