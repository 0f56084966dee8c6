/*
 * Room data-access contract for UserOTPLogin: store one record, and fetch the stored row with the
 * highest id.
 */
package com.synorix.action.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.synorix.action.Model.UserOTPLogin;

@Dao
public interface DAOUserOTPLogin  {

    @Insert
    void addOTPLogin(UserOTPLogin details);

    @Query("SELECT * FROM UserOTPLogin ORDER BY id DESC LIMIT 1")
    UserOTPLogin getOtpLogin();

}
