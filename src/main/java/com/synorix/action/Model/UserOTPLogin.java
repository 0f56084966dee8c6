package com.synorix.action.Model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class UserOTPLogin {
    /**
     * Both constructors leave this at 0, so Room assigns a new key when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    @ColumnInfo
    private String IsSuccess;
    @ColumnInfo
    private String OTP;
    @ColumnInfo
    private String statusResult;

    public UserOTPLogin() {
    }

    /**
     * Sets all three data columns. id stays 0 until setId runs or Room fills it from a stored row.
     */
    public UserOTPLogin(String isSuccess, String OTP, String statusResult) {
        IsSuccess = isSuccess;
        this.OTP = OTP;
        this.statusResult = statusResult;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getOTP() {
        return OTP;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    public String getStatusResult() {
        return statusResult;
    }

    public void setStatusResult(String statusResult) {
        this.statusResult = statusResult;
    }
}
