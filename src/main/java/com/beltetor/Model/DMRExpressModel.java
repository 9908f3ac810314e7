/*
 * Carries one transaction record and the details of its transfer as eighteen text fields, each
 * with a getter and a setter that pass the value through untouched. Objects start with every field
 * null through the implicit no-argument constructor and are filled one setter at a time, so a
 * reader must allow for any field still being null. Amounts, balances and the date-time are all
 * strings, so any sum or comparison needs parsing outside this class.
 */
package com.beltetor.Model;

public class DMRExpressModel {
    private String txnNo;
    private String userName;
    private String walletP;
    /**
     * amount, comm, afterwallet and txnAmount are separate strings with no link between them here;
     * nothing in the class computes one from another or keeps them consistent.
     */
    private String amount;
    private String comm;
    private String afterwallet;
    private String adminStatus;
    private String source;
    private String txnDateTime;
    private String txnAmount;

    /**
     * The Transfer fields start with a capital letter, unlike those above. Their setters take a
     * lower-case parameter and assign without this, which works only because the two names differ
     * in case. Giving a parameter the same name as its field would make the assignment write the
     * parameter to itself and leave the field null.
     */
    private String TransferId;
    private String TransferName;
    private String TransferAcccountNo;
    private String TransferToBankName;
    private String TransferFromName;
    private String TransferFromMobile;
    private String TransferRemarks;
    /**
     * The account number and the value in TransferToIfsc are plain strings, so leading zeros
     * survive; changing them to a numeric type would drop those zeros.
     */
    private String TransferToIfsc;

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

    public String getAdminStatus() {
        return adminStatus;
    }

    public void setAdminStatus(String adminStatus) {
        this.adminStatus = adminStatus;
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

    public String getTransferId() {
        return TransferId;
    }

    public void setTransferId(String transferId) {
        TransferId = transferId;
    }

    public String getTransferName() {
        return TransferName;
    }

    public void setTransferName(String transferName) {
        TransferName = transferName;
    }

    public String getTransferAcccountNo() {
        return TransferAcccountNo;
    }

    public void setTransferAcccountNo(String transferAcccountNo) {
        TransferAcccountNo = transferAcccountNo;
    }

    public String getTransferToBankName() {
        return TransferToBankName;
    }

    public void setTransferToBankName(String transferToBankName) {
        TransferToBankName = transferToBankName;
    }

    public String getTransferFromName() {
        return TransferFromName;
    }

    public void setTransferFromName(String transferFromName) {
        TransferFromName = transferFromName;
    }

    public String getTransferFromMobile() {
        return TransferFromMobile;
    }

    public void setTransferFromMobile(String transferFromMobile) {
        TransferFromMobile = transferFromMobile;
    }

    public String getTransferRemarks() {
        return TransferRemarks;
    }

    public void setTransferRemarks(String transferRemarks) {
        TransferRemarks = transferRemarks;
    }

    public String getTransferToIfsc() {
        return TransferToIfsc;
    }

    public void setTransferToIfsc(String transferToIfsc) {
        TransferToIfsc = transferToIfsc;
    }
}
