/*
 * Room data access contract for the PollingStation_demo table: insert a list of stations, or fetch
 * the rows whose PSID equals a given string.
 */
package com.synorix.action.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.synorix.action.EntityDataModel.PollingStation_demo;

import java.util.List;

@Dao
public interface PollingDao
{
    @Insert
    public void addPolling(List<PollingStation_demo> pollingStationList);

    @Query("select * from PollingStation_demo where PSID =:PSID")
    public  List<PollingStation_demo>getRuralId(String PSID);


}
