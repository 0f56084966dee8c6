/*
 * Room data-access contract for LoginDetails: insert one record, and read back the single row with
 * the greatest User_Type value.
 */
package com.synorix.action.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.synorix.action.Model.LoginDetails;

@Dao
public interface DAOLoginDetail  {

    @Insert
    void addLoginDetails(LoginDetails details);

    @Query("SELECT * FROM LoginDetails ORDER BY User_Type DESC LIMIT 1")
    LoginDetails getLoginDetails();

}
