/*
 * Plain Gson model for a polling station; it is not a Room entity. SerializedName maps the JSON
 * keys ACID, PSID, PSName and RuralUrbanID onto lower-camel private fields, which are reached only
 * through getters and setters. Its fields match PollingStation_demo apart from that class's local
 * key.
 */
package com.synorix.action.EntityDataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PollingStation {

    @SerializedName("ACID")
    @Expose
    private String aCID;

    @SerializedName("PSID")
    @Expose
    private String pSID;

    @SerializedName("PSName")
    @Expose
    private String pSName;

    @SerializedName("RuralUrbanID")
    @Expose
    private String ruralUrbanID;

    public String getACID() {
        return aCID;
    }

    public void setACID(String aCID) {
        this.aCID = aCID;
    }

    public String getPSID() {
        return pSID;
    }

    public void setPSID(String pSID) {
        this.pSID = pSID;
    }

    public String getPSName() {
        return pSName;
    }

    public void setPSName(String pSName) {
        this.pSName = pSName;
    }

    public String getRuralUrbanID() {
        return ruralUrbanID;
    }

    public void setRuralUrbanID(String ruralUrbanID) {
        this.ruralUrbanID = ruralUrbanID;
    }

    @Override
    public String toString() {
        return pSName;
    }

    @Override
    public boolean equals(Object obj) {
        // Two stations are equal when both PSName and PSID match, with two null PSIDs counting as
        // a match. ACID and ruralUrbanID play no part, and toString likewise shows only pSName.
        if(obj instanceof PollingStation){
            PollingStation selectedPolling = (PollingStation) obj;
            if(selectedPolling.getPSName().equals(this.pSName)
                    && (selectedPolling.pSID == null ? this.pSID == null : selectedPolling.pSID.equals(this.pSID))){
                return true;
            }
        }
        return false;
    }
}
