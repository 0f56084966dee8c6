/*
 * Implements PollingDao over a RoomDatabase for PollingStation_demo. A single insertion adapter
 * binds the five columns, and addPolling inserts a list in one transaction. getRuralId reads the
 * matching rows into new objects, then closes the cursor and releases the pooled query in finally.
 */
package com.synorix.action.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.synorix.action.EntityDataModel.PollingStation_demo;

import java.util.ArrayList;
import java.util.List;

public class PollingDao_Impl implements PollingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPollingStation_demo;

  public PollingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPollingStation_demo = new EntityInsertionAdapter<PollingStation_demo>(__db) {
      @Override
      public String createQuery() {
      // nullif(?, 0) turns an Id_Ac of 0 into NULL so SQLite picks a fresh key. Any other value is
      // inserted as the key, and a duplicate key aborts the statement with an exception.
      return "INSERT OR ABORT INTO `PollingStation_demo`(`Id_Ac`,`ACID`,`PSID`,`PSName`,`RuralUrbanID`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PollingStation_demo value) {
        // Parameters are numbered from 1 in the column order of the INSERT: Id_Ac, ACID, PSID,
        // PSName, RuralUrbanID. Changing one order without the other binds values to the wrong
        // columns.
        stmt.bindLong(1, value.Id_Ac);
        if (value.ACID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.ACID);
        }
        if (value.PSID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.PSID);
        }
        if (value.PSName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.PSName);
        }
        if (value.RuralUrbanID == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.RuralUrbanID);
        }
      }
    };
  }

  @Override
  public void addPolling(List<PollingStation_demo> pollingStationList) {
    // A failing row throws out before setTransactionSuccessful, so endTransaction rolls back the
    // rows already inserted from the same list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPollingStation_demo.insert(pollingStationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PollingStation_demo> getRuralId(String PSID) {
    final String _sql = "select * from PollingStation_demo where PSID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null PSID becomes a comparison with NULL, which matches no row in SQL, so the method
    // returns an empty list.
    if (PSID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, PSID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdAc = _cursor.getColumnIndexOrThrow("Id_Ac");
      final int _cursorIndexOfACID = _cursor.getColumnIndexOrThrow("ACID");
      final int _cursorIndexOfPSID = _cursor.getColumnIndexOrThrow("PSID");
      final int _cursorIndexOfPSName = _cursor.getColumnIndexOrThrow("PSName");
      final int _cursorIndexOfRuralUrbanID = _cursor.getColumnIndexOrThrow("RuralUrbanID");
      // Each matching row is copied whole into a new PollingStation_demo. Several rows can match
      // because PSID is not the key.
      final List<PollingStation_demo> _result = new ArrayList<PollingStation_demo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PollingStation_demo _item;
        _item = new PollingStation_demo();
        _item.Id_Ac = _cursor.getInt(_cursorIndexOfIdAc);
        _item.ACID = _cursor.getString(_cursorIndexOfACID);
        _item.PSID = _cursor.getString(_cursorIndexOfPSID);
        _item.PSName = _cursor.getString(_cursorIndexOfPSName);
        _item.RuralUrbanID = _cursor.getString(_cursorIndexOfRuralUrbanID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
