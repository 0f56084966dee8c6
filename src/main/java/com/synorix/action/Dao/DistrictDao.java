/*
 * Room data access contract for the MasterDistrict table: insert a whole list, read every row, or
 * fetch the rows whose DistID equals a given string.
 */
package com.synorix.action.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.synorix.action.EntityDataModel.MasterDistrict;

import java.util.List;

@Dao
public interface DistrictDao
{
    @Insert
    public void addDistrict(List<MasterDistrict> masterDistrictList);


    @Query("Select * from MasterDistrict")
    public List<MasterDistrict> getDistrict();

    @Query("select * from MasterDistrict where DistID =:DistID")
    public  List<MasterDistrict> getDis_ID(String DistID);
}
