/*
 * Holds one voter row that Room keeps as a table and that Gson fills from the
 * VoterDetailsPollWiseForBLO reply in ApiInterface. Both libraries bind by field name here, so
 * each field name is at once a column name and the JSON key it reads, and renaming a field changes
 * both. Every value except the key is kept as the raw server string, with no parsing or checks.
 */
package com.synorix.action.Model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class VoterList {

    /**
     * Under autoGenerate, Room treats 0 as unset and assigns a new rowid on insert. Neither
     * constructor sets this field, so objects built either way start at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String Ac_ID;
    private String Address;
    private String District_ID;
    private String F_H_Name;
    private String Gender;
    /**
     * IsSuccess and Is_Voted are flags kept as text, so tests on them must compare strings. A key
     * missing from the JSON leaves the field null.
     */
    private String IsSuccess;
    private String Is_Voted;
    private String PS_ID;
    private String Rural_Urban;
    private String mobile_no;
    private String name;
    private String voter_id;

    public VoterList(){}


    /**
     * Takes every field except the key, in declaration order. All twelve are Strings, so swapping
     * two arguments still compiles and stores each value in the wrong column.
     */
    public VoterList(String ac_ID, String address, String district_ID, String f_H_Name, String gender, String isSuccess, String is_Voted, String PS_ID, String rural_Urban, String mobile_no, String name, String voter_id) {
        Ac_ID = ac_ID;
        Address = address;
        District_ID = district_ID;
        F_H_Name = f_H_Name;
        Gender = gender;
        IsSuccess = isSuccess;
        Is_Voted = is_Voted;
        this.PS_ID = PS_ID;
        Rural_Urban = rural_Urban;
        this.mobile_no = mobile_no;
        this.name = name;
        this.voter_id = voter_id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAc_ID() {
        return Ac_ID;
    }

    public void setAc_ID(String ac_ID) {
        Ac_ID = ac_ID;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getDistrict_ID() {
        return District_ID;
    }

    public void setDistrict_ID(String district_ID) {
        District_ID = district_ID;
    }

    public String getF_H_Name() {
        return F_H_Name;
    }

    public void setF_H_Name(String f_H_Name) {
        F_H_Name = f_H_Name;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getIs_Voted() {
        return Is_Voted;
    }

    public void setIs_Voted(String isVoted) {
        Is_Voted = isVoted;
    }

    public String getPS_ID() {
        return PS_ID;
    }

    public void setPS_ID(String PS_ID) {
        this.PS_ID = PS_ID;
    }

    public String getRural_Urban() {
        return Rural_Urban;
    }

    public void setRural_Urban(String rural_Urban) {
        Rural_Urban = rural_Urban;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVoter_id() {
        return voter_id;
    }

    public void setVoter_id(String voter_id) {
        this.voter_id = voter_id;
    }
}
