// Stand-in for the game's PHP server (game-backend.example, api.example, quizapi.example, game-server.example, scores.example).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Run with {@code java stubs/server/GameServer.java PORT} from the project root, or start in-process
 * with {@link #start(int)}. The game keeps its URLs: the JVM's proxy setting
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT) sends every host here, so a request is answered
 * by the last segment of its path, whatever the host. Users and regions live in memory; the questions
 * come from questions.tsv beside this file (or the file named by -Dgameserver.questions).
 */
public class GameServer {

    private static final String[] USER_FIELDS = {"userid", "username", "device", "serial", "country", "score",
            "rank", "flag", "lastlogin", "points"};
    private static final String[] REGION_FIELDS = {"region", "country", "continent", "userid", "username",
            "walllvl", "slot1", "slot2", "bs1", "bs2", "library", "capital", "books", "attacker"};
    private static final List<String> NUMBERS = Arrays.asList("score", "flag", "points", "walllvl", "bs1", "bs2",
            "library", "capital");
    private static final Pattern QUOTED = Pattern.compile("'([^']*)'");

    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> regions = new LinkedHashMap<>();
    private final List<Map<String, Object>> questions = new ArrayList<>();
    private final HttpServer http;

    public static void main(String[] args) throws IOException {
        GameServer server = start(Integer.parseInt(args[0]));
        System.out.println("Game server stand-in listening on 127.0.0.1:" + server.getPort());
    }

    /**
     * Port 0 takes a free port; {@link #getPort()} tells which.
     */
    public static GameServer start(int port) throws IOException {
        return new GameServer(port);
    }

    private GameServer(int port) throws IOException {
        for (String line : Files.readAllLines(Paths.get(System.getProperty("gameserver.questions",
                "stubs/server/questions.tsv")), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            // category, country or book title (may be empty), question, answer1..answer4, correct (1-4)
            String[] cell = line.split("\t", -1);
            Map<String, Object> question = new LinkedHashMap<>();
            question.put("question_id", questions.size() + 1L);
            question.put("category", cell[0]);
            question.put("country", cell[1]);
            question.put("question", cell[2]);
            for (int i = 1; i <= 4; i++) {
                question.put("answer" + i, cell[2 + i]);
            }
            question.put("correct", Long.parseLong(cell[7]));
            questions.add(question);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * For test code only: 1 makes the user premium. No request can change a user's flag.
     */
    public synchronized void setFlag(String userid, int flag) {
        users.get(userid).put("flag", (long) flag);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String path = exchange.getRequestURI().getPath();
        String reply = answer(path.substring(path.lastIndexOf('/') + 1).replace(".php", ""), params);
        byte[] body = (reply == null ? "{\"success\":0,\"message\":\"No such page\"}" : reply)
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized String answer(String page, Map<String, String> params) {
        switch (page) {
            case "get_infos":
                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH");
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                return "{\"success\":1,\"date\":" + json(format.format(new Date())) + "}";
            case "create_user": {
                // the flag is the server's own: a new user starts at 0, as the game sends, and keeps it
                Map<String, Object> old = users.get(params.get("userid"));
                Map<String, Object> user = record(USER_FIELDS, params);
                user.put("flag", old == null ? 0L : old.get("flag"));
                users.put((String) user.get("userid"), user);
                return "{\"success\":1,\"message\":\"User saved\"}";
            }
            case "get_user":
                return list("users", select(users, "userid", Collections.singletonList(params.get("userid"))));
            case "get_username":
                return list("users", select(users, "username", Collections.singletonList(params.get("username"))));
            case "get_all_users":
                return list("users", users.values());
            case "update_region": {
                Map<String, Object> old = regions.get(params.get("region"));
                params.put("attacker", old == null ? "" : (String) old.get("attacker"));
                regions.put(params.get("region"), record(REGION_FIELDS, params));
                return "{\"success\":1,\"message\":\"Region saved\"}";
            }
            case "get_all_regions":
            case "get_region":
                return list("regions", select(regions, "region", quoted(params.get("region"))));
            case "get_regions_for_player":
                return list("regions", select(regions, "userid", quoted(params.get("userid"))));
            case "update_attacker_region":
                // a blank attacker clears it; a region nobody owns has no row and is left alone
                for (String name : quoted(params.get("regions"))) {
                    if (regions.containsKey(name)) {
                        regions.get(name).put("attacker", params.getOrDefault("attacker", "").trim());
                    }
                }
                return "{\"success\":1,\"message\":\"Attacker saved\"}";
            case "get_all_questions":
                return list("questions", questions(params));
            default:
                return null;
        }
    }

    /**
     * Ten questions: the region's books and country first, then the chosen categories, then the
     * others; the ones the battle has not loaded yet before those it has, so the list is never empty.
     */
    private List<Map<String, Object>> questions(Map<String, String> params) {
        List<String> seen = Arrays.asList(params.getOrDefault("question_id", "0").split(","));
        List<String> categories = quoted(params.get("question_category"));
        List<String> countries = quoted(params.get("question_country"));
        List<Map<String, Object>> pool = new ArrayList<>(questions);
        Collections.shuffle(pool);
        pool.sort(Comparator.comparingInt(question -> (seen.contains("" + question.get("question_id")) ? 4 : 0)
                + (countries.contains(question.get("country")) ? 0
                : !categories.contains(question.get("category")) ? 3
                : "".equals(question.get("country")) ? 1 : 2)));
        return pool.subList(0, Math.min(10, pool.size()));
    }

    private static Map<String, Object> record(String[] fields, Map<String, String> params) {
        Map<String, Object> record = new LinkedHashMap<>();
        for (String field : fields) {
            String value = params.getOrDefault(field, NUMBERS.contains(field) ? "0" : "");
            record.put(field, !NUMBERS.contains(field) ? value
                    : "points".equals(field) ? (Object) Double.parseDouble(value) : (Object) Long.parseLong(value));
        }
        return record;
    }

    private static List<Map<String, Object>> select(Map<String, Map<String, Object>> table, String field,
            List<String> values) {
        return table.values().stream().filter(row -> values.contains(row.get(field))).collect(Collectors.toList());
    }

    /**
     * The values of a list as the game writes it: 'A','B' or 'A' ,'B' .
     */
    private static List<String> quoted(String list) {
        List<String> values = new ArrayList<>();
        Matcher matcher = QUOTED.matcher(list == null ? "" : list);
        while (matcher.find()) {
            values.add(matcher.group(1));
        }
        return values;
    }

    private static void parse(String query, Map<String, String> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            params.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8),
                    equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
        }
    }

    private static String list(String name, Collection<Map<String, Object>> rows) {
        return "{\"success\":" + (rows.isEmpty() ? 0 : 1) + "," + json(name) + ":["
                + rows.stream().map(GameServer::object).collect(Collectors.joining(",")) + "]}";
    }

    private static String object(Map<String, Object> record) {
        return record.entrySet().stream().map(entry -> json(entry.getKey()) + ":" + json(entry.getValue()))
                .collect(Collectors.joining(",", "{", "}"));
    }

    private static String json(Object value) {
        if (value instanceof Number) {
            return value.toString();
        }
        StringBuilder out = new StringBuilder("\"");
        for (char c : String.valueOf(value).toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }
}
