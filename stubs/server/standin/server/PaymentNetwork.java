/*
 * Stand-in for the payment network behind the add-money screens (the UPI switch and the payment gateways,
 * which are billing services): the payments that were actually made to the company's collection accounts.
 * The UPI app stand-in (standin.devices.UpiPayApp) records here what a user paid; the server credits a
 * wallet only for a payment found here. No setting makes a payment: only a test, in its own code, may have
 * the UPI app pay.
 */
package standin.server;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PaymentNetwork {

    /** One payment: who was paid (VPA), how much, the payer's transaction reference, and whether it was credited. */
    public static final class Payment {
        public final String txnId;
        public final String payee;
        public final BigDecimal amount;
        public final String reference;
        boolean credited;

        Payment(String txnId, String payee, BigDecimal amount, String reference) {
            this.txnId = txnId;
            this.payee = payee;
            this.amount = amount;
            this.reference = reference;
        }
    }

    private static final Map<String, Payment> PAYMENTS = new ConcurrentHashMap<>();

    private PaymentNetwork() {
    }

    /** Records a payment the payer's bank made. */
    public static void paid(String txnId, String payee, BigDecimal amount, String reference) {
        PAYMENTS.put(txnId, new Payment(txnId, payee, amount, reference));
    }

    public static Payment payment(String txnId) {
        return PAYMENTS.get(txnId);
    }

    /** Marks the payment as used for a wallet credit; false when it already was. */
    static synchronized boolean credit(Payment p) {
        if (p.credited) {
            return false;
        }
        p.credited = true;
        return true;
    }
}
