/*
 * Room data-access code for MasterAC rows: it inserts a list of rows inside one transaction and
 * reads the rows that match an ACID or a districtID. One RoomDatabase handle and one insertion
 * adapter are set up in the constructor and shared by every call, and the two reads map cursor
 * columns onto new MasterAC objects by column name.
 */
package com.synorix.action.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.synorix.action.EntityDataModel.MasterAC;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class AcDao_Impl implements AcDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMasterAC;

  public AcDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMasterAC = new EntityInsertionAdapter<MasterAC>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL whenever Id_Ac is 0, so an object whose id was never set does
        // not write a literal 0 key; OR ABORT makes a conflicting row fail its statement.
        return "INSERT OR ABORT INTO `MasterAC`(`Id_Ac`,`ACID`,`ACName`,`districtID`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MasterAC value) {
        // Bind positions 1 to 4 follow the column order in the INSERT text, and each null string
        // goes through bindNull instead of bindString.
        stmt.bindLong(1, value.Id_Ac);
        if (value.ACID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.ACID);
        }
        if (value.ACName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ACName);
        }
        if (value.districtID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.districtID);
        }
      }
    };
  }

  @Override
  public void addAC(List<MasterAC> masterAcList) {
    // The whole list goes in one transaction; if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row from this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMasterAC.insert(masterAcList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MasterAC> getAc_ID(String ACID) {
    final String _sql = "select * from MasterAC where ACID =?";
    // The statement is taken from Room's pool with one argument slot and is given back by release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ACID == null) {
      // A null ACID binds NULL, and "ACID = NULL" matches nothing in SQL, so the result is an
      // empty list, not the rows whose ACID is null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ACID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so a renamed or missing column throws here before any row is
      // read.
      final int _cursorIndexOfIdAc = _cursor.getColumnIndexOrThrow("Id_Ac");
      final int _cursorIndexOfACID = _cursor.getColumnIndexOrThrow("ACID");
      final int _cursorIndexOfACName = _cursor.getColumnIndexOrThrow("ACName");
      final int _cursorIndexOfDistrictID = _cursor.getColumnIndexOrThrow("districtID");
      // The list is sized to the row count, and it is empty rather than null when nothing matches.
      final List<MasterAC> _result = new ArrayList<MasterAC>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterAC _item;
        _item = new MasterAC();
        _item.Id_Ac = _cursor.getInt(_cursorIndexOfIdAc);
        _item.ACID = _cursor.getString(_cursorIndexOfACID);
        _item.ACName = _cursor.getString(_cursorIndexOfACName);
        _item.districtID = _cursor.getString(_cursorIndexOfDistrictID);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement also happen when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MasterAC> getAcByDistrictID(String districtID) {
    final String _sql = "select * from MasterAC where districtID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (districtID == null) {
      // As in getAc_ID, a null districtID matches no rows and gives an empty list.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, districtID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdAc = _cursor.getColumnIndexOrThrow("Id_Ac");
      final int _cursorIndexOfACID = _cursor.getColumnIndexOrThrow("ACID");
      final int _cursorIndexOfACName = _cursor.getColumnIndexOrThrow("ACName");
      final int _cursorIndexOfDistrictID = _cursor.getColumnIndexOrThrow("districtID");
      final List<MasterAC> _result = new ArrayList<MasterAC>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterAC _item;
        _item = new MasterAC();
        _item.Id_Ac = _cursor.getInt(_cursorIndexOfIdAc);
        _item.ACID = _cursor.getString(_cursorIndexOfACID);
        _item.ACName = _cursor.getString(_cursorIndexOfACName);
        _item.districtID = _cursor.getString(_cursorIndexOfDistrictID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
