// Stand-in for the app's servers: one small HTTP server (JDK only) for every http(s) host the app's
// code names. Requests arrive as http://127.0.0.1:PORT/<host[:port]>/<path>?<query> (see Hosts.route),
// and every answer is computed from the data files in the data folder (stubs/server by default).
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StandInServer {
    /** Pictures per album page: galleris asks for the next page when it holds (next - 1) * 20 items. */
    static final int PAGE = 20;
    /** Keys of themes.json that only the server reads. */
    private static final Set<String> SERVER_ONLY = Set.of("owner", "published");

    private final HttpServer server;
    private final ExecutorService pool;
    private final Path data;
    private final Path store;
    private volatile boolean verbose;

    private record Reply(int code, String type, byte[] body) {
        static Reply text(String s) { return new Reply(200, "text/plain; charset=utf-8", utf8(s)); }
        static Reply json(Object v) { return new Reply(200, "application/json; charset=utf-8", utf8(Json.write(v))); }
        static Reply missing(String what) { return new Reply(404, "text/plain; charset=utf-8", utf8("not found: " + what)); }
    }

    private StandInServer(int port, File dataDir, File storeDir) throws IOException {
        data = dataDir.toPath().toAbsolutePath().normalize();
        store = storeDir.toPath().toAbsolutePath().normalize();
        Files.createDirectories(store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port); error reports go to storeDir/error-reports.txt. */
    public static StandInServer start(int port, File dataDir, File storeDir) {
        try {
            StandInServer s = new StandInServer(port, dataDir, storeDir);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Arguments: [port (8080)] [data dir (stubs/server)] [store dir (target/standin-store)]. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/server");
        File storeDir = new File(args.length > 2 ? args[2] : "target/standin-store");
        StandInServer s = start(port, dataDir, storeDir);
        s.verbose = true;
        String base = "http://127.0.0.1:" + s.port();
        System.out.println("Stand-in server on " + base + " (data " + s.data + ", reports " + s.store + ")");
        System.out.println("Point the app at it with -Dmoboplus.server=" + base + " or MOBOPLUS_SERVER=" + base);
    }

    // ---- request plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            int slash = rawPath.indexOf('/', 1);
            String host = decode(slash < 0 ? rawPath.substring(1) : rawPath.substring(1, slash), false);
            String path = slash < 0 ? "/" : decode(rawPath.substring(slash), false);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> params = form(ex.getRequestURI().getRawQuery());
            if (!body.startsWith("{") && !body.startsWith("[")) params.putAll(form(body));
            r = answer(host, path, params, body);
        } catch (Exception e) {
            r = new Reply(500, "text/plain; charset=utf-8", utf8("stand-in server error: " + e));
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + r.code());
        ex.getResponseHeaders().set("Content-Type", r.type());
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.sendResponseHeaders(r.code(), -1);
        } else {
            ex.sendResponseHeaders(r.code(), r.body().length == 0 ? -1 : r.body().length);
            try (OutputStream out = ex.getResponseBody()) { out.write(r.body()); }
        }
        ex.close();
    }

    private Reply answer(String host, String path, Map<String, String> p, String body) throws IOException {
        switch (host + path) {
            case "api.example/app/version315.php":
            case "api.example/app/version314.php": return version(p);
            case "api.example/app/error.php": return errorReport(p, body);
            case "api.example/tems2.php": return themeList(p.get("txt"), p.get("limit"), false);
            case "api.example/imgcats.php": return imageCategories();
            case "app.example/moboplus/fonts.php": return Reply.json(list("fonts.json"));
            case "app.example/moboplus/themes/newapi/fav2.php": return favourites(p.get("txt"));
            case "themes.example/moboplus/themes/newapi/MyList.php": return myList(p.get("txt"));
            case "themes.example/moboplus/temsadmin.php": return themeList(p.get("txt"), p.get("limit"), true);
            case "content.example/gallery/album.php": return album(p.get("cat"), p.get("paged"));
            case "content.example/emoji/emoji.zip": return emojiZip();
            case "push.example:8085/app-general/service/notification/moboplus.jsp": return pushes(body);
            default: return file(host, path);
        }
    }

    // ---- answers ----

    /** "0" (the app must update) when the posted version is below versions.json minVersion, else "1". */
    private Reply version(Map<String, String> p) throws IOException {
        Map<String, Object> v = map(read("versions.json"));
        long min = ((Number) v.get("minVersion")).longValue();
        return Reply.text(number(p.get("version"), 0) < min ? "0" : "1");
    }

    /**
     * Appends the posted txt to error-reports.txt in the store folder. The app posts "txt=" + the
     * log file unencoded, so a body starting with "txt=" is taken whole (a '&' in the log stays in it).
     */
    private synchronized Reply errorReport(Map<String, String> p, String body) throws IOException {
        String txt = body.startsWith("txt=") ? decode(body.substring(4), true) : p.getOrDefault("txt", "");
        String entry = "=== " + Instant.now() + "\n" + txt + "\n";
        Files.writeString(store.resolve("error-reports.txt"), entry, StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return Reply.text("ok");
    }

    /**
     * tems2.php: published themes matching txt, in data order. temsadmin.php: every theme matching txt,
     * newest (highest id) first. Both give at most `limit` entries (limit missing or 0 = all).
     */
    private Reply themeList(String txt, String limit, boolean admin) throws IOException {
        Stream<Map<String, Object>> s = themes().stream()
                .filter(t -> admin || Boolean.TRUE.equals(t.get("published")))
                .filter(t -> matches(t, txt));
        if (admin) s = s.sorted(Comparator.comparingLong((Map<String, Object> t) -> id(t)).reversed());
        long max = number(limit, 0);
        if (max > 0) s = s.limit(max);
        return Reply.json(s.map(StandInServer::forApp).collect(Collectors.toList()));
    }

    /** fav2.php: the themes whose ids appear in txt (any separators: "3,5", "[3,5]", "3#5"). */
    private Reply favourites(String txt) throws IOException {
        Set<Long> ids = new HashSet<>();
        Matcher m = Pattern.compile("\\d+").matcher(txt == null ? "" : txt);
        while (m.find()) ids.add(Long.parseLong(m.group()));
        return Reply.json(themes().stream().filter(t -> ids.contains(id(t)))
                .map(StandInServer::forApp).collect(Collectors.toList()));
    }

    /** MyList.php: the themes whose owner is txt. */
    private Reply myList(String txt) throws IOException {
        String owner = txt == null ? "" : txt.trim();
        return Reply.json(themes().stream().filter(t -> owner.equals(t.get("owner")))
                .map(StandInServer::forApp).collect(Collectors.toList()));
    }

    /** imgcats.php: id, name, imglink, xmllink from imgcats.json; downcont = the album's picture count. */
    private Reply imageCategories() throws IOException {
        Map<String, Object> albums = map(read("albums.json"));
        List<Object> out = new ArrayList<>();
        for (Object o : list("imgcats.json")) {
            Map<String, Object> c = map(o);
            Object album = albums.get(String.valueOf(c.get("album")));
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("id", c.get("id"));
            e.put("name", c.get("name"));
            e.put("downcont", album == null ? 0 : ((List<?>) album).size());
            e.put("imglink", c.get("imglink"));
            e.put("xmllink", c.get("xmllink"));
            out.add(e);
        }
        return Reply.json(out);
    }

    /** album.php?cat=<album>&paged=N: {"next": N+1, or 0 when this is the last page, "content": [20 pictures]}. */
    private Reply album(String cat, String paged) throws IOException {
        Object album = map(read("albums.json")).get(cat);
        if (album == null) return Reply.missing("album " + cat);
        List<?> pictures = (List<?>) album;
        int page = (int) Math.max(1, number(paged, 1));
        int from = Math.min(pictures.size(), (page - 1) * PAGE);
        int to = Math.min(pictures.size(), from + PAGE);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("next", to < pictures.size() ? page + 1 : 0);
        out.put("content", pictures.subList(from, to));
        return Reply.json(out);
    }

    /** emoji.zip: every file of the emoji folder, zipped flat on each request. */
    private Reply emojiZip() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes);
             Stream<Path> files = Files.list(data.resolve("emoji"))) {
            for (Path f : files.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                zip.putNextEntry(new ZipEntry(f.getFileName().toString()));
                zip.write(Files.readAllBytes(f));
                zip.closeEntry();
            }
        }
        return new Reply(200, "application/zip", bytes.toByteArray());
    }

    /** moboplus.jsp: the pushes whose ids are not in the posted JSON's notificationIds. */
    private Reply pushes(String body) throws IOException {
        Set<String> seen = new HashSet<>();
        Object ids = body.isBlank() ? null : map(Json.parse(body)).get("notificationIds");
        if (ids instanceof List) for (Object id : (List<?>) ids) seen.add(key(id));
        return Reply.json(list("pushes.json").stream()
                .filter(n -> !seen.contains(key(map(n).get("id")))).collect(Collectors.toList()));
    }

    /** Any other GET: the bytes of files/<host>/<path> (pictures, fonts, theme xml, pages). */
    private Reply file(String host, String path) throws IOException {
        Path base = data.resolve("files").resolve(host).normalize();
        Path f = base.resolve(path.replaceFirst("^/+", "")).normalize();
        if (!f.startsWith(base) || !Files.isRegularFile(f)) return Reply.missing(host + path);
        return new Reply(200, contentType(f.getFileName().toString()), Files.readAllBytes(f));
    }

    // ---- helpers ----

    private List<Map<String, Object>> themes() throws IOException {
        return list("themes.json").stream().map(StandInServer::map).collect(Collectors.toList());
    }

    /** Empty txt matches every theme; otherwise txt equal to the theme's cat or found in its name. */
    private static boolean matches(Map<String, Object> t, String txt) {
        if (txt == null || txt.isBlank()) return true;
        String q = txt.trim().toLowerCase();
        return q.equals(String.valueOf(t.get("cat")).toLowerCase())
                || String.valueOf(t.get("name")).toLowerCase().contains(q);
    }

    private static Map<String, Object> forApp(Map<String, Object> theme) {
        Map<String, Object> out = new LinkedHashMap<>(theme);
        out.keySet().removeAll(SERVER_ONLY);
        return out;
    }

    private static long id(Map<String, Object> t) { return ((Number) t.get("id")).longValue(); }

    private static String key(Object id) {
        return id instanceof Number ? String.valueOf(((Number) id).longValue()) : String.valueOf(id).trim();
    }

    private Object read(String name) throws IOException {
        return Json.parse(Files.readString(data.resolve(name), StandardCharsets.UTF_8));
    }

    @SuppressWarnings("unchecked")
    private List<Object> list(String name) throws IOException { return (List<Object>) read(name); }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) { return (Map<String, Object>) o; }

    private static long number(String s, long otherwise) {
        try { return Long.parseLong(s.trim()); } catch (RuntimeException e) { return otherwise; }
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "ttf": return "font/ttf";
            case "xml": return "text/xml; charset=utf-8";
            case "html": return "text/html; charset=utf-8";
            case "json": return "application/json; charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    /** application/x-www-form-urlencoded pairs; a name without '=' gets "". */
    private static Map<String, String> form(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq), true);
            out.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1), true));
        }
        return out;
    }

    /** Percent-decoding as UTF-8 that keeps a malformed '%' as it is (the app does not encode what it posts). */
    private static String decode(String s, boolean plusIsSpace) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i += Character.charCount(s.codePointAt(i))) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length() && isHex(s.charAt(i + 1)) && isHex(s.charAt(i + 2))) {
                b.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else if (c == '+' && plusIsSpace) {
                b.write(' ');
            } else {
                b.writeBytes(new String(Character.toChars(s.codePointAt(i))).getBytes(StandardCharsets.UTF_8));
            }
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    private static boolean isHex(char c) { return Character.digit(c, 16) >= 0; }

    private static byte[] utf8(String s) { return s.getBytes(StandardCharsets.UTF_8); }
}
