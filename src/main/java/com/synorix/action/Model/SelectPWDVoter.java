/*
 * Gson target pairing a PWDName with a RegisterNo. It shows in lists through toString and is
 * compared by name alone.
 */
package com.synorix.action.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectPWDVoter {

    @SerializedName("PWDName")
    @Expose
    private String pWDName;
    @SerializedName("RegisterNo")
    @Expose
    private String registerNo;

    public String getPWDName() {
        return pWDName;
    }

    public void setPWDName(String pWDName) {
        this.pWDName = pWDName;
    }

    public String getRegisterNo() {
        return registerNo;
    }

    public void setRegisterNo(String registerNo) {
        this.registerNo = registerNo;
    }

    /**
     * Returns only the name, so a null pWDName makes toString return null.
     */
    @Override
    public String toString() {
        return  this.pWDName;
    }
    /**
     * RegisterNo is ignored here, so ("A","1") equals ("A","2"). A null obj fails the instanceof
     * test and yields false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SelectPWDVoter ) {
            SelectPWDVoter s = (SelectPWDVoter)obj;
            // Throws NullPointerException if obj's name is null.
            if (s.getPWDName().equals(this.pWDName))
                return true;
        }

        return false;
    }
}
