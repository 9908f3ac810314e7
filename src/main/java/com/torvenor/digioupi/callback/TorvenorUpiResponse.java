package com.torvenor.digioupi.callback;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Outcome of a UPI flow. Its toString() is the JSON text that TorvenorPaymentActivity returns as
 * "message" in the "upiResponse" bundle; unset fields are left out of it.
 */
public class TorvenorUpiResponse {
    private String status;
    private String message;
    private Integer statusCode;
    private String nachId;
    private String crashReport;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getNachId() {
        return nachId;
    }

    public void setNachId(String nachId) {
        this.nachId = nachId;
    }

    public String getCrashReport() {
        return crashReport;
    }

    public void setCrashReport(String crashReport) {
        this.crashReport = crashReport;
    }

    @NonNull
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("status", status);
            json.putOpt("message", message);
            json.putOpt("statusCode", statusCode);
            json.putOpt("nachId", nachId);
            json.putOpt("crashReport", crashReport);
        } catch (JSONException ignored) {
            // putOpt only throws for non-finite numbers, which none of these fields can hold.
        }
        return json.toString();
    }
}
