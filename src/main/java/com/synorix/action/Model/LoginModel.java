/*
 * Gson-mapped holder for four string values of a login reply: UserID, currentCount, UserName and
 * UserType.
 */
package com.synorix.action.Model;

import com.google.gson.annotations.SerializedName;

public class LoginModel {

    /**
     * Each SerializedName gives the exact JSON key. Keys are case-sensitive, so a reply that
     * spells one differently leaves that field null.
     */
    @SerializedName("UserID")
    private String UserID;
    @SerializedName("currentCount")
    private String currentCount;

    public String getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(String currentCount) {
        this.currentCount = currentCount;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    /**
     * Declared after the accessors. Gson maps by annotation, not by position, so field order has
     * no effect.
     */
    @SerializedName("UserName")
    private String UserName;
    @SerializedName("UserType")
    private String UserType;
}
