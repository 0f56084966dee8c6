/*
 * Gson target for a login reply holding currentCount, Urban_Rural, User_Type, acno, dist_name,
 * district_id, name, psno, Langu, IsSuccess, statusResult, state_name, user_mobile_no and
 * voter_card_no. Every field is a string with a getter and setter, so values stay exactly as sent.
 * Langu is the only field with a default: it stays an empty string when the reply omits its key,
 * while any other absent key leaves its field null. Fields are scattered between the accessors,
 * which has no effect on mapping.
 */
package com.synorix.action.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserLogin {


    @SerializedName("currentCount")
    @Expose
    private String currentCount;
    /**
     * The JSON key "Urban_Rural" maps to the camel-case urbanRural. Renaming the field keeps the
     * mapping, but editing the annotation breaks it.
     */
    @SerializedName("Urban_Rural")
    @Expose
    private String urbanRural;
    @SerializedName("User_Type")
    @Expose
    private String userType;
    @SerializedName("acno")
    @Expose
    private String acno;
    @SerializedName("dist_name")
    @Expose
    private String distName;
    @SerializedName("district_id")
    @Expose
    private String districtId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("psno")
    @Expose
    private String psno;
    /**
     * Gson runs this initializer through the implicit no-argument constructor, so callers get ""
     * rather than null when the reply has no "Langu" key. An explicit JSON null still overwrites
     * it with null.
     */
    @SerializedName("Langu")
    @Expose
    private String Langu="";

    public String getIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        IsSuccess = isSuccess;
    }

    /**
     * Package-private, unlike the other fields. Gson still maps it through the annotation.
     */
    @SerializedName("IsSuccess")
    @Expose
    String IsSuccess;

    public String getStatusResult() {
        return statusResult;
    }

    public void setStatusResult(String statusResult) {
        this.statusResult = statusResult;
    }

    @SerializedName("statusResult")
    @Expose
    private String statusResult;

    public String getLangu() {
        return Langu;
    }

    public void setLangu(String langu) {
        Langu = langu;
    }

    public String getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(String currentCount) {
        this.currentCount = currentCount;
    }

    public String getUrbanRural() {
        return urbanRural;
    }

    public void setUrbanRural(String urbanRural) {
        this.urbanRural = urbanRural;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getAcno() {
        return acno;
    }

    public void setAcno(String acno) {
        this.acno = acno;
    }

    public String getDistName() {
        return distName;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPsno() {
        return psno;
    }

    public void setPsno(String psno) {
        this.psno = psno;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getUserMobileNo() {
        return userMobileNo;
    }

    public void setUserMobileNo(String userMobileNo) {
        this.userMobileNo = userMobileNo;
    }


    public String getVoterCardNo() {
        return voterCardNo;
    }

    public void setVoterCardNo(String voterCardNo) {
        this.voterCardNo = voterCardNo;
    }

    /**
     * These three fields come after their accessors, and their keys use snake case; for example
     * "state_name" fills stateName.
     */
    @SerializedName("state_name")
    @Expose
    private String stateName;
    @SerializedName("user_mobile_no")
    @Expose
    private String userMobileNo;
    @SerializedName("voter_card_no")
    @Expose
    private String voterCardNo;
}
