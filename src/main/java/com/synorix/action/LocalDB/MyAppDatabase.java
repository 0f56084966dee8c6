/*
 * Declares the Room database: six entity classes that become tables and one abstract accessor per
 * DAO. MyAppDatabase_Impl supplies the table SQL, schema checks and DAO instances behind these
 * accessors.
 */
package com.synorix.action.LocalDB;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.synorix.action.Dao.AcDao;
import com.synorix.action.Dao.DAOLoginDetail;
import com.synorix.action.Dao.DAOUserOTPLogin;
import com.synorix.action.Dao.DAOVoterList;
import com.synorix.action.Dao.DistrictDao;
import com.synorix.action.Dao.PollingDao;
import com.synorix.action.EntityDataModel.MasterAC;
import com.synorix.action.EntityDataModel.MasterDistrict;
import com.synorix.action.EntityDataModel.PollingStation_demo;
import com.synorix.action.Model.LoginDetails;
import com.synorix.action.Model.UserOTPLogin;
import com.synorix.action.Model.VoterList;

/**
 * Version 2 is the schema version the open helper compares with the file on disk, so a change to
 * any listed entity needs a higher number; exportSchema = false stops Room writing a schema file.
 */
@Database(entities = {MasterAC.class, UserOTPLogin.class, PollingStation_demo.class, MasterDistrict.class
, VoterList.class, LoginDetails.class},version = 2,exportSchema = false)
public abstract class MyAppDatabase extends RoomDatabase {

    public abstract AcDao acDao();

    public abstract DistrictDao districtDao();

    public abstract PollingDao pollingDao();

    public abstract DAOLoginDetail daoLoginDetail();

    public abstract DAOVoterList daoVoterList();

    public abstract DAOUserOTPLogin daoUserOTPLogin();

}
