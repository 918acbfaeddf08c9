/*
 * Stand-in for the app's REST backend (the "<host>/<prefix>/ws/v1.0/<module.method>" JSON API that
 * every ApiCall URL names), which can't be had: a small HTTP server on 127.0.0.1 that keeps its data
 * in memory (Store) and does each endpoint's work (AuthApi, WalletApi). It routes by the last path
 * segment of the URL, so one endpoint answers under every host and prefix the app uses; it reads
 * form-encoded POST bodies, query strings and multipart bodies (fields and files), and answers JSON
 * that always carries status, message and auth_token (the caller's own: the one its request
 * carried, or a new one at log-in). Uploaded files are served back under /files/<id>/<name>, the
 * static pages under /pages/<name>, the admin's banner images under /banners/<id>.png.
 *
 * Tests: start() gives the base URL to put in System property "wantlist.backend"; addUser,
 * setBalance and lastMessageTo create and read the data that a test needs; takePushes hands the
 * push messages queued for a device to the push service's stand-in; markPaid and settleDeposit
 * stand in for the payments that can't be made here; stop() ends it.
 */
package com.app.wantlist.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class BackendServer {

    private final Store store = new Store();
    private final Map<String, Api.Endpoint> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer() {
        new AuthApi(store).register(routes);
        new WalletApi(store).register(routes);
        new PropertyApi(store).register(routes);
        new ProductApi(store).register(routes);
        new DeliveryApi(store, routes).register(routes);
        new ServiceApi(store).register(routes);
        new PartnerApi(store).register(routes);
        new MessageApi(store).register(routes);
        new SearchApi(store).register(routes);
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL, http://127.0.0.1:PORT. */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        store.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return store.baseUrl;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Creates an account (user type "buyer" when null or empty) and returns its user id. */
    public int addUser(String email, String password, String firstName, String lastName, String userType) {
        synchronized (store) {
            return store.createUser(email, password, firstName, lastName, userType).id;
        }
    }

    /** Sets an account's wallet balance (coins), e.g. "25" or "12.50". */
    public void setBalance(int userId, String balance) {
        synchronized (store) {
            store.users.get(userId).balance = new BigDecimal(balance).setScale(2);
        }
    }

    /**
     * Marks a pending card payment (its id, "pi_...", begins its client secret) paid, as Stripe
     * would report it: the coins go to the buyer's wallet. Only a test may call this; false when
     * no such payment is pending.
     */
    public boolean markPaid(String paymentId) {
        synchronized (store) {
            return WalletApi.markPaid(store, paymentId);
        }
    }

    /** Settles a pending deposit (its transaction id): its payment arrived and its coins go to the wallet. */
    public boolean settleDeposit(String transactionId) {
        synchronized (store) {
            return WalletApi.settleDeposit(store, transactionId);
        }
    }

    /**
     * The last message sent to an email address or phone number (a verification code or a new
     * password, which ends the text after ": "), or null.
     */
    public String lastMessageTo(String address) {
        synchronized (store) {
            for (int i = store.outbox.size() - 1; i >= 0; i--) {
                if (store.outbox.get(i)[0].equalsIgnoreCase(address)) {
                    return store.outbox.get(i)[1];
                }
            }
            return null;
        }
    }

    /** Takes the push messages queued for a device token (each its data fields), oldest first. */
    public List<Map<String, String>> takePushes(String deviceToken) {
        synchronized (store) {
            List<Map<String, String>> taken = new ArrayList<>();
            for (Iterator<Map.Entry<String, Map<String, String>>> it = store.pushes.iterator(); it.hasNext(); ) {
                Map.Entry<String, Map<String, String>> push = it.next();
                if (push.getKey().equals(deviceToken)) {
                    taken.add(push.getValue());
                    it.remove();
                }
            }
            return taken;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/") || path.startsWith("/pages/") || path.startsWith("/banners/")) {
                serveStatic(ex, path);
                return;
            }
            Api.Req req = new Api.Req();
            String token = ex.getRequestHeaders().getFirst("auth_token");
            req.token = token == null ? "" : token.trim();
            parseForm(ex.getRequestURI().getRawQuery(), req);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
                parseMultipart(body, boundary(type), req);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), req);
            }
            String name = path.substring(path.lastIndexOf('/') + 1);
            Map<String, Object> reply;
            synchronized (store) {
                Api.Endpoint endpoint = routes.get(name);
                try {
                    reply = endpoint == null ? Api.fail("Unknown endpoint: " + name) : endpoint.call(req);
                } catch (RuntimeException e) {
                    reply = Api.fail("Server error in " + name + ": " + e);
                }
                // The caller's own session: the token its request carried (log-in and sign-up put the new one).
                reply.putIfAbsent("auth_token", req.token);
            }
            reply.putIfAbsent("response_code", Boolean.TRUE.equals(reply.get("status")) ? "200" : "400");
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveStatic(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        if (path.startsWith("/files/") && parts.length >= 3) {
            Store.Upload f;
            synchronized (store) {
                f = store.files.get(parts[2]);
            }
            if (f != null) {
                String type = f.contentType != null ? f.contentType : URLConnection.guessContentTypeFromName(f.name);
                send(ex, 200, type != null ? type : "application/octet-stream", f.bytes);
                return;
            }
        }
        for (String[] b : Store.BANNERS) {
            if (path.equals("/banners/" + b[0] + ".png")) {
                send(ex, 200, "image/png", bannerImage(Integer.parseInt(b[2], 16)));
                return;
            }
        }
        for (String[] p : Store.PAGES) {
            if (path.equals("/pages/" + p[0])) {
                String html = "<html><head><title>" + p[1] + "</title></head><body><h1>" + p[1] + "</h1><p>"
                        + p[2] + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    /** A banner's image: a small PNG in its one colour, drawn here. */
    private static byte[] bannerImage(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(360, 150, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[360 * 150];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, 360, 150, pixels, 0, 360);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // No connection is kept for the next request: a test's next server may take this port, and
        // a kept connection to this one would then be reset.
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String text, Api.Req req) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            req.params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static String boundary(String contentType) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        return m.find() ? m.group(1) : "";
    }

    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern PART_TYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");

    /** Splits a multipart/form-data body into fields and files (files are kept in the store). */
    private void parseMultipart(byte[] body, String boundary, Api.Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int headersStop = indexOf(body, headerEnd, start);
            if (headersStop < 0) {
                break;
            }
            String headers = new String(body, start, headersStop - start, StandardCharsets.UTF_8);
            int dataStart = headersStop + headerEnd.length;
            int next = indexOf(body, delimiter, dataStart);
            if (next < 0) {
                break;
            }
            int dataEnd = Math.max(dataStart, next - 2);
            Matcher name = NAME.matcher(headers.replace("\r\n", ";"));
            if (name.find()) {
                Matcher file = FILENAME.matcher(headers);
                byte[] data = Arrays.copyOfRange(body, dataStart, dataEnd);
                if (file.find()) {
                    Matcher type = PART_TYPE.matcher(headers);
                    synchronized (store) {
                        req.files.put(name.group(1), store.saveFile(file.group(1), type.find() ? type.group(1) : null, data));
                    }
                } else {
                    req.params.put(name.group(1), new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
