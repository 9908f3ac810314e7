/*
 * Part of the stand-in server (not the real one): the UPI service of the UPI module (mandates and the
 * reverse penny drop) and the bank side that learns a payment's outcome from the payer's UPI app.
 * Replies carry the fields that the app's UpiDataResponse, ReversePennyDropResponse and
 * PaymentStatusResponse read; every state comes from the requests received.
 */
package standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class UpiEndpoints implements StandInServer.Endpoints {

    /** A UPI app the service offers, by package: name and whether it takes mandates. */
    public static final class UpiApp {
        final String name;
        final boolean mandates;

        UpiApp(String name, boolean mandates) {
            this.name = name;
            this.mandates = mandates;
        }
    }

    public static final class Mandate {
        public final String nachId;
        public final double maximumAmount;
        public final String purpose;
        public final String frequency;
        /** "partial" until the payer's UPI app answers, then its outcome. */
        public volatile String status = "partial";

        Mandate(String nachId, double maximumAmount, String purpose, String frequency) {
            this.nachId = nachId;
            this.maximumAmount = maximumAmount;
            this.purpose = purpose;
            this.frequency = frequency;
        }
    }

    /** Clients by their bearer token, Base64url of clientId:clientSecret. */
    public final Map<String, String> clients = new ConcurrentHashMap<>();
    public final Map<String, UpiApp> apps = new ConcurrentHashMap<>();
    public final Map<String, Mandate> mandates = new ConcurrentHashMap<>();
    /** Reverse penny drop payments by transaction reference: pending, success or failure. */
    public final Map<String, String> payments = new ConcurrentHashMap<>();

    @Override
    public void register(StandInServer server) {
        for (String key : new String[]{"torvenor.upi.base_url", "torvenor.upi.sandbox_base_url",
                "torvenor.upi.legacy_base_url", "torvenor.upi.legacy_sandbox_base_url"}) {
            System.setProperty(key, server.root + "/");
        }
        System.setProperty("standin.upi.psp_url", server.root + "/upi/psp/notify");
        server.onPrefix(server.root + "/v3/client/public/mandate/upi/", r -> mandate(client(r), r.rest));
        server.onPrefix(server.root + "/v3/client/public/kyc/reverse_penny_drop/init/", r -> pennyDrop(client(r), r.rest));
        server.onPrefix(server.root + "/v3/client/public/upi/", r -> {
            client(r);
            String state = payments.get(r.rest);
            if (state == null) {
                throw new IllegalArgumentException("No payment " + r.rest);
            }
            return new JSONObject().put("state", state);
        });
        server.on(server.root + "/upi/psp/notify", r -> notifyOutcome(r.param("tr"), r.param("Status")));
    }

    /** Registers a client and returns the bearer token its requests carry. */
    public String addClient(String clientId, String clientSecret) {
        String token = "Bearer " + Base64.getUrlEncoder().encodeToString((clientId + ":" + clientSecret).getBytes(StandardCharsets.UTF_8));
        clients.put(token, clientId);
        return token;
    }

    public void addApp(String packageName, String name, boolean mandates) {
        apps.put(packageName, new UpiApp(name, mandates));
    }

    public Mandate addMandate(String nachId, double maximumAmount, String purpose, String frequency) {
        Mandate m = new Mandate(nachId, maximumAmount, purpose, frequency);
        mandates.put(nachId, m);
        return m;
    }

    private String client(Request r) {
        String clientId = clients.get(r.header("Authorization"));
        if (clientId == null) {
            throw new SecurityException("Unknown client credentials");
        }
        return clientId;
    }

    private JSONObject mandate(String clientId, String nachId) throws Exception {
        Mandate m = mandates.get(nachId);
        if (m == null) {
            throw new IllegalArgumentException("No mandate " + nachId);
        }
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        LocalDateTime first = LocalDateTime.now().plusDays(1).withHour(0).withMinute(0).withSecond(0).withNano(0);
        String intent = "upi://mandate?pa=" + enc(clientId + "@standin") + "&pn=" + enc(clientId) + "&tr=" + enc(nachId)
                + "&am=" + m.maximumAmount + "&amrule=MAX&recur=" + enc(m.frequency) + "&purpose=" + enc(m.purpose)
                + "&validitystart=" + first.toLocalDate() + "&validityend=" + first.plusYears(1).toLocalDate() + "&cu=INR";
        return new JSONObject().put("status", m.status).put("service_provider_name", clientId)
                .put("frequency", m.frequency).put("purpose", m.purpose).put("upi_payload_intent", intent)
                .put("first_collection_date", f.format(first)).put("final_collection_date", f.format(first.plusYears(1)))
                .put("maximum_amount", m.maximumAmount).put("available_upi_apps", appList());
    }

    private JSONObject pennyDrop(String clientId, String kycId) throws Exception {
        String ref = "RPD" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase(Locale.ROOT);
        payments.put(ref, "pending");
        String intent = "upi://pay?pa=" + enc(clientId + ".verify@standin") + "&pn=" + enc(clientId) + "&am=1.00&cu=INR&tr="
                + ref + "&tn=" + enc("Account check " + kycId);
        return new JSONObject().put("transaction_ref", ref).put("intent_url", intent).put("available_upi_apps", appList());
    }

    /** The bank's notice of what the payer did in the UPI app: Status SUCCESS or FAILURE for reference tr. */
    private JSONObject notifyOutcome(String tr, String status) throws Exception {
        boolean ok = "SUCCESS".equalsIgnoreCase(status);
        Mandate m = mandates.get(tr);
        if (m != null) {
            m.status = ok ? "register_success" : "auth_failed";
        } else if (payments.containsKey(tr)) {
            payments.put(tr, ok ? "success" : "failure");
        } else {
            throw new IllegalArgumentException("No mandate or payment " + tr);
        }
        return new JSONObject().put("tr", tr).put("accepted", true);
    }

    private JSONArray appList() throws Exception {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, UpiApp> e : apps.entrySet()) {
            list.put(new JSONObject().put("app_name", e.getValue().name).put("package_name", e.getKey())
                    .put("mandate_available", e.getValue().mandates).put("revoke_available", e.getValue().mandates)
                    .put("handles", new JSONArray().put("@" + e.getValue().name.toLowerCase(Locale.ROOT).replace(" ", ""))));
        }
        return list;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
