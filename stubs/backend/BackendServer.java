// Stand-in for the app's wallpaper backend: JDK-only HTTP server with the list, column-update and image endpoints.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;

public final class BackendServer {
    private static final Set<String> CATEGORIES = Set.of("nature", "cars", "animals", "space", "abstract", "minimal");
    private static final String LIST = "/shelf_app/api/wallpapers";
    private static final String UPDATE = "/shelf_app/api/wallpaper_update_column/";
    private static final String IMAGES = "/images/";

    private record Wallpaper(int id, String category, boolean approved, AtomicInteger views, AtomicInteger downloads) {
        AtomicInteger column(String name) {
            return switch (name) {
                case "views" -> views;
                case "downloads" -> downloads;
                default -> null;
            };
        }
    }

    private final Map<Integer, Wallpaper> wallpapers;
    private final HttpServer server;
    private final ExecutorService executor;

    private BackendServer(Map<Integer, Wallpaper> wallpapers, HttpServer server, ExecutorService executor) {
        this.wallpapers = wallpapers;
        this.server = server;
        this.executor = executor;
    }

    // Starts serving on the port (0 = any free port) with the wallpapers from the data file.
    public static BackendServer start(int port) throws IOException {
        Map<Integer, Wallpaper> wallpapers = load(Path.of(System.getProperty("backend.data", "stubs/backend/wallpapers.tsv")));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newCachedThreadPool();
        BackendServer backend = new BackendServer(wallpapers, server, executor);
        server.createContext("/", backend::handle);
        server.setExecutor(executor);
        server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // Current value of a wallpaper's "views" or "downloads" column.
    public int count(int id, String column) {
        Wallpaper wallpaper = wallpapers.get(id);
        AtomicInteger counter = wallpaper == null ? null : wallpaper.column(column);
        if (counter == null) {
            throw new IllegalArgumentException("No column " + column + " for wallpaper " + id);
        }
        return counter.get();
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend serving " + backend.wallpapers.size() + " wallpapers at " + backend.url());
    }

    private static Map<Integer, Wallpaper> load(Path file) throws IOException {
        Map<Integer, Wallpaper> wallpapers = new LinkedHashMap<>();
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        for (String line : lines.subList(1, lines.size())) {   // first line is the header
            if (line.isBlank()) {
                continue;
            }
            String[] cells = line.trim().split("\t");
            if (!CATEGORIES.contains(cells[1])) {
                throw new IOException("Unknown category in " + file + ": " + cells[1]);
            }
            int id = Integer.parseInt(cells[0]);
            wallpapers.put(id, new Wallpaper(id, cells[1], Boolean.parseBoolean(cells[4]),
                    new AtomicInteger(Integer.parseInt(cells[2])), new AtomicInteger(Integer.parseInt(cells[3]))));
        }
        return wallpapers;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (path.equals(LIST) && method.equals("GET")) {
                List<String> items = new ArrayList<>();
                for (Wallpaper wallpaper : wallpapers.values()) {
                    items.add(json(wallpaper));
                }
                send(exchange, 200, "application/json; charset=utf-8", "{\"wallpapers\":[" + String.join(",", items) + "]}");
            } else if (path.startsWith(UPDATE) && method.equals("POST")) {
                update(exchange, path.substring(UPDATE.length()));
            } else if (path.startsWith(IMAGES) && path.endsWith(".png") && method.equals("GET")) {
                String name = path.substring(IMAGES.length(), path.length() - 4);
                send(exchange, 200, "image/png", png(name));
            } else {
                send(exchange, 404, "application/json; charset=utf-8", "{\"error\":\"not found\"}");
            }
        }
    }

    private void update(HttpExchange exchange, String idText) throws IOException {
        Wallpaper wallpaper = idText.matches("\\d{1,9}") ? wallpapers.get(Integer.parseInt(idText)) : null;
        if (wallpaper == null) {
            send(exchange, 404, "application/json; charset=utf-8", "{\"error\":\"unknown wallpaper\"}");
            return;
        }
        AtomicInteger counter = wallpaper.column(queryParameter(exchange.getRequestURI().getRawQuery(), "column"));
        if (counter == null) {
            send(exchange, 400, "application/json; charset=utf-8", "{\"error\":\"bad column\"}");
            return;
        }
        counter.incrementAndGet();
        send(exchange, 200, "application/json; charset=utf-8", json(wallpaper));
    }

    private static String queryParameter(String rawQuery, String name) {
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                if (URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals(name) && parts.length == 2) {
                    return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    private String json(Wallpaper wallpaper) {
        String images = url() + IMAGES + wallpaper.id();
        return "{\"id\":" + wallpaper.id()
                + ",\"category\":\"" + wallpaper.category() + "\""
                + ",\"originalUrl\":\"" + images + ".png\""
                + ",\"compressedUrl\":\"" + images + "_small.png\""
                + ",\"backgroundUrl\":\"" + images + "_bg.png\""
                + ",\"views\":" + wallpaper.views().get()
                + ",\"downloads\":" + wallpaper.downloads().get()
                + ",\"approved\":" + wallpaper.approved() + "}";
    }

    // A 64x96 PNG in one colour derived from the leading id in the name ("3_small" -> 3).
    private static byte[] png(String name) throws IOException {
        String id = name.split("_")[0];
        int seed = id.matches("\\d{1,9}") ? Integer.parseInt(id) : name.hashCode();
        int rgb = Color.HSBtoRGB(seed * 0.137f, 0.6f, 0.9f);
        BufferedImage image = new BufferedImage(64, 96, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        send(exchange, status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
