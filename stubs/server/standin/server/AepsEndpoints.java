/*
 * Part of the stand-in server (not the real one): AEPS. The banks the AEPS screens list; NewAeps's request
 * (aepsTxn), which checks the merchant and the amount and issues the reference, the one-time key and the
 * credentials that NewAeps hands the AePS service app; the AePS service's own transaction API (at
 * PROVIDER_PATH, called by the app's stand-in standin.devices.AepsServiceApp), which checks the request the
 * app was given (the header secret decrypted with that key) and runs the balance enquiry, cash withdrawal,
 * mini statement or cash deposit against the customer's bank account (AepsBanks); CashDeposit's deposit and
 * Aadharpay's payment, each with the fingerprint PID data from an RD service. A withdrawal and Aadhaar Pay
 * credit the merchant's earnings (WalletEndpoints.earn), a deposit debits the main wallet; each is recorded
 * ("AEPS Cash Withdrawal", "AEPS Balance Enquiry", "AEPS Mini Statement", "AEPS Cash Deposit", "Aadhaar Pay").
 */
package standin.server;

import com.beltetor.Config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

public final class AepsEndpoints implements StandInServer.Endpoints {

    /** The AePS service's transaction API on this server (the app's stand-in posts here). */
    public static final String PROVIDER_PATH = "/isu/aeps/v1/transaction";
    /** The company's API user at the AePS service. */
    static final String API_USER = "beltetorapi";
    static final BigDecimal MIN = new BigDecimal("100");
    static final BigDecimal MAX = new BigDecimal("10000");
    /** Aadhaar Pay's charge: 1% of the amount. */
    static final BigDecimal AADHAAR_PAY_RATE = new BigDecimal("0.01");
    /** NewAeps's transaction names, the AePS app's type codes for them, and the services that record them. */
    static final Map<String, String> TYPE_CODES = Map.of("BALANCE_ENQUIRY", "0", "CASH_WITHDRAWAL", "1",
            "MINI_STATEMENT", "2", "CASH_DEPOSIT", "4");
    static final Map<String, String[]> SERVICES = Map.of("0", new String[]{"AEPS Balance Enquiry", "BE"},
            "1", new String[]{"AEPS Cash Withdrawal", "CW"}, "2", new String[]{"AEPS Mini Statement", "MS"},
            "4", new String[]{"AEPS Cash Deposit", "CD"});
    public static final String AADHAAR_PAY = "Aadhaar Pay";
    public static final String CASH_DEPOSIT = "AEPS Cash Deposit";

    /** A transaction NewAeps asked for: what the AePS app may do with it, once, within ten minutes. */
    static final class Issued {
        final Store.User user;
        final String ref;
        final String typeName;
        final String typeCode;
        final String amount;
        final String key;
        final String apiToken;
        final long issuedAt = System.currentTimeMillis();
        boolean used;

        Issued(Store.User user, String ref, String typeName, String typeCode, String amount, String key, String apiToken) {
            this.user = user;
            this.ref = ref;
            this.typeName = typeName;
            this.typeCode = typeCode;
            this.amount = amount;
            this.key = key;
            this.apiToken = apiToken;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Issued> ISSUED = new ConcurrentHashMap<>();

    public static String providerUrl(StandInServer server) {
        return server.root + PROVIDER_PATH;
    }

    @Override
    public void register(StandInServer server) {
        Store store = server.store;

        // The AEPS bank list: all banks, or those whose name holds the text typed after "bankName=".
        server.on(Config.API_AEPS_BALK_LIST, r -> {
            String typed = r.param("bankName").trim().toLowerCase();
            JSONArray data = new JSONArray();
            for (Map.Entry<String, String> b : AepsBanks.BANKS.entrySet()) {
                if (b.getValue().toLowerCase().contains(typed)) {
                    data.put(new JSONObject().put("iinno", b.getKey()).put("bankName", b.getValue()));
                }
            }
            return new JSONObject().put("status", 200).put("data", data);
        });

        server.on(Config.AEPS_TRANSACTION, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            MerchantOnboardingEndpoints.Merchant m = MerchantOnboardingEndpoints.merchant(u);
            String typeName = r.param("aepstype");
            String code = TYPE_CODES.get(typeName);
            if (m == null) {
                return AccountEndpoints.answer(403, "Complete the AEPS onboarding first");
            }
            if (code == null) {
                return AccountEndpoints.answer(400, "Select the transaction type");
            }
            String amount = "0";
            if (code.equals("1") || code.equals("4")) {
                BigDecimal a = rupees(r.param("cd_amount"));
                if (a == null) {
                    return AccountEndpoints.answer(400, "Enter an amount between Rs 100 and Rs 10000");
                }
                amount = a.toPlainString();
            }
            Issued issued = new Issued(u, "BT" + System.currentTimeMillis() % 1000000000L + RANDOM.nextInt(1000), typeName,
                    code, amount, hex(8), hex(16));
            ISSUED.put(issued.ref, issued);
            String location = r.param("latitude").isEmpty() ? "" : r.param("latitude") + "," + r.param("longitude");
            return AccountEndpoints.answer(200, "Transaction initiated").put("clientrefid", issued.ref)
                    .put("apiusername", API_USER).put("apitoken", issued.apiToken).put("key", issued.key)
                    .put("username", m.username).put("shopName", u.firm).put("name", u.name).put("location", location)
                    .put("client_secret", m.clientSecret).put("client_id", m.clientId).put("pass_key", m.passKey)
                    .put("cd_amount", amount);
        });

        server.on(PROVIDER_PATH, r -> provider(store, r));

        server.on(Config.API_CASHDEPOSIT, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            BigDecimal amount = rupees(r.param("amount"));
            String bad = formError(r);
            if (bad == null && amount == null) {
                bad = "Enter an amount between Rs 100 and Rs 10000";
            }
            if (bad != null) {
                return AccountEndpoints.answer(400, bad);
            }
            Store.Txn t = deposit(store, u, r.param("bank"), r.param("aadhar"), amount, r.param("mobile"), r.param("device"));
            return bankAnswer(t, "Cash deposit successful");
        });

        server.on(Config.AADHARPAY_CHARGE, r -> {
            if (store.session(r) == null) {
                return DashboardEndpoints.expired();
            }
            BigDecimal amount = WalletEndpoints.amount(r.param("amount"));
            if (amount == null || amount.compareTo(MAX) > 0) {
                return AccountEndpoints.answer(400, "Enter an amount up to Rs 10000");
            }
            BigDecimal charge = charge(amount);
            return AccountEndpoints.answer(200, "Aadhaar Pay charge").put("charge", charge.toPlainString())
                    .put("total", amount.subtract(charge).toPlainString());
        });

        server.on(Config.AADHARPAY_WITHDRAW, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            BigDecimal amount = WalletEndpoints.amount(r.param("amount"));
            String bad = formError(r);
            if (bad == null && (amount == null || amount.compareTo(MAX) > 0)) {
                bad = "Enter an amount up to Rs 10000";
            }
            if (bad != null) {
                return AccountEndpoints.answer(400, bad);
            }
            AepsBanks.Account a = AepsBanks.account(r.param("bank"), r.param("aadhar"));
            BigDecimal charge = charge(amount);
            Store.Txn t;
            if (a == null || !AepsBanks.post(a, false, amount, "Aadhaar Pay to " + u.firm)) {
                t = store.record(u, AADHAAR_PAY, amount, "FAILED");
                t.fields.put("message", a == null ? notLinked(r.param("bank")) : "Insufficient balance in the customer's account");
            } else {
                BigDecimal before = WalletEndpoints.earnings(u, "aadharpay");
                WalletEndpoints.earn(u, "aadharpay", amount.subtract(charge));
                t = store.record(u, AADHAAR_PAY, amount, "SUCCESS");
                t.fields.put("message", "Aadhaar Pay successful");
                t.fields.put("before", before.toPlainString());
                t.fields.put("after", WalletEndpoints.earnings(u, "aadharpay").toPlainString());
                t.fields.put("balance", a.balance.toPlainString());
            }
            describe(t, r.param("bank"), r.param("aadhar"), r.param("mobile"), r.param("device"), "M");
            t.fields.put("charge", charge.toPlainString());
            return bankAnswer(t, "Aadhaar Pay successful");
        });
    }

    // ---- the AePS service's API ----

    private static JSONObject provider(Store store, Request r) throws Exception {
        JSONObject data;
        try {
            data = new JSONObject(new String(Base64.getDecoder().decode(r.param("data")), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException | JSONException e) {
            return failedTxn("", "Invalid request data");
        }
        Issued issued = ISSUED.get(data.optString("clientRefID"));
        String mode = issued == null ? "" : issued.typeName;
        if (issued == null || issued.used || System.currentTimeMillis() - issued.issuedAt > 10 * 60 * 1000) {
            return failedTxn(mode, "Unknown or expired client reference id");
        }
        MerchantOnboardingEndpoints.Merchant m = MerchantOnboardingEndpoints.merchant(issued.user);
        JSONObject header = decryptHeader(data.optString("headerSecrets"), issued.key);
        String bad = header == null || m == null ? "Invalid header secrets"
                : !m.clientId.equals(header.optString("client_id")) || !m.clientSecret.equals(header.optString("client_secret"))
                ? "Invalid client credentials"
                : Math.abs(System.currentTimeMillis() - header.optLong("epoch")) > 10 * 60 * 1000 ? "Request expired"
                : !m.username.equals(data.optString("userName")) || !m.passKey.equals(data.optString("passKey"))
                || !API_USER.equals(data.optString("apiUserName")) ? "Invalid merchant credentials"
                : !issued.typeCode.equals(data.optString("transactionType"))
                || !issued.amount.equals(data.optString("transactionAmount")) ? "Request does not match the initiated transaction"
                : !AepsBanks.validAadhaar(r.param("aadhaar")) ? "Invalid Aadhaar number"
                : !AepsBanks.BANKS.containsKey(r.param("bank")) ? "Select the customer's bank"
                : !r.param("mobile").matches("\\d{10}") ? "Enter the customer's 10 digit mobile number" : null;
        if (bad != null) {
            return failedTxn(mode, bad);
        }
        issued.used = true;
        Store.User u = issued.user;
        String bank = r.param("bank");
        String aadhaar = r.param("aadhaar");
        BigDecimal amount = new BigDecimal(issued.amount);
        AepsBanks.Account a = AepsBanks.account(bank, aadhaar);
        String[] service = SERVICES.get(issued.typeCode);
        Store.Txn t;
        if (issued.typeCode.equals("4")) {
            t = deposit(store, u, bank, aadhaar, amount, r.param("mobile"), "AePS app");
        } else if (a == null) {
            t = store.record(u, service[0], amount, "FAILED");
            t.fields.put("message", notLinked(bank));
        } else if (issued.typeCode.equals("1")) {
            if (AepsBanks.post(a, false, amount, "AEPS cash withdrawal at " + u.firm)) {
                WalletEndpoints.earn(u, "aeps", amount);
                t = store.record(u, service[0], amount, "SUCCESS");
                t.fields.put("message", "Cash withdrawal successful");
            } else {
                t = store.record(u, service[0], amount, "FAILED");
                t.fields.put("message", "Insufficient balance in the customer's account");
            }
        } else {
            t = store.record(u, service[0], BigDecimal.ZERO, "SUCCESS");
            t.fields.put("message", issued.typeCode.equals("0") ? "Balance enquiry successful" : "Mini statement fetched");
        }
        if (!issued.typeCode.equals("4")) {
            describe(t, bank, aadhaar, r.param("mobile"), "AePS app", service[1]);
            if (a != null) {
                t.fields.put("balance", a.balance.toPlainString());
            }
        }
        t.fields.put("client_ref", issued.ref);
        JSONObject out = new JSONObject().put("status", t.status).put("transactionMode", issued.typeName).put("txId", t.id)
                .put("apiComment", t.fields.get("message")).put("balance", t.fields.getOrDefault("balance", ""))
                .put("createdDate", t.date);
        if (issued.typeCode.equals("2") && a != null) {
            JSONArray lines = new JSONArray();
            List<String[]> all = a.statement;
            for (String[] line : all.subList(Math.max(0, all.size() - 10), all.size())) {
                lines.put(new JSONObject().put("date", line[0]).put("narration", line[1]).put("txnType", line[2])
                        .put("amount", line[3]));
            }
            out.put("miniStatement", lines);
        }
        return out;
    }

    private static JSONObject failedTxn(String mode, String message) throws JSONException {
        return new JSONObject().put("status", "FAILED").put("transactionMode", mode).put("txId", "").put("apiComment", message)
                .put("balance", "").put("createdDate", AccountRecords.now());
    }

    /** The header secret as AESUtils writes it (Base64 of IV + AES/CBC cipher text), read with the issued key; null if it is not. */
    private static JSONObject decryptHeader(String secret, String key) {
        try {
            byte[] all = Base64.getDecoder().decode(secret);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(Arrays.copyOfRange(all, 0, 16)));
            return new JSONObject(new String(cipher.doFinal(Arrays.copyOfRange(all, 16, all.length)), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    // ---- shared ----

    /** A cash deposit into the customer's account, paid from the merchant's main wallet; recorded either way. */
    private static Store.Txn deposit(Store store, Store.User u, String bank, String aadhaar, BigDecimal amount, String mobile,
                                     String device) {
        AepsBanks.Account a = AepsBanks.account(bank, aadhaar);
        Store.Txn t;
        if (a == null) {
            t = store.record(u, CASH_DEPOSIT, amount, "FAILED");
            t.fields.put("message", notLinked(bank));
        } else {
            try {
                t = store.pay(u, CASH_DEPOSIT, amount);
                AepsBanks.post(a, true, amount, "AEPS cash deposit at " + u.firm);
                t.fields.put("message", "Cash deposit successful");
                t.fields.put("balance", a.balance.toPlainString());
            } catch (Store.InsufficientBalance e) {
                t = store.record(u, CASH_DEPOSIT, amount, "FAILED");
                t.fields.put("message", e.getMessage());
            }
        }
        describe(t, bank, aadhaar, mobile, device, "CD");
        return t;
    }

    private static void describe(Store.Txn t, String bank, String aadhaar, String mobile, String device, String type) {
        t.fields.put("bank", AepsBanks.BANKS.getOrDefault(bank, bank));
        t.fields.put("iin", bank);
        t.fields.put("aadhar", aadhaar);
        t.fields.put("mobile", mobile);
        t.fields.put("number", mobile);
        t.fields.put("device", device);
        t.fields.put("txn_type", type);
        t.fields.put("rrn", String.valueOf(100000000000L + (long) (RANDOM.nextDouble() * 899999999999L)));
    }

    /** The bank's answer as CashDeposit and Aadharpay read it: response_code 1 on success, else 0 with the reason. */
    private static JSONObject bankAnswer(Store.Txn t, String success) throws JSONException {
        boolean ok = "SUCCESS".equals(t.status);
        return AccountEndpoints.answer(200, ok ? success : t.fields.get("message")).put("response_code", ok ? 1 : 0)
                .put("id", t.id).put("balanceamount", t.fields.getOrDefault("balance", ""));
    }

    /** What is wrong with the customer fields and the fingerprint of CashDeposit's or Aadharpay's form, or null. */
    private static String formError(Request r) {
        return !r.param("mobile").matches("\\d{10}") ? "Enter the customer's 10 digit mobile number"
                : !AepsBanks.validAadhaar(r.param("aadhar")) ? "Invalid Aadhaar number"
                : !AepsBanks.BANKS.containsKey(r.param("bank")) ? "Select the customer's bank"
                : pidError(r.param("pid"));
    }

    private static String notLinked(String iin) {
        return "This Aadhaar number is not linked to an account at " + AepsBanks.BANKS.get(iin);
    }

    /** A whole number of rupees from Rs 100 to Rs 10000, or null. */
    static BigDecimal rupees(String text) {
        BigDecimal a = WalletEndpoints.amount(text);
        return a == null || a.stripTrailingZeros().scale() > 0 || a.compareTo(MIN) < 0 || a.compareTo(MAX) > 0
                ? null : a.setScale(0, RoundingMode.UNNECESSARY);
    }

    static BigDecimal charge(BigDecimal amount) {
        return amount.multiply(AADHAAR_PAY_RATE).setScale(2, RoundingMode.HALF_UP);
    }

    /** Why this PID data from an RD service is no good capture, or null: its Resp errCode is "0" and it holds the biometric. */
    static String pidError(String pid) {
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(pid.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            Element resp = (Element) root.getElementsByTagName("Resp").item(0);
            if (resp == null) {
                return "Invalid fingerprint data";
            }
            if (!"0".equals(resp.getAttribute("errCode"))) {
                return "Fingerprint capture failed: " + resp.getAttribute("errInfo");
            }
            return root.getElementsByTagName("DeviceInfo").getLength() == 0
                    || root.getElementsByTagName("Data").getLength() == 0
                    || root.getElementsByTagName("Data").item(0).getTextContent().isEmpty() ? "Invalid fingerprint data" : null;
        } catch (Exception e) {
            return "Invalid fingerprint data";
        }
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }
}
