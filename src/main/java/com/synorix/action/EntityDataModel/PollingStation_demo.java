package com.synorix.action.EntityDataModel;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;

@Entity(tableName = "PollingStation_demo")
public class PollingStation_demo {
    /**
     * A value of 0 becomes NULL through the insert's nullif(?, 0), so SQLite assigns the next id,
     * and getRuralId reads the stored id back.
     */
    @PrimaryKey(autoGenerate = true)
    public int Id_Ac;

    @Expose
    @ColumnInfo(name = "ACID")
    public String ACID;

    @Expose
    @ColumnInfo(name = "PSID")
    public String PSID;

    @Expose
    @ColumnInfo(name = "PSName")
    public String PSName;

    @Expose
    @ColumnInfo(name = "RuralUrbanID")
    public String RuralUrbanID;


    public int getId_Ac() {
        return Id_Ac;
    }

    public void setId_Ac(int id_Ac) {
        this.Id_Ac = id_Ac;
    }

    public String getACID() {
        return ACID;
    }

    public void setACID(String ACID) {
        this.ACID = ACID;
    }

    public String getPSID() {
        return PSID;
    }

    public void setPSID(String PSID) {
        this.PSID = PSID;
    }

    public String getPSName() {
        return PSName;
    }

    public void setPSName(String PSName) {
        this.PSName = PSName;
    }

    public String getRuralUrbanID() {
        return RuralUrbanID;
    }

    public void setRuralUrbanID(String ruralUrbanID) {
        this.RuralUrbanID = ruralUrbanID;
    }

    @Override
    public String toString() {
        return PSName;
    }

    @Override
    public boolean equals(Object obj) {
        // Two stations are equal when PSName and PSID match, with null PSIDs equal to each other.
        // Id_Ac, ACID and RuralUrbanID are ignored, so one station inserted twice under fresh keys
        // still compares equal.
        if(obj instanceof PollingStation_demo){
            PollingStation_demo selectedPoll = (PollingStation_demo)obj;
            if(selectedPoll.getPSName().equals(this.PSName)
                    && (selectedPoll.PSID == null ? this.PSID == null : selectedPoll.PSID.equals(this.PSID))){
                return true;
            }
        }
        return false;
    }

}
