/*
 * Gson target for one village entry with VillageId, VillageName and panchayatId, all strings kept
 * in public fields with matching accessors.
 */
package com.synorix.action.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VillageModel {

    @SerializedName("VillageId")
    @Expose
    public String VillageId;
    @SerializedName("VillageName")
    @Expose
    public String VillageName;
    /**
     * The key "panchayatId" starts lowercase while the other two start uppercase. Each annotation
     * must match the JSON casing exactly, or its field stays null.
     */
    @SerializedName("panchayatId")
    @Expose
    public String panchayatId;

    public String getVillageId() {
        return VillageId;
    }

    public void setVillageId(String villageId) {
        this.VillageId = villageId;
    }

    public String getVillageName() {
        return VillageName;
    }

    public void setVillageName(String villageName) {
        this.VillageName = villageName;
    }

    public String getPanchayatId() {
        return panchayatId;
    }

    public void setPanchayatId(String panchayatId) {
        this.panchayatId = panchayatId;
    }
}
