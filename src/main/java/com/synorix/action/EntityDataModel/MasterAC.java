package com.synorix.action.EntityDataModel;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;

@Entity(tableName = "MasterAC")
public class MasterAC {
    /**
     * Room treats 0 as unset here and lets SQLite assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int Id_Ac;

    @Expose
    @ColumnInfo(name = "ACID")
    public String ACID;

    @Expose
    @ColumnInfo(name = "ACName")
    public String ACName;

    @Expose
    @ColumnInfo(name = "districtID")
    public String districtID;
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

    public String getACName() {
        return ACName;
    }

    public void setACName(String ACName) {
        this.ACName = ACName;
    }

    public String getDistrictID() {
        return districtID;
    }

    public void setDistrictID(String districtID) {
        this.districtID = districtID;
    }

    @Override
    public String toString() {
        return ACName;
    }

    @Override
    public boolean equals(Object obj) {
        // Two objects are equal when their ACName values match and their ACID values match, with
        // two null ACIDs counting as equal. Id_Ac and districtID are ignored, so rows with
        // different keys can be equal.
        if(obj instanceof  MasterAC){
         MasterAC selectedAC = (MasterAC)obj;
            if(selectedAC.getACName().equals(this.ACName)
                    && (selectedAC.ACID == null ? this.ACID == null : selectedAC.ACID.equals(this.ACID))){
                return true;
            }
        }
        return false;
    }

}
