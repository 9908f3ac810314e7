/*
 * Stand-in for the app's server (not the real one): plain HTTP on 127.0.0.1, answering each request from
 * the in-memory Store. Each job group's endpoints live in their own *Endpoints file. Starting it sets the
 * system properties from which Config and MyApplication take their base URLs, so the app talks to it.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** One endpoint: returns a JSONObject, a JSONArray or a String, sent as the response body. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A job group's endpoints. */
    public interface Endpoints {
        void register(StandInServer server);
    }

    private static StandInServer shared;

    public final Store store = new Store();
    /** Every request received, oldest first, so a test can check what the app sent. */
    public final List<Request> received = new CopyOnWriteArrayList<>();
    private final Map<String, Handler> exact = new ConcurrentHashMap<>();
    private final Map<String, Handler> prefixes = new ConcurrentHashMap<>();
    private final HttpServer http;
    public final String root;

    /** The one server of this class loader; Config reads the base URLs once, so they must not change. */
    public static synchronized StandInServer shared() {
        if (shared == null) {
            try {
                shared = new StandInServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return shared;
    }

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        root = "http://127.0.0.1:" + http.getAddress().getPort();
        System.setProperty("beltetor.base_url", root + "/dashboard/UserApi/UserApi/");
        System.setProperty("beltetor.base_url2", root + "/test/UserApi/UserApi/");
        System.setProperty("beltetor.base_url_kyc", root + "/UserApi/");
        System.setProperty("beltetor.app_base_url", root + "/web/api/v1/");
        for (Endpoints group : List.of(new AccountEndpoints(), new DashboardEndpoints(),
                new RechargeEndpoints(),
                new BillEndpoints(),
                new OnboardingEndpoints(), new ProfileEndpoints(),
                new ReportEndpoints(), new UserEndpoints(), new ComplaintEndpoints(),
                new WalletEndpoints(), new AddMoneyEndpoints(), new TransferEndpoints(), new UpiTransferEndpoints(),
                new TravelEndpoints(), new MatmEndpoints(),
                new AepsEndpoints(), new MerchantOnboardingEndpoints(),
                new EsignEndpoints(), new UpiEndpoints(), new TorvenorEndpoints())) {
            group.register(this);
        }
    }

    /** Answers the URL (scheme and host are ignored), e.g. on(Config.LOGIN, ...). */
    public void on(String url, Handler handler) {
        exact.put(URI.create(url).getPath(), handler);
    }

    /** Answers every URL that starts with this one; Request.rest holds what follows it. */
    public void onPrefix(String url, Handler handler) {
        prefixes.put(URI.create(url).getPath(), handler);
    }

    /** The last request received at this URL, or null. */
    public Request last(String url) {
        String path = URI.create(url).getPath();
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).path.startsWith(path)) {
                return received.get(i);
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Handler handler = exact.get(path);
        String rest = "";
        if (handler == null) {
            String best = null;
            for (String p : prefixes.keySet()) {
                if (path.startsWith(p) && (best == null || p.length() > best.length())) {
                    best = p;
                }
            }
            if (best != null) {
                handler = prefixes.get(best);
                rest = path.substring(best.length());
            }
        }
        int code = 200;
        String body;
        try {
            Request request = Request.read(exchange, rest);
            received.add(request);
            if (handler == null) {
                code = 404;
                body = "{\"status\":404,\"message\":\"Unknown endpoint " + path + "\"}";
            } else {
                body = String.valueOf(handler.handle(request));
            }
        } catch (Exception e) {
            code = 500;
            body = "{\"status\":500,\"message\":\"" + e + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body.startsWith("{") || body.startsWith("[")
                ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
