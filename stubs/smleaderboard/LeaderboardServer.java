/* Stand-in for the game's leaderboard server (a game's server is not rebuilt): a small HTTP server on the loopback address. */
package smleaderboard;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves /smleaderboard/SaveScore, which keeps one score per app id and device with its name and
 * level, in memory, and /smleaderboard/GetScore, which answers for an app id with
 * {"score": [rows of name, score, country, level], "user-position": rank of the asking device or 0}.
 */
public class LeaderboardServer {

	private static class Entry {
		String deviceId, name, level;
		int score;
	}

	private final HttpServer server;
	private final Map<String, Map<String, Entry>> scoresByApp = new HashMap<String, Map<String, Entry>>();

	/** Starts on the loopback address; port 0 takes a free port. */
	public LeaderboardServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/smleaderboard/SaveScore", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> params = query(exchange);
				try {
					save(params.get("smAppId"), params.get("deviceId"), params.get("name"),
							Integer.parseInt(params.get("score")), params.get("level"));
					reply(exchange, 200, "{\"saved\":1}");
				} catch (RuntimeException e) {
					reply(exchange, 400, "{\"error\":\"smAppId, deviceId and a whole score are needed\"}");
				}
			}
		});
		server.createContext("/smleaderboard/GetScore", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> params = query(exchange);
				try {
					reply(exchange, 200, scores(params.get("smAppId"), params.get("deviceId"),
							"ASC".equalsIgnoreCase(params.get("order")), limit(params.get("limit"))));
				} catch (JSONException e) {
					reply(exchange, 500, "{}");
				}
			}
		});
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/** The base of both paths, e.g. http://127.0.0.1:PORT/smleaderboard/ */
	public String getBaseUrl() {
		return "http://127.0.0.1:" + getPort() + "/smleaderboard/";
	}

	public void stop() {
		server.stop(0);
	}

	private synchronized void save(String appId, String deviceId, String name, int score, String level) {
		if (appId == null || deviceId == null) {
			throw new IllegalArgumentException();
		}
		Map<String, Entry> scores = scoresByApp.get(appId);
		if (scores == null) {
			scores = new HashMap<String, Entry>();
			scoresByApp.put(appId, scores);
		}
		Entry entry = new Entry();
		entry.deviceId = deviceId;
		entry.name = name == null ? "" : name;
		entry.level = level == null ? "0" : level;
		entry.score = score;
		scores.put(deviceId, entry);
	}

	private synchronized String scores(String appId, String deviceId, final boolean ascending, int limit)
			throws JSONException {
		Map<String, Entry> scores = scoresByApp.get(appId);
		List<Entry> rows = new ArrayList<Entry>(scores == null ? Collections.<Entry>emptyList() : scores.values());
		Collections.sort(rows, new Comparator<Entry>() {
			@Override
			public int compare(Entry a, Entry b) {
				return ascending ? Integer.compare(a.score, b.score) : Integer.compare(b.score, a.score);
			}
		});
		JSONArray array = new JSONArray();
		int position = 0;
		for (int i = 0; i < rows.size(); i++) {
			Entry entry = rows.get(i);
			if (entry.deviceId.equals(deviceId)) {
				position = i + 1;
			}
			if (i < limit) {
				// The server knows no country for a device.
				array.put(new JSONObject().put("name", entry.name).put("score", "" + entry.score)
						.put("country", "").put("level", entry.level));
			}
		}
		return new JSONObject().put("score", array).put("user-position", "" + position).toString();
	}

	private static int limit(String limit) {
		try {
			return Integer.parseInt(limit);
		} catch (NumberFormatException e) {
			return Integer.MAX_VALUE;
		}
	}

	private static Map<String, String> query(HttpExchange exchange) throws UnsupportedEncodingException {
		Map<String, String> params = new HashMap<String, String>();
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
						URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return params;
	}

	private static void reply(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
