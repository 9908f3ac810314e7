/*
 * Stand-in for the banks that AePS reaches (through the national switch): the banks by IIN, and the
 * customers' accounts by bank and Aadhaar number, with their balances and statements. Cash withdrawals,
 * deposits and Aadhaar Pay move money here and in the merchant's wallets. Nothing opens an account by
 * itself: a test (or the start) opens the accounts its customers have.
 */
package standin.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AepsBanks {

    /** One customer account: its balance and its statement lines (date, text, C/D, amount), oldest first. */
    public static final class Account {
        public final String iin;
        public final String aadhaar;
        public BigDecimal balance;
        public final List<String[]> statement = new ArrayList<>();

        Account(String iin, String aadhaar, BigDecimal balance) {
            this.iin = iin;
            this.aadhaar = aadhaar;
            this.balance = balance;
        }
    }

    /** The banks' IINs and names, in the order the bank lists show them. */
    public static final Map<String, String> BANKS = new LinkedHashMap<>();

    static {
        BANKS.put("607094", "State Bank of India");
        BANKS.put("607027", "Punjab National Bank");
        BANKS.put("606985", "Bank of Baroda");
        BANKS.put("607396", "Canara Bank");
        BANKS.put("607161", "Union Bank of India");
        BANKS.put("508505", "Bank of India");
        BANKS.put("607152", "HDFC Bank");
        BANKS.put("508534", "ICICI Bank");
        BANKS.put("607153", "Axis Bank");
        BANKS.put("990320", "Airtel Payments Bank");
        BANKS.put("608001", "India Post Payments Bank");
    }

    private static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();

    private AepsBanks() {
    }

    /** Opens an account for this Aadhaar number at the bank of this IIN, with an opening balance. */
    public static Account openAccount(String iin, String aadhaar, BigDecimal balance) {
        if (!BANKS.containsKey(iin) || !validAadhaar(aadhaar)) {
            throw new IllegalArgumentException("no such bank or invalid Aadhaar: " + iin + " " + aadhaar);
        }
        Account a = new Account(iin, aadhaar, balance);
        a.statement.add(new String[]{AccountRecords.now().substring(0, 10), "Opening balance", "C", balance.toPlainString()});
        ACCOUNTS.put(iin + ":" + aadhaar, a);
        return a;
    }

    /** The account linked to this Aadhaar number at this bank, or null. */
    public static Account account(String iin, String aadhaar) {
        return ACCOUNTS.get(iin + ":" + aadhaar);
    }

    /** Moves money in or out of the account (false, and nothing moves, when a debit exceeds the balance). */
    static synchronized boolean post(Account a, boolean credit, BigDecimal amount, String text) {
        if (!credit && a.balance.compareTo(amount) < 0) {
            return false;
        }
        a.balance = credit ? a.balance.add(amount) : a.balance.subtract(amount);
        a.statement.add(new String[]{AccountRecords.now().substring(0, 10), text, credit ? "C" : "D", amount.toPlainString()});
        return true;
    }

    // Verhoeff check digit, which the last digit of every Aadhaar number is.
    private static final int[][] D = {{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 2, 3, 4, 0, 6, 7, 8, 9, 5},
            {2, 3, 4, 0, 1, 7, 8, 9, 5, 6}, {3, 4, 0, 1, 2, 8, 9, 5, 6, 7}, {4, 0, 1, 2, 3, 9, 5, 6, 7, 8},
            {5, 9, 8, 7, 6, 0, 4, 3, 2, 1}, {6, 5, 9, 8, 7, 1, 0, 4, 3, 2}, {7, 6, 5, 9, 8, 2, 1, 0, 4, 3},
            {8, 7, 6, 5, 9, 3, 2, 1, 0, 4}, {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};
    private static final int[][] P = {{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 5, 7, 6, 2, 8, 3, 0, 9, 4},
            {5, 8, 0, 3, 7, 9, 6, 1, 4, 2}, {8, 9, 1, 6, 0, 4, 3, 5, 2, 7}, {9, 4, 5, 3, 1, 2, 6, 8, 7, 0},
            {4, 2, 8, 6, 5, 7, 3, 9, 0, 1}, {2, 7, 9, 3, 8, 0, 6, 4, 1, 5}, {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};
    private static final int[] INV = {0, 4, 3, 2, 1, 5, 6, 7, 8, 9};

    private static int checksum(String digits, boolean withCheckDigit) {
        int c = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            c = D[c][P[(i + (withCheckDigit ? 0 : 1)) % 8][digit]];
        }
        return c;
    }

    /** A 12-digit Aadhaar number: it does not start with 0 or 1, and its last digit is the Verhoeff check digit. */
    public static boolean validAadhaar(String aadhaar) {
        return aadhaar != null && aadhaar.matches("[2-9]\\d{11}") && checksum(aadhaar, true) == 0;
    }

    /** These 11 digits with their Verhoeff check digit appended: a well-formed Aadhaar number. */
    public static String aadhaar(String elevenDigits) {
        return elevenDigits + INV[checksum(elevenDigits, false)];
    }
}
