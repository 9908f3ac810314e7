/*
 * Part of the stand-in server (not the real one): the reports. Each lists what the Store recorded for the
 * logged-in user in the date range the screen sends (yyyy-MM-dd, or y-M-d as some pickers write it; an empty
 * date leaves that end open), in the fields its screen reads: the wallet ledger (AllFundReport), recharges and
 * utility bills, commission, money transfers (with the refund-pending and refunded ones), AEPS, Aadhaar Pay,
 * mini statements, micro ATM, CMS, BBPS bills, fund transfers to the downline and fund requests to the upline
 * (which the upline approves or rejects here). Status codes as the screens send them: "1" success, "2" pending,
 * "-1" failed (for a transfer: refund pending), "-2" refunded; the Store's statuses SUCCESS, PENDING, FAILED,
 * REFUNDED. The services are the names the payment endpoints record: the AEPS ones ("AEPS Cash Withdrawal",
 * "AEPS Balance Enquiry", "AEPS Mini Statement", "AEPS Cash Deposit", "Aadhaar Pay") are told apart by those
 * words, micro ATM by "MATM", CMS collections by "CMS".
 */
package standin.server;

import com.beltetor.Config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ReportEndpoints implements StandInServer.Endpoints {

    /** Rows a paged report (the ledger, the recharge history) sends per request. */
    static final int PAGE = 5;
    /** AEPS transaction types as the reports filter them, and the words of the service names that record them. */
    static final String[][] AEPS_TYPES = {{"CW", "withdraw"}, {"BE", "balance"}, {"MS", "mini"}, {"CD", "deposit"}, {"M", "aadha"}};
    /** NewDMTReport's "btype" codes to the DMT providers TransferEndpoints records. */
    static final Map<String, String> DMT_PROVIDERS = Map.of("1", "dmt1", "2", "dmr2", "3", "dmr3", "5", "k1", "6", "k2",
            "7", "k3", "8", "k4");

    private Store store;

    @Override
    public void register(StandInServer server) {
        store = server.store;
        server.on(Config.VIEW_ALL_TRANSACTION_REPORT, this::ledger);
        server.on(Config.RECHARGE_HISTORY, r -> report(r, ReportEndpoints::expiredData, ReportEndpoints::failed,
                this::rechargeHistory, rechargeServices(r.param("type"))));
        server.onPrefix(Config.ALL_OPERATOR_VIEW, this::operators);
        server.onPrefix(Config.BASE_URL + "rechargeInvoice", this::invoice);
        server.on(Config.VIEW_COMMISSION_HISTORY, r -> report(r, why -> DashboardEndpoints.expired(), ReportEndpoints::failed,
                this::commission));
        server.on(Config.VIEW_DMT_REPORT, r -> report(r, ReportEndpoints::failedTransfers, ReportEndpoints::failedTransfers,
                this::transfers, TransferEndpoints.SERVICE));
        server.on(Config.DMT_STATUS_CHECK, this::transferStatus);
        server.on(Config.API_AEPS_REPORT, r -> report(r, ReportEndpoints::expiredData, ReportEndpoints::failed, this::aeps));
        server.on(Config.AADHARPAY_REPORT_LIST, r -> report(r, ReportEndpoints::failedText, ReportEndpoints::failedText,
                (q, u, found) -> aepsLedger(q, u, found, "M")));
        server.on(Config.MINISTATEMENT_REPORT, r -> report(r, ReportEndpoints::failedText, ReportEndpoints::failedText,
                (q, u, found) -> aepsLedger(q, u, found, "MS")));
        server.on(Config.MICROATM_ATM_TRANSACTION_REPORT, r -> report(r,
                why -> DashboardEndpoints.expired().put("recordsTotal", 0).put("data", new JSONArray()), ReportEndpoints::failed,
                this::microAtm));
        server.on(Config.CMS_TRANSACTION, r -> report(r, ReportEndpoints::expiredData, ReportEndpoints::failed, this::cms));
        server.on(Config.BBPS_REPORT, r -> report(r, ReportEndpoints::expiredData, ReportEndpoints::failed, this::bills,
                BillEndpoints.SERVICE));
        // The same URL as ALL_COMPLAIN_CATEGORY_FILTER: the complaint form offers these categories too.
        server.on(Config.BBPS_CATEGORY, r -> {
            JSONArray data = new JSONArray();
            for (String[] c : Billers.CATEGORIES) {
                data.put(new JSONObject().put("category", c[0]).put("code", c[1]));
            }
            return new JSONObject().put("status", 200).put("data", data);
        });
        server.on(Config.DOWNLINE_FUND_TRANSFER_REPORT, r -> report(r, ReportEndpoints::failedText, ReportEndpoints::failedText,
                this::downlineTransfers, WalletEndpoints.FUND_TRANSFER));
        server.on(Config.REPORT_FUND_REQUEST_HISTORY, this::fundRequests);
        server.on(Config.UPLINE_FUND_REQUEST_STATUS, this::decideFundRequest);
    }

    // ---- shared ----

    /** A date as the screens send it (yyyy-MM-dd or y-M-d) in the Store's form; "" stays open; null if malformed. */
    static String day(String text) {
        text = text.trim();
        if (text.isEmpty()) {
            return "";
        }
        try {
            return LocalDate.parse(text, DateTimeFormatter.ofPattern("y-M-d")).toString();
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** The user's transactions of these services in the request's fromDate..toDate, newest first. */
    private List<Store.Txn> recorded(Store.User u, Request r, String... services) throws Refused {
        String from = day(r.param("fromDate", "from_date"));
        String to = day(r.param("toDate", "to_date"));
        if (from == null || to == null) {
            throw new Refused("Please enter valid dates");
        }
        if (!from.isEmpty() && !to.isEmpty() && from.compareTo(to) > 0) {
            throw new Refused("From date is after to date");
        }
        List<Store.Txn> out = new ArrayList<>(store.transactions(u, from, to, services));
        Collections.reverse(out);
        return out;
    }

    /** A request the report turns down, with its reason. */
    static final class Refused extends Exception {
        Refused(String message) {
            super(message);
        }
    }

    /** What a report answers in place of its rows, given why (no session, or dates it cannot use). */
    private interface Refusal {
        JSONObject answer(String why) throws JSONException;
    }

    /** A report's answer from the logged-in user and the transactions the request selects. */
    private interface Rows {
        Object answer(Request r, Store.User u, List<Store.Txn> found) throws JSONException;
    }

    /**
     * A report over the logged-in user's transactions of these services in the request's fromDate..toDate, newest
     * first: with no session it answers expired, with dates it cannot use refused with the reason, else its rows.
     */
    private Object report(Request r, Refusal expired, Refusal refused, Rows rows, String... services) throws JSONException {
        Store.User u = store.session(r);
        if (u == null) {
            return expired.answer("Session expired, please log in again");
        }
        List<Store.Txn> found;
        try {
            found = recorded(u, r, services);
        } catch (Refused e) {
            return refused.answer(e.getMessage());
        }
        return rows.answer(r, u, found);
    }

    static String code(String status) {
        switch (status) {
            case "SUCCESS":
                return "1";
            case "PENDING":
                return "2";
            case "FAILED":
                return "-1";
            case "REFUNDED":
                return "-2";
            default:
                return "";
        }
    }

    static String label(String status) {
        switch (status) {
            case "SUCCESS":
                return "Success";
            case "PENDING":
                return "Pending";
            case "FAILED":
                return "Failed";
            case "REFUNDED":
                return "Refunded";
            default:
                return status;
        }
    }

    /** Whether the transaction has the status code the screen filters by ("" for all). */
    static boolean hasStatus(Store.Txn t, String wanted) {
        return wanted.trim().isEmpty() || wanted.trim().equals(code(t.status));
    }

    /** Whether the transaction was made through the source the screen filters by ("" for all; "App" unless recorded otherwise). */
    static boolean hasSource(Store.Txn t, String wanted) {
        return wanted.trim().isEmpty() || wanted.trim().equalsIgnoreCase(field(t, "source").isEmpty() ? "App" : field(t, "source"));
    }

    static String field(Store.Txn t, String... names) {
        for (String n : names) {
            String v = t.fields.get(n);
            if (v != null) {
                return v;
            }
        }
        return "";
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    private static JSONObject failed(String message) throws JSONException {
        return new JSONObject().put("status", 400).put("message", message).put("data", new JSONArray())
                .put("recordsTotal", 0);
    }

    /** The session's end with an empty "data" list, as the reports whose screens read "data" take it. */
    private static JSONObject expiredData(String why) throws JSONException {
        return DashboardEndpoints.expired().put("data", new JSONArray());
    }

    /** The reports whose screens test a string status "success" and read "amt" and "main_array". */
    private static JSONObject failedText(String message) throws JSONException {
        return new JSONObject().put("status", "failed").put("message", message).put("amt", "0")
                .put("main_array", new JSONArray());
    }

    /** failedText with the fields every DMT report's screen reads: "data" and "TotalAmount". */
    private static JSONObject failedTransfers(String message) throws JSONException {
        return failedText(message).put("data", new JSONArray()).put("TotalAmount", "0");
    }

    // ---- the wallet ledger ----

    /** One movement of a wallet: which one ("1" main, "2" AEPS), credit or debit, and how much. */
    static final class Entry {
        final Store.Txn txn;
        final String wallet;
        final boolean credit;
        final BigDecimal amount;
        final String remark;
        BigDecimal before;
        BigDecimal after;

        Entry(Store.Txn txn, String wallet, boolean credit, BigDecimal amount, String remark) {
            this.txn = txn;
            this.wallet = wallet;
            this.credit = credit;
            this.amount = amount;
            this.remark = remark;
        }
    }

    /**
     * How a recorded transaction moved the user's wallets. A payment debits the main wallet when it is made, so
     * it stays a debit while pending; a refunded one is credited back; a failed one took nothing, except a money
     * transfer, whose failure holds the money until it is refunded. Top-ups, approved fund requests and the
     * wallet jobs' transfers move money as their records say. AEPS and micro-ATM transactions credit earnings,
     * not a wallet, and have no entry; an AEPS cash deposit is paid from the main wallet.
     */
    static List<Entry> entries(Store.Txn t) {
        List<Entry> out = new ArrayList<>();
        String service = t.service;
        boolean success = "SUCCESS".equals(t.status);
        if (isMicroAtm(t) || aepsType(t) != null && !"CD".equals(aepsType(t))) {
            return out;
        }
        if (AddMoneyEndpoints.SERVICE.equals(service) || WalletEndpoints.FUND_REQUEST.equals(service)) {
            if (success) {
                out.add(new Entry(t, "1", true, t.amount, AddMoneyEndpoints.SERVICE.equals(service)
                        ? "Wallet top-up " + field(t, "via") : "Fund request approved"));
            }
        } else if (WalletEndpoints.COMMISSION.equals(service)) {
            if (success) {
                out.add(new Entry(t, field(t, "to").startsWith("AEPS") ? "2" : "1", true, t.amount,
                        "Commission moved to " + field(t, "to")));
            }
        } else if (WalletEndpoints.TO_SETTLEMENT_WALLET.equals(service)) {
            if (success) {
                out.add(new Entry(t, "2", true, t.amount, "Earnings moved from " + field(t, "from")));
            }
        } else if (WalletEndpoints.SETTLEMENT.equals(service)) {
            if (success) {
                BigDecimal charge = t.fields.containsKey("charge") ? new BigDecimal(field(t, "charge")) : BigDecimal.ZERO;
                out.add(new Entry(t, "2", false, t.amount.add(charge), field(t, "type")));
                if ("Settle to Wallet".equals(field(t, "type"))) {
                    out.add(new Entry(t, "1", true, t.amount, "Settled from the AEPS wallet"));
                }
            }
        } else if (!"FAILED".equals(t.status) || TransferEndpoints.SERVICE.equals(service)) {
            String what = (service + " " + field(t, "number", "account", "to")).trim();
            out.add(new Entry(t, "1", false, t.amount, what));
            if ("REFUNDED".equals(t.status)) {
                out.add(new Entry(t, "1", true, t.amount, "Refund of " + what));
            }
        }
        return out;
    }

    /** Every wallet movement of the user, oldest first, with the balances before and after it (walked back from now). */
    private List<Entry> ledgerOf(Store.User u) {
        List<Entry> all = new ArrayList<>();
        for (Store.Txn t : store.transactions(u, "", "")) {
            all.addAll(entries(t));
        }
        BigDecimal main = u.wallet;
        BigDecimal aeps = u.aepsWallet;
        for (int i = all.size() - 1; i >= 0; i--) {
            Entry e = all.get(i);
            BigDecimal after = "2".equals(e.wallet) ? aeps : main;
            BigDecimal before = e.credit ? after.subtract(e.amount) : after.add(e.amount);
            e.after = after;
            e.before = before;
            if ("2".equals(e.wallet)) {
                aeps = before;
            } else {
                main = before;
            }
        }
        return all;
    }

    private Object ledger(Request r) throws JSONException {
        Store.User u = store.session(r);
        if (u == null) {
            return DashboardEndpoints.expired().put("recordsTotal", 0).put("data", new JSONArray());
        }
        String from = day(r.param("fromDate"));
        String to = day(r.param("toDate"));
        if (from == null || to == null) {
            return failed("Please enter valid dates");
        }
        String type = r.param("type");
        String wallet = r.param("wallet_type");
        List<Entry> rows = new ArrayList<>();
        for (Entry e : ledgerOf(u)) {
            String d = e.txn.date.substring(0, 10);
            if ((from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0)
                    && (type.isEmpty() || type.equals(e.credit ? "C" : "D")) && (wallet.isEmpty() || wallet.equals(e.wallet))
                    && (r.param("service").isEmpty() || r.param("service").equalsIgnoreCase(e.txn.service))) {
                rows.add(e);
            }
        }
        Collections.reverse(rows);
        int start = Math.max(0, parse(r.param("start"), 0));
        JSONArray data = new JSONArray();
        BigDecimal total = BigDecimal.ZERO;
        for (int i = start; i < rows.size() && i < start + PAGE; i++) {
            Entry e = rows.get(i);
            total = total.add(e.amount);
            data.put(new JSONObject().put("txno", e.txn.id).put("sname", e.txn.service).put("type", e.credit ? "Credit" : "Debit")
                    .put("remark", e.remark.trim()).put("amount", money(e.amount)).put("before_balance", money(e.before))
                    .put("update_balance", money(e.after)).put("retailer", u.name).put("retailer_id", u.id)
                    .put("retailer_mobile", u.mobile).put("date", e.txn.date));
        }
        return new JSONObject().put("status", "success").put("recordsTotal", rows.size()).put("recordsFiltered", rows.size())
                .put("data", data).put("main_array", data).put("amt", money(total));
    }

    private static int parse(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    // ---- recharges and utility bills ----

    /** RechargeHistory's category codes: 1 prepaid, 2 DTH, 3 Google Play; all of them and the bills otherwise. */
    static String[] rechargeServices(String type) {
        switch (type) {
            case "1":
                return new String[]{RechargeEndpoints.MOBILE};
            case "2":
                return new String[]{RechargeEndpoints.DTH};
            case "3":
                return new String[]{RechargeEndpoints.GOOGLE_PLAY};
            default:
                return new String[]{RechargeEndpoints.MOBILE, RechargeEndpoints.DTH, RechargeEndpoints.GOOGLE_PLAY,
                        BillEndpoints.SERVICE};
        }
    }

    private Object rechargeHistory(Request r, Store.User u, List<Store.Txn> found) throws JSONException {
        String ref = r.param("ref", "ref_id", "refid").trim();
        JSONArray rows = new JSONArray();
        for (Store.Txn t : found) {
            if (hasStatus(t, r.param("status")) && (r.param("operator").isEmpty() || r.param("operator").equals(field(t, "operator")))
                    && (ref.isEmpty() || ref.equalsIgnoreCase(t.id) || ref.equalsIgnoreCase(field(t, "ref"))) && hasSource(t, r.param("source"))) {
                rows.put(new JSONObject().put("id", t.id).put("operator", field(t, "operator")).put("ref_id", field(t, "ref"))
                        .put("canumber", field(t, "number")).put("amount", money(t.amount)).put("status", label(t.status))
                        .put("date", t.date));
            }
        }
        JSONArray page = new JSONArray();
        int start = r.params.containsKey("ref") ? 0 : Math.max(0, parse(r.param("start"), 0));
        int length = parse(r.param("length"), r.params.containsKey("ref") ? rows.length() : PAGE);
        for (int i = start; i < rows.length() && i < start + length; i++) {
            page.put(rows.get(i));
        }
        if (!ref.isEmpty() && rows.length() == 0) {
            return new JSONObject().put("status", "failed").put("message", "No recharge with reference " + ref)
                    .put("data", page).put("main_array", page);
        }
        return new JSONObject().put("status", "success").put("recordsTotal", rows.length()).put("data", page)
                .put("main_array", page);
    }

    /** The operators of a recharge category ("Mobile Recharge", "DTH Recharge"), for the history's filter. */
    private Object operators(Request r) throws JSONException {
        String category = r.rest.trim();
        List<RechargeEndpoints.Operator> ops = RechargeEndpoints.MOBILE.equalsIgnoreCase(category) ? RechargeEndpoints.PREPAID
                : RechargeEndpoints.DTH.equalsIgnoreCase(category) ? RechargeEndpoints.DTH_OPERATORS : null;
        if (ops == null) {
            return new JSONObject().put("status", 404).put("message", "No operators for " + category);
        }
        JSONArray data = new JSONArray();
        for (RechargeEndpoints.Operator o : ops) {
            data.put(new JSONObject().put("operator_name", o.name).put("operator_id", o.id));
        }
        return new JSONObject().put("status", 200).put("data", data);
    }

    /** rechargeInvoice/<id> and rechargeInvoicetr/<id>: the receipt page the history's print and share buttons open. */
    private Object invoice(Request r) {
        String id = r.rest.substring(r.rest.indexOf('/') + 1);
        for (Store.Txn t : store.transactions) {
            if (t.id.equals(id)) {
                Store.User u = store.byId(t.userId);
                return "<html><body><h3>" + u.firm + "</h3><p>" + t.service + " " + field(t, "operator") + " "
                        + field(t, "number") + "</p><p>Amount Rs " + money(t.amount) + "</p><p>Ref " + field(t, "ref")
                        + "</p><p>" + label(t.status) + " " + t.date + "</p></body></html>";
            }
        }
        return "<html><body><p>No such transaction</p></body></html>";
    }

    // ---- commission ----

    /** Commission credited on a transaction (its "commission" field) and commission moved out to a wallet. */
    private Object commission(Request r, Store.User u, List<Store.Txn> found) throws JSONException {
        String type = r.param("type");
        JSONArray data = new JSONArray();
        for (Store.Txn t : found) {
            String kind = null;
            BigDecimal amount = null;
            String remark = null;
            if ("Commission Transfer".equals(t.service) && "SUCCESS".equals(t.status)) {
                kind = "Debit";
                amount = t.amount;
                remark = "Moved to " + field(t, "to");
            } else if (t.fields.containsKey("commission") && "SUCCESS".equals(t.status)) {
                kind = "Credit";
                amount = new BigDecimal(field(t, "commission"));
                remark = "Commission on " + t.service + " " + t.id;
            }
            if (kind != null && (type.isEmpty() || type.equalsIgnoreCase(kind))) {
                data.put(new JSONObject().put("type", kind).put("remark", remark).put("amount", money(amount))
                        .put("retailer", u.name).put("retailer_id", u.id).put("retailer_mobile", u.mobile).put("data", t.date));
            }
        }
        if (data.length() == 0) {
            return new JSONObject().put("status", 404).put("message", "No commission entries").put("data", data);
        }
        return new JSONObject().put("status", 200).put("data", data);
    }

    // ---- money transfers ----

    /**
     * One answer for every DMT report: NewDMTReport and the refund screens read "data", DMRExpressReport reads
     * "status" "success", "amt" and "main_array", History reads "TotalAmount" (status -1 refund pending, -2 refunded).
     */
    private Object transfers(Request r, Store.User u, List<Store.Txn> found) throws JSONException {
        String provider = DMT_PROVIDERS.get(r.param("btype").trim());
        Map<Store.Txn, Entry> ledger = new LinkedHashMap<>();
        for (Entry e : ledgerOf(u)) {
            ledger.put(e.txn, e);
        }
        JSONArray data = new JSONArray();
        JSONArray mainArray = new JSONArray();
        BigDecimal total = BigDecimal.ZERO;
        for (Store.Txn t : found) {
            if (!hasStatus(t, r.param("status")) || (!r.param("btype").trim().isEmpty() && !field(t, "provider").equals(provider))) {
                continue;
            }
            BigDecimal amount = t.fields.containsKey("amount") ? new BigDecimal(field(t, "amount")) : t.amount;
            total = total.add(amount);
            String message = "FAILED".equals(t.status) ? "Transfer failed, refund pending" : "REFUNDED".equals(t.status)
                    ? "Transfer failed, amount refunded" : label(t.status);
            data.put(new JSONObject().put("refid", t.id).put("user_mobile", u.mobile).put("mobile", field(t, "remitter"))
                    .put("rem_name", field(t, "remitter_name")).put("tr_name", field(t, "beneficiary"))
                    .put("account_no", field(t, "account")).put("ifsc", field(t, "ifsc")).put("amount", money(amount))
                    .put("amount_with_fee", money(t.amount)).put("tax_amount", field(t, "charge").isEmpty() ? "0.00" : field(t, "charge"))
                    .put("tds", "0.00").put("txntype", field(t, "mode")).put("status", label(t.status)).put("res_msg", message)
                    .put("date", t.date));
            Entry e = ledger.get(t);
            mainArray.put(new JSONObject().put("txnNo", t.id).put("userName", u.name).put("TransferId", t.id)
                    .put("TransferToName", field(t, "beneficiary")).put("TransferToAcccountNo", field(t, "account"))
                    .put("TransferToBankName", field(t, "bank")).put("TransferToIfsc", field(t, "ifsc"))
                    .put("TransferFromName", field(t, "remitter_name")).put("TransferFromMobile", field(t, "remitter"))
                    .put("walletP", e == null ? "" : money(e.before)).put("amount", money(amount))
                    .put("comm", field(t, "commission").isEmpty() ? "0.00" : field(t, "commission"))
                    .put("afterwallet", e == null ? "" : money(e.after)).put("adminStatus", label(t.status))
                    .put("source", "App").put("txnDateTime", t.date));
        }
        return new JSONObject().put("status", "success").put("TotalAmount", money(total)).put("amt", money(total))
                .put("data", data).put("main_array", mainArray);
    }

    /** The row's status button: the transfer's state as the bank last reported it. */
    private Object transferStatus(Request r) throws JSONException {
        Store.User u = store.session(r);
        if (u == null) {
            return DashboardEndpoints.expired();
        }
        for (Store.Txn t : store.transactions(u, "", "", TransferEndpoints.SERVICE)) {
            if (t.id.equals(r.param("ref_id"))) {
                return new JSONObject().put("status", "SUCCESS".equals(t.status) || "REFUNDED".equals(t.status) ? 200 : 202)
                        .put("message", "Transfer " + t.id + " of Rs " + field(t, "amount") + " to " + field(t, "beneficiary")
                                + ": " + label(t.status));
            }
        }
        return new JSONObject().put("status", 404).put("message", "No transfer " + r.param("ref_id"));
    }

    // ---- AEPS, Aadhaar Pay, mini statements, micro ATM, CMS ----

    /** The AEPS type code (CW, BE, MS, CD, M) of a transaction, or null when it is no AEPS transaction. */
    static String aepsType(Store.Txn t) {
        String s = t.service.toLowerCase(Locale.ROOT);
        if (s.contains("aadha") && s.contains("pay")) {
            return "M";
        }
        if (!s.contains("aeps") || s.contains("settlement")) {
            return null;
        }
        String declared = field(t, "txn_type", "type").toUpperCase(Locale.ROOT);
        for (String[] type : AEPS_TYPES) {
            if (s.contains(type[1]) || declared.equals(type[0])) {
                return type[0];
            }
        }
        return null;
    }

    static boolean isMicroAtm(Store.Txn t) {
        String s = t.service.toLowerCase(Locale.ROOT);
        return s.contains("micro") || s.contains("matm");
    }

    static String masked(String aadhaar) {
        return aadhaar.length() > 4 ? "XXXXXXXX" + aadhaar.substring(aadhaar.length() - 4) : aadhaar;
    }

    private Object aeps(Request r, Store.User u, List<Store.Txn> found) throws JSONException {
        String wanted = r.param("type", "transaction_type").trim();
        String ref = r.param("ref").trim();
        JSONArray data = new JSONArray();
        for (Store.Txn t : found) {
            String type = aepsType(t);
            if (type != null && (wanted.isEmpty() || wanted.equalsIgnoreCase(type)) && hasStatus(t, r.param("status"))
                    && (ref.isEmpty() || ref.equalsIgnoreCase(field(t, "rrn", "ref"))) && hasSource(t, r.param("source"))) {
                data.put(new JSONObject().put("id", t.id).put("user_id", u.id).put("user_name", u.name).put("user_mobile", u.mobile)
                        .put("firm_name", u.firm).put("mobile", field(t, "mobile")).put("aadhar", masked(field(t, "aadhar", "aadhaar")))
                        .put("bank", field(t, "bank")).put("amount", money(t.amount)).put("type", type).put("api", field(t, "api", "device"))
                        .put("ackno", t.id).put("ref", field(t, "rrn", "ref")).put("res_msg", field(t, "message").isEmpty()
                                ? label(t.status) : field(t, "message")).put("status", label(t.status)).put("date", t.date));
            }
        }
        return new JSONObject().put("status", 200).put("recordsTotal", data.length()).put("data", data);
    }

    /** Aadhaar Pay ("M") and mini statements ("MS") in the shape their screens read, filtered by date, AdminStatus or SettlementStatus. */
    private Object aepsLedger(Request r, Store.User u, List<Store.Txn> found, String type) throws JSONException {
        String admin = r.param("AdminStatus").trim();
        String settlement = r.param("SettlementStatus").trim();
        JSONArray rows = new JSONArray();
        BigDecimal total = BigDecimal.ZERO;
        for (Store.Txn t : found) {
            boolean settled = !field(t, "settled").isEmpty();
            if (!type.equals(aepsType(t)) || (!admin.isEmpty() && !admin.equalsIgnoreCase(label(t.status)) && !admin.equals(code(t.status)))
                    || (!settlement.isEmpty() && !settlement.equalsIgnoreCase(settled ? "Settled" : "Unsettled"))) {
                continue;
            }
            total = total.add(t.amount);
            String commission = field(t, "commission").isEmpty() ? "0.00" : field(t, "commission");
            rows.put(new JSONObject().put("txnNo", t.id).put("MobileNo", field(t, "mobile")).put("walletP", field(t, "before"))
                    .put("amount", money(t.amount)).put("comm", commission).put("afterwallet", field(t, "after"))
                    .put("adminStatus", label(t.status)).put("source", "App").put("txnAmount", money(t.amount))
                    .put("txnDateTime", t.date).put("reqOP", field(t, "bank")).put("txnType", type)
                    .put("RESP_CODE", "SUCCESS".equals(t.status) ? "00" : "91").put("RESP_MSG", field(t, "message").isEmpty()
                            ? label(t.status) : field(t, "message")).put("reqAID", u.id)
                    .put("reqAadharNumber", masked(field(t, "aadhar", "aadhaar"))));
        }
        if (rows.length() == 0) {
            return failedText("No records found");
        }
        return new JSONObject().put("status", "success").put("amt", money(total)).put("main_array", rows);
    }

    private Object microAtm(Request r, Store.User u, List<Store.Txn> found) throws JSONException {
        String wanted = r.param("transaction_type").trim();
        String invoice = r.param("ref").trim();
        JSONArray data = new JSONArray();
        for (Store.Txn t : found) {
            String type = field(t, "txn_type", "type").toUpperCase(Locale.ROOT);
            if (isMicroAtm(t) && hasStatus(t, r.param("status")) && (wanted.isEmpty() || wanted.equalsIgnoreCase(type))
                    && (invoice.isEmpty() || invoice.equalsIgnoreCase(t.id))) {
                String card = field(t, "card", "cardno");
                data.put(new JSONObject().put("ref", t.id).put("user_name", u.name).put("amount", money(t.amount))
                        .put("status", label(t.status)).put("date", t.date).put("txn_type", type).put("bankrrn", field(t, "rrn", "ref"))
                        .put("cardno", card.length() > 4 ? "XXXXXXXXXXXX" + card.substring(card.length() - 4) : card));
            }
        }
        return new JSONObject().put("status", 200).put("recordsTotal", data.length()).put("data", data);
    }

    private Object cms(Request r, Store.User u, List<Store.Txn> found) throws JSONException {
        JSONArray data = new JSONArray();
        for (Store.Txn t : found) {
            if (t.service.toUpperCase(Locale.ROOT).startsWith("CMS") && hasStatus(t, r.param("status"))) {
                data.put(new JSONObject().put("txn_id", t.id).put("ackno", field(t, "ref", "ackno")).put("user_id", u.id)
                        .put("user_name", u.name).put("user_mobile", u.mobile).put("billerName", field(t, "biller", "operator"))
                        .put("amount", money(t.amount)).put("status", label(t.status))
                        .put("message", field(t, "message").isEmpty() ? label(t.status) : field(t, "message")).put("date", t.date));
            }
        }
        return new JSONObject().put("status", 200).put("data", data);
    }

    // ---- BBPS ----

    private Object bills(Request r, Store.User u, List<Store.Txn> found) throws JSONException {
        String category = r.param("category").trim();
        String named = category.isEmpty() ? "" : Billers.category(category);
        JSONArray data = new JSONArray();
        for (Store.Txn t : found) {
            if (category.isEmpty() || field(t, "category").equalsIgnoreCase(named == null ? category : named)) {
                data.put(new JSONObject().put("DT_RowId", "row_" + t.id).put("id", t.id).put("category", field(t, "category"))
                        .put("operator", field(t, "operator")).put("canumber", field(t, "number")).put("amount", money(t.amount))
                        .put("ref_id", field(t, "ref")).put("mode", "Wallet").put("ackno", field(t, "bill_number"))
                        .put("user_id", u.id).put("firm_name", u.firm).put("user_name", u.name).put("mobile", u.mobile)
                        .put("status", label(t.status)).put("response_message", "Bill of " + field(t, "customer") + " paid")
                        .put("date", t.date));
            }
        }
        return new JSONObject().put("status", 200).put("recordsTotal", data.length()).put("data", data);
    }

    // ---- fund transfers and fund requests ----

    private Object downlineTransfers(Request r, Store.User u, List<Store.Txn> found) throws JSONException {
        String who = r.param("UserAlter").trim().toLowerCase(Locale.ROOT);
        JSONArray rows = new JSONArray();
        for (Store.Txn t : found) {
            Store.User to = store.byId(field(t, "to"));
            if (to != null && (who.isEmpty() || to.name.toLowerCase(Locale.ROOT).contains(who) || to.mobile.contains(who))) {
                rows.put(new JSONObject().put("txnNo", t.id).put("userName", to.name + " (" + to.mobile + ")")
                        .put("txnTypeSub", "Fund Transfer").put("trnsStatus", label(t.status)).put("txnAmount", money(t.amount))
                        .put("txnDateTime", t.date).put("relTxnNo", field(t, "request")));
            }
        }
        if (rows.length() == 0) {
            return failedText("No fund transfers found");
        }
        return new JSONObject().put("status", "success").put("main_array", rows);
    }

    static String requestLabel(String status) {
        return "SUCCESS".equals(status) ? "Approved" : "FAILED".equals(status) ? "Rejected" : "Pending";
    }

    /** The user's own fund requests and the requests its downline sent to it, in the date range. */
    private Object fundRequests(Request r) throws JSONException {
        Store.User u = store.session(r);
        if (u == null) {
            return DashboardEndpoints.expired().put("data", new JSONArray());
        }
        String from = day(r.param("fromDate"));
        String to = day(r.param("toDate"));
        if (from == null || to == null) {
            return failed("Please enter valid dates");
        }
        JSONArray data = new JSONArray();
        for (int i = store.transactions.size() - 1; i >= 0; i--) {
            Store.Txn t = store.transactions.get(i);
            String d = t.date.substring(0, 10);
            if (!WalletEndpoints.FUND_REQUEST.equals(t.service) || (!from.isEmpty() && d.compareTo(from) < 0)
                    || (!to.isEmpty() && d.compareTo(to) > 0)
                    || (!t.userId.equals(u.id) && !u.id.equals(field(t, "upline")))
                    || (!r.param("status").isEmpty() && !r.param("status").equalsIgnoreCase(requestLabel(t.status)))) {
                continue;
            }
            Store.User by = store.byId(t.userId);
            Store.User upline = store.byId(field(t, "upline"));
            data.put(new JSONObject().put("id", t.id).put("user_name", by.name).put("upline_id", field(t, "upline"))
                    .put("upline_name", upline == null ? "Admin" : upline.name).put("upline_mobile", upline == null ? "" : upline.mobile)
                    .put("amount", money(t.amount)).put("remark", field(t, "remark")).put("date", t.date)
                    .put("status", requestLabel(t.status)));
        }
        return new JSONObject().put("status", 200).put("data", data);
    }

    /** The upline approves (sends the money from its wallet) or rejects a pending fund request addressed to it. */
    private Object decideFundRequest(Request r) throws JSONException {
        Store.User u = store.session(r);
        if (u == null) {
            return DashboardEndpoints.expired();
        }
        String decision = r.param("status");
        if (!"Approved".equals(decision) && !"Rejected".equals(decision)) {
            return new JSONObject().put("status", 400).put("message", "Choose Approved or Rejected");
        }
        synchronized (store) {
            for (Store.Txn t : store.transactions) {
                if (!t.id.equals(r.param("id")) || !WalletEndpoints.FUND_REQUEST.equals(t.service)) {
                    continue;
                }
                if (!u.id.equals(field(t, "upline"))) {
                    return new JSONObject().put("status", 403).put("message", "This request was not sent to you");
                }
                if (!"PENDING".equals(t.status)) {
                    return new JSONObject().put("status", 400).put("message", "This request is already " + requestLabel(t.status));
                }
                Store.User requester = store.byId(t.userId);
                if ("Rejected".equals(decision)) {
                    t.status = "FAILED";
                    return new JSONObject().put("status", 200).put("message", "Fund request " + t.id + " rejected");
                }
                if (u.wallet.compareTo(t.amount) < 0) {
                    return new JSONObject().put("status", 402).put("message", "Insufficient wallet balance");
                }
                u.wallet = u.wallet.subtract(t.amount);
                requester.wallet = requester.wallet.add(t.amount);
                t.status = "SUCCESS";
                Store.Txn sent = store.record(u, WalletEndpoints.FUND_TRANSFER, t.amount, "SUCCESS");
                sent.fields.put("to", requester.id);
                sent.fields.put("request", t.id);
                return new JSONObject().put("status", 200).put("message", "Rs " + money(t.amount) + " sent to " + requester.name);
            }
        }
        return new JSONObject().put("status", 404).put("message", "No fund request " + r.param("id"));
    }
}
