/*
 * Part of the stand-in server (not the real one): complaint tickets. The ticket types, raising a ticket
 * (about one of the user's transactions when it names one), the tickets of a date range (the user's own, and
 * for an upline also those its downline raised), one ticket with its comments, and adding a comment. The
 * categories come from the BBPS category list (ReportEndpoints), whose URL the complaint form shares.
 */
package standin.server;

import com.beltetor.Config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ComplaintEndpoints implements StandInServer.Endpoints {

    static final List<String> TYPES = List.of("Transaction Issue", "Refund Request", "Wallet Balance", "Account and KYC", "Other");

    /** A complaint and its thread. */
    public static final class Ticket {
        public final String id;
        public final String userId;
        public final String type;
        public final String category;
        public final String subject;
        public final String description;
        public final String txnId;
        public final String issueDate;
        public final String created;
        public final String document;
        /** Processing until the admin answers: then Solved (or Reopen after a new comment). */
        public String status = "Processing";
        public String adminNote = "";
        public final List<String[]> comments = new CopyOnWriteArrayList<>();

        Ticket(String id, String userId, Request r, String created) {
            this.id = id;
            this.userId = userId;
            this.type = r.param("ticket_type").trim();
            this.category = r.param("category").trim();
            this.subject = r.param("subject").trim();
            this.description = r.param("description").trim();
            this.txnId = r.param("txn_id").trim();
            this.issueDate = r.param("date").trim();
            this.created = created;
            this.document = r.files.getOrDefault("document", "");
        }
    }

    private static final Map<String, Ticket> TICKETS = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger(5000);

    /** The tickets the user raised, oldest first. */
    public static List<Ticket> ticketsOf(Store.User u) {
        List<Ticket> out = new CopyOnWriteArrayList<>();
        TICKETS.values().stream().filter(t -> t.userId.equals(u.id)).sorted((a, b) -> a.id.compareTo(b.id)).forEach(out::add);
        return out;
    }

    /** The admin's answer: a note and the ticket marked Solved. */
    public static void solve(Ticket t, String note) {
        t.adminNote = note;
        t.status = "Solved";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JSONObject status(int code, String message) throws JSONException {
        return new JSONObject().put("status", code).put("message", message);
    }

    /** The user's ticket, or one its downline raised (an upline answers those). */
    private static Ticket visible(Store store, Store.User u, String id) {
        Ticket t = TICKETS.get(id.trim());
        if (t == null) {
            return null;
        }
        Store.User owner = store.byId(t.userId);
        return t.userId.equals(u.id) || WalletEndpoints.downline(store, u, "").contains(owner) ? t : null;
    }

    @Override
    public void register(StandInServer server) {
        Store store = server.store;
        server.on(Config.ALL_COMPLAIN_FILTER, r -> {
            JSONArray data = new JSONArray();
            for (String t : TYPES) {
                data.put(new JSONObject().put("type", t));
            }
            return new JSONObject().put("status", 200).put("data", data);
        });

        server.on(Config.COMPLAIN_SUBMIT, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            if (!TYPES.contains(r.param("ticket_type").trim())) {
                return status(400, "Select the complaint type");
            }
            if (Billers.category(r.param("category").trim()) == null) {
                return status(400, "Select the service category");
            }
            if (r.param("subject").trim().isEmpty() || r.param("description").trim().isEmpty()) {
                return status(400, "Enter the subject and the details");
            }
            String txnId = r.param("txn_id").trim();
            if (!txnId.isEmpty() && store.transactions(u, "", "").stream().noneMatch(t -> t.id.equalsIgnoreCase(txnId)
                    || txnId.equalsIgnoreCase(t.fields.get("ref")))) {
                return status(404, "No transaction " + txnId + " found in your account");
            }
            if (!r.param("date").trim().isEmpty() && ReportEndpoints.day(r.param("date")) == null) {
                return status(400, "Invalid date");
            }
            Ticket t = new Ticket("TKT" + IDS.incrementAndGet(), u.id, r, now());
            TICKETS.put(t.id, t);
            return status(200, "Complaint registered, ticket " + t.id).put("ticket_id", t.id);
        });

        server.on(Config.VIEW_COMPLAIN_HISTORY, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            String from = ReportEndpoints.day(r.param("fromDate"));
            String to = ReportEndpoints.day(r.param("toDate"));
            if (from == null || to == null) {
                return status(400, "Please enter valid dates");
            }
            List<Store.User> downline = WalletEndpoints.downline(store, u, "");
            JSONArray data = new JSONArray();
            TICKETS.values().stream().sorted((a, b) -> b.id.compareTo(a.id)).forEach(t -> {
                Store.User owner = store.byId(t.userId);
                String day = t.created.substring(0, 10);
                if ((t.userId.equals(u.id) || downline.contains(owner)) && (from.isEmpty() || day.compareTo(from) >= 0)
                        && (to.isEmpty() || day.compareTo(to) <= 0)) {
                    try {
                        data.put(new JSONObject().put("txnNo", t.id).put("userName", owner.name)
                                .put("userType", UserEndpoints.typeName(owner.type)).put("complain_to", downline.contains(owner) ? u.name : "Admin")
                                .put("complainType", t.type).put("complainSubject", t.subject).put("complainNotes", t.description)
                                .put("txnDate", t.created).put("complainAdminNotes", t.adminNote).put("adminStatus", t.status)
                                .put("uplinenote", t.txnId.isEmpty() ? "" : "Transaction " + t.txnId));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
            if (data.length() == 0) {
                return status(404, "No complaints found").put("data", data);
            }
            return new JSONObject().put("status", 200).put("data", data);
        });

        server.on(Config.VIEW_COMPLAIN_TICKET_DETTAILS, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            Ticket t = visible(store, u, r.param("ticket_id"));
            if (t == null) {
                return status(404, "No ticket " + r.param("ticket_id"));
            }
            Store.User owner = store.byId(t.userId);
            JSONArray comments = new JSONArray();
            for (String[] c : t.comments) {
                comments.put(new JSONObject().put("comment", c[0]).put("user_name", c[1]).put("date", c[2]));
            }
            JSONObject ticket = new JSONObject().put("ticket_id", t.id).put("title", t.subject).put("description", t.description)
                    .put("service", t.category + " / " + t.type).put("date", t.created).put("status", t.status)
                    .put("retailer_name", owner.name).put("retailer_email", owner.email);
            return new JSONObject().put("status", 200).put("tickets", new JSONArray().put(ticket)).put("comments", comments);
        });

        server.on(Config.TICKET_COMMENT, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            Ticket t = visible(store, u, r.param("ticket_id"));
            if (t == null) {
                return status(404, "No ticket " + r.param("ticket_id"));
            }
            String comment = r.param("comment").trim();
            if (comment.isEmpty()) {
                return status(400, "Enter a comment");
            }
            t.comments.add(new String[]{comment, u.name, now()});
            if ("Solved".equals(t.status) && t.userId.equals(u.id)) {
                t.status = "Reopen";
            }
            return status(200, "Comment added to " + t.id);
        });
    }
}
