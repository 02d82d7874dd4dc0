// Stand-in for WeChat's API (a sign-in service, not reachable here): GET /sns/userinfo over HTTPS on
// 127.0.0.1:443 as api.weixin.qq.com, which surefire's hosts file (stubs/server/hosts) points here.
// It serves the self-signed certificate in wx.p12, the keystore surefire names as the trust store.
// A token that api/wxtoken issued, with that token's openid, gets the user's info; any other token
// or openid gets WeChat's errcode/errmsg answer.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.conscrypt.Conscrypt;

final class WxApiServer {
    private static HttpsServer server;

    private WxApiServer() {
    }

    /** Starts the server once, with the key in the JVM's trust store; later calls do nothing. */
    static synchronized void ensureStarted() {
        if (server != null) return;
        try {
            char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
            KeyStore keys = KeyStore.getInstance(System.getProperty("javax.net.ssl.trustStoreType"));
            try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
                keys.load(in, password);
            }
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, password);
            SSLContext tls = SSLContext.getInstance("TLS", Conscrypt.newProvider());
            tls.init(factory.getKeyManagers(), null, null);
            HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(tls));
            s.createContext("/sns/userinfo", WxApiServer::userinfo);
            s.start();
            server = s;
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            throw new IllegalStateException("standin: cannot serve api.weixin.qq.com on 127.0.0.1:443", e);
        }
    }

    private static void userinfo(HttpExchange exchange) throws IOException {
        JsonObject query = GameServer.fields(exchange.getRequestURI().getRawQuery());
        String openid = GameServer.str(query, "openid");
        String issued = GameServer.openidFor(GameServer.str(query, "access_token"));
        JsonObject answer = new JsonObject();
        if (issued == null) {
            answer.addProperty("errcode", 40001);
            answer.addProperty("errmsg", "invalid credential, access_token is invalid or not latest");
        } else if (!issued.equals(openid)) {
            answer.addProperty("errcode", 40003);
            answer.addProperty("errmsg", "invalid openid");
        } else {
            answer.addProperty("openid", openid);
            answer.addProperty("nickname", "wx-" + openid);
            answer.addProperty("sex", 0);
            answer.addProperty("province", "");
            answer.addProperty("city", "");
            answer.addProperty("country", "");
            answer.addProperty("headimgurl", "");
            answer.add("privilege", new JsonArray());
            answer.addProperty("unionid", "u" + openid);
        }
        GameServer.send(exchange, 200, answer);
    }
}
