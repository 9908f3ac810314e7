/*
 * Carries one operator record as text, using the same accessor pattern as the other operator
 * model: each String field is set by a setter and returned unchanged by its getter, with no
 * parsing, validation or rules across fields. Its fields include a regex, three ad groups, an
 * h_param and h_value pair and a mode value, and unlike the other model it has no state or amount
 * bounds. Every field is null until set.
 */
package com.beltetor.Model;

public class BroadBandBillModel {

    private String id;
    private String status;
    private String operator_id;
    private String InCode;
    private String APICode;
    private String operator_name;
    private String service;
    private String category;
    private String viewbill;
    /**
     * bbps_enabled is text, not a boolean, so any test on it is a string comparison, and equals
     * treats "1" and "true" as different values.
     */
    private String bbps_enabled;
    private String cn;
    /**
     * The pattern is stored as raw text; nothing here compiles or checks it, so an invalid pattern
     * is accepted as it is.
     */
    private String regex;
    private String displayname;
    /**
     * Each ad group holds a d_name, a name and a regex, and the groups are independent, so setting
     * ad1 leaves ad2 and ad3 null until they are set themselves.
     */
    private String ad1_d_name;
    private String ad1_name;
    private String ad1_regex;
    private String ad2_d_name;
    private String ad2_name;
    private String ad2_regex;
    private String ad3_d_name;
    private String ad3_name;
    private String ad3_regex;
    /**
     * h_param and h_value are separate strings that nothing keeps paired, so setting one leaves
     * the other unchanged, or null if it was never set.
     */
    private String h_param;
    private String h_value;
    private String mode;
    private String update_by;
    private String  update_dttm;
    private String message;
    private String payment_API;
    private String APISwitching;
    private String logo;
    /**
     * order_by is a String, so a plain string sort places "10" before "9"; parse it to a number
     * first to get numeric order.
     */
    private String order_by;



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public String getInCode() {
        return InCode;
    }

    public void setInCode(String inCode) {
        // Assigns without this. because Java treats inCode and InCode as different names.
        InCode = inCode;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAPICode() {
        return APICode;
    }

    public void setAPICode(String APICode) {
        this.APICode = APICode;
    }

    /**
     * The accessor names follow the field spellings viewbill and displayname, without underscores,
     * as in getViewbill and getDisplayname.
     */
    public String getViewbill() {
        return viewbill;
    }

    public void setViewbill(String viewbill) {
        this.viewbill = viewbill;
    }

    public String getBbps_enabled() {
        return bbps_enabled;
    }

    public void setBbps_enabled(String bbps_enabled) {
        this.bbps_enabled = bbps_enabled;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public String getDisplayname() {
        return displayname;
    }

    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    public String getAd1_d_name() {
        return ad1_d_name;
    }

    public void setAd1_d_name(String ad1_d_name) {
        this.ad1_d_name = ad1_d_name;
    }

    public String getAd1_name() {
        return ad1_name;
    }

    public void setAd1_name(String ad1_name) {
        this.ad1_name = ad1_name;
    }

    public String getAd1_regex() {
        return ad1_regex;
    }

    public void setAd1_regex(String ad1_regex) {
        this.ad1_regex = ad1_regex;
    }

    public String getAd2_d_name() {
        return ad2_d_name;
    }

    public void setAd2_d_name(String ad2_d_name) {
        this.ad2_d_name = ad2_d_name;
    }

    public String getAd2_name() {
        return ad2_name;
    }

    public void setAd2_name(String ad2_name) {
        this.ad2_name = ad2_name;
    }

    public String getAd2_regex() {
        return ad2_regex;
    }

    public void setAd2_regex(String ad2_regex) {
        this.ad2_regex = ad2_regex;
    }

    public String getAd3_d_name() {
        return ad3_d_name;
    }

    public void setAd3_d_name(String ad3_d_name) {
        this.ad3_d_name = ad3_d_name;
    }

    public String getAd3_name() {
        return ad3_name;
    }

    public void setAd3_name(String ad3_name) {
        this.ad3_name = ad3_name;
    }

    public String getAd3_regex() {
        return ad3_regex;
    }

    public void setAd3_regex(String ad3_regex) {
        this.ad3_regex = ad3_regex;
    }

    public String getH_param() {
        return h_param;
    }

    public void setH_param(String h_param) {
        this.h_param = h_param;
    }

    public String getH_value() {
        return h_value;
    }

    public void setH_value(String h_value) {
        this.h_value = h_value;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * status is free text, and this setter checks no set of allowed values.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdate_by() {
        return update_by;
    }

    public void setUpdate_by(String update_by) {
        this.update_by = update_by;
    }

    public String getUpdate_dttm() {
        return update_dttm;
    }

    public void setUpdate_dttm(String update_dttm) {
        this.update_dttm = update_dttm;
    }

    public String getPayment_API() {
        return payment_API;
    }

    public void setPayment_API(String payment_API) {
        this.payment_API = payment_API;
    }

    public String getAPISwitching() {
        return APISwitching;
    }

    public void setAPISwitching(String APISwitching) {
        this.APISwitching = APISwitching;
    }

    public String getOrder_by() {
        return order_by;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    /**
     * logo is returned exactly as set; this class neither loads nor checks what it refers to.
     */
    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
