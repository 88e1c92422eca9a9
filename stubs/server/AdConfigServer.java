/*
 * Stands in for the ad config servers behind HomeApi (server_url_ali, _old, _backup). JDK only:
 *   java stubs/server/AdConfigServer.java [port] [config]   (defaults 8089, stubs/server/ad-config.json)
 * GET  /{ali,old,backup}/advertisement/adinfo/getAdInfoDetails answers
 *      {"code":C,"msg":"ok","data":<config file as-is>}, C = 200 for old, 0 otherwise.
 * POST /{server}/advertisement/adinfo/reportActivation|reportLaunch|reportShow prints the body and
 *      answers {"code":0,"msg":"ok"}.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public class AdConfigServer {
    static final Set<String> SERVERS = Set.of("ali", "old", "backup");
    static final Set<String> REPORTS = Set.of("reportActivation", "reportLaunch", "reportShow");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path config = Path.of(args.length > 1 ? args[1] : "stubs/server/ad-config.json");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> handle(ex, config));
        server.start();
        System.out.println("ad config server on http://127.0.0.1:" + port + "/, config " + config.toAbsolutePath());
    }

    static void handle(HttpExchange ex, Path config) throws IOException {
        // path: /{server}/advertisement/adinfo/{op}
        String[] p = ex.getRequestURI().getPath().split("/");
        String method = ex.getRequestMethod();
        if (p.length != 5 || !SERVERS.contains(p[1]) || !p[2].equals("advertisement") || !p[3].equals("adinfo")) {
            reply(ex, 404, "{\"code\":404,\"msg\":\"not found\"}");
        } else if (method.equals("GET") && p[4].equals("getAdInfoDetails")) {
            // Read on every request, so edits apply without a restart.
            String data = Files.readString(config, StandardCharsets.UTF_8).trim();
            int code = p[1].equals("old") ? 200 : 0;
            System.out.println("GET " + ex.getRequestURI());
            reply(ex, 200, "{\"code\":" + code + ",\"msg\":\"ok\",\"data\":" + data + "}");
        } else if (method.equals("POST") && REPORTS.contains(p[4])) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            System.out.println(p[1] + " " + p[4] + " " + body);
            reply(ex, 200, "{\"code\":0,\"msg\":\"ok\"}");
        } else {
            reply(ex, 404, "{\"code\":404,\"msg\":\"not found\"}");
        }
    }

    static void reply(HttpExchange ex, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }
}
