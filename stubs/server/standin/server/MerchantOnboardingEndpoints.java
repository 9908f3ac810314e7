/*
 * Part of the stand-in server (not the real one): the AEPS merchant onboardings and the PAN card service.
 * FinpayOnboarding's four steps (business and bank details; the mobile OTP; the merchant's fingerprint; the
 * status check that approves it), each moving the profile's onboarding_status4 ("0" form, "2" OTP,
 * "3" fingerprint, "4" under review, "1" done). InstantOnboard's two steps (details, then the OTP sent to the
 * merchant's mobile), which make the user a merchant of the AePS service app: its id is the profile's
 * "iserveu", and the credentials NewAeps hands that app are kept here. NSDLPan's application, which debits
 * its fee and opens the application form page. Sign-up, KYC documents and the daily authentication are
 * OnboardingEndpoints'.
 */
package standin.server;

import com.beltetor.Config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MerchantOnboardingEndpoints implements StandInServer.Endpoints {

    /** A merchant of the AePS service app: its id there ("iserveu") and the credentials its requests carry. */
    public static final class Merchant {
        public final String username;
        public final String clientId;
        public final String clientSecret;
        public final String passKey;
        public final String mobile;
        public final String aadhaar;

        Merchant(String username, String clientId, String clientSecret, String passKey, String mobile, String aadhaar) {
            this.username = username;
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.passKey = passKey;
            this.mobile = mobile;
            this.aadhaar = aadhaar;
        }
    }

    /** FinpayOnboarding's progress: the step, the saved details and the OTP transaction it waits for. */
    static final class Finpay {
        String step = "0";
        final Map<String, String> details = new LinkedHashMap<>();
        String txnId;
        String keyId;
    }

    /** What InstantOnboard's first step sent, waiting for the OTP. */
    private static final class Pending {
        final Map<String, String> details = new LinkedHashMap<>();
    }

    static final Map<String, String> COMPANY_TYPES = new LinkedHashMap<>();

    static {
        COMPANY_TYPES.put("5411", "Grocery Stores, Supermarkets");
        COMPANY_TYPES.put("4814", "Telecommunication Services");
        COMPANY_TYPES.put("5999", "Miscellaneous Retail Stores");
        COMPANY_TYPES.put("5912", "Drug Stores and Pharmacies");
        COMPANY_TYPES.put("7299", "Miscellaneous Personal Services");
        COMPANY_TYPES.put("6012", "Financial Institutions");
    }

    /** PAN card fees: physical card and e-PAN. */
    static final BigDecimal PAN_FEE_PHYSICAL = new BigDecimal("107.00");
    static final BigDecimal PAN_FEE_EPAN = new BigDecimal("72.00");
    public static final String PAN_SERVICE = "NSDL PAN";

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Merchant> MERCHANTS = new ConcurrentHashMap<>();
    private static final Map<String, Finpay> FINPAY = new ConcurrentHashMap<>();
    private static final Map<String, Pending> PENDING = new ConcurrentHashMap<>();

    /** The user's AePS merchant record, or null before instant onboarding. */
    public static Merchant merchant(Store.User u) {
        return MERCHANTS.get(u.id);
    }

    /** Makes the user a merchant of the AePS service app (what instant onboarding ends with). */
    public static Merchant onboard(Store.User u, String mobile, String aadhaar) {
        Merchant m = new Merchant("BT" + u.mobile, "CL" + hex(8), hex(16), hex(8), mobile, aadhaar);
        MERCHANTS.put(u.id, m);
        return m;
    }

    static Finpay finpay(Store.User u) {
        return FINPAY.computeIfAbsent(u.id, id -> new Finpay());
    }

    /** FinpayOnboarding's step of the user, as the profile's onboarding_status4 says it. */
    public static String finpayStep(Store.User u) {
        return finpay(u).step;
    }

    /** The profile fields of these onboardings (DashboardEndpoints' profile): iserveu, onboarding_status4, kyc_status. */
    static void addProfile(Store.User u, JSONObject dtl) throws JSONException {
        Merchant m = merchant(u);
        dtl.put("iserveu", m == null ? "" : m.username).put("onboarding_status4", finpayStep(u))
                .put("kyc_status", AccountRecords.of(StandInServer.shared().store).kyc(u).kycStatus);
    }

    @Override
    public void register(StandInServer server) {
        Store store = server.store;
        AccountRecords records = AccountRecords.of(store);

        // FinpayOnboarding: the lists of its first step.
        server.on(Config.ONBOARDING_STATE_LIST, r -> {
            JSONArray data = new JSONArray();
            int id = 1;
            for (String state : OnboardingEndpoints.STATES.keySet()) {
                data.put(new JSONObject().put("stateId", String.valueOf(id++)).put("stateName", state));
            }
            return new JSONObject().put("status", 200).put("data", data);
        });
        server.on(Config.ONBOARDING_COMPANYTYPE_LIST, r -> {
            JSONArray data = new JSONArray();
            for (Map.Entry<String, String> c : COMPANY_TYPES.entrySet()) {
                data.put(new JSONObject().put("mccCode", c.getKey()).put("companyName", c.getValue()));
            }
            return new JSONObject().put("status", 200).put("data", data);
        });
        server.on(Config.SAVE_KYC, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            Finpay f = finpay(u);
            String state = r.param("states");
            List<String> states = new ArrayList<>(OnboardingEndpoints.STATES.keySet());
            String bad = !"0".equals(f.step) ? "Business details are already saved"
                    : !COMPANY_TYPES.containsKey(r.param("companytype")) ? "Select the company type"
                    : !state.matches("\\d+") || Integer.parseInt(state) < 1 || Integer.parseInt(state) > states.size()
                    ? "Select the state"
                    : !r.param("companyBankAccountNumber").trim().matches("\\d{9,18}") ? "Enter a valid account number"
                    : !r.param("bankIfscCode").trim().toUpperCase().matches(OnboardingEndpoints.IFSC) ? "Enter a valid IFSC code"
                    : r.param("bankAccountName").trim().isEmpty() ? "Enter the account holder's name"
                    : r.param("companyBankName").trim().isEmpty() ? "Enter the bank name" : null;
            if (bad != null) {
                return AccountEndpoints.answer(400, bad);
            }
            f.details.put("companytype", r.param("companytype"));
            f.details.put("state", states.get(Integer.parseInt(state) - 1));
            for (String k : List.of("companyBankAccountNumber", "bankIfscCode", "bankAccountName", "companyBankName",
                    "bankBranchName", "latitude", "longitude")) {
                f.details.put(k, r.param(k).trim());
            }
            f.step = "2";
            return AccountEndpoints.answer(200, "Business details saved. Verify your mobile number next");
        });
        server.on(Config.SEND_KYC_OTP, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            Finpay f = finpay(u);
            if (!"2".equals(f.step)) {
                return AccountEndpoints.answer(400, "0".equals(f.step) ? "Save your business details first"
                        : "Your mobile number is already verified");
            }
            store.sendOtp(u.mobile);
            f.txnId = hex(12);
            f.keyId = String.valueOf(100000 + RANDOM.nextInt(900000));
            return AccountEndpoints.answer(200, "OTP sent to +91-" + u.mobile)
                    .put("encodeFPTxnId", f.txnId).put("primaryKeyId", f.keyId);
        });
        server.on(Config.Save_KYC__DAta, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            Finpay f = finpay(u);
            if (!"2".equals(f.step) || f.txnId == null || !f.txnId.equals(r.param("encodeFPTxnId"))
                    || !f.keyId.equals(r.param("primaryKeyId"))) {
                return AccountEndpoints.answer(400, "Send the OTP first");
            }
            if (!store.checkOtp(u.mobile, r.param("otp"))) {
                return AccountEndpoints.answer(400, "Invalid OTP");
            }
            f.txnId = null;
            f.step = "3";
            return AccountEndpoints.answer(200, "Mobile number verified. Give the merchant's fingerprint next");
        });
        server.on(Config.FINGER_DAta, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            Finpay f = finpay(u);
            if (!"3".equals(f.step)) {
                return AccountEndpoints.answer(400, "The fingerprint is not due at this step");
            }
            String bad = AepsEndpoints.pidError(r.param("pid"));
            if (bad != null) {
                return AccountEndpoints.answer(400, bad);
            }
            f.step = "4";
            return AccountEndpoints.answer(200, "Fingerprint verified. Your onboarding is under review");
        });
        // The bank's review: a merchant that has done every step is approved when it asks.
        server.on(Config.ONBOARD_STAUS_CHECK, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            Finpay f = finpay(u);
            switch (f.step) {
                case "4":
                    f.step = "1";
                    records.notify(u, "Merchant onboarding", "Your merchant onboarding was approved", "Onboarding");
                    return AccountEndpoints.answer(200, "Merchant onboarding approved");
                case "1":
                    return AccountEndpoints.answer(200, "Merchant onboarding is complete");
                default:
                    return AccountEndpoints.answer(400, "Onboarding is not complete yet");
            }
        });

        // InstantOnboard: the details, then the OTP sent to the merchant's mobile.
        server.on(Config.INSTANT_ONBOARD_STEP1, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            String bad = merchant(u) != null ? "You are already onboarded"
                    : !r.param("mobile").matches("\\d{10}") ? "Enter a valid 10 digit mobile number"
                    : !r.param("email").matches(OnboardingEndpoints.EMAIL) ? "Enter a valid email address"
                    : !r.param("pan").matches(OnboardingEndpoints.PAN) ? "Enter a valid PAN"
                    : !AepsBanks.validAadhaar(r.param("aadhaar")) ? "Invalid Aadhaar number"
                    : !r.param("account_no").matches("\\d{9,18}") ? "Enter a valid account number"
                    : !r.param("ifsc").matches(OnboardingEndpoints.IFSC) ? "Enter a valid IFSC code" : null;
            if (bad != null) {
                return AccountEndpoints.answer(400, bad);
            }
            Pending p = new Pending();
            for (String k : List.of("mobile", "email", "pan", "aadhaar", "account_no", "ifsc")) {
                p.details.put(k, r.param(k));
            }
            String ref = "IO" + hex(6);
            PENDING.put(u.id + ":" + ref, p);
            store.sendOtp(r.param("mobile"));
            return AccountEndpoints.answer(200, "OTP sent to +91-" + r.param("mobile")).put("ref_id", ref);
        });
        server.on(Config.INSTANT_ONBOARD_STEP2, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            Pending p = PENDING.get(u.id + ":" + r.param("ref_id"));
            if (p == null) {
                return AccountEndpoints.answer(400, "Onboarding request not found, start again");
            }
            if (!store.checkOtp(p.details.get("mobile"), r.param("otp"))) {
                return AccountEndpoints.answer(400, "Invalid OTP");
            }
            PENDING.remove(u.id + ":" + r.param("ref_id"));
            Merchant m = onboard(u, p.details.get("mobile"), p.details.get("aadhaar"));
            records.registerAeps(u, m.mobile, m.aadhaar);
            records.notify(u, "AEPS onboarding", "You are onboarded for AEPS as " + m.username, "Onboarding");
            return AccountEndpoints.answer(200, "Onboarding successful. Your AEPS merchant id is " + m.username);
        });

        // NSDLPan: the application debits its fee; its form page follows.
        server.on(Config.NSDL_PAN_FORM_URL, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            boolean ePan = "E".equals(r.param("mode"));
            String bad = !List.of("Shri", "Smt", "Kumari", "M/s").contains(r.param("title")) ? "Select the title"
                    : r.param("first_name").trim().isEmpty() || r.param("last_name").trim().isEmpty() ? "Enter the applicant's name"
                    : !List.of("Male", "Female", "Transgender").contains(r.param("gender")) ? "Select the gender"
                    : !List.of("P", "E").contains(r.param("mode")) ? "Select the PAN mode"
                    : !List.of("A", "CR").contains(r.param("type")) ? "Select new PAN or correction"
                    : !r.param("mobile").matches("\\d{10}") ? "Enter a valid 10 digit mobile number"
                    : ePan && !r.param("email").matches(OnboardingEndpoints.EMAIL) ? "An e-PAN needs a valid email address"
                    : null;
            if (bad != null) {
                return AccountEndpoints.answer(400, bad);
            }
            Store.Txn t;
            try {
                t = store.pay(u, PAN_SERVICE, ePan ? PAN_FEE_EPAN : PAN_FEE_PHYSICAL);
            } catch (Store.InsufficientBalance e) {
                return AccountEndpoints.answer(400, e.getMessage());
            }
            String name = (r.param("title") + " " + r.param("first_name").trim() + " " + r.param("middle_name").trim()
                    + " " + r.param("last_name").trim()).replaceAll("\\s+", " ");
            t.fields.put("name", name);
            for (String k : List.of("gender", "mode", "type", "mobile", "email")) {
                t.fields.put(k, r.param(k));
            }
            t.fields.put("number", r.param("mobile"));
            return AccountEndpoints.answer(200, "PAN application " + t.id + " registered, fee Rs " + t.amount.toPlainString()
                    + " paid").put("url", Config.BASE_URL + "nsdlpanForm/" + t.id);
        });
        server.onPrefix(Config.BASE_URL + "nsdlpanForm/", r -> {
            Store.Txn t = null;
            for (Store.Txn x : store.transactions) {
                if (x.id.equals(r.rest) && PAN_SERVICE.equals(x.service)) {
                    t = x;
                }
            }
            if (t == null) {
                return "<!DOCTYPE html><html><body><p>No such PAN application</p></body></html>";
            }
            return "<!DOCTYPE html><html><head><title>PAN application " + t.id + "</title></head><body><h1>"
                    + ("CR".equals(t.fields.get("type")) ? "PAN correction" : "New PAN") + " application " + t.id + "</h1><p>"
                    + t.fields.get("name").replace("<", "&lt;") + ", " + t.fields.get("gender") + ", mobile " + t.fields.get("mobile")
                    + "</p><p>" + ("E".equals(t.fields.get("mode")) ? "e-PAN to " + t.fields.get("email").replace("<", "&lt;")
                    : "Physical PAN card") + "; fee Rs " + t.amount.toPlainString() + " paid</p></body></html>";
        });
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
