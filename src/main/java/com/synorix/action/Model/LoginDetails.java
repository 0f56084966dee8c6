package com.synorix.action.Model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class LoginDetails {
    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns a new key on insert, so rows
     * built with either constructor get their keys from the database.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    @ColumnInfo
    private String IsSuccess;
    @ColumnInfo
    private String Urban_Rural;
    @ColumnInfo
    private String User_Type;
    @ColumnInfo
    private String acno;
    @ColumnInfo
    private String dist_name;
    @ColumnInfo
    private String district_id;
    @ColumnInfo
    private String name;
    @ColumnInfo
    private String psno;
    @ColumnInfo
    private String statusResult;
    @ColumnInfo
    private String user_mobile_no;

    /**
     * Leaves every column null and id at 0 until setters run.
     */
    public LoginDetails() {
    }

    /**
     * Fills every column except id, which stays 0 so an insert gets a generated key. All ten
     * parameters are Strings, so a swapped argument still compiles and silently stores values in
     * the wrong columns.
     */
    public LoginDetails( String isSuccess, String urban_Rural, String user_Type, String acno, String dist_name, String district_id, String name, String psno, String statusResult, String user_mobile_no) {
        IsSuccess = isSuccess;
        Urban_Rural = urban_Rural;
        User_Type = user_Type;
        this.acno = acno;
        this.dist_name = dist_name;
        this.district_id = district_id;
        this.name = name;
        this.psno = psno;
        this.statusResult = statusResult;
        this.user_mobile_no = user_mobile_no;
    }

    public long getId() {
        return id;
    }

    /**
     * Lets the stored key be placed on an instance, for example when a row is read back.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getUrban_Rural() {
        return Urban_Rural;
    }

    public void setUrban_Rural(String urban_Rural) {
        Urban_Rural = urban_Rural;
    }

    public String getUser_Type() {
        return User_Type;
    }

    public void setUser_Type(String user_Type) {
        User_Type = user_Type;
    }

    public String getAcno() {
        return acno;
    }

    public void setAcno(String acno) {
        this.acno = acno;
    }

    public String getDist_name() {
        return dist_name;
    }

    public void setDist_name(String dist_name) {
        this.dist_name = dist_name;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPsno() {
        return psno;
    }

    public void setPsno(String psno) {
        this.psno = psno;
    }

    public String getStatusResult() {
        return statusResult;
    }

    public void setStatusResult(String statusResult) {
        this.statusResult = statusResult;
    }



    public String getUser_mobile_no() {
        return user_mobile_no;
    }

    public void setUser_mobile_no(String user_mobile_no) {
        this.user_mobile_no = user_mobile_no;
    }
}
