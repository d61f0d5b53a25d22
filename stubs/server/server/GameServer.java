package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.msgpack.MessagePack;

/**
 * Stand-in for the game's server, which can't be had here. It listens on the loopback address
 * only and answers what the game sends: POST /ctx with a MessagePack body {"d":{"a":action,"p":payload}}
 * for newuser, _cr, _av, _gs and _pr (a reply is a MessagePack map {"c":"1","r":{...}}), GET
 * /board-pub/newboards.json (the boards in stubs/server/boards.json) and GET /board-pub/id (an
 * image board, a file in stubs/server). Users and scores live in memory.
 */
public final class GameServer {
    private static final File DATA = new File("stubs/server");
    private final MessagePack pack = new MessagePack();
    private final Map<String, String> uidsByName = new HashMap<>();
    private final Map<String, String> namesByUid = new HashMap<>();
    private final Map<String, Long> bestScores = new HashMap<>();
    private final Map<String, Long> faces = new HashMap<>();
    private HttpServer http;

    /** Starts on a free loopback port and answers its base address, e.g. http://127.0.0.1:40123. */
    public synchronized String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/ctx", this::handleAction);
        http.createContext("/board-pub/", this::handleBoard);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public synchronized void stop() {
        http.stop(0);
    }

    private void handleAction(HttpExchange exchange) throws IOException {
        try {
            JSONObject body = (JSONObject) new JSONParser().parse(pack.read(exchange.getRequestBody()).toString());
            JSONObject d = (JSONObject) body.get("d");
            Map<String, Object> reply = answer((String) d.get("a"), (JSONObject) d.get("p"));
            send(exchange, 200, pack.write(reply));
        } catch (Exception e) {
            send(exchange, 400, new byte[0]);
        }
    }

    synchronized Map<String, Object> answer(String action, JSONObject payload) {
        Map<String, Object> result = new HashMap<>();
        String uid = String.valueOf(payload.get("u"));
        switch (action) {
            case "newuser": {
                String name = String.valueOf(payload.get("n"));
                if (uidsByName.containsKey(name)) {
                    return reply("0", result);
                }
                String newUid = String.valueOf(1001 + uidsByName.size());
                uidsByName.put(name, newUid);
                namesByUid.put(newUid, name);
                result.put("uid", newUid);
                break;
            }
            case "_cr": {
                long score = ((Number) payload.get("s")).longValue();
                if (score > bestScores.getOrDefault(uid, -1L)) {
                    bestScores.put(uid, score);
                    faces.put(uid, ((Number) payload.get("r")).longValue());
                }
                result.put("r", rankOf(uid));
                break;
            }
            case "_gs":
                result.put("r", rankOf(uid));
                break;
            case "_pr": {
                List<Object> rows = new ArrayList<>();
                bestScores.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).limit(5)
                        .forEach(e -> {
                            rows.add(e.getKey() + ":" + faces.get(e.getKey()) + ":" + namesByUid.getOrDefault(e.getKey(), e.getKey()));
                            rows.add(e.getValue());
                        });
                result.put("r", rows);
                break;
            }
            case "_av":
                break;
            default:
                return reply("0", result);
        }
        return reply("1", result);
    }

    /** 1 for the best recorded score; a player with no score ranks after everyone recorded. */
    private int rankOf(String uid) {
        Long own = bestScores.get(uid);
        if (own == null) {
            return bestScores.size() + 1;
        }
        return 1 + (int) bestScores.values().stream().filter(s -> s > own).count();
    }

    private static Map<String, Object> reply(String code, Map<String, Object> result) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("c", code);
        reply.put("r", result);
        return reply;
    }

    private void handleBoard(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/board-pub/".length());
        File file = new File(DATA, name.equals("newboards.json") ? "boards.json" : name);
        if (name.isEmpty() || name.contains("/") || name.startsWith(".") || !file.isFile()) {
            send(exchange, 404, new byte[0]);
            return;
        }
        send(exchange, 200, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
