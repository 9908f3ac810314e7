/*
 * Part of the stand-in server (not the real one): the recharge jobs. Mobile prepaid (operator and circle
 * detection from the number series, operator and circle lists, plans by operator and circle, offers for a
 * number, the recharge), DTH (operators, subscriber details, the recharge), Google Play recharge codes and
 * the prepaid operator grid. A recharge checks and debits the wallet through the Store and is recorded as a
 * "Mobile Recharge", "DTH Recharge" or "Google Play Recharge" transaction whose fields hold number,
 * operator, circle (mobile), customer (Google Play) and ref.
 */
package standin.server;

import com.beltetor.Config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RechargeEndpoints implements StandInServer.Endpoints {

    public static final String MOBILE = "Mobile Recharge";
    public static final String DTH = "DTH Recharge";
    public static final String GOOGLE_PLAY = "Google Play Recharge";
    static final Operator PLAY = new Operator("21", "Google Play", "GP", 0);

    /** A prepaid or DTH operator: row id, name, plan-lookup code and the price step of its plans. */
    static final class Operator {
        final String id;
        final String name;
        final String code;
        final int priceStep;

        Operator(String id, String name, String code, int priceStep) {
            this.id = id;
            this.name = name;
            this.code = code;
            this.priceStep = priceStep;
        }

        String logo() {
            return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "_") + ".png";
        }
    }

    /** A DTH subscriber of an operator. */
    public static final class Subscriber {
        public final Operator operator;
        public final String id;
        public final String name;
        public final String plan;
        public final BigDecimal monthly;
        public BigDecimal balance;

        Subscriber(Operator operator, String id, String name, String plan, String monthly, String balance) {
            this.operator = operator;
            this.id = id;
            this.name = name;
            this.plan = plan;
            this.monthly = new BigDecimal(monthly);
            this.balance = new BigDecimal(balance);
        }
    }

    static final List<Operator> PREPAID = List.of(new Operator("1", "Airtel", "AT", 0), new Operator("2", "Jio", "RJ", -10),
            new Operator("3", "Vi", "VI", 0), new Operator("4", "BSNL", "BS", -20));
    static final List<Operator> DTH_OPERATORS = List.of(new Operator("11", "Tata Play", "TP", 0),
            new Operator("12", "Airtel Digital TV", "ATV", 0), new Operator("13", "Dish TV", "DTV", 0),
            new Operator("14", "Sun Direct", "SD", 0), new Operator("15", "d2h", "D2H", 0));
    /** Circle name to circle code. */
    static final Map<String, String> CIRCLES = new LinkedHashMap<>();
    /** Number series (first four digits) to {operator code, circle name}. */
    static final Map<String, String[]> SERIES = new LinkedHashMap<>();

    static {
        String[][] circles = {{"Delhi NCR", "10"}, {"Mumbai", "92"}, {"Maharashtra & Goa", "90"}, {"Karnataka", "06"},
                {"Tamil Nadu", "94"}, {"West Bengal", "51"}, {"Uttar Pradesh (East)", "54"}};
        for (String[] c : circles) {
            CIRCLES.put(c[0], c[1]);
        }
        String[][] series = {{"9999", "AT", "Delhi NCR"}, {"9876", "RJ", "Mumbai"}, {"9820", "VI", "Mumbai"},
                {"9448", "BS", "Karnataka"}, {"7000", "RJ", "Maharashtra & Goa"}, {"8888", "VI", "Maharashtra & Goa"},
                {"9830", "AT", "West Bengal"}, {"6290", "RJ", "West Bengal"}, {"9444", "AT", "Tamil Nadu"}};
        for (String[] s : series) {
            SERIES.put(s[0], new String[]{s[1], s[2]});
        }
    }

    /** Plan categories: {category, price, benefits, validity}; prices move by each operator's step. */
    static final String[][] PLANS = {
            {"Unlimited", "199", "1.5GB/day, unlimited calls, 100 SMS/day", "28 days"},
            {"Unlimited", "299", "2GB/day, unlimited calls, 100 SMS/day", "28 days"},
            {"Unlimited", "719", "1.5GB/day, unlimited calls, 100 SMS/day", "84 days"},
            {"Data", "19", "1GB data", "1 day"},
            {"Data", "58", "3GB data", "Existing plan"},
            {"Data", "98", "6GB data", "Existing plan"},
            {"Talktime", "10", "Talktime Rs 7.47", "NA"},
            {"Talktime", "100", "Talktime Rs 81.75", "NA"}};

    private static volatile RechargeEndpoints current;

    /** The DTH subscribers of the running server (tests add their own). */
    public static Map<String, Subscriber> subscribers() {
        StandInServer.shared();
        return current.subscribers;
    }

    /** Adds a DTH subscriber of the operator with this plan-lookup code. */
    public static Subscriber addSubscriber(String operatorCode, String id, String name, String plan, String monthly, String balance) {
        StandInServer.shared();
        return current.add(operatorCode, id, name, plan, monthly, balance);
    }

    private Subscriber add(String operatorCode, String id, String name, String plan, String monthly, String balance) {
        Subscriber s = new Subscriber(byCode(DTH_OPERATORS, operatorCode), id, name, plan, monthly, balance);
        subscribers.put(s.operator.code + "|" + id, s);
        return s;
    }

    private final Map<String, Subscriber> subscribers = new ConcurrentHashMap<>();
    private Store store;

    @Override
    public void register(StandInServer server) {
        store = server.store;
        current = this;
        add("TP", "1012345678", "Anita Sharma", "Hindi Basic HD", "265.00", "120.00");
        add("ATV", "3012345678", "Kiran Joshi", "Value Sports", "340.00", "45.50");
        add("DTV", "01234567890", "Mohan Das", "Super Family", "299.00", "0.00");

        // Detection: status 200 with the detected operator and circle (empty when the series is unknown)
        // and the full lists for the pickers; a malformed number gets status 400.
        server.on(Config.MOBILE_PREPAID_RECHARGE_OPERATOR, r -> {
            String mobile = r.param("mobile").trim();
            if (!mobile.matches("^[6-9][0-9]{9}$")) {
                return fail(400, "Invalid mobile number");
            }
            String[] hit = SERIES.get(mobile.substring(0, 4));
            Operator op = hit == null ? null : byCode(PREPAID, hit[0]);
            JSONArray ops = new JSONArray();
            for (Operator o : PREPAID) {
                ops.put(prepaidRow(o));
            }
            JSONArray circles = new JSONArray();
            for (Map.Entry<String, String> c : CIRCLES.entrySet()) {
                circles.put(new JSONObject().put("circle_name", c.getKey()).put("circle_code", c.getValue()));
            }
            return new JSONObject().put("status", 200)
                    .put("message", op == null ? "Operator not detected, please select it" : "Operator detected")
                    .put("Operator", op == null ? "" : op.name).put("OpCode", op == null ? "" : op.code)
                    .put("circle_name", op == null ? "" : hit[1]).put("CircleCode", op == null ? "" : CIRCLES.get(hit[1]))
                    .put("Operator1", ops).put("circle_name1", circles);
        });
        server.on(Config.ALL_RECHARGE_OPERATOR, r -> {
            JSONArray ops = new JSONArray();
            for (Operator o : PREPAID) {
                ops.put(prepaidRow(o));
            }
            return new JSONObject().put("status", 200).put("operator", ops);
        });
        server.on(Config.MOBILIE_MPLAN_VPLAN, r -> {
            if (store.session(r) == null) {
                return DashboardEndpoints.expired();
            }
            Operator op = byCode(PREPAID, r.param("operator"));
            if (op == null || !CIRCLES.containsValue(r.param("circle"))) {
                return fail(404, "No plans found for this operator and circle");
            }
            JSONObject byCategory = new JSONObject();
            JSONArray names = new JSONArray();
            for (String[] p : PLANS) {
                if (!byCategory.has(p[0])) {
                    byCategory.put(p[0], new JSONArray());
                    names.put(p[0]);
                }
                byCategory.getJSONArray(p[0]).put(new JSONObject().put("rs", price(op, p[1])).put("desc", p[2])
                        .put("validity", p[3]));
            }
            return new JSONObject().put("status", 200).put("plan_name", names)
                    .put("plan", new JSONObject().put("RDATA", byCategory));
        });
        // Offers for a number: the operator's unlimited plans with extra data for this customer.
        server.on(Config.MOBILIE_MPLAN_ROFFER, r -> {
            if (store.session(r) == null) {
                return DashboardEndpoints.expired();
            }
            String mobile = r.param("mobile").trim();
            if (!mobile.matches("^[6-9][0-9]{9}$")) {
                return fail(400, "Invalid mobile number");
            }
            Operator op = byCode(PREPAID, r.param("operator"));
            if (op == null) {
                return fail(404, "No offers found for this number");
            }
            JSONArray rows = new JSONArray();
            for (String[] p : PLANS) {
                if (p[0].equals("Unlimited")) {
                    rows.put(new JSONObject().put("price", price(op, p[1]))
                            .put("ofrtext", "Special for " + mobile.substring(6) + ": " + p[2] + " + 2GB extra, " + p[3]));
                }
            }
            return new JSONObject().put("status", 200).put("offer", new JSONObject().put("tel", mobile)
                    .put("operator", op.name).put("RDATA", rows).toString());
        });
        // The recharge names operator and circle by their displayed names.
        server.on(Config.MOBILE_PREPAID_RECHARGE_SUBMIT, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            String mobile = r.param("mobile").trim();
            if (!mobile.matches("^[6-9][0-9]{9}$")) {
                return fail(400, "Invalid mobile number");
            }
            Operator op = byName(PREPAID, r.param("operator"));
            if (op == null) {
                return fail(400, r.param("operator").trim().isEmpty() ? "Please select operator" : "Invalid operator");
            }
            String circle = r.param("circle").trim();
            if (!CIRCLES.containsKey(circle)) {
                return fail(400, circle.isEmpty() ? "Please select circle" : "Invalid circle");
            }
            return recharge(u, MOBILE, op, mobile, r.param("recharge_amount"), Map.of("circle", circle));
        });

        server.on(Config.GOOGLE_PLAY_RECHARGE, this::googlePlay);

        server.on(Config.ALL_RECHARGE_OPERATOR_DTH, r -> {
            JSONArray ops = new JSONArray();
            for (Operator o : DTH_OPERATORS) {
                ops.put(new JSONObject().put("operator_id", o.id).put("operator_name", o.name).put("logo", o.logo())
                        .put("planapi", o.code));
            }
            return new JSONObject().put("status", 200).put("operator", ops);
        });
        // Subscriber details: operator is the plan-lookup code, mobile the customer id.
        server.on(Config.DTH_MPLAN_CUSTOMER_DETAILS, r -> {
            if (store.session(r) == null) {
                return DashboardEndpoints.expired();
            }
            Operator op = byCode(DTH_OPERATORS, r.param("operator"));
            String id = r.param("mobile").trim();
            if (op == null) {
                return fail(400, "Invalid operator");
            }
            if (id.isEmpty()) {
                return fail(400, "Please enter customer ID");
            }
            Subscriber s = subscribers.get(op.code + "|" + id);
            if (s == null) {
                return fail(404, "Customer not found");
            }
            int days = s.monthly.signum() == 0 ? 0 : s.balance.multiply(BigDecimal.valueOf(30))
                    .divide(s.monthly, 0, RoundingMode.DOWN).intValue();
            JSONObject data = new JSONObject().put("Balance", s.balance.toPlainString()).put("Name", s.name)
                    .put("Next Recharge Date", LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")))
                    .put("Plan", s.plan).put("Monthly", s.monthly.toPlainString())
                    .put("status", s.balance.signum() > 0 ? "Active" : "Deactive");
            return new JSONObject().put("status", 200).put("offer", new JSONObject().put("tel", id).put("DATA", data));
        });
        // The DTH recharge names the operator by name and the subscriber by "mobile"; it credits the account.
        server.on(Config.DTH_RECHARGE_SUBMIT, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            Operator op = byName(DTH_OPERATORS, r.param("operator"));
            if (op == null) {
                return fail(400, "Invalid operator");
            }
            String id = r.param("mobile").trim();
            if (id.isEmpty()) {
                return fail(400, "Please enter customer ID");
            }
            Subscriber s = subscribers.get(op.code + "|" + id);
            if (s == null) {
                return fail(400, "Invalid customer ID for " + op.name);
            }
            JSONObject answer = recharge(u, DTH, op, id, r.param("recharge_amount"), Map.of());
            if (answer.optInt("code") == 1) {
                synchronized (s) {
                    s.balance = s.balance.add(new BigDecimal(answer.getString("amount")));
                }
            }
            return answer;
        });
    }

    /** A Google Play recharge code for a customer's mobile number, Rs 10 to Rs 10000. */
    private JSONObject googlePlay(Request r) throws JSONException {
        Store.User u = store.session(r);
        if (u == null) {
            return DashboardEndpoints.expired();
        }
        String mobile = r.param("mobile").trim();
        if (!mobile.matches("^[6-9][0-9]{9}$")) {
            return fail(400, "Invalid mobile number");
        }
        String name = r.param("customer_name").trim();
        if (name.isEmpty()) {
            return fail(400, "Please enter customer name");
        }
        try {
            if (new BigDecimal(r.param("recharge_amount").trim()).compareTo(new BigDecimal("10000")) > 0) {
                return fail(400, "Maximum Google Play recharge is Rs 10000");
            }
        } catch (NumberFormatException e) {
            return fail(400, "Please enter a valid amount");
        }
        return recharge(u, GOOGLE_PLAY, PLAY, mobile, r.param("recharge_amount"), Map.of("customer", name));
    }

    /**
     * Debits the wallet and records the recharge: status 200 with code 1 on success, status 200 with code 0
     * when the wallet cannot cover it (nothing is recorded), status 400 for a malformed amount.
     */
    JSONObject recharge(Store.User u, String service, Operator op, String number, String amountText, Map<String, String> more)
            throws JSONException {
        BigDecimal amount;
        try {
            amount = new BigDecimal(amountText.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return fail(400, "Please enter a valid amount");
        }
        if (amount.compareTo(BigDecimal.TEN) < 0) {
            return fail(400, "Minimum recharge amount is Rs 10");
        }
        try {
            Store.Txn t = store.pay(u, service, amount);
            String ref = op.code + t.id.replaceAll("[^0-9]", "");
            t.fields.put("number", number);
            t.fields.put("operator", op.name);
            t.fields.putAll(more);
            t.fields.put("ref", ref);
            return new JSONObject().put("status", 200).put("code", 1)
                    .put("message", "Recharge of Rs " + amount.toPlainString() + " for " + number + " is successful")
                    .put("id", t.id).put("ref_id", ref).put("cbal", u.wallet.toPlainString()).put("amount", amount.toPlainString());
        } catch (Store.InsufficientBalance e) {
            return new JSONObject().put("status", 200).put("code", 0).put("message", e.getMessage()).put("id", "")
                    .put("ref_id", "").put("cbal", u.wallet.toPlainString());
        }
    }

    static JSONObject fail(int status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("code", 0).put("message", message);
    }

    private static JSONObject prepaidRow(Operator o) throws JSONException {
        return new JSONObject().put("id", o.id).put("operator_id", o.id).put("operator_name", o.name)
                .put("operator_category", "Prepaid").put("incode", o.code).put("planapi", o.code).put("APICode", o.code)
                .put("mplan", o.code).put("logo", o.logo()).put("status", "1");
    }

    private static String price(Operator op, String base) {
        int p = Integer.parseInt(base);
        return String.valueOf(p >= 100 ? p + op.priceStep : p);
    }

    static Operator byCode(List<Operator> ops, String code) {
        for (Operator o : ops) {
            if (o.code.equalsIgnoreCase(code.trim())) {
                return o;
            }
        }
        return null;
    }

    static Operator byName(List<Operator> ops, String name) {
        for (Operator o : ops) {
            if (o.name.equalsIgnoreCase(name.trim())) {
                return o;
            }
        }
        return null;
    }
}
