/*
 * Backend stand-in: the four servers the app calls and that cannot be had here (its own backend
 * at HttpConfig.BASEURL, the mall at BASEURL2, the smart box platform at HARDWAREURL and the car
 * brand/series/model service at CarServiceUrl), as one HTTP server on loopback at the host and
 * port of HttpConfig.SERVER, each under its own path. It keeps its state in memory (State) and
 * answers from it and from seed.json. Started once per JVM by tests and the start command
 * (Backend.start()), or alone: java -cp ... stubs.backend.Backend
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.syromex.httplibrary.config.HttpConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String APP = URI.create(HttpConfig.BASEURL).getPath();
    private static final String MALL = URI.create(HttpConfig.BASEURL2).getPath();
    private static final String BOX = URI.create(HttpConfig.HARDWAREURL).getPath();
    private static final String CARS = URI.create(HttpConfig.CarServiceUrl).getPath();

    private static HttpServer server;
    private static State state;
    private static AppServer app;
    private static OtherServers others;

    private Backend() {
    }

    public static void main(String[] args) {
        start();
        System.out.println("[backend] answering at " + HttpConfig.SERVER + " (Ctrl-C stops)");
    }

    /** Starts the server once per JVM; later calls do nothing. */
    public static synchronized void start() {
        if (server != null) return;
        URI uri = URI.create(HttpConfig.SERVER);
        try {
            InetAddress host = InetAddress.getByName(uri.getHost());
            if (!host.isLoopbackAddress()) throw new IllegalStateException(HttpConfig.SERVER + " is not this machine's loopback");
            if (state == null) reset();
            server = HttpServer.create(new InetSocketAddress(host, uri.getPort() < 0 ? 80 : uri.getPort()), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen at " + HttpConfig.SERVER, e);
        }
        server.createContext("/", Backend::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Forgets every user, code, upload and change: back to the seed. */
    public static synchronized void reset() {
        state = new State();
        app = new AppServer(state);
        others = new OtherServers(state);
    }

    /** The last SMS code sent to phone, or null. */
    public static synchronized String lastCode(String phone) {
        return state.lastCodes.get(phone);
    }

    /** A copy of what the server keeps of the user with this phone (profile, car, box, cards...), or null. */
    public static synchronized JsonObject user(String phone) {
        JsonObject u = state.users.get(phone);
        return u == null ? null : u.deepCopy();
    }

    /** The box with this activation code reports a new event now; answers its id. */
    public static synchronized int addBoxEvent(String activationCode, String event, String type) {
        return others.addEvent(state.boxes.get(activationCode), event, type);
    }

    private static void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            // Clients differ on "image/../x": OkHttp removes dot segments, others send them.
            String path = ex.getRequestURI().normalize().getPath();
            Req q = Req.read(ex);
            String answer = null;
            out = null;
            synchronized (Backend.class) {
                if (path.startsWith(APP + "img/") || path.startsWith(APP + "upload/")) {
                    out = image(path.substring(APP.length()));
                    type = path.endsWith(".png") ? "image/png" : "image/jpeg";
                } else if (path.startsWith(APP)) {
                    answer = app.answer(path.substring(APP.length()), q);
                } else if (path.startsWith(MALL)) {
                    answer = others.mall(path.substring(MALL.length()), q);
                } else if (path.startsWith(BOX)) {
                    answer = others.box(path.substring(BOX.length()), q);
                } else if (path.startsWith(CARS)) {
                    answer = others.cars(path.substring(CARS.length()), q);
                }
            }
            if (answer != null) out = answer.getBytes(StandardCharsets.UTF_8);
            if (out == null) {
                code = 404;
                type = "text/plain";
                out = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            type = "text/plain";
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** A seed image (img/name.png, from beside this class) or an uploaded file (upload/name). */
    private static byte[] image(String path) throws IOException {
        if (path.startsWith("upload/")) return state.uploads.get(path.substring(7));
        if (!path.matches("img/[a-z0-9_]+\\.png")) return null;
        try (InputStream in = Backend.class.getResourceAsStream("/stubs/backend/" + path.substring(4))) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** One request: query and form fields, headers, and a multipart "file" part. */
    static final class Req {
        final Map<String, String> fields = new HashMap<>();
        final Headers headers;
        String fileName;
        byte[] file;

        private Req(Headers headers) {
            this.headers = headers;
        }

        static Req read(HttpExchange ex) throws IOException {
            Req q = new Req(ex.getRequestHeaders());
            q.form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = q.header("Content-Type");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                q.form(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/form-data")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
                if (m.find()) q.multipart(new String(body, StandardCharsets.ISO_8859_1), "--" + m.group(1));
            }
            return q;
        }

        private void form(String text) {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
                fields.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        /** Keeps the part named "file"; bytes travel 1:1 through ISO-8859-1. */
        private void multipart(String body, String boundary) {
            for (String part : body.split(Pattern.quote(boundary))) {
                int i = part.indexOf("\r\n\r\n");
                if (i < 0 || !part.substring(0, i).contains("name=\"file\"")) continue;
                Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, i));
                fileName = m.find() ? m.group(1) : "";
                String content = part.substring(i + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }

        /** The trimmed field, "" when absent. */
        String get(String key) {
            String v = fields.get(key);
            return v == null ? "" : v.trim();
        }

        String header(String key) {
            String v = headers.getFirst(key);
            return v == null ? "" : v.trim();
        }
    }
}
