/*
 * Holds one record that mixes numbers and text: TXN_ID and BENE_ID are int, CHARGE_AMOUNT,
 * PAID_AMOUNT and TRANSFER_AMOUNT are double, and every other field is a String. Each setter
 * stores its argument and each getter returns it, with no checks and no derived values. The String
 * fields are null until set, but the numeric fields default to 0 or 0.0, so an unset amount reads
 * as zero and cannot be told apart from a real zero.
 */
package com.beltetor.Model;

public class BeneficiaryModel {

    /**
     * An int id holds values up to 2147483647; an id beyond that cannot be stored in this field.
     */
    private  int TXN_ID;
    private String BANKIFSC_CODE;
    /**
     * The three amounts are stored separately and none is computed from the others. For example,
     * setting TRANSFER_AMOUNT to 500.0 and CHARGE_AMOUNT to 5.0 leaves PAID_AMOUNT at whatever was
     * last set, or 0.0 if it was never set.
     */
    private  double CHARGE_AMOUNT;
    private String CUSTOMER_REFERENCE_NO;
    private String BENE_CODE;
    private String BANK_REFERENCE_NO;
    private String BENE_BANKNAME;
    private  String BENE_NICKNAME;
    private String TRANSACTION_STATUSMESSAGE;
    /**
     * double keeps amounts in binary floating point, so a value such as 0.1 is not exact, and
     * adding 0.1 and 0.2 gives 0.30000000000000004.
     */
    private  double PAID_AMOUNT;
    private String BENE_MOBILENO;
    private double TRANSFER_AMOUNT;
    private String BENE_NAME;
    private  int BENE_ID;
    private String EP_REFERENCE_NO;
    private String TRANSACTION_STATUS;
    private  String BENE_STATUS;
    /**
     * TRANSACTION_DATE is text, so no date format is enforced and comparing two dates compares
     * strings.
     */
    private String TRANSACTION_DATE;
    private String BANK_ADDRESS;
    private String ORDER_ID;
    /**
     * BANK_ACCOUNTNO and BANKIFSC_CODE are Strings, which keeps leading zeros that a numeric type
     * would drop; for example, "00123" stays "00123".
     */
    private String BANK_ACCOUNTNO;

    /**
     * Getters and setters reuse the fields' upper-case names unchanged, for example getTXN_ID and
     * setBENE_STATUS.
     */
    public int getTXN_ID() {
        return TXN_ID;
    }

    public void setTXN_ID(int TXN_ID) {
        this.TXN_ID = TXN_ID;
    }

    public int getBENE_ID() {
        return BENE_ID;
    }

    public void setBENE_ID(int BENE_ID) {
        this.BENE_ID = BENE_ID;
    }

    public double getPAID_AMOUNT() {
        return PAID_AMOUNT;
    }

    public void setPAID_AMOUNT(double PAID_AMOUNT) {
        this.PAID_AMOUNT = PAID_AMOUNT;
    }

    public double getTRANSFER_AMOUNT() {
        return TRANSFER_AMOUNT;
    }

    public void setTRANSFER_AMOUNT(double TRANSFER_AMOUNT) {
        this.TRANSFER_AMOUNT = TRANSFER_AMOUNT;
    }

    public double getCHARGE_AMOUNT() {
        return CHARGE_AMOUNT;
    }

    public void setCHARGE_AMOUNT(double CHARGE_AMOUNT) {
        this.CHARGE_AMOUNT = CHARGE_AMOUNT;
    }

    public String getEP_REFERENCE_NO() {
        return EP_REFERENCE_NO;
    }

    public void setEP_REFERENCE_NO(String EP_REFERENCE_NO) {
        this.EP_REFERENCE_NO = EP_REFERENCE_NO;
    }

    public String getBANK_REFERENCE_NO() {
        return BANK_REFERENCE_NO;
    }

    public void setBANK_REFERENCE_NO(String BANK_REFERENCE_NO) {
        this.BANK_REFERENCE_NO = BANK_REFERENCE_NO;
    }

    public String getCUSTOMER_REFERENCE_NO() {
        return CUSTOMER_REFERENCE_NO;
    }

    public void setCUSTOMER_REFERENCE_NO(String CUSTOMER_REFERENCE_NO) {
        this.CUSTOMER_REFERENCE_NO = CUSTOMER_REFERENCE_NO;
    }

    public String getBENE_MOBILENO() {
        return BENE_MOBILENO;
    }

    public void setBENE_MOBILENO(String BENE_MOBILENO) {
        this.BENE_MOBILENO = BENE_MOBILENO;
    }

    public String getBENE_NAME() {
        return BENE_NAME;
    }

    public void setBENE_NAME(String BENE_NAME) {
        this.BENE_NAME = BENE_NAME;
    }

    public String getBENE_NICKNAME() {
        return BENE_NICKNAME;
    }

    public void setBENE_NICKNAME(String BENE_NICKNAME) {
        this.BENE_NICKNAME = BENE_NICKNAME;
    }

    public String getBENE_BANKNAME() {
        return BENE_BANKNAME;
    }

    public void setBENE_BANKNAME(String BENE_BANKNAME) {
        this.BENE_BANKNAME = BENE_BANKNAME;
    }

    public String getBANK_ADDRESS() {
        return BANK_ADDRESS;
    }

    public void setBANK_ADDRESS(String BANK_ADDRESS) {
        this.BANK_ADDRESS = BANK_ADDRESS;
    }

    public String getBANK_ACCOUNTNO() {
        return BANK_ACCOUNTNO;
    }

    public void setBANK_ACCOUNTNO(String BANK_ACCOUNTNO) {
        this.BANK_ACCOUNTNO = BANK_ACCOUNTNO;
    }

    public String getBANKIFSC_CODE() {
        return BANKIFSC_CODE;
    }

    public void setBANKIFSC_CODE(String BANKIFSC_CODE) {
        this.BANKIFSC_CODE = BANKIFSC_CODE;
    }

    public String getBENE_CODE() {
        return BENE_CODE;
    }

    public void setBENE_CODE(String BENE_CODE) {
        this.BENE_CODE = BENE_CODE;
    }

    public String getBENE_STATUS() {
        return BENE_STATUS;
    }

    public void setBENE_STATUS(String BENE_STATUS) {
        this.BENE_STATUS = BENE_STATUS;
    }

    public String getTRANSACTION_DATE() {
        return TRANSACTION_DATE;
    }

    public void setTRANSACTION_DATE(String TRANSACTION_DATE) {
        this.TRANSACTION_DATE = TRANSACTION_DATE;
    }

    public String getTRANSACTION_STATUS() {
        return TRANSACTION_STATUS;
    }

    public void setTRANSACTION_STATUS(String TRANSACTION_STATUS) {
        this.TRANSACTION_STATUS = TRANSACTION_STATUS;
    }

    public String getTRANSACTION_STATUSMESSAGE() {
        return TRANSACTION_STATUSMESSAGE;
    }

    public void setTRANSACTION_STATUSMESSAGE(String TRANSACTION_STATUSMESSAGE) {
        this.TRANSACTION_STATUSMESSAGE = TRANSACTION_STATUSMESSAGE;
    }

    public String getORDER_ID() {
        return ORDER_ID;
    }

    public void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }
}
