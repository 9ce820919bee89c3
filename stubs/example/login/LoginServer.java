// Plain stand-in for the game's login server (a sign-in service, not rebuilt here), on 127.0.0.1:
// POST /gamelogin with the form username=..&password=.. answers 200 for a known account, 401 otherwise.
package example.login;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class LoginServer {
    // each account is "user:password"; port 0 takes a free port
    public static HttpServer start(int port, String... accounts) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/gamelogin", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] pair = URLDecoder.decode(field, StandardCharsets.UTF_8).split("=", 2);
                form.put(pair[0], pair.length > 1 ? pair[1] : "");
            }
            boolean ok = exchange.getRequestMethod().equals("POST")
                    && Arrays.asList(accounts).contains(form.get("username") + ":" + form.get("password"));
            exchange.sendResponseHeaders(ok ? 200 : 401, -1);
            exchange.close();
        });
        server.start();
        return server;
    }
}
