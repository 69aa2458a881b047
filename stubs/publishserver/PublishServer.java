// Stand-in for the résumé website named by R.string.website_address (check_published_status.php, publish_resume.php, unpublish_resume.php, view_resume.php); keeps what is published in memory, on 127.0.0.1 only.
package publishserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the app's form posts as its code reads them: check_published_status.php replies
 * "published" or "unpublished" (MultiTaskRunnable 14), publish_resume.php replies "published" for a
 * new resume and "updated" for one already published (16), unpublish_resume.php replies
 * "unpublished" (15). view_resume.php?resume_id=... shows the published page (PublishedActivity's link).
 * Start by hand: java stubs/publishserver/PublishServer.java [port]   (default port 8089)
 */
public final class PublishServer {
    public static final int DEFAULT_PORT = 8089;

    /** resume_id → {resume_name, resume_content} of every resume published and not unpublished. */
    public final Map<String, String[]> published = new ConcurrentHashMap<>();
    private final HttpServer server;

    private PublishServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1:port; stop() ends it. */
    public static PublishServer start(int port) throws IOException {
        PublishServer publishServer = new PublishServer(port);
        publishServer.server.start();
        return publishServer;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Publish server listening on http://127.0.0.1:" + port + "/ (Ctrl+C stops it)");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> form = parse(exchange.getRequestURI().getRawQuery());
            if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                // Body fields are merged after the query fields, so a field sent in both places
                // keeps the body's value: resume_id=a in the URL and resume_id=b in the body gives
                // b.
                form.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            String path = exchange.getRequestURI().getPath();
            String id = form.getOrDefault("resume_id", "");
            // Only the last path segment is matched, so /x/publish_resume.php and
            // /publish_resume.php reach the same branch.
            String page = path.substring(path.lastIndexOf('/') + 1);
            if (!page.endsWith(".php")) {
                reply(exchange, 404, "text/plain", "not found");
            } else if (id.isEmpty()) {
                // This check comes before the page name is tested, so an unknown .php page sent
                // without a resume_id answers 400, not 404.
                reply(exchange, 400, "text/plain", "resume_id missing");
            } else if (page.equals("check_published_status.php")) {
                reply(exchange, 200, "text/plain", published.containsKey(id) ? "published" : "unpublished");
            } else if (page.equals("publish_resume.php")) {
                String[] before = published.put(id, new String[]{form.getOrDefault("resume_name", ""),
                        form.getOrDefault("resume_content", "")});
                reply(exchange, 200, "text/plain", before == null ? "published" : "updated");
            } else if (page.equals("unpublish_resume.php")) {
                published.remove(id);
                reply(exchange, 200, "text/plain", "unpublished");
            } else if (page.equals("view_resume.php")) {
                String[] resume = published.get(id);
                if (resume == null) {
                    reply(exchange, 404, "text/html; charset=UTF-8", "<html><body>This resume is not published.</body></html>");
                } else {
                    reply(exchange, 200, "text/html; charset=UTF-8", resume[1]);
                }
            } else {
                reply(exchange, 404, "text/plain", "not found");
            }
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            // A pair without '=' maps its decoded key to an empty value, and a repeated key keeps
            // its last value.
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
