/*
 * Defines one Room table row holding a person's location (Dist, AC, City, Panchayat, polling
 * stations), personal and contact details, a volunteer name and relation, TypeofPwd and
 * EquipmentRequire, each stored as a String. Objects are built either empty through the
 * no-argument constructor or in one step through the twenty-argument constructor. Database code
 * then reads and writes them through the public fields or the accessors. The key Id_pwd is never
 * set here, so a new object carries 0 until Room assigns a value on insert.
 */
package com.synorix.action.SavedDataModel;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * The table name is fixed here rather than taken from the class, so renaming the class leaves the
 * table as it is. Changing this string or any column name changes the schema that existing
 * databases must migrate to.
 */
@Entity(tableName = "PWDentityModel")
public class PWDentityModel {

    /**
     * Leaves every String field null and Id_pwd at 0; callers then fill the fields directly or
     * through the setters.
     */
    public PWDentityModel() {
    }

    /**
     * With autoGenerate on an int key, Room treats 0 as unset and lets SQLite choose the key on
     * insert, while a row inserted with Id_pwd 5 keeps 5. There is no getter or setter, so code
     * uses the public field.
     */
    @PrimaryKey(autoGenerate = true)
    public int Id_pwd;

    @ColumnInfo(name = "PwdEpicId")
    public  String PwdEpicId;

    @ColumnInfo(name = "Dist")
    public String Dist;

    @ColumnInfo(name = "AC")
    public String AC;

    @ColumnInfo(name = "City")
    public String City;

    @ColumnInfo(name = "Panchayat")
    public String Panchayat;

    /**
     * The field is spelled PollingStions but the column is PollingStations, so SQL queries need
     * the column name while Java code needs the field name.
     */
    @ColumnInfo(name = "PollingStations")
    public String PollingStions;

    @ColumnInfo(name = "PwdName")
    public String PwdName;

    @ColumnInfo(name = "PwdMobile")
    public String PwdMobile;

    @ColumnInfo(name = "PwdFName")
    public String PwdFName;

    @ColumnInfo(name = "PwdMName")
    public String PwdMName;

    /**
     * Age is stored as text, so SQL ordering on it is by string: "9" sorts after "10".
     */
    @ColumnInfo(name = "PwdAge")
    public String PwdAge;

    @ColumnInfo(name = "PwdGender")
    public String PwdGender;

    @ColumnInfo(name = "PwdRuUb")
    public String PwdRuUb;

    @ColumnInfo(name = "PwdAddress")
    public String PwdAddress;

    @ColumnInfo(name = "PwdPinCode")
    public String PwdPinCode;

    @ColumnInfo(name = "PwdEmail")
    public String PwdEmail;

    @ColumnInfo(name = "PwdVolunteerName")
    public String PwdVolunteerName;

    @ColumnInfo(name = "PwdRelationWithVolunteer")
    public String PwdRelationWithVolunteer;

    @ColumnInfo(name = "TypeofPwd")
    public  String TypeofPwd;

    @ColumnInfo(name = "EquipmentRequire")
    public String EquipmentRequire;

    /**
     * Copies the twenty arguments by position into every column except Id_pwd, which stays 0 so
     * the row gets a generated key. Every argument is a String, so two swapped arguments still
     * compile and land in each other's columns. Null arguments are stored as NULL.
     */
    public PWDentityModel(String pwdEpicId, String dist, String AC, String city, String panchayat, String pollingStions, String pwdName, String pwdMobile, String pwdFName, String pwdMName, String pwdAge, String pwdGender, String pwdRuUb, String pwdAddress, String pwdPinCode, String pwdEmail, String pwdVolunteerName, String pwdRelationWithVolunteer, String typeofPwd, String equipmentRequire) {
        this.PwdEpicId = pwdEpicId;
        this.Dist = dist;
        // The parameter has the field's name, so this. is required here; without it the parameter
        // would be assigned to itself and AC would stay null. setAC below relies on the same.
        this.AC = AC;
        this.City = city;
        this.Panchayat = panchayat;
        this.PollingStions = pollingStions;
        this.PwdName = pwdName;
        this.PwdMobile = pwdMobile;
        this.PwdFName = pwdFName;
        this.PwdMName = pwdMName;
        this.PwdAge = pwdAge;
        this.PwdGender = pwdGender;
        this.PwdRuUb = pwdRuUb;
        this.PwdAddress = pwdAddress;
        this.PwdPinCode = pwdPinCode;
        this.PwdEmail = pwdEmail;
        this.PwdVolunteerName = pwdVolunteerName;
        this.PwdRelationWithVolunteer = pwdRelationWithVolunteer;
        this.TypeofPwd = typeofPwd;
        this.EquipmentRequire = equipmentRequire;
    }


    public String getPwdEpicId() {
        return PwdEpicId;
    }

    public void setPwdEpicId(String pwdEpicId) {
        PwdEpicId = pwdEpicId;
    }

    public String getDist() {
        return Dist;
    }

    public void setDist(String dist) {
        Dist = dist;
    }

    public String getAC() {
        return AC;
    }

    public void setAC(String AC) {
        this.AC = AC;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getPanchayat() {
        return Panchayat;
    }

    public void setPanchayat(String panchayat) {
        Panchayat = panchayat;
    }

    public String getPollingStions() {
        return PollingStions;
    }

    public void setPollingStions(String pollingStions) {
        PollingStions = pollingStions;
    }

    public String getPwdName() {
        return PwdName;
    }

    public void setPwdName(String pwdName) {
        PwdName = pwdName;
    }

    public String getPwdMobile() {
        return PwdMobile;
    }

    public void setPwdMobile(String pwdMobile) {
        PwdMobile = pwdMobile;
    }

    public String getPwdFName() {
        return PwdFName;
    }

    public void setPwdFName(String pwdFName) {
        PwdFName = pwdFName;
    }

    public String getPwdMName() {
        return PwdMName;
    }

    public void setPwdMName(String pwdMName) {
        PwdMName = pwdMName;
    }

    public String getPwdAge() {
        return PwdAge;
    }

    public void setPwdAge(String pwdAge) {
        PwdAge = pwdAge;
    }

    public String getPwdGender() {
        return PwdGender;
    }

    public void setPwdGender(String pwdGender) {
        PwdGender = pwdGender;
    }

    public String getPwdRuUb() {
        return PwdRuUb;
    }

    public void setPwdRuUb(String pwdRuUb) {
        PwdRuUb = pwdRuUb;
    }

    public String getPwdAddress() {
        return PwdAddress;
    }

    public void setPwdAddress(String pwdAddress) {
        PwdAddress = pwdAddress;
    }

    public String getPwdPinCode() {
        return PwdPinCode;
    }

    public void setPwdPinCode(String pwdPinCode) {
        PwdPinCode = pwdPinCode;
    }

    public String getPwdEmail() {
        return PwdEmail;
    }

    public void setPwdEmail(String pwdEmail) {
        PwdEmail = pwdEmail;
    }

    public String getPwdVolunteerName() {
        return PwdVolunteerName;
    }

    public void setPwdVolunteerName(String pwdVolunteerName) {
        PwdVolunteerName = pwdVolunteerName;
    }

    public String getPwdRelationWithVolunteer() {
        return PwdRelationWithVolunteer;
    }

    public void setPwdRelationWithVolunteer(String pwdRelationWithVolunteer) {
        PwdRelationWithVolunteer = pwdRelationWithVolunteer;
    }

    public String getTypeofPwd() {
        return TypeofPwd;
    }

    public void setTypeofPwd(String typeofPwd) {
        TypeofPwd = typeofPwd;
    }

    public String getEquipmentRequire() {
        return EquipmentRequire;
    }

    public void setEquipmentRequire(String equipmentRequire) {
        EquipmentRequire = equipmentRequire;
    }

}
