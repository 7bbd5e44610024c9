// Stand-in for the app's data API server, which can't be had: a small HTTP server on this machine (JDK's
// com.sun.net.httpserver) that answers the app's requests from the rows in stubs/apiserver/data and serves the
// player photos in stubs/apiserver/photos. Settings (port, apiPath, token, ...) are in stubs/apiserver/settings.properties.
//   /<apiPath>/<request>/?uid=..  rows of data/<request>.tsv whose uid is above the request's uid, filtered by any
//                                 parameter that names a column (news player_id=a,b; adp source=...) and by limit;
//                                 "status" lists each datatype's (and adp source's) latest uid. Needs the token.
//   /config/config.php            the settings, without the token.
//   /photos/<playerId>.png        the photo, or 404.
//   /tracker?t=..                 an empty 200, as a tracking pixel; nothing is kept.
// Start: ApiServer.start() (idempotent), or from the shell: java -cp target/classes apiserver.ApiServer
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class ApiServer {

	static final File HOME = new File("stubs/apiserver");

	private static HttpServer server;
	private static final Properties settings = new Properties();

	public static void main(String[] args) {
		start();
		System.out.println("API stand-in on http://127.0.0.1:" + settings.getProperty("port") + "/");
	}

	/** Starts the server once; does nothing when it runs already (here or, on its port, in another process). */
	public static synchronized void start() {
		if (server != null) {
			return;
		}
		try (FileInputStream in = new FileInputStream(new File(HOME, "settings.properties"))) {
			settings.load(in);
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(settings.getProperty("port"))), 0);
		} catch (BindException e) {
			return;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		server.createContext("/", ApiServer::handle);
		server.start();
	}

	private static void handle(HttpExchange exchange) throws IOException {
		String[] path = exchange.getRequestURI().getPath().split("/");
		Map<String, String> params = new HashMap<String, String>();
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(pair.substring(0, eq), pair.substring(eq + 1));
			}
		}
		if (path.length == 3 && path[1].equals("photos")) {
			File photo = new File(HOME, "photos/" + new File(path[2]).getName());
			if (photo.isFile()) {
				send(exchange, 200, "image/png", Files.readAllBytes(photo.toPath()));
			} else {
				send(exchange, 404, "text/plain", "no such photo".getBytes());
			}
		} else if (path.length == 2 && path[1].equals("tracker")) {
			send(exchange, 200, "text/plain", new byte[0]);
		} else if (path.length == 3 && path[1].equals("config") && path[2].equals("config.php")) {
			Map<String, String> values = new LinkedHashMap<String, String>();
			for (String key : settings.stringPropertyNames()) {
				if (!key.equals("token")) {
					values.put(key, settings.getProperty(key));
				}
			}
			send(exchange, 200, "application/json", json(values).getBytes(StandardCharsets.UTF_8));
		} else if (path.length != 3 || !path[1].equals(settings.getProperty("apiPath"))) {
			send(exchange, 404, "text/plain", "no such request".getBytes());
		} else if (!("Token " + settings.getProperty("token")).equals(trim(exchange.getRequestHeaders().getFirst("Authorization")))) {
			send(exchange, 401, "text/plain", "wrong token".getBytes());
		} else {
			List<Map<String, String>> rows = path[2].equals("status") ? status() : read(path[2]);
			if (rows == null) {
				send(exchange, 404, "text/plain", "no such request".getBytes());
			} else {
				send(exchange, 200, "application/json", answer(path[2], rows, params).getBytes(StandardCharsets.UTF_8));
			}
		}
	}

	private static String trim(String value) {
		return value == null ? null : value.trim();
	}

	/** The rows above the request's uid that its parameters select, as the app's response object. */
	static String answer(String datatype, List<Map<String, String>> rows, Map<String, String> params) {
		int uid = Integer.parseInt(params.containsKey("uid") ? params.get("uid") : "0");
		List<Map<String, String>> picked = new ArrayList<Map<String, String>>();
		for (Map<String, String> row : rows) {
			boolean selected = Integer.parseInt(row.get("uid")) > uid;
			for (Map.Entry<String, String> param : params.entrySet()) {
				if (!param.getKey().equals("uid") && row.containsKey(param.getKey())) {
					selected &= Arrays.asList(param.getValue().split(",")).contains(row.get(param.getKey()));
				}
			}
			if (selected) {
				picked.add(row);
			}
		}
		picked.sort((a, b) -> Integer.parseInt(a.get("uid")) - Integer.parseInt(b.get("uid")));
		if (params.containsKey("limit")) {
			int limit = Integer.parseInt(params.get("limit"));
			picked = picked.subList(Math.max(0, picked.size() - limit), picked.size()); // the newest
		}
		int maxUid = uid;
		StringBuilder data = new StringBuilder();
		for (Map<String, String> row : picked) {
			maxUid = Math.max(maxUid, Integer.parseInt(row.get("uid")));
			Map<String, String> values = new LinkedHashMap<String, String>(row);
			values.remove("uid");
			data.append(data.length() == 0 ? "" : ",").append(json(values));
		}
		return "{\"status\":0,\"datatype\":\"" + datatype + "\",\"maxuid\":\"" + maxUid + "\",\"deleteBeforeUpdate\":"
				+ (uid == 0 ? 1 : 0) + ",\"data\":[" + data + "]}";
	}

	/** Each datatype's latest uid (adp per source, as adp_<source>), under the api_key that the app's requests use. */
	static List<Map<String, String>> status() throws IOException {
		Map<String, Integer> latest = new LinkedHashMap<String, Integer>();
		for (File file : new File(HOME, "data").listFiles()) {
			String datatype = file.getName().replace(".tsv", "");
			for (Map<String, String> row : read(datatype)) {
				String key = row.containsKey("source") ? datatype + "_" + row.get("source") : datatype;
				latest.put(key, Math.max(Integer.parseInt(row.get("uid")), latest.containsKey(key) ? latest.get(key) : 0));
			}
		}
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (Map.Entry<String, Integer> e : latest.entrySet()) {
			Map<String, String> row = new LinkedHashMap<String, String>();
			row.put("uid", String.valueOf(e.getValue()));
			row.put("api_key", e.getKey());
			row.put("update_id", String.valueOf(e.getValue()));
			rows.add(row);
		}
		return rows;
	}

	/** The rows of data/<datatype>.tsv (a header line of column names, then one tab-separated row a line), or null. */
	static List<Map<String, String>> read(String datatype) throws IOException {
		File file = new File(HOME, "data/" + new File(datatype).getName() + ".tsv");
		if (!file.isFile()) {
			return null;
		}
		List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		String[] columns = lines.get(0).split("\t");
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (String line : lines.subList(1, lines.size())) {
			String[] cells = line.split("\t", -1);
			Map<String, String> row = new LinkedHashMap<String, String>();
			for (int i = 0; i < columns.length; i++) {
				row.put(columns[i], cells[i]);
			}
			rows.add(row);
		}
		return rows;
	}

	private static String json(Map<String, String> values) {
		StringBuilder out = new StringBuilder("{");
		for (Map.Entry<String, String> e : values.entrySet()) {
			out.append(out.length() == 1 ? "" : ",").append(quote(e.getKey())).append(':').append(quote(e.getValue()));
		}
		return out.append('}').toString();
	}

	private static String quote(String text) {
		StringBuilder out = new StringBuilder("\"");
		for (char c : text.toCharArray()) {
			if (c == '"' || c == '\\') {
				out.append('\\').append(c);
			} else if (c < ' ') {
				out.append(String.format("\\u%04x", (int) c));
			} else {
				out.append(c);
			}
		}
		return out.append('"').toString();
	}

	private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(code, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
