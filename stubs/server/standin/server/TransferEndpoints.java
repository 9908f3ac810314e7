/*
 * Part of the stand-in server (not the real one): domestic money transfer (DMT) to bank accounts, for each
 * of the app's providers: "dmr3" (Config.DMR3_*, DMR_REMITTER_REGISTRATION*, DMR_Add_BENEFICIARY_Final; the
 * DMRFragment screen), "dmt1" (Config.Actual_DMT_* and the UserApiDmt endpoints; ActualDMT), "dmr2"
 * (Config.DMR2_*; DMRFragment2) and the four K-transfer providers "k1".."k4" (Config.K_*; RegBeneandViewBene
 * 1..4). Each provider keeps its own remitters (registered with an OTP sent to the remitter's mobile, or with
 * an Aadhaar fingerprint eKYC and OTP) and their beneficiaries (added, verified, deleted). A transfer checks
 * the transaction PIN, the OTP, the remitter's monthly limit and the wallet, debits amount plus charge and is
 * recorded as a "DMT" transaction (fields provider, remitter, beneficiary, account, ifsc, bank, charge, mode).
 * The banks (with their IFSC) and the bank accounts that exist (for the penny-drop name check) are data here.
 */
package standin.server;

import com.beltetor.Config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilderFactory;

public final class TransferEndpoints implements StandInServer.Endpoints {

    public static final String SERVICE = "DMT";
    public static final String PENNY_DROP = "Penny Drop";
    public static final BigDecimal MONTHLY_LIMIT = new BigDecimal("25000.00");
    public static final BigDecimal MINIMUM = new BigDecimal("100");
    public static final BigDecimal PENNY_DROP_CHARGE = new BigDecimal("3.00");
    static final BigDecimal TRANCHE = new BigDecimal("5000");

    /** A bank of the directory: id, name, the IFSC of its main branch (null where the directory has none). */
    public static final class Bank {
        public final String id, name, ifsc;

        Bank(String id, String name, String ifsc) {
            this.id = id;
            this.name = name;
            this.ifsc = ifsc;
        }
    }

    public static final List<Bank> BANKS = List.of(new Bank("1", "State Bank of India", "SBIN0000001"),
            new Bank("2", "HDFC Bank", "HDFC0000001"), new Bank("3", "ICICI Bank", "ICIC0000001"),
            new Bank("4", "Punjab National Bank", "PUNB0000001"), new Bank("5", "Axis Bank", "UTIB0000001"),
            new Bank("6", "Bank of Baroda", "BARB0MAIN01"), new Bank("7", "Nagrik Sahakari Co-operative Bank", null));

    public static final class Remitter {
        public final String provider, mobile;
        public String fname = "", lname = "", aadhar = "", address = "", dob = "", pincode = "";
        public boolean registered;
        /** What a pending registration or eKYC waits for (its reference). */
        String pendingRef;
        public BigDecimal used = BigDecimal.ZERO;
        final List<Beneficiary> beneficiaries = new CopyOnWriteArrayList<>();

        Remitter(String provider, String mobile) {
            this.provider = provider;
            this.mobile = mobile;
        }

        public String name() {
            return (fname + " " + lname).trim();
        }

        public BigDecimal available() {
            return MONTHLY_LIMIT.subtract(used);
        }

        public List<Beneficiary> beneficiaries() {
            List<Beneficiary> out = new ArrayList<>();
            for (Beneficiary b : beneficiaries) {
                if (b.active) {
                    out.add(b);
                }
            }
            return out;
        }
    }

    public static final class Beneficiary {
        public final String id, name, mobile, account, bankId, bank, ifsc;
        public boolean active;
        /** When the account was verified (OTP or penny drop), or null. */
        public String verifiedOn;

        Beneficiary(String id, String name, String mobile, String account, String bankId, String bank, String ifsc) {
            this.id = id;
            this.name = name;
            this.mobile = mobile;
            this.account = account;
            this.bankId = bankId;
            this.bank = bank;
            this.ifsc = ifsc;
        }
    }

    /** A transfer that waits for the remitter's OTP. */
    static final class PendingTransfer {
        final Beneficiary bene;
        final BigDecimal amount;
        final String ref;

        PendingTransfer(Beneficiary bene, BigDecimal amount, String ref) {
            this.bene = bene;
            this.amount = amount;
            this.ref = ref;
        }
    }

    static final class Refusal extends Exception {
        Refusal(String message) {
            super(message);
        }
    }

    private static final AtomicInteger IDS = new AtomicInteger(7000);
    /** provider:mobile to remitter. */
    private static final Map<String, Remitter> REMITTERS = new ConcurrentHashMap<>();
    /** account number to holder name: the accounts that exist at the banks. */
    private static final Map<String, String> ACCOUNTS = new ConcurrentHashMap<>();
    /** provider:user id:remitter mobile to the transfer that waits for its OTP. */
    private static final Map<String, PendingTransfer> PENDING = new ConcurrentHashMap<>();

    /** Opens a bank account (its holder is what a penny drop reports). */
    public static void openAccount(String account, String holder) {
        ACCOUNTS.put(account, holder);
    }

    public static Remitter remitter(String provider, String mobile) {
        return REMITTERS.get(provider + ":" + mobile);
    }

    /** This provider's record of the mobile, registered or not yet. */
    static Remitter remitterRecord(String provider, String mobile) {
        return REMITTERS.computeIfAbsent(provider + ":" + mobile, k -> new Remitter(provider, mobile));
    }

    /** A remitter already registered with this provider (test data). */
    public static Remitter registerRemitter(String provider, String mobile, String fname, String lname) {
        Remitter r = remitterRecord(provider, mobile);
        r.fname = fname;
        r.lname = lname;
        r.registered = true;
        return r;
    }

    /** A beneficiary already added for this remitter (test data). */
    public static Beneficiary addBeneficiary(Remitter r, String name, String account, String bankId) {
        Bank bank = bank(bankId);
        Beneficiary b = new Beneficiary("B" + IDS.incrementAndGet(), name, "", account, bank.id, bank.name, bank.ifsc);
        b.active = true;
        r.beneficiaries.add(b);
        return b;
    }

    static Bank bank(String id) {
        for (Bank b : BANKS) {
            if (b.id.equals(id)) {
                return b;
            }
        }
        return null;
    }

    static Bank bankByIfsc(String ifsc) {
        for (Bank b : BANKS) {
            if (ifsc.length() >= 4 && b.ifsc != null && b.ifsc.startsWith(ifsc.substring(0, 4))) {
                return b;
            }
        }
        return null;
    }

    static Beneficiary beneficiary(Remitter r, String id) {
        if (r != null) {
            for (Beneficiary b : r.beneficiaries) {
                if (b.id.equals(id) && b.active) {
                    return b;
                }
            }
        }
        return null;
    }

    /** The charge of one tranche (at most Rs 5,000): 1%, at least Rs 10. */
    static BigDecimal trancheCharge(BigDecimal tranche) {
        BigDecimal c = tranche.multiply(new BigDecimal("0.01")).setScale(2, RoundingMode.HALF_UP);
        return c.max(BigDecimal.TEN.setScale(2));
    }

    /** The amount in tranches of at most Rs 5,000. */
    static List<BigDecimal> tranches(BigDecimal amount) {
        List<BigDecimal> out = new ArrayList<>();
        for (BigDecimal left = amount; left.signum() > 0; left = left.subtract(left.min(TRANCHE))) {
            out.add(left.min(TRANCHE));
        }
        return out;
    }

    static BigDecimal charge(BigDecimal amount) {
        BigDecimal total = BigDecimal.ZERO;
        for (BigDecimal t : tranches(amount)) {
            total = total.add(trancheCharge(t));
        }
        return total.setScale(2, RoundingMode.HALF_UP);
    }

    static String money(BigDecimal a) {
        return WalletEndpoints.money(a);
    }

    private static JSONObject status(int status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    /** What a signed-in user's request is answered; a Refusal is answered 400 with its message. */
    interface Answer {
        JSONObject answer(Store.User u, Request r) throws Refusal, JSONException;
    }

    /** Answers an expired session, else the request as the answer says (a refusal as status 400). */
    static StandInServer.Handler signedIn(Store store, Answer answer) {
        return r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            try {
                return answer.answer(u, r);
            } catch (Refusal e) {
                return status(400, e.getMessage());
            }
        };
    }

    static String checkMobile(String mobile) throws Refusal {
        if (!mobile.matches("\\d{10}")) {
            throw new Refusal("Enter the remitter's 10 digit mobile number");
        }
        return mobile;
    }

    static Remitter known(String provider, String mobile) throws Refusal {
        Remitter r = remitter(provider, checkMobile(mobile));
        if (r == null || !r.registered) {
            throw new Refusal("Remitter not registered");
        }
        return r;
    }

    /** The registered remitter the request's "mobile" names. */
    static Remitter known(String provider, Request r) throws Refusal {
        return known(provider, r.param("mobile").trim());
    }

    /** The remitter's active beneficiary of this id. */
    static Beneficiary existing(Remitter r, String id) throws Refusal {
        Beneficiary b = beneficiary(r, id);
        if (b == null) {
            throw new Refusal("No such beneficiary");
        }
        return b;
    }

    static void checkPin(Store.User u, String pin) throws Refusal {
        if (!u.pin.equals(pin)) {
            throw new Refusal("Invalid transaction password");
        }
    }

    /** The name given ("first rest") registers the remitter. */
    static void named(Remitter rem, String fullName) {
        String[] name = fullName.trim().split("\\s+", 2);
        rem.fname = name[0];
        rem.lname = name.length > 1 ? name[1] : "";
        rem.registered = true;
    }

    /** The amount, when the remitter may send it. */
    static BigDecimal sendable(Remitter r, String text) throws Refusal {
        BigDecimal amount = WalletEndpoints.amount(text);
        if (amount == null) {
            throw new Refusal("Enter a valid amount");
        }
        if (amount.compareTo(MINIMUM) < 0) {
            throw new Refusal("Minimum transfer amount is Rs " + MINIMUM);
        }
        if (amount.compareTo(r.available()) > 0) {
            throw new Refusal("Amount exceeds the remitter's available limit of Rs " + money(r.available()));
        }
        return amount;
    }

    /** An amount whose charge may be asked for alone (no remitter named). */
    static BigDecimal chargeable(String text) throws Refusal {
        BigDecimal amount = WalletEndpoints.amount(text);
        if (amount == null || amount.compareTo(MINIMUM) < 0 || amount.compareTo(MONTHLY_LIMIT) > 0) {
            throw new Refusal("Enter an amount from Rs " + MINIMUM + " to Rs " + money(MONTHLY_LIMIT));
        }
        return amount;
    }

    /** The GST held in a charge (18% on top of the rest). */
    static BigDecimal gst(BigDecimal charge) {
        return charge.multiply(new BigDecimal("18")).divide(new BigDecimal("118"), 2, RoundingMode.HALF_UP);
    }

    private static String pendingKey(Store.User u, Remitter r) {
        return r.provider + ":" + u.id + ":" + r.mobile;
    }

    /**
     * Checks a transfer request (bene_id, transaction_password) before its OTP is sent; the OTP goes to the
     * remitter's mobile.
     */
    static PendingTransfer prepare(Store store, Store.User u, Remitter r, Request req, BigDecimal amount) throws Refusal {
        Beneficiary b = existing(r, req.param("bene_id"));
        checkPin(u, req.param("transaction_password"));
        if (u.wallet.compareTo(amount.add(charge(amount))) < 0) {
            throw new Refusal("Insufficient wallet balance");
        }
        PendingTransfer p = new PendingTransfer(b, amount, "OTP" + IDS.incrementAndGet());
        PENDING.put(pendingKey(u, r), p);
        store.sendOtp(r.mobile);
        return p;
    }

    /**
     * Completes the transfer prepared for the request's beneficiary and amount (bene_id, amount) when its
     * transaction_password and otp are right.
     */
    static Store.Txn complete(Store store, Store.User u, Remitter r, Request req, String mode) throws Refusal {
        String key = pendingKey(u, r);
        PendingTransfer p = PENDING.get(key);
        BigDecimal amount = WalletEndpoints.amount(req.param("amount"));
        if (p == null || !p.bene.id.equals(req.param("bene_id")) || amount == null || p.amount.compareTo(amount) != 0) {
            throw new Refusal("Request an OTP for this transfer first");
        }
        checkPin(u, req.param("transaction_password"));
        if (!store.checkOtp(r.mobile, req.param("otp").trim())) {
            throw new Refusal("Invalid OTP");
        }
        PENDING.remove(key);
        return send(store, u, r, p.bene, amount, mode, SERVICE);
    }

    /** Debits the wallet and records the transaction; a balance short of the amount is refused. */
    static Store.Txn pay(Store store, Store.User u, String service, BigDecimal amount) throws Refusal {
        try {
            return store.pay(u, service, amount);
        } catch (Store.InsufficientBalance e) {
            throw new Refusal(e.getMessage());
        }
    }

    static Store.Txn send(Store store, Store.User u, Remitter r, Beneficiary b, BigDecimal amount, String mode, String service)
            throws Refusal {
        BigDecimal charge = charge(amount);
        Store.Txn t;
        synchronized (store) {
            if (amount.compareTo(r.available()) > 0) {
                throw new Refusal("Amount exceeds the remitter's available limit");
            }
            t = pay(store, u, service, amount.add(charge));
            r.used = r.used.add(amount);
        }
        t.fields.put("provider", r.provider);
        t.fields.put("remitter", r.mobile);
        t.fields.put("remitter_name", r.name());
        t.fields.put("beneficiary", b.name);
        t.fields.put("account", b.account);
        t.fields.put("ifsc", b.ifsc);
        t.fields.put("bank", b.bank);
        t.fields.put("amount", money(amount));
        t.fields.put("charge", money(charge));
        t.fields.put("mode", mode);
        return t;
    }

    static String sentMessage(Store.Txn t) {
        return "Rs " + t.fields.get("amount") + " sent to " + t.fields.get("beneficiary") + " (A/c " + t.fields.get("account")
                + ")";
    }

    /** The answer to a completed transfer: its id under idKey and the user's balance. */
    static JSONObject sent(Store.User u, Store.Txn t, String idKey) throws JSONException {
        return status(200, sentMessage(t)).put(idKey, t.id).put("updated_user_balance", money(u.wallet));
    }

    /** Whether the PID data XML of an RD service holds a successful capture. */
    static boolean captured(String pid) {
        try {
            org.w3c.dom.Element resp = (org.w3c.dom.Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(pid.getBytes(StandardCharsets.UTF_8)))
                    .getElementsByTagName("Resp").item(0);
            return resp != null && "0".equals(resp.getAttribute("errCode"))
                    && resp.getOwnerDocument().getElementsByTagName("Data").getLength() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    static Beneficiary newBeneficiary(Remitter r, String name, String mobile, String account, Bank bank, String ifsc)
            throws Refusal {
        if (name.trim().isEmpty()) {
            throw new Refusal("Enter the beneficiary's name");
        }
        if (!account.matches("\\d{6,18}")) {
            throw new Refusal("Enter a valid account number");
        }
        if (bank == null) {
            throw new Refusal("Select the bank");
        }
        String code = ifsc.trim().toUpperCase(Locale.ROOT);
        if (!code.matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            throw new Refusal("Enter a valid IFSC code");
        }
        for (Beneficiary b : r.beneficiaries()) {
            if (b.account.equals(account)) {
                throw new Refusal("This beneficiary is already added");
            }
        }
        Beneficiary b = new Beneficiary("B" + IDS.incrementAndGet(), name.trim(), mobile, account, bank.id, bank.name, code);
        r.beneficiaries.add(b);
        return b;
    }

    /** Adds the form's beneficiary (benename, accno, bankid, ifsc_code) to the remitter's list at once. */
    static JSONObject addAtOnce(Remitter rem, Request r) throws Refusal, JSONException {
        Beneficiary b = newBeneficiary(rem, r.param("benename"), "", r.param("accno").trim(), bank(r.param("bankid")),
                r.param("ifsc_code"));
        b.active = true;
        return status(200, "Beneficiary " + b.name + " added");
    }

    /** Deletes the remitter's beneficiary that the request's bene_id names. */
    static JSONObject delete(Remitter rem, Request r) throws Refusal, JSONException {
        Beneficiary b = existing(rem, r.param("bene_id"));
        rem.beneficiaries.remove(b);
        return status(200, "Beneficiary " + b.name + " deleted");
    }

    static JSONObject upToDate(Remitter rem) throws JSONException {
        return status(200, rem.beneficiaries().size() + " beneficiaries are up to date");
    }

    /** The banks whose name holds this text (all for ""). */
    static JSONArray banks(String part) throws JSONException {
        String text = part.trim().toLowerCase(Locale.ROOT);
        JSONArray data = new JSONArray();
        for (Bank b : BANKS) {
            if (b.name.toLowerCase(Locale.ROOT).contains(text)) {
                data.put(new JSONObject().put("bank_id", b.id).put("bank_name", b.name)
                        .put("ifsc", b.ifsc == null ? JSONObject.NULL : b.ifsc));
            }
        }
        return data;
    }

    @Override
    public void register(StandInServer server) {
        Store store = server.store;
        registerBanks(server, store);
        registerDmr3(server, store);
        registerDmt1(server, store);
        registerDmr2(server, store);
        registerK(server, store);
        server.onPrefix(Config.BASE_URL + "dmtInvoice/", r -> receipt(store, r.rest));
        server.onPrefix(Config.BASE_URL + "dmtInvoicet/", r -> receipt(store, r.rest));
    }

    /** The receipt page of a transfer. */
    static String receipt(Store store, String id) {
        for (Store.Txn t : store.transactions) {
            if (t.id.equals(id) && (SERVICE.equals(t.service) || UpiTransferEndpoints.SERVICE.equals(t.service))) {
                return "<html><body><h3>Money transfer receipt</h3><p>Ref " + t.id + " on " + t.date + "</p><p>"
                        + sentMessage(t) + ", " + t.fields.get("bank") + " " + t.fields.get("ifsc") + "</p><p>Remitter "
                        + t.fields.get("remitter_name") + " " + t.fields.get("remitter") + "</p><p>Charge Rs "
                        + t.fields.get("charge") + "</p><p>Status " + t.status + "</p></body></html>";
            }
        }
        return "<html><body><p>No such transaction</p></body></html>";
    }

    private static void registerBanks(StandInServer server, Store store) {
        server.on(Config.API_DMT_BANK_LIST, r -> new JSONObject().put("status", 200).put("data", banks("")));
        // POST narrowed by bank_name (ActualDMT reads "data"), or GET with the text appended to the URL
        // (RegBeneandViewBene reads "bank").
        StandInServer.Handler banks = r -> {
            JSONArray data = banks(r.param("bank_name") + java.net.URLDecoder.decode(r.rest, StandardCharsets.UTF_8));
            return new JSONObject().put("status", 200).put("data", data).put("bank", data);
        };
        server.on(Config.API_PAYOUT_BANK_LIST, banks);
        server.onPrefix(Config.API_PAYOUT_BANK_LIST, banks);
        server.on(Config.DMT_PANNYDROP_CHARGE, r -> new JSONObject().put("status", 200).put("charge", money(PENNY_DROP_CHARGE)));
        // Penny drop: the bank names the account's holder; Rs 3 is charged when the account exists.
        server.on(Config.DMT_PANNYDROP_Name, signedIn(store, (u, r) -> {
            String account = r.param("accno", "account").trim();
            String holder = ACCOUNTS.get(account);
            if (bankByIfsc(r.param("ifsc").trim().toUpperCase(Locale.ROOT)) == null) {
                return status(400, "Invalid IFSC code");
            }
            if (holder == null) {
                return status(404, "Account not found at the bank").put("name_at_bank", "");
            }
            Store.Txn t = pay(store, u, PENNY_DROP, PENNY_DROP_CHARGE);
            t.fields.put("account", account);
            t.fields.put("name", holder);
            return status(200, "Account verified: " + holder).put("name_at_bank", holder);
        }));
    }

    private static void registerDmr3(StandInServer server, Store store) {
        String p = "dmr3";
        server.on(Config.DMR3_FIRTST_STEP, signedIn(store, (u, r) -> {
            Remitter rem = remitter(p, checkMobile(r.param("mobile").trim()));
            if (rem == null || !rem.registered) {
                return status(200, "Remitter not registered, please register").put("res_code", 0);
            }
            JSONArray list = new JSONArray();
            for (Beneficiary b : rem.beneficiaries()) {
                list.put(new JSONObject().put("bene_id", b.id).put("name", b.name).put("account", b.account).put("bank", b.bank)
                        .put("ifsc", b.ifsc).put("verificationDt", b.verifiedOn == null ? "null" : b.verifiedOn));
            }
            return status(200, "Remitter found").put("res_code", 1).put("beneficiaries", list)
                    .put("remitter", new JSONObject().put("fname", rem.fname).put("lname", rem.lname)
                            .put("available_limit", money(rem.available())).put("total_limit", money(MONTHLY_LIMIT)));
        }));
        server.on(Config.DMR_REMITTER_REGISTRATION, signedIn(store, (u, r) -> {
            String mobile = checkMobile(r.param("mobile").trim());
            Remitter rem = remitter(p, mobile);
            if (rem != null && rem.registered) {
                return status(400, "Remitter already registered");
            }
            if (r.param("fname").trim().isEmpty() || r.param("lname").trim().isEmpty()) {
                return status(400, "Enter the remitter's name");
            }
            if (!r.param("aadhar").trim().matches("\\d{12}")) {
                return status(400, "Enter the 12 digit Aadhaar number");
            }
            if (r.param("address").trim().isEmpty()) {
                return status(400, "Enter the address");
            }
            try {
                if (Period.between(LocalDate.parse(r.param("dob")), LocalDate.now()).getYears() < 18) {
                    return status(400, "The remitter must be 18 or older");
                }
            } catch (RuntimeException e) {
                return status(400, "Enter the date of birth");
            }
            rem = remitterRecord(p, mobile);
            rem.fname = r.param("fname").trim();
            rem.lname = r.param("lname").trim();
            rem.aadhar = r.param("aadhar").trim();
            rem.address = r.param("address").trim();
            rem.dob = r.param("dob");
            rem.pendingRef = "REG" + IDS.incrementAndGet();
            store.sendOtp(mobile);
            return status(200, "OTP sent to the remitter's mobile").put("ref_id", rem.pendingRef);
        }));
        server.on(Config.DMR_REMITTER_REGISTRATION_FULL3, signedIn(store, (u, r) -> {
            Remitter rem = remitter(p, r.param("mobile").trim());
            if (rem == null || rem.registered || rem.pendingRef == null || !rem.pendingRef.equals(r.param("ref_id"))) {
                return status(400, "No registration waits for this OTP");
            }
            if (!store.checkOtp(rem.mobile, r.param("otp").trim())) {
                return status(400, "Invalid OTP");
            }
            rem.registered = true;
            rem.pendingRef = null;
            return status(200, "Remitter " + rem.name() + " registered");
        }));
        server.on(Config.DMR3_Add_BENEFICIARY, signedIn(store, (u, r) -> {
            Remitter rem = known(p, r);
            if (!r.param("bene_mobile").trim().matches("\\d{10}")) {
                throw new Refusal("Enter the beneficiary's 10 digit mobile number");
            }
            Bank bank = bank(r.param("bank_id"));
            Beneficiary b = newBeneficiary(rem, (r.param("fname") + " " + r.param("lname")).trim(),
                    r.param("bene_mobile").trim(), r.param("account").trim(), bank, r.param("ifsc"));
            store.sendOtp(rem.mobile);
            return status(200, "OTP sent to the remitter's mobile").put("bene_id", b.id);
        }));
        server.on(Config.DMR_Add_BENEFICIARY_Final, signedIn(store, (u, r) -> {
            Remitter rem = remitter(p, r.param("mobile").trim());
            Beneficiary b = null;
            if (rem != null) {
                for (Beneficiary each : rem.beneficiaries) {
                    if (each.id.equals(r.param("bene_id")) && !each.active) {
                        b = each;
                    }
                }
            }
            if (b == null) {
                return status(400, "No beneficiary waits for this OTP");
            }
            if (!store.checkOtp(rem.mobile, r.param("otp").trim())) {
                return status(400, "Invalid OTP");
            }
            b.active = true;
            return status(200, "Beneficiary " + b.name + " added");
        }));
        // The list's verify button: an OTP to the remitter verifies the remitter's unverified beneficiaries.
        server.on(Config.DMR_GENERATE_OTP, r -> {
            Remitter rem = store.session(r) == null ? null : remitter(p, r.param("RemitterMobile").trim());
            if (rem == null || !rem.registered) {
                return new JSONObject().put("gCode", 101).put("softResponse", 0)
                        .put("softRequest", new JSONObject().put("RemitterMobile", r.param("RemitterMobile")));
            }
            store.sendOtp(rem.mobile);
            rem.pendingRef = String.valueOf(IDS.incrementAndGet());
            return new JSONObject().put("gCode", 100).put("softResponse", Integer.parseInt(rem.pendingRef))
                    .put("softRequest", new JSONObject().put("RemitterMobile", rem.mobile));
        });
        server.on(Config.DMR_BENEVERIFIED_OTP, r -> {
            Remitter rem = store.session(r) == null ? null : remitter(p, r.param("RemitterMobile").trim());
            if (rem == null || rem.pendingRef == null || !rem.pendingRef.equals(r.param("RESPONSE_CODE"))) {
                return new JSONObject().put("status", "failed").put("RESP_MSG", "No verification waits for this OTP");
            }
            if (!store.checkOtp(rem.mobile, r.param("VerifyOtp").trim())) {
                return new JSONObject().put("status", "failed").put("RESP_MSG", "Invalid OTP");
            }
            rem.pendingRef = null;
            int n = 0;
            for (Beneficiary b : rem.beneficiaries()) {
                if (b.verifiedOn == null) {
                    b.verifiedOn = LocalDate.now().toString();
                    n++;
                }
            }
            return new JSONObject().put("status", "success").put("RESP_MSG", n + " beneficiary verified");
        });
        server.on(Config.DMR3_CHARGE_CHECK, signedIn(store, (u, r) -> {
            BigDecimal amount = sendable(known(p, r), r.param("amount"));
            JSONArray rows = new JSONArray();
            for (BigDecimal t : tranches(amount)) {
                BigDecimal c = trancheCharge(t);
                rows.put(new JSONObject().put("Amount", money(t)).put("tds", "0.00").put("commission_amt", "0.00")
                        .put("finalAmount", money(t.add(c))).put("gst_charge", money(gst(c))).put("total_charge", money(c)));
            }
            return status(200, "Charges").put("final_amount", money(amount.add(charge(amount)))).put("data", rows);
        }));
        server.on(Config.DMR_FUND_TRANSFER_CALLOTP, signedIn(store, (u, r) -> {
            Remitter rem = known(p, r);
            prepare(store, u, rem, r, sendable(rem, r.param("amount")));
            return status(200, "OTP sent to the remitter's mobile");
        }));
        server.on(Config.DMR3_FUND_TRANSFER, signedIn(store, (u, r) -> {
            Remitter rem = known(p, r);
            checkFinal(sendable(rem, r.param("amount")), r.param("finalAmount"));
            return sent(u, complete(store, u, rem, r, "IMPS"), "id");
        }));
    }

    /** DMRFragment2's provider: remitters register with an OTP; beneficiaries are "recipients". */
    private static void registerDmr2(StandInServer server, Store store) {
        String p = "dmr2";
        server.on(Config.DMR2_FIRTST_STEP, r -> {
            if (store.session(r) == null) {
                return DashboardEndpoints.expired().put("res_code", 0);
            }
            String mobile = r.param("mobile").trim();
            if (!mobile.matches("\\d{10}")) {
                return status(400, "Enter the remitter's 10 digit mobile number").put("res_code", 0);
            }
            Remitter rem = remitter(p, mobile);
            return rem != null && rem.registered ? status(200, "Welcome " + rem.name()).put("res_code", 1)
                    : status(200, "Remitter not registered, please register").put("res_code", 0);
        });
        server.on(Config.DMR2_REMITTER_REGISTRATION_FULL, r -> {
            if (store.session(r) == null) {
                return DashboardEndpoints.expired().put("res_code", 0);
            }
            String mobile = r.param("mobile").trim();
            Remitter rem = remitter(p, mobile);
            if (!mobile.matches("\\d{10}")) {
                return status(400, "Enter the remitter's 10 digit mobile number").put("res_code", 0);
            }
            if (rem != null && rem.registered) {
                return status(200, "Remitter already registered").put("res_code", 1);
            }
            if (r.param("firstname").trim().isEmpty() || r.param("lastname").trim().isEmpty()) {
                return status(400, "Enter the remitter's name").put("res_code", 0);
            }
            if (r.param("address").trim().isEmpty() || !r.param("pincode").trim().matches("\\d{6}")) {
                return status(400, "Enter the address and the 6 digit pincode").put("res_code", 0);
            }
            if (!r.param("dob").matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
                return status(400, "Enter the date of birth").put("res_code", 0);
            }
            rem = remitterRecord(p, mobile);
            rem.fname = r.param("firstname").trim();
            rem.lname = r.param("lastname").trim();
            rem.address = r.param("address").trim();
            rem.pincode = r.param("pincode").trim();
            rem.dob = r.param("dob");
            rem.pendingRef = "REG";
            store.sendOtp(mobile);
            return status(200, "OTP sent to the remitter's mobile").put("res_code", 0);
        });
        server.on(Config.DMR2_GENERATE_REMITTER_OTP, r -> {
            if (store.session(r) == null) {
                return DashboardEndpoints.expired().put("res_code", 0);
            }
            Remitter rem = remitter(p, r.param("mobileno").trim());
            if (rem == null || rem.registered || rem.pendingRef == null) {
                return status(400, "No registration waits for this OTP").put("res_code", 0);
            }
            if (!store.checkOtp(rem.mobile, r.param("otp").trim())) {
                return status(200, "Invalid OTP").put("res_code", 0);
            }
            rem.registered = true;
            rem.pendingRef = null;
            return status(200, "Remitter " + rem.name() + " registered").put("res_code", 1);
        });
        // The list asks with the mobile alone.
        server.on(Config.DMR2_LIST_BENEFICIARY, r -> {
            Remitter rem = remitter(p, r.param("mobile").trim());
            if (rem == null || !rem.registered) {
                return status(400, "Remitter not registered");
            }
            JSONArray list = new JSONArray();
            for (Beneficiary b : rem.beneficiaries()) {
                list.put(new JSONObject().put("recipient_id", b.id).put("recipient_name", b.name).put("recipient_mobile", b.mobile)
                        .put("bank", b.bank).put("account", b.account).put("ifsc", b.ifsc));
            }
            JSONObject customer = new JSONObject().put("name", rem.name()).put("available_limit", money(rem.available()))
                    .put("total_limit", money(MONTHLY_LIMIT)).put("user_code", userCode(rem));
            return status(200, "Beneficiaries").put("customer_data", new JSONObject().put("data", customer))
                    .put("benf_data", new JSONObject().put("data", new JSONObject().put("recipient_list", list)));
        });
        // GET bankList2?bankName=<part>
        server.on(Config.API_DMT2_BANK_LIST, r -> new JSONObject().put("status", 200).put("bank", banks(r.param("bankName"))));
        server.on(Config.DMR2_Add_BENEFICIARY,
                signedIn(store, (u, r) -> addAtOnce(known(p, r.param("re_mobile", "mobile").trim()), r)));
        server.on(Config.SYNC_DATA_EKO, signedIn(store, (u, r) -> upToDate(known(p, r))));
        server.on(Config.DMTPAccount_details2, signedIn(store, (u, r) -> {
            Beneficiary b = existing(known(p, r), r.param("bene_id"));
            return status(200, "Beneficiary").put("name", b.name).put("account", b.account).put("ifsc", b.ifsc);
        }));
        // The charge is asked for the amount alone; it is shown as commission (tds is nil here).
        server.on(Config.DMR2_CHARGE_CHECK, signedIn(store, (u, r) -> {
            BigDecimal amount = chargeable(r.param("amount"));
            BigDecimal charge = charge(amount);
            return status(200, "Charges").put("tds", 0.0).put("commission_amt", charge.doubleValue())
                    .put("gst_charge", money(gst(charge))).put("finalAmount", money(amount.add(charge)));
        }));
        server.on(Config.DMR2_FUND_TRANSFER_OTP, signedIn(store, (u, r) -> {
            Remitter rem = known(p, r);
            BigDecimal amount = sendable(rem, r.param("amount"));
            checkFinal(amount, r.param("finalAmount"));
            if (!"1".equals(r.param("txntype")) && !"2".equals(r.param("txntype"))) {
                throw new Refusal("Select IMPS or NEFT");
            }
            prepare(store, u, rem, r, amount);
            return status(200, "OTP sent to the remitter's mobile");
        }));
        server.on(Config.DMR2_FUND_TRANSFER, signedIn(store, (u, r) -> {
            Remitter rem = known(p, r);
            if (!userCode(rem).equals(r.param("user_code"))) {
                throw new Refusal("Unknown remitter code");
            }
            checkFinal(sendable(rem, r.param("amount")), r.param("finalAmount"));
            return sent(u, complete(store, u, rem, r, "1".equals(r.param("txntype")) ? "NEFT" : "IMPS"), "id");
        }));
    }

    /**
     * A remitter joins with an OTP and a name, one URL told apart by typ: "0" known (200) or an OTP is sent
     * (201); "1" the OTP (200 when known, 202 when the name is wanted); "2" the same OTP and the name (200).
     */
    static StandInServer.Handler joinWithOtp(Store store, String provider) {
        return signedIn(store, (u, r) -> {
            String mobile = checkMobile(r.param("mobile").trim());
            Remitter rem = remitterRecord(provider, mobile);
            switch (r.param("typ")) {
                case "0":
                    if (rem.registered) {
                        return status(200, "Welcome " + rem.name());
                    }
                    store.sendOtp(mobile);
                    rem.pendingRef = null;
                    return status(201, "OTP sent to the remitter's mobile");
                case "1":
                    if (rem.registered) {
                        return status(200, "Welcome " + rem.name());
                    }
                    String otp = r.param("otp").trim();
                    if (!store.checkOtp(mobile, otp)) {
                        return status(400, "Invalid OTP");
                    }
                    rem.pendingRef = "OTP:" + otp;
                    return status(202, "OTP verified, enter the remitter's name");
                case "2":
                    if (rem.pendingRef == null || !rem.pendingRef.equals("OTP:" + r.param("otp").trim())) {
                        return status(400, "Verify the OTP first");
                    }
                    if (r.param("rname").trim().isEmpty()) {
                        return status(400, "Enter the remitter's name");
                    }
                    named(rem, r.param("rname"));
                    rem.pendingRef = null;
                    return status(200, "Remitter " + rem.name() + " registered");
                default:
                    return status(400, "Unknown step");
            }
        });
    }

    /** The K-transfer providers (RegBeneandViewBene 1..4 and their remitter screens KTransfer 1..4) share remitters. */
    private static void registerK(StandInServer server, Store store) {
        String p = "k";
        server.on(Config.K_TRANSFER_REMITERREGISTER, joinWithOtp(store, p));
        // The beneficiary form's OTP goes to the remitter's mobile.
        server.on(Config.K_BENE_SEND_OTP, signedIn(store, (u, r) -> {
            store.sendOtp(known(p, r).mobile);
            return status(200, "OTP sent to the remitter's mobile");
        }));
        // Each beneficiary row carries the remitter's mobile: the list's verify and delete send it back.
        server.on(Config.K_BENE_LIST, signedIn(store, (u, r) -> {
            Remitter rem = known(p, r);
            JSONArray list = new JSONArray();
            for (Beneficiary b : rem.beneficiaries()) {
                list.put(new JSONObject().put("bene_id", b.id).put("bankid", b.bankId).put("name", b.name)
                        .put("bank_name", b.bank).put("accno", b.account).put("ifsc", b.ifsc).put("mobile", rem.mobile));
            }
            return status(200, "Beneficiaries").put("limit", money(rem.available())).put("beneficiary", list)
                    .put("remitter", new JSONArray().put(new JSONObject().put("name", rem.name()).put("mobile", rem.mobile)));
        }));
        server.on(Config.K_BENE_REGISTRATION, signedIn(store, (u, r) -> {
            Remitter rem = known(p, r);
            if (!store.checkOtp(rem.mobile, r.param("otp").trim())) {
                throw new Refusal("Invalid OTP");
            }
            return addAtOnce(rem, r);
        }));
        server.on(Config.K_BENE_DELETE, signedIn(store, (u, r) -> delete(known(p, r), r)));
        server.on(Config.K_BENE_TRANSFER_CHARGE, signedIn(store, (u, r) -> {
            BigDecimal amount = chargeable(r.param("amount"));
            BigDecimal charge = charge(amount);
            return status(200, "Charges").put("finalAmount", money(amount.add(charge))).put("commission_amt", money(charge))
                    .put("gst_charge", money(gst(charge)));
        }));
        String[][] transfers = {{Config.K_BENE_TRANSFER1_OTP, Config.K_BENE_TRANSFER, "k1"},
                {Config.K_BENE_TRANSFER2_OTP, Config.K_BENE_TRANSFER2, "k2"}, {Config.K_BENE_TRANSFER3_OTP, Config.K_BENE_TRANSFER3, "k3"},
                {Config.K_BENE_TRANSFER4_OTP, Config.K_BENE_TRANSFER4, "k4"}};
        for (String[] t : transfers) {
            server.on(t[0], signedIn(store, (u, r) -> {
                Remitter rem = known(p, r);
                if (!List.of("IMPS", "NEFT", "RTGS").contains(r.param("txntype"))) {
                    throw new Refusal("Select the transfer mode");
                }
                prepare(store, u, rem, r, sendable(rem, r.param("amount")));
                return status(200, "OTP sent to the remitter's mobile");
            }));
            server.on(t[1], signedIn(store, (u, r) -> {
                Remitter rem = known(p, r);
                checkFinal(sendable(rem, r.param("amount")), r.param("finalAmount"));
                Store.Txn done = complete(store, u, rem, r, r.param("txntype"));
                done.fields.put("provider", t[2]);
                return sent(u, done, "ref_id");
            }));
        }
    }

    static String userCode(Remitter r) {
        return "RC" + r.mobile.substring(4);
    }

    static void checkFinal(BigDecimal amount, String finalText) throws Refusal {
        BigDecimal sent = WalletEndpoints.amount(finalText);
        if (sent == null || sent.compareTo(amount.add(charge(amount))) != 0) {
            throw new Refusal("Check the charges again");
        }
    }

    /** ActualDMT's provider (UserApiDmt): remitters join with an Aadhaar fingerprint eKYC and an OTP. */
    private static void registerDmt1(StandInServer server, Store store) {
        String p = "dmt1";
        // typ 0: is the remitter known (200) or must it do the eKYC (202); typ 2: the fingerprint, then an OTP
        // (201); typ 1: the OTP and the name (200). Actual_DMT_ONBOARD is the same URL.
        server.on(Config.Actual_DMT_STEP, signedIn(store, (u, r) -> {
            String mobile = checkMobile(r.param("mobile").trim());
            Remitter rem = remitter(p, mobile);
            switch (r.param("typ")) {
                case "0":
                    return rem != null && rem.registered ? status(200, "Remitter " + rem.name() + " verified")
                            : status(202, "Remitter not registered, complete the eKYC");
                case "2":
                    if (!r.param("aadharno").matches("\\d{12}")) {
                        return status(400, "Enter the 12 digit Aadhaar number");
                    }
                    if (!captured(r.param("pidXML"))) {
                        return status(400, "Fingerprint not captured, try again");
                    }
                    rem = remitterRecord(p, mobile);
                    rem.aadhar = r.param("aadharno");
                    rem.pendingRef = "KYC" + IDS.incrementAndGet();
                    store.sendOtp(mobile);
                    return status(201, "eKYC done, OTP sent to the remitter's mobile");
                case "1":
                    if (rem == null || rem.pendingRef == null || !rem.aadhar.equals(r.param("aadharno"))) {
                        return status(400, "Complete the fingerprint eKYC first");
                    }
                    if (r.param("rname").trim().isEmpty()) {
                        return status(400, "Enter the remitter's name");
                    }
                    if (!store.checkOtp(mobile, r.param("otp").trim())) {
                        return status(400, "Invalid OTP");
                    }
                    named(rem, r.param("rname"));
                    rem.pendingRef = null;
                    return status(200, "Remitter " + rem.name() + " registered");
                default:
                    return status(400, "Unknown step");
            }
        }));
        server.on(Config.DMR_GET_REMITER, signedIn(store, (u, r) -> {
            Remitter rem = known(p, r);
            return status(200, "Remitter found").put("remitter_name", rem.name()).put("available_limit", money(rem.available()));
        }));
        server.on(Config.DMR_LIST_BENEFICIARY, signedIn(store, (u, r) -> {
            JSONArray list = new JSONArray();
            for (Beneficiary b : known(p, r).beneficiaries()) {
                list.put(new JSONObject().put("bene_id", b.id).put("bankid", b.bankId).put("name", b.name)
                        .put("accno", b.account).put("ifsccode", b.ifsc).put("bank", b.bank));
            }
            return status(200, "Beneficiaries").put("list", list);
        }));
        server.on(Config.DMR_Add_BENEFICIARY, signedIn(store, (u, r) -> addAtOnce(known(p, r), r)));
        server.on(Config.DMR_BENEVERIFIED_DELETE, signedIn(store, (u, r) -> delete(known(p, r), r)));
        server.on(Config.SYNC_DATA, signedIn(store, (u, r) -> upToDate(known(p, r))));
        // The partner banks a transfer can go through.
        server.on(Config.DMTPAY_BANK, r -> new JSONObject().put("status", 200)
                .put("bank", new JSONArray().put(new JSONObject().put("bank1", "Bank 1").put("bank2", "Bank 2"))));
        server.on(Config.DMR_CHARGE_CHECK, signedIn(store, (u, r) -> {
            Remitter rem = known(p, r);
            existing(rem, r.param("bene_id"));
            BigDecimal amount = sendable(rem, r.param("amount"));
            return status(200, "Charges").put("total_charge", money(charge(amount)))
                    .put("final_amount", money(amount.add(charge(amount))));
        }));
        server.on(Config.DMR_FUND_TRANSFER_OTP_SEND, signedIn(store, (u, r) -> {
            Remitter rem = known(p, r);
            PendingTransfer t = prepare(store, u, rem, r, sendable(rem, r.param("amount")));
            return status(200, "OTP sent to the remitter's mobile").put("externalRefNumber", t.ref);
        }));
        server.on(Config.DMR_FUND_TRANSFER, signedIn(store, (u, r) -> {
            Remitter rem = known(p, r);
            PendingTransfer pending = PENDING.get(pendingKey(u, rem));
            if (pending == null || !pending.ref.equals(r.param("stateresp"))) {
                throw new Refusal("Request an OTP for this transfer first");
            }
            return sent(u, complete(store, u, rem, r, r.param("txntype")), "ref_id");
        }));
    }
}
