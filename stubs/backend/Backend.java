// Stand-in for the app's backend servers (api.example:2202 and the other *.example hosts), which
// the app cannot have: a small HTTP server on 127.0.0.1 that answers each path from a JSON file.
package backend;

import com.drasavan.kingbeans.manager.AESManager;
import com.pw.inner.base.util.SecureCodec;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Listens on the ports the app's URLs name. A request's form field {@code data} (also inside a
 * multipart body) is decrypted with the app's own {@link AESManager}; the answer for path
 * {@code /a/b} is the file {@code a/b.json} of the data folder (setting {@code backend.data},
 * default {@code stubs/backend-data}), encrypted the same way when the request was encrypted and
 * plain otherwise. The ad SDK's hosts ({@code *.sdk-host.example}, {@code *.adhost.example}) send
 * and get their body through the SDK's own {@link SecureCodec} instead; from Android 9 the SDK turns
 * their URLs into https (HttpRequest.forceHttpsIfNeeded), so port 443 answers them, the merchant apk host
 * and the OCR host over TLS with a key that this JVM trusts (see {@link #startTls}). Any other file of the folder
 * (pages, images) is served as it is, with the Set-Cookie header of a file {@code <name>.cookie} beside it
 * when there is one; a POST to a path with no file gets code 1, "no data for" it.
 * A PUT (a photo upload) is kept in memory and served back. Each decrypted request is logged and
 * kept in {@link #requests()}.
 */
public final class Backend {

    public static final int[] PORTS = {80, 2202, 2302, 2505, 2602};

    private static final Map<String, String> ANSWERS = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> UPLOADS = new ConcurrentHashMap<>();
    private static final List<String[]> REQUESTS = Collections.synchronizedList(new ArrayList<String[]>());
    private static final List<HttpServer> SERVERS = new ArrayList<>();
    private static final java.util.concurrent.atomic.AtomicInteger IN_FLIGHT = new java.util.concurrent.atomic.AtomicInteger();
    private static File dataDir;
    private static final String RUNNING = "backend.running";
    private static final Runnable STOP = () -> {
        for (HttpServer server : SERVERS) {
            server.stop(0);
        }
    };

    private Backend() {
    }

    /** Starts the servers; later calls only return while they run. */
    public static synchronized void start() throws IOException {
        if (!SERVERS.isEmpty() && System.getProperties().get(RUNNING) == STOP) {
            return;
        }
        // Another Robolectric sandbox of this JVM (a test in another graphics mode) holds the ports: its servers stop.
        Object other = System.getProperties().get(RUNNING);
        if (other instanceof Runnable) {
            ((Runnable) other).run();
        }
        SERVERS.clear();
        System.getProperties().put(RUNNING, STOP);
        dataDir = new File(System.getProperty("backend.data", "stubs/backend-data")).getAbsoluteFile();
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        for (int port : PORTS) {
            HttpServer server = HttpServer.create(new InetSocketAddress(loopback, port), 50);
            server.createContext("/", Backend::handle);
            server.start();
            SERVERS.add(server);
        }
        System.out.println("[backend] data " + dataDir + ", ports 80 2202 2302 2505 2602");
        try {
            startTls(loopback);
        } catch (Exception e) {
            System.out.println("[backend] no https on 443: " + e);
        }
    }

    /**
     * Port 443 with the key of the store that this JVM trusts ({@code javax.net.ssl.trustStore}, made by the
     * build with the JDK's keytool for the https hosts: the ad SDK's, files.example and www.etoplive.com).
     */
    private static void startTls(InetAddress loopback) throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(loopback, 443), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        server.createContext("/", Backend::handle);
        server.start();
        SERVERS.add(server);
        System.out.println("[backend] https on 443");
    }

    /** Makes {@code path} answer {@code json} (a whole response: code, message, data) until {@link #reset()}. */
    public static void answer(String path, String json) {
        ANSWERS.put(path, json);
    }

    /** Forgets the answers set by {@link #answer} and the logged requests. */
    public static void reset() {
        ANSWERS.clear();
        REQUESTS.clear();
    }

    /** The requests so far, each {path, decrypted data (or the plain form)}. */
    public static List<String[]> requests() {
        synchronized (REQUESTS) {
            return new ArrayList<>(REQUESTS);
        }
    }

    /** The decrypted data of the last request to {@code path}, or null. */
    public static String lastRequest(String path) {
        List<String[]> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i)[0].equals(path)) {
                return all.get(i)[1];
            }
        }
        return null;
    }

    /** True while no request is being answered. */
    public static boolean idle() {
        return IN_FLIGHT.get() == 0;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        IN_FLIGHT.incrementAndGet();
        try {
            answerExchange(exchange);
        } finally {
            IN_FLIGHT.decrementAndGet();
        }
    }

    private static void answerExchange(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("PUT".equals(exchange.getRequestMethod())) {
                UPLOADS.put(path, readAll(exchange.getRequestBody()));
                REQUESTS.add(new String[]{path, "upload"});
                System.out.println("[backend] PUT " + path);
                send(exchange, 200, "text/plain", new byte[0]);
                return;
            }
            if (UPLOADS.containsKey(path)) {
                send(exchange, 200, contentType(path), UPLOADS.get(path));
                return;
            }
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host"));
            boolean adSdk = host.contains("sdk-host.example") || host.contains("adhost.example");
            Map<String, String> form = readForm(exchange);
            String raw = form.get(adSdk ? "json" : "data");
            String request = null;
            if (raw != null) {
                try {
                    request = adSdk ? SecureCodec.getInstance().decode(raw, true) : AESManager.aesDecrypt(raw);
                } catch (Exception e) {
                    request = null;
                }
            }
            boolean encrypted = request != null;
            if (!encrypted) {
                request = form.toString();
            }
            REQUESTS.add(new String[]{path, request});
            System.out.println("[backend] " + exchange.getRequestMethod() + " " + host + path + " " + request);

            String json = ANSWERS.get(path);
            File file = new File(dataDir, path.substring(1) + ".json");
            if (json == null && file.isFile()) {
                json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
            File plain = new File(dataDir, path.substring(1));
            if (json == null && "POST".equals(exchange.getRequestMethod()) && !plain.isFile()) {
                json = "{\"code\":1,\"message\":\"no data for " + path + "\"}";
            }
            if (json != null) {
                String body = !encrypted ? json
                        : adSdk ? SecureCodec.getInstance().encode(json, true) : AESManager.aesEncrypt(json);
                send(exchange, 200, encrypted ? "text/plain" : "application/json",
                        body.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (plain.isFile() && plain.getCanonicalPath().startsWith(dataDir.getCanonicalPath())) {
                File cookie = new File(plain.getPath() + ".cookie");
                if (cookie.isFile()) {
                    // a site's login answer sets its session cookie
                    exchange.getResponseHeaders().add("Set-Cookie",
                            new String(Files.readAllBytes(cookie.toPath()), StandardCharsets.UTF_8).trim());
                }
                send(exchange, 200, contentType(plain.getName()), Files.readAllBytes(plain.toPath()));
                return;
            }
            send(exchange, 404, "text/plain", ("no data for " + path).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseUrlEncoded(query, form);
        }
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/") && type.contains("boundary=")) {
            parseMultipart(new String(body, StandardCharsets.ISO_8859_1),
                    type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), form);
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            if (type != null && type.contains("json")) {
                form.put("json", text);
            } else {
                parseUrlEncoded(text, form);
            }
        }
        return form;
    }

    private static void parseUrlEncoded(String text, Map<String, String> form) throws IOException {
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Text fields of a multipart body; file parts are noted by their file name only. */
    private static void parseMultipart(String body, String boundary, Map<String, String> form) {
        for (String part : body.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headerEnd < 0 || nameAt < 0 || nameAt > headerEnd) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String headers = part.substring(0, headerEnd);
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            if (headers.contains("filename=\"")) {
                int f = headers.indexOf("filename=\"") + 10;
                form.put(name, "file:" + headers.substring(f, headers.indexOf('"', f)));
            } else {
                form.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (lower.endsWith(".html") || lower.endsWith(".htm")) {
            return "text/html; charset=utf-8";
        } else if (lower.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        return "application/octet-stream";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
