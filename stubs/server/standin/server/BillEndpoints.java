/*
 * Part of the stand-in server (not the real one): the bill-payment jobs. Operator lists by category,
 * bill fetch and bill payment for electricity, postpaid, landline, broadband, water, piped gas, LPG,
 * insurance, FASTag, loan EMI and cable TV, and the two generic BBPS providers ("2" and "3": categories,
 * operators, fetch, pay). Bills come from the Billers book; a payment checks and debits the wallet
 * through the Store and is recorded as a "BBPS" transaction whose fields hold number, operator,
 * category, customer, bill_number and ref.
 */
package standin.server;

import com.beltetor.Config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public final class BillEndpoints implements StandInServer.Endpoints {

    /** The service name of the transactions these endpoints record. */
    public static final String SERVICE = "BBPS";

    private static volatile Billers book;

    /** The biller book of the running server (tests open accounts in it). */
    public static Billers billers() {
        StandInServer.shared();
        return book;
    }

    /** A request the billers turn down: the status its answer carries and the reason. */
    static final class Refusal extends Exception {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private Store store;
    private Billers billers;

    @Override
    public void register(StandInServer server) {
        store = server.store;
        billers = new Billers();
        book = billers;

        // Operator lists: category (and an optional name filter "operator"); the rows go out as "operator".
        server.on(Config.ELECTRIC_BILL_OPERATOR, r -> operators(r.param("category"), r.param("operator")));
        // The postpaid list answers its search (the request that carries "operator") with status "success".
        server.on(Config.POSTPAID_BILL_OPERATOR, r -> {
            JSONObject answer = operators(r.param("category"), r.param("operator"));
            return r.params.containsKey("operator") && answer.getInt("status") == 200 ? answer.put("status", "success") : answer;
        });
        server.on(Config.WAter_BILL_OPARETOR.replace(" ", "%20"), r -> operators("Water", r.param("operator")));

        // Fetch by the biller's short code (InCode) or row id ("operator") / biller id ("op"). Failures carry
        // the text in "msg" (the screens of this endpoint read it) and in "message".
        server.on(Config.ELECTRIC_BILL_FATCH, r -> {
            try {
                return fetched(account(r, billers.named(r, "operator", "op", "InCode"), true));
            } catch (Refusal e) {
                return refused(e).put("msg", e.getMessage());
            }
        });
        // The same, for the screens that read a failure's "message" as JSON holding "text".
        server.on(Config.pipeGas_BILL_FATCH, r -> {
            try {
                return fetched(account(r, billers.named(r, "operator", "op", "InCode"), true));
            } catch (Refusal e) {
                return new JSONObject().put("status", e.status).put("code", 0)
                        .put("message", new JSONObject().put("text", e.getMessage()).toString());
            }
        });
        server.on(Config.ELECTRIC_BILL_RECHARGE, r -> pay(r, billers.named(r, "operator", "op", "InCode"), "bill_fetch"));
        // Landline, postpaid and insurance pay at their own URLs, water fetches and pays at its own.
        server.on(Config.LAND_LINE_PAYMENT, r -> pay(r, billers.named(r, "operator", "op", "InCode"), "bill_fetch"));
        server.on(Config.MOBILE_POSTPAID_RECHARGE_SUBMIT, r -> pay(r, billers.named(r, "operator", "op", "InCode"), "bill_fetch"));
        server.on(Config.INSURANCE_BILL_FATCH, r -> {
            try {
                return fetched(account(r, billers.named(r, "operator", "op", "InCode"), true));
            } catch (Refusal e) {
                return refused(e).put("msg", e.getMessage());
            }
        });
        server.on(Config.INSURANCE_BILL_RECHARGE, r -> pay(r, billers.named(r, "operator", "op", "InCode"), "bill_fetch"));
        server.on(Config.ELECTRIC_BILL_FATCH_WATER, r -> {
            try {
                return fetched(account(r, billers.named(r, "operator", "op", "InCode"), true));
            } catch (Refusal e) {
                return new JSONObject().put("status", e.status).put("code", 0)
                        .put("message", new JSONObject().put("text", e.getMessage()).toString());
            }
        });
        server.on(Config.ELECTRIC_BILL_RECHARGE_WATER, r -> pay(r, billers.named(r, "operator", "op", "InCode"), "bill_fetch"));

        // Generic provider 2: operators are named by their BBPS biller id, the bill reference travels as "res"/"respd".
        server.on(Config.BBPS2Category, r -> categories());
        server.on(Config.BBPS2Operator, r -> providerOperators(r.param("category"), true));
        server.on(Config.ELECTRIC_BILL_FATCH2, r -> {
            try {
                Billers.Account a = account(r, billers.named(r, null, "operator", null), true);
                return fetched(a).put("res", a.billNumber);
            } catch (Refusal e) {
                return refused(e);
            }
        });
        server.on(Config.PAYBILL_BBPS2, r -> pay(r, billers.named(r, null, "operator", null), "respd"));

        // Generic provider 3: operators are named by row id; categories are sent by code.
        server.on(Config.BBPS3Category, r -> categories());
        server.on(Config.BBPS3Operator, r -> providerOperators(r.param("category"), false));
        server.on(Config.ELECTRIC_BILL_FATCH3, r -> {
            try {
                return fetched(account(r, billers.named(r, "operator", null, null), true));
            } catch (Refusal e) {
                return refused(e);
            }
        });
        server.on(Config.PAYBILL_BBPS3, r -> pay(r, billers.named(r, "operator", null, null), "respd"));
    }

    private JSONObject operators(String category, String filter) throws JSONException {
        if (Billers.category(category) == null) {
            return new JSONObject().put("status", 400).put("message", "Unknown category " + category);
        }
        List<Billers.Operator> ops = billers.inCategory(Billers.category(category), filter);
        if (ops.isEmpty()) {
            return new JSONObject().put("status", 404).put("message", "No operator found");
        }
        JSONArray rows = new JSONArray();
        for (Billers.Operator op : ops) {
            rows.put(op.json());
        }
        return new JSONObject().put("status", 200).put("message", "success").put("operator", rows);
    }

    private JSONObject categories() throws JSONException {
        JSONArray rows = new JSONArray();
        for (String[] c : Billers.CATEGORIES) {
            rows.put(new JSONObject().put("name", c[0]).put("code", c[1]));
        }
        return new JSONObject().put("status", 200).put("category", rows);
    }

    /** Provider 2 describes each operator's inputs in "message"; provider 3 in the ad*_ fields. */
    private JSONObject providerOperators(String category, boolean descriptors) throws JSONException {
        String name = Billers.category(category);
        if (name == null) {
            return new JSONObject().put("status", 400).put("message", "Unknown category " + category);
        }
        JSONArray rows = new JSONArray();
        for (Billers.Operator op : billers.inCategory(name, "")) {
            JSONObject row = op.json();
            if (descriptors) {
                row.put("message", op.descriptors());
            }
            rows.put(row);
        }
        return rows.length() == 0 ? new JSONObject().put("status", 404).put("message", "No operator found")
                : new JSONObject().put("status", 200).put("data", rows);
    }

    private Store.User user(Request r) throws Refusal {
        Store.User u = store.session(r);
        if (u == null) {
            throw new Refusal(401, "Session expired, please log in again");
        }
        return u;
    }

    /**
     * The account the request asks about, after checking the session, operator, category and number; null
     * when there is none and none is required (a biller that fetches no bills takes any well-formed number).
     */
    private Billers.Account account(Request r, Billers.Operator op, boolean required) throws Refusal {
        user(r);
        if (op == null) {
            throw new Refusal(400, "Invalid operator");
        }
        String category = r.param("category");
        if (!category.isEmpty() && !op.category.equals(Billers.category(category))) {
            throw new Refusal(400, op.name + " is not a " + category + " biller");
        }
        String number = r.param("ca_number").trim();
        if (number.isEmpty()) {
            throw new Refusal(400, "Please enter " + op.displayName);
        }
        if (!number.matches(op.regex)) {
            throw new Refusal(400, "Invalid " + op.displayName);
        }
        for (int i = 0; i < op.extras.size(); i++) {
            String[] extra = op.extras.get(i);
            String value = r.param(extra[1], "ad" + (i + 1)).trim();
            if (!value.isEmpty() && !value.matches(extra[2])) {
                throw new Refusal(400, "Invalid " + extra[0]);
            }
        }
        Billers.Account a = billers.account(op, number);
        if (a == null && required) {
            throw new Refusal(404, "No bill found for this " + op.displayName);
        }
        return a;
    }

    private static JSONObject refused(Refusal e) throws JSONException {
        return new JSONObject().put("status", e.status).put("code", 0).put("message", e.getMessage());
    }

    private static JSONObject fetched(Billers.Account a) throws JSONException {
        String due = a.due.setScale(2, RoundingMode.HALF_UP).toPlainString();
        JSONObject details = new JSONObject().put("Name", a.name).put("DueAmount", due).put("DueDate", a.dueDate)
                .put("BillDate", a.billDate).put("BillNumber", a.billNumber);
        return new JSONObject().put("status", 200).put("message", "Bill fetched successfully")
                .put("bill_fetch", a.billNumber).put("name", a.name).put("duedate", a.dueDate).put("billdate", a.billDate)
                .put("amount", due).put("res", new JSONObject().put("BILLDEATILS", details));
    }

    /**
     * Pays the bill the request names: status 200 with code 1 and the transaction on success; otherwise
     * another status with code 0 and the reason in "message". A bill reference sent under refParam must be
     * the one of the bill fetched.
     */
    private JSONObject pay(Request r, Billers.Operator op, String refParam) throws JSONException {
        try {
            Store.User u = user(r);
            Billers.Account a = account(r, op, op == null || !"0".equals(op.viewBill));
            BigDecimal amount;
            try {
                amount = new BigDecimal(r.param("amount").trim()).setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                throw new Refusal(400, "Please enter a valid amount");
            }
            if (amount.signum() <= 0) {
                throw new Refusal(400, "Please enter a valid amount");
            }
            String ref = r.param(refParam).trim();
            if (a != null && !ref.isEmpty() && !ref.equals(a.billNumber)) {
                throw new Refusal(400, "Bill reference does not match, please fetch the bill again");
            }
            Store.Txn t;
            try {
                t = store.pay(u, SERVICE, amount);
            } catch (Store.InsufficientBalance e) {
                throw new Refusal(402, e.getMessage());
            }
            String number = r.param("ca_number").trim();
            String opRef = op.inCode + t.id.replaceAll("[^0-9]", "");
            t.fields.put("number", number);
            t.fields.put("operator", op.name);
            t.fields.put("category", op.category);
            t.fields.put("customer", a == null ? "" : a.name);
            t.fields.put("bill_number", a == null ? "" : a.billNumber);
            t.fields.put("ref", opRef);
            if (a != null) {
                synchronized (a) {
                    a.due = a.due.subtract(amount).max(BigDecimal.ZERO);
                }
            }
            String balance = u.wallet.toPlainString();
            return new JSONObject().put("status", 200).put("code", 1)
                    .put("message", "Payment of Rs " + amount.toPlainString() + " to " + op.name + " for " + number
                            + " is successful")
                    .put("id", t.id).put("txnid", t.id).put("ref_id", opRef).put("refid", opRef)
                    .put("cbal", balance).put("updated_user_balance", balance).put("amount", amount.toPlainString());
        } catch (Refusal e) {
            return refused(e);
        }
    }
}
