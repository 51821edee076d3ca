package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's server, on this machine: serves the market lists, each day's price rows
 * and the remote config from stubs/server/data.json, whose rows are dated by days before today,
 * and takes comments. GET /markets, /config, /privacy, /prices?name=&date=dd-MM-yyyy;
 * POST /comments {user, name, text} answers true, false for an empty text, or 429 when the same
 * user posted less than ten seconds before.
 */
public final class MarketServer {
    private final JsonObject data;
    private final Map<String, Long> lastPost = new HashMap<>();

    public MarketServer(int port) throws IOException {
        data = JsonParser.parseString(Files.readString(Path.of("stubs/server/data.json"))).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/markets", exchange -> reply(exchange, 200, markets()));
        http.createContext("/config", exchange -> reply(exchange, 200, data.get("config")));
        http.createContext("/prices", this::prices);
        http.createContext("/comments", this::comment);
        http.createContext("/privacy", exchange -> {
            byte[] page = data.get("privacy").getAsString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            send(exchange, 200, page);
        });
        http.start();
    }

    /** The markets and crops that the price rows name. */
    private JsonObject markets() {
        Set<String> markets = new LinkedHashSet<>();
        Set<String> crops = new LinkedHashSet<>();
        for (JsonElement row : data.getAsJsonArray("prices")) {
            markets.add(row.getAsJsonArray().get(1).getAsString());
            crops.add(row.getAsJsonArray().get(2).getAsString());
        }
        JsonObject lists = new JsonObject();
        lists.add("Market", items(markets));
        lists.add("Commodity", items(crops));
        return lists;
    }

    private static JsonArray items(Set<String> names) {
        JsonArray items = new JsonArray();
        for (String name : names) {
            JsonObject item = new JsonObject();
            item.addProperty("Name", name);
            items.add(item);
        }
        return items;
    }

    /** The day's rows for a market (its crops) or a crop (its markets): [name, low, high]. */
    private void prices(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
        }
        LocalDate day = LocalDate.parse(query.get("date"), DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        long daysAgo = ChronoUnit.DAYS.between(day, LocalDate.now());
        String name = query.get("name");
        JsonArray rows = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("prices")) {
            JsonArray row = element.getAsJsonArray();
            if (row.get(0).getAsLong() == daysAgo && (name.equals(row.get(1).getAsString()) || name.equals(row.get(2).getAsString()))) {
                JsonArray shown = new JsonArray();
                shown.add(row.get(name.equals(row.get(1).getAsString()) ? 2 : 1));
                shown.add(row.get(3));
                shown.add(row.get(4));
                rows.add(shown);
            }
        }
        reply(exchange, 200, rows);
    }

    private synchronized void comment(HttpExchange exchange) throws IOException {
        JsonObject comment = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        long now = System.currentTimeMillis();
        Long last = lastPost.put(comment.get("user").getAsString(), now);
        if (last != null && now - last < 10_000) {
            reply(exchange, 429, new JsonPrimitive(false));
        } else {
            reply(exchange, 200, new JsonPrimitive(!comment.get("text").getAsString().trim().isEmpty()));
        }
    }

    private static void reply(HttpExchange exchange, int code, JsonElement body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, code, new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
