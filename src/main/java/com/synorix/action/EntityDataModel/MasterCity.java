package com.synorix.action.EntityDataModel;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * Room entity for MasterCity; an Id_City of 0 lets the database assign the key.
 */
@Entity(tableName = "MasterCity")
public class MasterCity
{
    @PrimaryKey(autoGenerate = true)
    public int Id_City;

    @ColumnInfo(name = "CityId")
    public String CityId;

    @ColumnInfo(name = "CityName")
    public String CityName;
}
