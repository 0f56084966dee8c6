/*
 * Gson target for a voter record carrying Ac_ID, Address, Age, District_ID, F_H_Name, Gender,
 * PS_ID, Rural_Urban, img, name and voter_id, all as strings. Two further fields, the boolean
 * IsSuccess and statusResult, have no annotations, so Gson matches them only by their field names.
 * The accessors pass values through unchanged.
 */
package com.synorix.action.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoterDetailsbyEpicID {
    /**
     * With no SerializedName, Gson matches the JSON key "IsSuccess" to this field by its exact
     * name, and with no Expose it is skipped when Gson is built to require Expose. A missing key
     * leaves it false.
     */
    boolean IsSuccess;
    /**
     * Mapped by field name just like IsSuccess; a missing key leaves it null.
     */
    String statusResult;
    @SerializedName("Ac_ID")
    @Expose
    private String acID;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("Age")
    @Expose
    private String age;
    @SerializedName("District_ID")
    @Expose
    private String districtID;
    @SerializedName("F_H_Name")
    @Expose
    private String fHName;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("PS_ID")
    @Expose
    private String pSID;
    @SerializedName("Rural_Urban")
    @Expose
    private String ruralUrban;
    /**
     * Kept as raw text, with no decoding or loading done here.
     */
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("voter_id")
    @Expose
    private String voterId;

    /**
     * The accessors are named isSuccess and setSuccess rather than after the field, so tools that
     * infer property names from accessors see "success", not "IsSuccess".
     */
    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    public String getStatusResult() {
        return statusResult;
    }

    public void setStatusResult(String statusResult) {
        this.statusResult = statusResult;
    }

    public String getAcID() {
        return acID;
    }

    public void setAcID(String acID) {
        this.acID = acID;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Age stays a string, so any numeric use needs parsing elsewhere, and a non-numeric value
     * raises no error here.
     */
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDistrictID() {
        return districtID;
    }

    public void setDistrictID(String districtID) {
        this.districtID = districtID;
    }

    public String getFHName() {
        return fHName;
    }

    public void setFHName(String fHName) {
        this.fHName = fHName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPSID() {
        return pSID;
    }

    public void setPSID(String pSID) {
        this.pSID = pSID;
    }

    public String getRuralUrban() {
        return ruralUrban;
    }

    public void setRuralUrban(String ruralUrban) {
        this.ruralUrban = ruralUrban;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVoterId() {
        return voterId;
    }

    public void setVoterId(String voterId) {
        this.voterId = voterId;
    }
}
