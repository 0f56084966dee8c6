/*
 * Room entity for MasterDistrict, the row type that DistrictDao_Impl writes and reads field by
 * field. The Expose marks let Gson fill DistID and Districtname, while Id_Dis is the local key.
 */
package com.synorix.action.EntityDataModel;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;

@Entity(tableName = "MasterDistrict")
public class MasterDistrict
{
    /**
     * Leaving this at 0 makes the insert's nullif(?, 0) bind NULL, so SQLite assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    public int Id_Dis;

    @Expose
    @ColumnInfo(name = "DistID")
    public String DistID;

    @Expose
    @ColumnInfo(name = "Districtname")
    public String Districtname;


    public int getId_Dis() {
        return Id_Dis;
    }

    public void setId_Dis(int id_Dis) {
        this.Id_Dis = id_Dis;
    }

    public String getDistID() {
        return DistID;
    }

    public void setDistID(String distID) {
        this.DistID = distID;
    }

    public String getDistrictname() {
        return Districtname;
    }

    public void setDistrictname(String districtname) {
        this.Districtname = districtname;
    }

    @Override
    public String toString() {
        return Districtname;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality needs a matching Districtname and a matching DistID, with two null DistIDs
        // treated as equal. Id_Dis is ignored, so two reads of the same row compare equal.
        if(obj instanceof MasterDistrict){
            MasterDistrict selectedDistrict = (MasterDistrict)obj;
            if(selectedDistrict.getDistrictname().equals(this.Districtname)
                    && (selectedDistrict.DistID == null ? this.DistID == null : selectedDistrict.DistID.equals(this.DistID))){
                return true;
            }
        }
        return false;
    }
}
