/*
 * Room data-access code for LoginDetails: an insertion adapter built once in the constructor
 * writes all eleven columns, and getLoginDetails reads a single row back through a cursor. Each
 * insert runs in its own transaction. The read chooses its row by sorting on User_Type, not by
 * insertion order or id, so the row it returns need not be the one added last.
 */
package com.synorix.action.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.synorix.action.Model.LoginDetails;

@SuppressWarnings("unchecked")
public class DAOLoginDetail_Impl implements DAOLoginDetail {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLoginDetails;

  public DAOLoginDetail_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginDetails = new EntityInsertionAdapter<LoginDetails>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes bind positions 1 to 11 below, so a new entity column needs both
        // this text and bind changed together; nullif(?, 0) stores NULL when id is 0.
        return "INSERT OR ABORT INTO `LoginDetails`(`id`,`IsSuccess`,`Urban_Rural`,`User_Type`,`acno`,`dist_name`,`district_id`,`name`,`psno`,`statusResult`,`user_mobile_no`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginDetails value) {
        // Only id is bound as a number; the other ten values are strings, and any null one is
        // bound as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getIsSuccess() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIsSuccess());
        }
        if (value.getUrban_Rural() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrban_Rural());
        }
        if (value.getUser_Type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUser_Type());
        }
        if (value.getAcno() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcno());
        }
        if (value.getDist_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDist_name());
        }
        if (value.getDistrict_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDistrict_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getPsno() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPsno());
        }
        if (value.getStatusResult() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatusResult());
        }
        if (value.getUser_mobile_no() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUser_mobile_no());
        }
      }
    };
  }

  @Override
  public void addLoginDetails(LoginDetails details) {
    // A failed insert never reaches setTransactionSuccessful, so endTransaction rolls it back and
    // no partial row is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginDetails.insert(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LoginDetails getLoginDetails() {
    // The row with the largest User_Type wins: between the stored strings "Volunteer" and "Blo",
    // text order puts "Volunteer" first in DESC; SQLite ranks NULL below all values, so rows
    // without a User_Type come last.
    final String _sql = "SELECT * FROM LoginDetails ORDER BY User_Type DESC LIMIT 1";
    // The query takes no arguments, so the pooled statement is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIsSuccess = _cursor.getColumnIndexOrThrow("IsSuccess");
      final int _cursorIndexOfUrbanRural = _cursor.getColumnIndexOrThrow("Urban_Rural");
      final int _cursorIndexOfUserType = _cursor.getColumnIndexOrThrow("User_Type");
      final int _cursorIndexOfAcno = _cursor.getColumnIndexOrThrow("acno");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("dist_name");
      final int _cursorIndexOfDistrictId = _cursor.getColumnIndexOrThrow("district_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPsno = _cursor.getColumnIndexOrThrow("psno");
      final int _cursorIndexOfStatusResult = _cursor.getColumnIndexOrThrow("statusResult");
      final int _cursorIndexOfUserMobileNo = _cursor.getColumnIndexOrThrow("user_mobile_no");
      final LoginDetails _result;
      // On an empty table moveToFirst is false and null is returned, so callers must handle a null
      // result.
      if (_cursor.moveToFirst()) {
        _result = new LoginDetails();
        // getString yields null for a NULL column, so unset fields come back as null.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setIsSuccess(_cursor.getString(_cursorIndexOfIsSuccess));
        _result.setUrban_Rural(_cursor.getString(_cursorIndexOfUrbanRural));
        _result.setUser_Type(_cursor.getString(_cursorIndexOfUserType));
        _result.setAcno(_cursor.getString(_cursorIndexOfAcno));
        _result.setDist_name(_cursor.getString(_cursorIndexOfDistName));
        _result.setDistrict_id(_cursor.getString(_cursorIndexOfDistrictId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setPsno(_cursor.getString(_cursorIndexOfPsno));
        _result.setStatusResult(_cursor.getString(_cursorIndexOfStatusResult));
        _result.setUser_mobile_no(_cursor.getString(_cursorIndexOfUserMobileNo));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled statement are released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
