package newsserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the two news backends: their channel-news calls get stubs/news.json's items, page by page
 * (the CGI counts from 0, xhncloud from 1), and no data past the last; other calls get HTTP 404.
 */
public class NewsServer {
    private static final int PAGE_SIZE = 3;

    public static HttpServer start(int port) throws IOException {
        JsonArray items = new Gson().fromJson(Files.readString(Paths.get("stubs/news.json")), JsonArray.class);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                query.put(pair.split("=")[0], pair.substring(pair.indexOf('=') + 1));
            }
            String path = exchange.getRequestURI().getPath();
            int page;
            if (path.equals("/cgi/api") && "get_channel_news".equals(query.get("act")) && "hour24".equals(query.get("type"))) {
                page = Integer.parseInt(query.get("page"));
            } else if (path.equals("/xhncloud/channel/news") && query.containsKey("siteId")) {
                page = Integer.parseInt(query.get("page")) - 1;
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            JsonObject body = new JsonObject();
            if (page >= 0 && page * PAGE_SIZE < items.size()) {
                JsonArray value = new JsonArray();
                for (int i = page * PAGE_SIZE; i < Math.min(items.size(), (page + 1) * PAGE_SIZE); i++) {
                    value.add(items.get(i));
                }
                body.add("data", new JsonObject());
                body.getAsJsonObject("data").add("value", value);
            }
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }
}
