package audioserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the audio server behind BaseAPI.BASE_URL (the real one is not served here): a small
 * HTTP server on 127.0.0.1 that serves a folder laid out as {@code <Folder>/<reciter>/<file>.mp3}.
 * A GET of a folder's address (ending in "/") answers its listing, {"model":[{"name":"..."},...]},
 * the JSONExternalArray the reading screens ask for; a GET of a file's address answers its bytes.
 * A path that names nothing in the folder, or has an empty, "." or ".." part, answers 404.
 * Run: {@code java stubs/audioserver/AudioServer.java <folder> [port]} (port 8080 if left out).
 */
public final class AudioServer {
    private final HttpServer server;
    private final ExecutorService executor;
    private final File folder;

    private AudioServer(HttpServer server, ExecutorService executor, File folder) {
        this.server = server;
        this.executor = executor;
        this.folder = folder;
    }

    /**
     * Starts serving folder on 127.0.0.1:port (0 = any free port); a port in use throws
     * UncheckedIOException.
     */
    public static AudioServer start(int port, File folder) {
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "audio-server");
            thread.setDaemon(true);
            return thread;
        });
        AudioServer audioServer = new AudioServer(server, executor, folder);
        server.createContext("/", audioServer::handle);
        server.setExecutor(executor);
        server.start();
        return audioServer;
    }

    /**
     * The base URL to give BaseAPI.BASE_URL, ending with "/".
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", new byte[0]);
                return;
            }
            String path = exchange.getRequestURI().getPath();
            boolean listing = path.endsWith("/");
            String[] parts = path.substring(1, listing ? path.length() - 1 : path.length()).split("/", -1);
            File target = folder;
            for (String part : parts) {
                if (part.isEmpty() && parts.length > 1 || part.equals(".") || part.equals("..")) {
                    send(exchange, 404, "text/plain", new byte[0]);
                    return;
                }
                target = part.isEmpty() ? target : new File(target, part);
            }
            if (listing && target.isDirectory()) {
                send(exchange, 200, "application/json", listing(target).getBytes(StandardCharsets.UTF_8));
            } else if (!listing && target.isFile()) {
                send(exchange, 200, "audio/mpeg", Files.readAllBytes(target.toPath()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    private static String listing(File directory) {
        String[] names = directory.list((dir, name) -> new File(dir, name).isFile());
        Arrays.sort(names);
        StringBuilder json = new StringBuilder("{\"model\":[");
        for (int i = 0; i < names.length; i++) {
            json.append(i == 0 ? "" : ",").append("{\"name\":\"")
                    .append(names[i].replace("\\", "\\\\").replace("\"", "\\\"")).append("\"}");
        }
        return json.append("]}").toString();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static void main(String[] args) {
        if (args.length < 1) {
            System.err.println("usage: AudioServer <folder> [port]");
            System.exit(2);
        }
        File folder = new File(args[0]);
        AudioServer server = start(args.length > 1 ? Integer.parseInt(args[1]) : 8080, folder);
        System.out.println("Serving " + folder.getAbsolutePath() + " at " + server.url() + " (Ctrl-C stops)");
    }
}
