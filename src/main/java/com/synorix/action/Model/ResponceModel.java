/*
 * Gson target for a reply with IsSuccess, RegisterNo and statusResult, all held as strings.
 */
package com.synorix.action.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponceModel {

    @SerializedName("IsSuccess")
    @Expose
    private String isSuccess;

    /**
     * Reads the "RegisterNo" key with a capital N, whereas PWDResponce reads "Registerno", so the
     * two classes do not fill the same field from the same JSON.
     */
    @SerializedName("RegisterNo")
    @Expose
    private String registerNo;
    @SerializedName("statusResult")
    @Expose
    private String statusResult;

    /**
     * Returns the raw text of IsSuccess with no conversion to boolean. It is null when the key is
     * absent from the reply.
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getRegisterNo() {
        return registerNo;
    }

    public void setRegisterNo(String registerNo) {
        this.registerNo = registerNo;
    }

    public String getStatusResult() {
        return statusResult;
    }

    public void setStatusResult(String statusResult) {
        this.statusResult = statusResult;
    }
}
