/*
 * Implements DistrictDao over a RoomDatabase. The constructor builds one insertion adapter that
 * holds the INSERT SQL and binds a MasterDistrict's three fields to it. addDistrict sends a whole
 * list through that adapter inside one transaction. Both reads take a pooled query, run it, copy
 * each cursor row into a new MasterDistrict, and then close the cursor and release the query.
 */
package com.synorix.action.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.synorix.action.EntityDataModel.MasterDistrict;

import java.util.ArrayList;
import java.util.List;

public class DistrictDao_Impl implements DistrictDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMasterDistrict;

  public DistrictDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The id goes through nullif(?, 0), so an Id_Dis of 0 stores NULL and SQLite assigns the next
    // key. A nonzero id is stored as given, and if that key already exists, OR ABORT makes the
    // insert throw.
    this.__insertionAdapterOfMasterDistrict = new EntityInsertionAdapter<MasterDistrict>(__db) {
      @Override
      public String createQuery() {
      return "INSERT OR ABORT INTO `MasterDistrict`(`Id_Dis`,`DistID`,`Districtname`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MasterDistrict value) {
        stmt.bindLong(1, value.Id_Dis);
        if (value.DistID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.DistID);
        }
        if (value.Districtname == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Districtname);
        }
      }
    };
  }

  @Override
  public void addDistrict(List<MasterDistrict> masterDistrictList) {
    // Example: a list of three whose second item has Id_Dis 5 while key 5 already exists. The
    // second insert throws, so setTransactionSuccessful is skipped and endTransaction rolls back
    // the first row as well; nothing is stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMasterDistrict.insert(masterDistrictList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MasterDistrict> getDistrict() {
    final String _sql = "Select * from MasterDistrict";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the table lacks one of the columns.
      final int _cursorIndexOfIdDis = _cursor.getColumnIndexOrThrow("Id_Dis");
      final int _cursorIndexOfDistID = _cursor.getColumnIndexOrThrow("DistID");
      final int _cursorIndexOfDistrictname = _cursor.getColumnIndexOrThrow("Districtname");
      // The list is sized to the row count, and an empty table yields an empty list rather than
      // null.
      final List<MasterDistrict> _result = new ArrayList<MasterDistrict>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterDistrict _item;
        _item = new MasterDistrict();
        _item.Id_Dis = _cursor.getInt(_cursorIndexOfIdDis);
        _item.DistID = _cursor.getString(_cursorIndexOfDistID);
        _item.Districtname = _cursor.getString(_cursorIndexOfDistrictname);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's shared pool even when reading
      // throws, so _statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MasterDistrict> getDis_ID(String DistID) {
    final String _sql = "select * from MasterDistrict where DistID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes the WHERE clause compare against NULL, which SQL never counts as
    // equal, so the result is empty.
    if (DistID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, DistID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdDis = _cursor.getColumnIndexOrThrow("Id_Dis");
      final int _cursorIndexOfDistID = _cursor.getColumnIndexOrThrow("DistID");
      final int _cursorIndexOfDistrictname = _cursor.getColumnIndexOrThrow("Districtname");
      final List<MasterDistrict> _result = new ArrayList<MasterDistrict>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterDistrict _item;
        _item = new MasterDistrict();
        _item.Id_Dis = _cursor.getInt(_cursorIndexOfIdDis);
        _item.DistID = _cursor.getString(_cursorIndexOfDistID);
        _item.Districtname = _cursor.getString(_cursorIndexOfDistrictname);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
