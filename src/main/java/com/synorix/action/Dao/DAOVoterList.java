/*
 * Room data-access contract for VoterList rows: bulk insert, update of one row matched by its id,
 * and a read of every stored row.
 */
package com.synorix.action.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.synorix.action.Model.VoterList;

import java.util.List;

@Dao
public interface DAOVoterList {

    @Insert
    void addVoterList(List<VoterList> voterLists);

    @Update
    void updateUsers(VoterList users);

    @Query("SELECT * FROM VoterList")
    List<VoterList> getVoterList();

}
