/*
 * Carries one operator record as sixteen String fields, each reached through a getter and setter
 * pair that stores or returns the value unchanged. Nothing converts or validates values, so ids,
 * status, switchingStatus and created_at all stay text. Any field never set reads back as null.
 * The accessor names copy the field names exactly, underscores and capitals included, as in
 * getOperator_id and getAPICode.
 */
package com.beltetor.Model;

public class NewModileOperatorModel {
    /**
     * All sixteen fields come from one declaration, so each is a private String that starts as
     * null. A field added here has no accessor until a getter and setter are written for it.
     */
    private  String id,operator_id,operator_name,operator_category,dth_para,op_id
            ,incode,logo,mplan,planapi,APICode,APISwitching
            ,switching2nd,switchingStatus,status,created_at;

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

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getOperator_category() {
        return operator_category;
    }

    public void setOperator_category(String operator_category) {
        this.operator_category = operator_category;
    }

    public String getDth_para() {
        return dth_para;
    }

    public void setDth_para(String dth_para) {
        this.dth_para = dth_para;
    }

    public String getOp_id() {
        return op_id;
    }

    public void setOp_id(String op_id) {
        this.op_id = op_id;
    }

    public String getIncode() {
        return incode;
    }

    public void setIncode(String incode) {
        this.incode = incode;
    }

    public String getMplan() {
        return mplan;
    }

    public void setMplan(String mplan) {
        this.mplan = mplan;
    }

    public String getPlanapi() {
        return planapi;
    }

    public void setPlanapi(String planapi) {
        this.planapi = planapi;
    }

    public String getAPICode() {
        return APICode;
    }

    public void setAPICode(String APICode) {
        this.APICode = APICode;
    }

    /**
     * APISwitching, switching2nd and switchingStatus are separate fields. Setting one never
     * changes the others, so a caller that needs them consistent must set each of them.
     */
    public String getAPISwitching() {
        return APISwitching;
    }

    public void setAPISwitching(String APISwitching) {
        this.APISwitching = APISwitching;
    }

    public String getSwitching2nd() {
        return switching2nd;
    }

    public void setSwitching2nd(String switching2nd) {
        this.switching2nd = switching2nd;
    }

    public String getSwitchingStatus() {
        return switchingStatus;
    }

    public void setSwitchingStatus(String switchingStatus) {
        this.switchingStatus = switchingStatus;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * created_at is stored as given text; no date is parsed or checked here.
     */
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
