// Part of the backend stand-in (stubs/server), which stands in for the app's backend service
// (/api/AppService.asmx/<method>, /api/ApiService.asmx/get_cbda_map, the ApiUrls endpoints) and the
// map service's geocoder (/geocoder/...). The HTTP side: one server on 127.0.0.1, request parsing
// (form-urlencoded or multipart, UTF-8), the TimeStamp/sign check, AES for get_cbda_map, uploads.
package com.example.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {
    static final String SIGN_KEY = "cchuangjiang_sign_key";
    static final String AES_KEY = "cchuangjiang2024";
    /** The ApiUrls endpoints: their callers send no TimeStamp/sign (they carry a token or nothing). */
    static final Set<String> UNSIGNED = Set.of("rank_map", "goods_list", "boats_list", "get_basic",
            "user_basic_info", "user_upload_image", "user_update_info");

    private static HttpServer server;
    private static ExecutorService pool;
    private static volatile Store store;
    private static final List<Map<String, String>> REQUESTS = new ArrayList<>();

    /** Starts the server on 127.0.0.1 (port 0 = any free port) and returns the bound port. */
    public static synchronized int start(int port) {
        if (server != null) return server.getAddress().getPort();
        try {
            // Each start and each reset builds the store again from seed.json. Nothing a request
            // changes lasts past the next reset, or past a stop followed by a start, because the
            // data lives only in this process's memory.
            store = new Store(seed());
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", BackendServer::serve);
            pool = Executors.newFixedThreadPool(8);
            server.setExecutor(pool);
            server.start();
            return server.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start on port " + port, e);
        }
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
    }

    /** Reloads the seed data and forgets the requests seen. */
    public static synchronized void reset() {
        store = new Store(seed());
        synchronized (REQUESTS) {
            REQUESTS.clear();
        }
    }

    public static Store store() {
        return store;
    }

    /** Every request received so far: its fields plus "_path". */
    public static List<Map<String, String>> requests() {
        synchronized (REQUESTS) {
            return new ArrayList<>(REQUESTS);
        }
    }

    public static void main(String[] args) {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println(port);
    }

    static String seed() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("seed.json missing", e);
        }
    }

    static String md5(String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** AES/ECB/PKCS5Padding with AES_KEY, standard Base64: what the app's AesDecryptor reads. */
    static String aes(String plain) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean signOk(Map<String, String> p) {
        String ts = p.get("TimeStamp"), sign = p.get("sign");
        return ts != null && !ts.isEmpty() && sign != null && sign.equalsIgnoreCase(md5(SIGN_KEY + "_" + ts));
    }

    static void form(String text, Map<String, String> p) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String attr(String headers, String name) {
        Matcher m = Pattern.compile("(?i);\\s*" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    static void multipart(byte[] body, String boundary, Map<String, String> p, Map<String, Store.Part> files) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start), hdrEnd = indexOf(body, blank, start);
            if (next < 0 || hdrEnd < 0 || hdrEnd > next) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
            String name = attr(headers, "name"), filename = attr(headers, "filename");
            if (name != null) {
                if (filename != null) files.put(name, new Store.Part(filename, content));
                else p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    /** Makes every stored "/upload/..." URL absolute for the host the request came to. */
    @SuppressWarnings("unchecked")
    static Object absolute(Object v, String base) {
        if (v instanceof String && ((String) v).startsWith("/upload/")) return base + v;
        if (v instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) out.put(e.getKey(), absolute(e.getValue(), base));
            return out;
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) v) out.add(absolute(o, base));
            return out;
        }
        return v;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort());
            Store st = store;
            Map<String, String> p = new HashMap<>();
            Map<String, Store.Part> files = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
                if (m.find()) multipart(body, m.group(1), p, files);
            } else if (body.length > 0) {
                form(new String(body, StandardCharsets.UTF_8), p);
            }
            Map<String, String> logged = new LinkedHashMap<>(p);
            logged.put("_path", path);
            for (String f : files.keySet()) logged.put(f, "file:" + files.get(f).filename());
            synchronized (REQUESTS) {
                REQUESTS.add(logged);
            }

            // Files come only from the store's in-memory map, so an upload lasts only as long as
            // that store. The MIME type is chosen from the extension alone, with no look at the
            // bytes.
            if (path.startsWith("/upload/")) {
                byte[] data = st.files.get(path.substring("/upload/".length()));
                if (data == null) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
                String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
                String mime = ext.equals("png") ? "image/png" : ext.equals("gif") ? "image/gif" : ext.equals("webp") ? "image/webp"
                        : ext.equals("jpg") || ext.equals("jpeg") ? "image/jpeg" : "application/octet-stream";
                send(ex, 200, mime, data);
                return;
            }
            // Returns, as plain text, the code that phone_code last kept for the mobile query or
            // form field, or 404 with an empty body when there is none. phone_code sends no
            // message, so this endpoint is the only way a caller learns the code.
            if (path.equals("/stub/last_code")) {
                String code;
                synchronized (st) {
                    code = st.codes.get(p.getOrDefault("mobile", ""));
                }
                send(ex, code == null ? 404 : 200, "text/plain; charset=utf-8", (code == null ? "" : code).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String method = path.substring(path.lastIndexOf('/') + 1);
            Object out = null;
            if (path.startsWith("/geocoder/")) {
                out = st.geocoder(method, p);
            } else if (path.contains(".asmx/")) {
                out = !UNSIGNED.contains(method) && !signOk(p)
                        ? Store.map("code", 401, "msg", "签名错误", "data", null)
                        : st.handle(method, p, files);
            }
            if (out == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", Json.write(absolute(out, base)).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }
}
