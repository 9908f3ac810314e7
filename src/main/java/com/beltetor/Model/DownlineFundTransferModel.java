/*
 * Holds one fund-transfer record as seven strings with pass-through getters and setters; every
 * field is null until it is set.
 */
package com.beltetor.Model;

public class DownlineFundTransferModel {
    /**
     * These fields have no access modifier, so any class in com.beltetor.Model can read or overwrite
     * them directly and skip the setters. For code in other packages, the accessors are the only
     * route.
     */
    String txnNo;
    String userName;
    String txnTypeSub;
    String trnsStatus;
    String txnAmount;
    String txnDateTime;
    /**
     * relTxnNo is just another string here; nothing ties it to txnNo or checks that it names an
     * existing record.
     */
    String relTxnNo;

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

    public String getTxnTypeSub() {
        return txnTypeSub;
    }

    public void setTxnTypeSub(String txnTypeSub) {
        this.txnTypeSub = txnTypeSub;
    }

    public String getTrnsStatus() {
        return trnsStatus;
    }

    public void setTrnsStatus(String trnsStatus) {
        this.trnsStatus = trnsStatus;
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

    public String getRelTxnNo() {
        return relTxnNo;
    }

    public void setRelTxnNo(String relTxnNo) {
        this.relTxnNo = relTxnNo;
    }
}
