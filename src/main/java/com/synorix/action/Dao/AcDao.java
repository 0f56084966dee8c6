package com.synorix.action.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.synorix.action.EntityDataModel.MasterAC;

import java.util.List;

@Dao
public interface AcDao {

    /**
     * Plain insert with no conflict strategy, so a duplicate key aborts the whole list.
     */
    @Insert
    void addAC(List<MasterAC> masterAcList);

    /**
     * A null ACID binds as NULL, and "= NULL" matches no rows, giving an empty list.
     */
    @Query("select * from MasterAC where ACID =:ACID")
    List<MasterAC> getAc_ID(String ACID);

    /**
     * The ACs of one district, for the screens where the district is chosen by hand.
     */
    @Query("select * from MasterAC where districtID =:districtID")
    List<MasterAC> getAcByDistrictID(String districtID);
}
