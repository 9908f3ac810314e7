/*
 * Part of the stand-in server (not the real one): the wallet jobs. The wallet figures that the settlement and
 * gateway screens post for; commission into a wallet; the AEPS (settlement) wallet settled to the main wallet
 * or to the user's settlement bank account, or moved whole to the main wallet from the dashboard (aepsMain);
 * the AEPS, micro-ATM and Aadhaar Pay earnings moved into the settlement wallet; payouts to the user's own saved
 * bank accounts (add an account with an OTP, charge, OTP, transfer); fund requests to the upline and the
 * distributor's view of its retailers' requests and transfers.
 * Store.User.aepsWallet is the settlement ("AEPS") wallet; the earnings not yet moved into it, the settlement
 * bank, the saved payout accounts and who is whose upline are kept here. Money that moves is recorded as a
 * Store transaction: "Commission Transfer", "AEPS Settlement", "AEPS to Main Wallet", "Settlement Wallet",
 * "Payout", "Fund Request".
 */
package standin.server;

import com.beltetor.Config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class WalletEndpoints implements StandInServer.Endpoints {

    public static final String COMMISSION = "Commission Transfer";
    public static final String SETTLEMENT = "AEPS Settlement";
    public static final String AEPS_TO_MAIN = "AEPS to Main Wallet";
    public static final String TO_SETTLEMENT_WALLET = "Settlement Wallet";
    public static final String PAYOUT = "Payout";
    public static final String FUND_REQUEST = "Fund Request";
    /** What an upline records when it sends money to a retailer (the transfer screen itself is not in this app). */
    public static final String FUND_TRANSFER = "Fund Transfer";
    /** The smallest settlement to a bank. */
    public static final BigDecimal SETTLE_MINIMUM = new BigDecimal("100");

    /** The user's settlement bank account. */
    public static final class SettlementBank {
        public final String id;
        public String holder, account, branch, bank, ifsc, mobile, email;

        SettlementBank(String id) {
            this.id = id;
        }
    }

    /** A bank account the user saved for payouts. */
    public static final class PayoutAccount {
        public final String id, holder, account, bank, ifsc, type;

        PayoutAccount(String id, String holder, String account, String bank, String ifsc, String type) {
            this.id = id;
            this.holder = holder;
            this.account = account;
            this.bank = bank;
            this.ifsc = ifsc;
            this.type = type;
        }
    }

    /** A payout that waits for its OTP. */
    private static final class PendingPayout {
        final PayoutAccount account;
        final BigDecimal amount;
        final String mode;

        PendingPayout(PayoutAccount account, BigDecimal amount, String mode) {
            this.account = account;
            this.amount = amount;
            this.mode = mode;
        }
    }

    private static final AtomicInteger IDS = new AtomicInteger(500);
    /** Earnings not yet in the settlement wallet: user id to {"aeps", "microatm", "aadharpay"} to amount. */
    private static final Map<String, Map<String, BigDecimal>> EARNINGS = new ConcurrentHashMap<>();
    private static final Map<String, SettlementBank> SETTLEMENT_BANKS = new ConcurrentHashMap<>();
    private static final Map<String, List<PayoutAccount>> PAYOUT_ACCOUNTS = new ConcurrentHashMap<>();
    private static final Map<String, PendingPayout> PENDING_PAYOUTS = new ConcurrentHashMap<>();
    /** User id to upline user id. */
    private static final Map<String, String> UPLINE = new ConcurrentHashMap<>();

    /** Credits earnings of one kind ("aeps", "microatm", "aadharpay") that the settlement wallet screen can move. */
    public static void earn(Store.User u, String kind, BigDecimal amount) {
        EARNINGS.computeIfAbsent(u.id, k -> new ConcurrentHashMap<>()).merge(kind, amount, BigDecimal::add);
    }

    public static BigDecimal earnings(Store.User u, String kind) {
        return EARNINGS.getOrDefault(u.id, Map.of()).getOrDefault(kind, BigDecimal.ZERO);
    }

    public static SettlementBank settlementBank(Store.User u) {
        return SETTLEMENT_BANKS.get(u.id);
    }

    public static List<PayoutAccount> payoutAccounts(Store.User u) {
        return PAYOUT_ACCOUNTS.computeIfAbsent(u.id, k -> new CopyOnWriteArrayList<>());
    }

    /** A payout account the user saved earlier (test data). */
    public static PayoutAccount savePayoutAccount(Store.User u, String holder, String account, String bank, String ifsc) {
        PayoutAccount a = new PayoutAccount("PB" + IDS.incrementAndGet(), holder, account, bank, ifsc, "Savings");
        payoutAccounts(u).add(a);
        return a;
    }

    /** Makes parent the upline of child (a distributor and its retailer). */
    public static void setUpline(Store.User child, Store.User parent) {
        UPLINE.put(child.id, parent.id);
    }

    public static List<Store.User> downline(Store store, Store.User parent, String type) {
        List<Store.User> out = new ArrayList<>();
        for (Map.Entry<String, String> e : UPLINE.entrySet()) {
            Store.User child = store.byId(e.getKey());
            if (e.getValue().equals(parent.id) && child != null && (type.isEmpty() || type.equals(child.type))) {
                out.add(child);
            }
        }
        out.sort((a, b) -> a.id.compareTo(b.id));
        return out;
    }

    /** A positive amount of at most two decimals, or null. */
    static BigDecimal amount(String text) {
        try {
            BigDecimal a = new BigDecimal(text.trim());
            return a.signum() > 0 && a.scale() <= 2 ? a.setScale(2, RoundingMode.UNNECESSARY) : null;
        } catch (NumberFormatException | ArithmeticException e) {
            return null;
        }
    }

    static String money(BigDecimal a) {
        return a.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Settling to a bank costs Rs 5 up to Rs 25,000 and Rs 10 above; to the main wallet nothing. */
    static BigDecimal settlementCharge(String type, BigDecimal amount) {
        if ("Settle to Wallet".equals(type)) {
            return BigDecimal.ZERO.setScale(2);
        }
        return new BigDecimal(amount.compareTo(new BigDecimal("25000")) <= 0 ? "5.00" : "10.00");
    }

    /** A payout to the user's own account costs Rs 10 up to Rs 25,000 and Rs 15 above. */
    static BigDecimal payoutCharge(BigDecimal amount) {
        return new BigDecimal(amount.compareTo(new BigDecimal("25000")) <= 0 ? "10.00" : "15.00");
    }

    private static JSONObject status(int status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    private static JSONObject failed(String key, String message) throws JSONException {
        return new JSONObject().put("status", "failed").put(key, message).put("message", message);
    }

    @Override
    public void register(StandInServer server) {
        Store store = server.store;

        // The wallet figures the settlement and gateway screens post for (UserId, LoginCode). The GET with the
        // user id appended (DashboardEndpoints) answers the dashboard; this exact URL takes the POST.
        server.on(Config.WALLET_AMOUNT, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return failed("statusMsg", "Session expired, please log in again");
            }
            return new JSONObject().put("status", "success").put("MainWallet", money(u.wallet))
                    .put("ShoppingWallet", "0.00").put("LockAmount", "0.00")
                    .put("SettlementWallet", money(u.aepsWallet)).put("SettlementEligibleAmount", SETTLE_MINIMUM.toPlainString())
                    .put("AepsWallet", money(earnings(u, "aeps"))).put("MicroAtmWallet", money(earnings(u, "microatm")))
                    .put("AadharPayWallet", money(earnings(u, "aadharpay")));
        });

        server.on(Config.COMMSSION_TRANSFER, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            BigDecimal amount = amount(r.param("amount"));
            String type = r.param("type");
            if (amount == null) {
                return status(400, "Enter a valid amount");
            }
            if (!"Main Wallet".equals(type) && !"AEPS Wallet".equals(type)) {
                return status(400, "Select the wallet to transfer to");
            }
            if (!u.pin.equals(r.param("transaction_password"))) {
                return status(400, "Invalid transaction password");
            }
            synchronized (store) {
                if (u.commission.compareTo(amount) < 0) {
                    return status(400, "Insufficient commission balance");
                }
                u.commission = u.commission.subtract(amount);
                if ("Main Wallet".equals(type)) {
                    u.wallet = u.wallet.add(amount);
                } else {
                    u.aepsWallet = u.aepsWallet.add(amount);
                }
                store.record(u, COMMISSION, amount, "SUCCESS").fields.put("to", type);
            }
            return status(200, "Rs " + money(amount) + " of commission moved to your " + type);
        });

        server.on(Config.AEPS_SETTEL_CHARGE, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return new JSONObject().put("status", "error").put("statusMsg", "Session expired, please log in again");
            }
            String refusal = settlementRefusal(u, r);
            if (refusal != null) {
                return new JSONObject().put("status", "error").put("statusMsg", refusal);
            }
            BigDecimal amount = amount(r.param("SettlementAmount"));
            BigDecimal charge = settlementCharge(r.param("SettlementType"), amount);
            return new JSONObject().put("status", "success").put("SettlementCharge", money(charge))
                    .put("SettlementTotalAmount", money(amount.add(charge))).put("statusMsg", "Charge calculated");
        });

        // AEPS wallet to the main wallet ("Settle to Wallet") or to the settlement bank ("Settle to Bank").
        server.on(Config.BALANCE_TRANSFER_WALLET_TO_WALLET, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return failed("custAlt", "Session expired, please log in again");
            }
            // AepsSettelmentRequest sends no transaction password; WalletToWalletTransfer does, and then it must be right.
            if (r.params.containsKey("transaction_password") && !u.pin.equals(r.param("transaction_password"))) {
                return failed("custAlt", "Invalid transaction password");
            }
            synchronized (store) {
                String refusal = settlementRefusal(u, r);
                if (refusal != null) {
                    return failed("custAlt", refusal);
                }
                String type = r.param("SettlementType");
                BigDecimal amount = amount(r.param("SettlementAmount"));
                BigDecimal charge = settlementCharge(type, amount);
                if (amount(r.param("SettlementCharge")) == null ? charge.signum() != 0
                        : amount(r.param("SettlementCharge")).compareTo(charge) != 0) {
                    return failed("custAlt", "The charge has changed, please check it again");
                }
                BigDecimal total = amount.add(charge);
                u.aepsWallet = u.aepsWallet.subtract(total);
                Store.Txn t = store.record(u, SETTLEMENT, amount, "SUCCESS");
                t.fields.put("type", type);
                t.fields.put("charge", money(charge));
                if ("Settle to Wallet".equals(type)) {
                    u.wallet = u.wallet.add(amount);
                } else {
                    SettlementBank bank = settlementBank(u);
                    t.fields.put("account", bank.account);
                    t.fields.put("ifsc", bank.ifsc);
                }
                return new JSONObject().put("status", "success").put("custAlt", "Settlement of Rs " + money(amount) + " done")
                        .put("txn_id", t.id);
            }
        });

        // The dashboard's "Transfer AEPS balance": the whole AEPS wallet into the main wallet.
        server.on(Config.AESPSBALANCE_TRANSFER_DOWNLINE, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            synchronized (store) {
                BigDecimal held = u.aepsWallet;
                if (held.signum() <= 0) {
                    return status(400, "No AEPS balance to transfer");
                }
                u.aepsWallet = BigDecimal.ZERO.setScale(2);
                u.wallet = u.wallet.add(held);
                store.record(u, AEPS_TO_MAIN, held, "SUCCESS");
                return status(200, "Rs " + money(held) + " moved from your AEPS wallet to your main wallet");
            }
        });

        // Moves one kind of earnings (val: aeps, microatm, aadharpay) into the settlement wallet.
        server.on(Config.ADD_TRANSFER_BALANCE_SETTLEMENT_WALLET, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return failed("statusMsg", "Session expired, please log in again");
            }
            String kind = r.param("val");
            if (!List.of("aeps", "microatm", "aadharpay").contains(kind)) {
                return failed("statusMsg", "Unknown wallet " + kind);
            }
            synchronized (store) {
                BigDecimal held = earnings(u, kind);
                if (held.signum() <= 0) {
                    return failed("statusMsg", "No " + kind + " balance to move");
                }
                EARNINGS.get(u.id).put(kind, BigDecimal.ZERO);
                u.aepsWallet = u.aepsWallet.add(held);
                store.record(u, TO_SETTLEMENT_WALLET, held, "SUCCESS").fields.put("from", kind);
                return new JSONObject().put("status", "success").put("statusMsg", "Rs " + money(held) + " moved to the settlement wallet");
            }
        });

        server.on(Config.API_AEPS_DTAILS_BANK, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return failed("statusMsg", "Session expired, please log in again");
            }
            JSONArray rows = new JSONArray();
            SettlementBank b = settlementBank(u);
            if (b != null) {
                rows.put(new JSONObject().put("id", b.id).put("account_holder", b.holder).put("account_no", b.account)
                        .put("branch_name", b.branch).put("bank_name", b.bank).put("ifsc", b.ifsc).put("Mobile", b.mobile)
                        .put("Email", b.email));
            }
            return new JSONObject().put("status", "success").put("main_array", rows);
        });

        // Changes the settlement bank (editId is the record's id); a user without one gets it created.
        server.on(Config.API_AEPS_UPDATE_BANK, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return failed("statusMsg", "Session expired, please log in again");
            }
            SettlementBank b = settlementBank(u);
            if (b != null && !b.id.equals(r.param("editId"))) {
                return failed("statusMsg", "No such bank record");
            }
            String refusal = bankRefusal(r.param("BankACName"), r.param("BankACNo"), r.param("BankName"), r.param("IFSCCode"));
            if (refusal != null) {
                return failed("statusMsg", refusal);
            }
            if (b == null) {
                b = new SettlementBank("SB" + IDS.incrementAndGet());
                SETTLEMENT_BANKS.put(u.id, b);
            }
            b.holder = r.param("BankACName").trim();
            b.account = r.param("BankACNo").trim();
            b.bank = r.param("BankName").trim();
            b.ifsc = r.param("IFSCCode").trim().toUpperCase(Locale.ROOT);
            b.branch = r.param("BranchName").trim();
            b.mobile = r.param("Mobile").trim();
            b.email = r.param("Email").trim();
            return new JSONObject().put("status", "success").put("statusMsg", "Bank details updated");
        });

        registerPayouts(server, store);
        registerFundRequests(server, store);
    }

    /** Why this settlement cannot be made, or null. */
    private static String settlementRefusal(Store.User u, Request r) {
        String type = r.param("SettlementType");
        BigDecimal amount = amount(r.param("SettlementAmount"));
        if (!"Settle to Wallet".equals(type) && !"Settle to Bank".equals(type)) {
            return "Select where to settle";
        }
        if (amount == null) {
            return "Enter a valid amount";
        }
        if ("Settle to Bank".equals(type)) {
            if (settlementBank(u) == null) {
                return "Please add your settlement bank first";
            }
            if (amount.compareTo(SETTLE_MINIMUM) < 0) {
                return "Minimum settlement to bank is Rs " + SETTLE_MINIMUM;
            }
        }
        if (u.aepsWallet.compareTo(amount.add(settlementCharge(type, amount))) < 0) {
            return "Insufficient AEPS wallet balance";
        }
        return null;
    }

    static String bankRefusal(String holder, String account, String bank, String ifsc) {
        if (holder.trim().isEmpty()) {
            return "Enter the account holder's name";
        }
        if (!account.trim().matches("\\d{6,18}")) {
            return "Enter a valid account number";
        }
        if (bank.trim().isEmpty()) {
            return "Enter the bank name";
        }
        if (!ifsc.trim().toUpperCase(Locale.ROOT).matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            return "Enter a valid IFSC code";
        }
        return null;
    }

    private static void registerPayouts(StandInServer server, Store store) {
        // Step "otp" checks the account and sends an OTP to the user's mobile; step "save" (multipart) saves it.
        server.on(Config.API_PAYOUT_BANK_SAVE, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            String refusal = bankRefusal(r.param("holder_name"), r.param("account_no"), r.param("bank"), r.param("ifsc"));
            if (refusal != null) {
                return status(400, refusal);
            }
            String account = r.param("account_no").trim();
            for (PayoutAccount a : payoutAccounts(u)) {
                if (a.account.equals(account)) {
                    return status(400, "This account is already saved");
                }
            }
            if ("otp".equals(r.param("type"))) {
                store.sendOtp(u.mobile);
                return status(200, "OTP sent to your registered mobile number");
            }
            if (!"save".equals(r.param("type"))) {
                return status(400, "Unknown request type");
            }
            if (!"Savings".equals(r.param("account_type")) && !"Current".equals(r.param("account_type"))) {
                return status(400, "Select the account type");
            }
            if (!r.files.containsKey("pan") || !r.files.containsKey("passbook")) {
                return status(400, "Upload the PAN card and the passbook");
            }
            if (!u.pin.equals(r.param("transaction_password"))) {
                return status(400, "Invalid transaction password");
            }
            if (!store.checkOtp(u.mobile, r.param("otp").trim())) {
                return status(400, "Invalid OTP");
            }
            payoutAccounts(u).add(new PayoutAccount("PB" + IDS.incrementAndGet(), r.param("holder_name").trim(), account,
                    r.param("bank").trim(), r.param("ifsc").trim().toUpperCase(Locale.ROOT), r.param("account_type")));
            return status(200, "Bank account saved");
        });

        server.on(Config.API_PAYOUTSAVEBANK, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            JSONArray banks = new JSONArray();
            for (PayoutAccount a : payoutAccounts(u)) {
                banks.put(new JSONObject().put("id", a.id).put("holder_name", a.holder).put("account_no", a.account)
                        .put("bank", a.bank).put("ifsc", a.ifsc).put("remark", a.type + " account"));
            }
            return new JSONObject().put("status", 200).put("my_banks", banks);
        });

        server.on(Config.PAYOUTCHARGE_CHECK, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            BigDecimal amount = amount(r.param("amount"));
            if (amount == null) {
                return status(400, "Enter a valid amount");
            }
            BigDecimal charge = payoutCharge(amount);
            return new JSONObject().put("status", 200).put("finalamt", money(amount.add(charge)))
                    .put("commission_amt", money(charge)).put("tds", "0.00").put("commission_amt_with_tds", money(charge));
        });

        // Confirm: everything is checked, then an OTP goes to the user's mobile (status 201).
        server.on(Config.API_PAYOUTSAVEBANK_TRANSACTION2, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            PayoutAccount account = null;
            for (PayoutAccount a : payoutAccounts(u)) {
                if (a.id.equals(r.param("bene_id")) && a.account.equals(r.param("bank"))) {
                    account = a;
                }
            }
            BigDecimal amount = amount(r.param("amount"));
            String mode = r.param("mode");
            if (account == null) {
                return status(400, "No such saved account");
            }
            if (amount == null) {
                return status(400, "Enter a valid amount");
            }
            if (!List.of("RTG", "RGS", "IFS").contains(mode)) {
                return status(400, "Select the transfer mode");
            }
            if ("RTG".equals(mode) && amount.compareTo(new BigDecimal("200000")) < 0) {
                return status(400, "RTGS is for Rs 2,00,000 and more");
            }
            BigDecimal finalAmount = amount.add(payoutCharge(amount));
            if (amount(r.param("finalamt")) == null || amount(r.param("finalamt")).compareTo(finalAmount) != 0) {
                return status(400, "Check the charge before you confirm");
            }
            if (!u.pin.equals(r.param("transaction_password"))) {
                return status(400, "Invalid transaction password");
            }
            if (u.wallet.compareTo(finalAmount) < 0) {
                return status(400, "Insufficient wallet balance");
            }
            PENDING_PAYOUTS.put(u.id, new PendingPayout(account, amount, mode));
            store.sendOtp(u.mobile);
            return status(201, "OTP sent to your registered mobile number");
        });

        // The transfer with the OTP: the wallet pays amount and charge.
        server.on(Config.API_PAYOUTSAVEBANK_TRANSACTION, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            PendingPayout p = PENDING_PAYOUTS.get(u.id);
            if (p == null || !p.account.id.equals(r.param("bene_id")) || amount(r.param("amount")) == null
                    || p.amount.compareTo(amount(r.param("amount"))) != 0) {
                return status(400, "Confirm the payout first");
            }
            if (!u.pin.equals(r.param("transaction_password"))) {
                return status(400, "Invalid transaction password");
            }
            if (!store.checkOtp(u.mobile, r.param("otp").trim())) {
                return status(400, "Invalid OTP");
            }
            PENDING_PAYOUTS.remove(u.id);
            BigDecimal charge = payoutCharge(p.amount);
            Store.Txn t;
            try {
                t = store.pay(u, PAYOUT, p.amount.add(charge));
            } catch (Store.InsufficientBalance e) {
                return status(400, e.getMessage());
            }
            t.fields.put("account", p.account.account);
            t.fields.put("ifsc", p.account.ifsc);
            t.fields.put("holder", p.account.holder);
            t.fields.put("mode", p.mode);
            t.fields.put("charge", money(charge));
            return new JSONObject().put("status", 200).put("message", "Payout of Rs " + money(p.amount) + " to A/c "
                    + p.account.account + " is successful, ref " + t.id).put("updated_user_balance", money(u.wallet));
        });
    }

    private static void registerFundRequests(StandInServer server, Store store) {
        server.on(Config.UPLINE_FUND_REQUEST, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            BigDecimal amount = amount(r.param("amount"));
            if (amount == null) {
                return status(400, "Enter a valid amount");
            }
            if (r.param("remark").trim().isEmpty()) {
                return status(400, "Enter a remark");
            }
            Store.User upline = UPLINE.containsKey(u.id) ? store.byId(UPLINE.get(u.id)) : null;
            Store.Txn t = store.record(u, FUND_REQUEST, amount, "PENDING");
            t.fields.put("remark", r.param("remark").trim());
            t.fields.put("upline", upline == null ? "admin" : upline.id);
            return status(200, "Fund request of Rs " + money(amount) + " sent to " + (upline == null ? "the admin" : upline.name));
        });

        server.on(Config.get_users_by_parent_id_and_type, r -> {
            Store.User parent = store.byId(r.param("user_id"));
            JSONArray users = new JSONArray();
            if (parent != null) {
                for (Store.User child : downline(store, parent, r.param("userType"))) {
                    users.put(new JSONObject().put("user_name", child.name).put("user_id", child.id).put("mobile", child.mobile));
                }
            }
            return new JSONObject().put("status", 200).put("usersdd", users);
        });

        // Per retailer of the distributor: what it asked for (cr) and what it was sent (tr) in the range.
        server.on(Config.REPORT_FUND_REQUST_AND_TRANSFER, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            JSONArray rows = new JSONArray();
            BigDecimal totalRequested = BigDecimal.ZERO;
            BigDecimal totalTransferred = BigDecimal.ZERO;
            for (Store.User child : downline(store, u, "")) {
                if (!r.param("userId").isEmpty() && !r.param("userId").equals(child.name)) {
                    continue;
                }
                BigDecimal requested = BigDecimal.ZERO;
                String last = "";
                for (Store.Txn t : store.transactions(child, r.param("fromDate"), r.param("toDate"), FUND_REQUEST)) {
                    if (u.id.equals(t.fields.get("upline"))) {
                        requested = requested.add(t.amount);
                        last = t.date;
                    }
                }
                BigDecimal transferred = BigDecimal.ZERO;
                for (Store.Txn t : store.transactions(u, r.param("fromDate"), r.param("toDate"), FUND_TRANSFER)) {
                    if (child.id.equals(t.fields.get("to"))) {
                        transferred = transferred.add(t.amount);
                        last = t.date.compareTo(last) > 0 ? t.date : last;
                    }
                }
                if (requested.signum() == 0 && transferred.signum() == 0) {
                    continue;
                }
                totalRequested = totalRequested.add(requested);
                totalTransferred = totalTransferred.add(transferred);
                rows.put(new JSONObject().put("user_id", child.id).put("user_name", child.name).put("user_mobile", child.mobile)
                        .put("user_shop", child.firm).put("cr_amount", money(requested)).put("tr_amount", money(transferred))
                        .put("tt_amount", money(requested.add(transferred))).put("date", last));
            }
            return new JSONObject().put("status", 200).put("data", rows).put("ttr_amount", money(totalTransferred))
                    .put("tcr_amount", money(totalRequested));
        });
    }
}
