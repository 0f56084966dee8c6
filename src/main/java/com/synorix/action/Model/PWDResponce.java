/*
 * Gson target for a two-field reply, IsSuccess and Registerno, both kept as strings.
 */
package com.synorix.action.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PWDResponce {
    @SerializedName("IsSuccess")
    @Expose
    private String isSuccess;
    /**
     * The key is spelled "Registerno" with a lowercase n, unlike "RegisterNo" in ResponceModel. A
     * reply using the other casing leaves this field null.
     */
    @SerializedName("Registerno")
    @Expose
    private String registerno;
    public String getIsSuccess() {
        return isSuccess;
    }
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }
    public String getRegisterno() {
        return registerno;
    }
    public void setRegisterno(String registerno) {
        this.registerno = registerno;
    }
}
