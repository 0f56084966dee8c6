/*
 * Defines the Room table tbl_Volunteer_Reg, one row per volunteer with location, name, mobile,
 * gender, age, address, email, profession, Epic, PWDName and RelationPWD, each a String. With only
 * the implicit constructor, rows are built by setting the public fields, and Id_Volunteer stays 0
 * until Room generates a key on insert.
 */
package com.synorix.action.SavedDataModel;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "tbl_Volunteer_Reg")
public class VolunteerModel {
    @PrimaryKey(autoGenerate = true)
    public int Id_Volunteer;
    @ColumnInfo(name = "AC")
    public String AC;
    @ColumnInfo(name = "District")
    public String District;
    @ColumnInfo(name = "Polling_Station")
    public String Polling_Station;
    @ColumnInfo(name = "RU")
    public String RU;
    @ColumnInfo(name = "State")
    public String State;
    @ColumnInfo(name = "Name")
    public String Name;
    @ColumnInfo(name = "Mob")
    public String Mob;
    @ColumnInfo(name = "Gender")
    public String Gender;
    @ColumnInfo(name = "Age")
    public String Age;
    @ColumnInfo(name = "Address")
    public String Address;
    @ColumnInfo(name = "Email")
    public String Email;
    @ColumnInfo(name = "Profession")
    public String Profession;
    @ColumnInfo(name = "Epic")
    public String Epic;
    @ColumnInfo(name = "PWDName")
    public String PWDName;
    @ColumnInfo(name = "RelationPWD")
    public String RelationPWD;
}
