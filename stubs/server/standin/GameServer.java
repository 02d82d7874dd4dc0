// Stand-in for the game's API server (not served): answers the five ApiService paths on
// 127.0.0.1:18080 (R.string.base_url) in the JSON shapes of their Response classes, and takes the
// security library's form-posted reports on api/report. It holds one game config, the SMS codes it
// sent, the WeChat tokens it issued and the users' refresh tokens. WeChat's API stands in WxApiServer.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class GameServer {
    public static final int PORT = 18080;
    /** Seconds a login's token lives. */
    public static final int TOKEN_LIFE = 7200;
    private static final String AD = "{\"ad_id\":\"%s\",\"ad_key\":1,\"gailv\":100,\"id\":\"%s\",\"type_name\":\"%s\"}";
    /** The config api/game/channel/config answers, as JSON; null answers a non-zero code. */
    public static volatile String config = "{\"app_name\":\"standin\",\"gameUrl\":\"http://127.0.0.1:18080/game/index.html\","
            + "\"pangolin\":\"5100001\",\"adnet\":\"1100001\",\"ttAppLog\":\"210001\",\"tracking\":\"tracking-standin\","
            + "\"umid\":\"umid-standin\",\"teaAgent\":210001,\"ad\":{\"pangolin\":["
            + String.format(AD, "951000001", "1", "banner") + "," + String.format(AD, "951000002", "2", "reward_video") + ","
            + String.format(AD, "951000003", "3", "full_screen_video") + "," + String.format(AD, "951000004", "4", "native_express")
            + "],\"adnet\":[]}}";

    private static HttpServer server;
    private static final SecureRandom random = new SecureRandom();
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final Map<String, Long> sentAt = new ConcurrentHashMap<>();
    private static final Map<String, String> wxOpenids = new ConcurrentHashMap<>();
    private static final Map<String, Integer> uids = new ConcurrentHashMap<>();
    private static final Map<String, Integer> reftokens = new ConcurrentHashMap<>();
    private static final Map<String, JsonObject> bodies = new ConcurrentHashMap<>();

    private GameServer() {
    }

    public static void main(String[] args) {
        ensureStarted();
        System.out.println("standin: game server on http://127.0.0.1:" + PORT + "/");
    }

    /** Starts the server once; later calls do nothing. */
    public static synchronized void ensureStarted() {
        if (server != null) return;
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            s.createContext("/", GameServer::handle);
            s.start();
            server = s;
        } catch (IOException e) {
            throw new UncheckedIOException("standin: cannot listen on 127.0.0.1:" + PORT, e);
        }
        WxApiServer.ensureStarted();
    }

    /** The SMS code last sent to phone, or null. */
    public static String codeFor(String phone) {
        return codes.get(phone);
    }

    /** The last request body that reached path (e.g. "api/login"), or null. */
    public static JsonObject lastBody(String path) {
        return bodies.get(path);
    }

    /** The openid that api/wxtoken issued with this access token, or null. */
    public static String openidFor(String accessToken) {
        return wxOpenids.get(accessToken);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        JsonObject answer;
        int status = 200;
        try {
            JsonObject body = path.equals("api/report")
                    ? fields(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    : JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            bodies.put(path, body);
            answer = answer(path, body);
        } catch (RuntimeException e) {
            status = 400;
            answer = refuse(400, "bad request: " + e.getMessage());
        }
        if (answer == null) {
            status = 404;
            answer = refuse(404, "no such path: " + path);
        }
        send(exchange, status, answer);
    }

    static void send(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject answer(String path, JsonObject body) {
        switch (path) {
            case "api/game/channel/config":
                String held = config;
                return held == null ? refuse(1, "no config for this game") : ok(JsonParser.parseString(held));
            case "api/sendmsg":
                return sendmsg(str(body, "phone"));
            case "api/login":
                return login(body);
            case "api/reftoken":
                Integer uid = reftokens.remove(str(body, "reftoken"));
                return uid == null ? refuse(1, "refresh token unknown") : ok(user(uid));
            case "api/wxtoken":
                return wxtoken(str(body, "code"));
            case "api/report":
                if (str(body, "pkg").isEmpty() || str(body, "type").isEmpty() || str(body, "code").isEmpty()) {
                    throw new IllegalArgumentException("pkg, type and code required");
                }
                return ok(null);
            default:
                return null;
        }
    }

    private static JsonObject sendmsg(String phone) {
        if (phone.isEmpty()) return refuse(1, "phone required");
        long now = new Date().getTime();
        Long last = sentAt.get(phone);
        if (last != null && now - last < 60_000) return refuse(2, "a code was sent less than a minute ago");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        sentAt.put(phone, now);
        // No SMS goes out: the code is only printed to standard output and kept in codes, where
        // codeFor and a phone login (typ 2) read it.
        System.out.println("standin: SMS code for " + phone + ": " + code);
        return ok(null);
    }

    private static JsonObject login(JsonObject body) {
        JsonElement element = body.get("logindata");
        JsonObject data = element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        int typ = body.has("typ") ? body.get("typ").getAsInt() : 0;
        String account;
        if (typ == 1 && !str(data, "token").isEmpty()) {
            account = "token:" + str(data, "token");
        } else if (typ == 2 && !str(data, "code").isEmpty() && str(data, "code").equals(codes.get(str(data, "phone")))) {
            codes.remove(str(data, "phone"));
            account = "phone:" + str(data, "phone");
        } else if (typ == 3 && !str(data, "openid").isEmpty() && str(data, "openid").equals(wxOpenids.get(str(data, "access_token")))) {
            account = "wx:" + str(data, "openid");
        } else {
            return refuse(1, "login refused");
        }
        return ok(user(uids.computeIfAbsent(account, a -> 1000 + uids.size() + 1)));
    }

    private static JsonObject wxtoken(String code) {
        if (code.isEmpty()) return refuse(1, "code required");
        JsonObject data = new JsonObject();
        String token = UUID.randomUUID().toString();
        String openid = "o" + Integer.toHexString(code.hashCode());
        wxOpenids.put(token, openid);
        data.addProperty("access_token", token);
        data.addProperty("expires_in", TOKEN_LIFE);
        data.addProperty("refresh_token", UUID.randomUUID().toString());
        data.addProperty("openid", openid);
        data.addProperty("scope", "snsapi_userinfo");
        return ok(data);
    }

    /** A LoginData with new tokens for uid. */
    private static JsonObject user(int uid) {
        String reftoken = UUID.randomUUID().toString();
        reftokens.put(reftoken, uid);
        JsonObject data = new JsonObject();
        data.addProperty("uid", uid);
        data.addProperty("token", UUID.randomUUID().toString());
        data.addProperty("reftoken", reftoken);
        data.addProperty("expire", new Date().getTime() / 1000 + TOKEN_LIFE);
        return data;
    }

    /** The fields of a form body or query string ("a=1&b=2"), URL-decoded. */
    static JsonObject fields(String text) {
        JsonObject fields = new JsonObject();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = refuse(0, "ok");
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject refuse(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }
}
