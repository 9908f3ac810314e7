/*
 * Holds one record as plain text: each private String field is written by its setter and read back
 * unchanged by its getter, and nothing is computed, checked or shared between fields. Every field
 * starts as null and stays null until its setter runs, so a reader cannot tell an unset field from
 * one that was set to null. Amounts, dates and codes are all kept as text, so any sorting or
 * arithmetic on them has to parse them first.
 */
package com.beltetor.Model;

public class AadharpayReportModel {

    private String  txnNo;
    private String userName;
    private String MobileNo;
    private String walletP;
    /**
     * amount and txnAmount are separate fields, and setting one never changes the other.
     */
    private String amount;
    private String  comm;
    private String  afterwallet;
    private String source;
    private String  txnAmount;
    private String  txnDateTime;
    private String  reqOP;
    private String  txnType;
    private String  adminStatus;
    /**
     * RESP_CODE and RESP_MSG keep their upper-case names, so their accessors are getRESP_CODE,
     * setRESP_CODE, getRESP_MSG and setRESP_MSG rather than camel case.
     */
    private String  RESP_CODE;
    private String  RESP_MSG;
    private String reqAID;
    private String reqAadharNumber;

    public String getTxnNo() {
        return txnNo;
    }

    public void setTxnNo(String txnNo) {
        this.txnNo = txnNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        // No this. is needed here: Java names are case-sensitive, so MobileNo is the field and
        // mobileNo the parameter; giving the parameter the field's exact spelling would turn this
        // into a self-assignment that leaves the field null.
        MobileNo = mobileNo;
    }

    public String getWalletP() {
        return walletP;
    }

    public void setWalletP(String walletP) {
        this.walletP = walletP;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getComm() {
        return comm;
    }

    public void setComm(String comm) {
        this.comm = comm;
    }

    public String getAfterwallet() {
        return afterwallet;
    }

    public void setAfterwallet(String afterwallet) {
        this.afterwallet = afterwallet;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public void setTxnAmount(String txnAmount) {
        this.txnAmount = txnAmount;
    }

    public String getTxnDateTime() {
        return txnDateTime;
    }

    public void setTxnDateTime(String txnDateTime) {
        this.txnDateTime = txnDateTime;
    }

    public String getReqOP() {
        return reqOP;
    }

    public void setReqOP(String reqOP) {
        this.reqOP = reqOP;
    }

    public String getTxnType() {
        return txnType;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public String getAdminStatus() {
        return adminStatus;
    }

    public void setAdminStatus(String adminStatus) {
        this.adminStatus = adminStatus;
    }

    public String getRESP_CODE() {
        return RESP_CODE;
    }

    public void setRESP_CODE(String RESP_CODE) {
        this.RESP_CODE = RESP_CODE;
    }

    public String getRESP_MSG() {
        return RESP_MSG;
    }

    public void setRESP_MSG(String RESP_MSG) {
        this.RESP_MSG = RESP_MSG;
    }

    public String getReqAID() {
        return reqAID;
    }

    public void setReqAID(String reqAID) {
        this.reqAID = reqAID;
    }

    public String getReqAadharNumber() {
        return reqAadharNumber;
    }

    public void setReqAadharNumber(String reqAadharNumber) {
        this.reqAadharNumber = reqAadharNumber;
    }
}
