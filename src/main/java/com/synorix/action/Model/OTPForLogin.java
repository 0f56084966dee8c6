/*
 * Gson target for a reply carrying IsSuccess, OTP and statusResult, each kept as raw text rather
 * than parsed.
 */
package com.synorix.action.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTPForLogin {
    /**
     * Expose only matters when Gson is built with excludeFieldsWithoutExposeAnnotation. The
     * SerializedName keys must match the JSON exactly; for example "OTP" fills oTP.
     */
    @SerializedName("IsSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("OTP")
    @Expose
    private String oTP;
    @SerializedName("statusResult")
    @Expose
    private String statusResult;

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getOTP() {
        return oTP;
    }

    public void setOTP(String oTP) {
        this.oTP = oTP;
    }

    public String getStatusResult() {
        return statusResult;
    }

    public void setStatusResult(String statusResult) {
        this.statusResult = statusResult;
    }
}
