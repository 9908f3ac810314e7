/*
 * Part of the stand-in server (not the real one): what the account, onboarding and profile endpoints
 * keep about a user besides the Store's own fields: sign-up codes and verified numbers, sign-up
 * details, KYC documents and bank details, the premium plan, the AEPS merchant registration and its
 * daily authentications, and the notifications the server sent.
 */
package standin.server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AccountRecords {

    /** A user's KYC: the documents uploaded (type to file name), the numbers, the bank details, both review states. */
    public static final class Kyc {
        public final Map<String, String> documents = new ConcurrentHashMap<>();
        public final Map<String, String> bank = new LinkedHashMap<>();
        public String aadhaar = "";
        public String pan = "";
        /** "Not Uploaded", "On process", "Success" or "Failed", as ActivityUploadDoc shows them. */
        public String kycStatus = "Not Uploaded";
        public String bankStatus = "Not Uploaded";
    }

    /** The AEPS merchant registration of a user, or one daily authentication (its date_time). */
    public static final class Aeps {
        public final String mobile;
        public final String aadhaar;
        public final String dateTime;

        Aeps(String mobile, String aadhaar) {
            this.mobile = mobile;
            this.aadhaar = aadhaar;
            this.dateTime = now();
        }
    }

    public static final class Notification {
        public final String title;
        public final String notes;
        public final String source;
        public final String dateTime = now();

        Notification(String title, String notes, String source) {
            this.title = title;
            this.notes = notes;
            this.source = source;
        }
    }

    private static final Map<Store, AccountRecords> ALL = Collections.synchronizedMap(new WeakHashMap<>());

    /** The records kept beside this store. */
    public static AccountRecords of(Store store) {
        return ALL.computeIfAbsent(store, s -> new AccountRecords());
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> signupCodes = new ConcurrentHashMap<>();
    private final Set<String> verified = ConcurrentHashMap.newKeySet();
    /** Sign-up fields of a user (user id to name/value), e.g. father_name, pan, state, parent_id. */
    public final Map<String, Map<String, String>> details = new ConcurrentHashMap<>();
    private final Map<String, Kyc> kyc = new ConcurrentHashMap<>();
    private final Set<String> premium = ConcurrentHashMap.newKeySet();
    private final Map<String, Aeps> aepsRegistration = new ConcurrentHashMap<>();
    private final Map<String, Aeps> aepsAuthentication = new ConcurrentHashMap<>();
    private final Map<String, List<Notification>> notifications = new ConcurrentHashMap<>();

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Sends (records) the four-digit code that the two-step sign-up's OTP box takes. */
    public String sendSignupCode(String mobile) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        signupCodes.put(mobile, code);
        return code;
    }

    /** The last sign-up code sent to this number, as the user reads it from the SMS. */
    public String lastSignupCode(String mobile) {
        return signupCodes.get(mobile);
    }

    /** Checks a sign-up code once; the right one marks the number verified for the sign-up form. */
    public boolean verifySignupCode(String mobile, String code) {
        if (code != null && code.equals(signupCodes.get(mobile)) && signupCodes.remove(mobile) != null) {
            verified.add(mobile);
            return true;
        }
        return false;
    }

    public boolean isVerified(String mobile) {
        return verified.contains(mobile);
    }

    void useVerified(String mobile) {
        verified.remove(mobile);
    }

    /** A new login password, as the server sends it to a new user by SMS. */
    String newPassword() {
        return "Pw@" + (100000 + random.nextInt(900000));
    }

    public Kyc kyc(Store.User u) {
        return kyc.computeIfAbsent(u.id, id -> new Kyc());
    }

    public boolean isPremium(Store.User u) {
        return premium.contains(u.id);
    }

    void activatePremium(Store.User u) {
        premium.add(u.id);
    }

    /** Registers the user as an AEPS merchant with this mobile and Aadhaar number (the onboarding's result). */
    public void registerAeps(Store.User u, String mobile, String aadhaar) {
        aepsRegistration.put(u.id, new Aeps(mobile, aadhaar));
    }

    public Aeps aepsRegistration(Store.User u) {
        return aepsRegistration.get(u.id);
    }

    /** Today's daily authentication of the user, or null when it is still due. */
    public Aeps aepsAuthenticationToday(Store.User u) {
        Aeps a = aepsAuthentication.get(u.id);
        return a != null && a.dateTime.startsWith(now().substring(0, 10)) ? a : null;
    }

    void authenticateAeps(Store.User u, String mobile, String aadhaar) {
        aepsAuthentication.put(u.id, new Aeps(mobile, aadhaar));
    }

    public void notify(Store.User u, String title, String notes, String source) {
        notifications.computeIfAbsent(u.id, id -> new CopyOnWriteArrayList<>()).add(new Notification(title, notes, source));
    }

    public List<Notification> notifications(Store.User u) {
        return new ArrayList<>(notifications.getOrDefault(u.id, List.of()));
    }
}
