/*
 * Room data-access code for UserOTPLogin: an insertion adapter built once in the constructor
 * writes id, IsSuccess, OTP and statusResult, and getOtpLogin reads back the single row with the
 * largest id. Each insert runs in its own transaction, and the read maps one cursor row onto a new
 * object, or returns null.
 */
package com.synorix.action.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.synorix.action.Model.UserOTPLogin;

@SuppressWarnings("unchecked")
public class DAOUserOTPLogin_Impl implements DAOUserOTPLogin {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUserOTPLogin;

  public DAOUserOTPLogin_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserOTPLogin = new EntityInsertionAdapter<UserOTPLogin>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when id is 0, and the column order here sets bind positions 1
        // to 4.
        return "INSERT OR ABORT INTO `UserOTPLogin`(`id`,`IsSuccess`,`OTP`,`statusResult`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserOTPLogin value) {
        // The three string fields are bound as SQL NULL when null, so they read back as null.
        stmt.bindLong(1, value.getId());
        if (value.getIsSuccess() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIsSuccess());
        }
        if (value.getOTP() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOTP());
        }
        if (value.getStatusResult() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatusResult());
        }
      }
    };
  }

  @Override
  public void addOTPLogin(UserOTPLogin details) {
    // If the insert throws, endTransaction rolls it back because setTransactionSuccessful was
    // never reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserOTPLogin.insert(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserOTPLogin getOtpLogin() {
    // ORDER BY id DESC LIMIT 1 picks the row with the highest id: with ids 3, 7 and 5 stored, row
    // 7 is returned.
    final String _sql = "SELECT * FROM UserOTPLogin ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIsSuccess = _cursor.getColumnIndexOrThrow("IsSuccess");
      final int _cursorIndexOfOTP = _cursor.getColumnIndexOrThrow("OTP");
      final int _cursorIndexOfStatusResult = _cursor.getColumnIndexOrThrow("statusResult");
      final UserOTPLogin _result;
      if (_cursor.moveToFirst()) {
        _result = new UserOTPLogin();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setIsSuccess(_cursor.getString(_cursorIndexOfIsSuccess));
        _result.setOTP(_cursor.getString(_cursorIndexOfOTP));
        _result.setStatusResult(_cursor.getString(_cursorIndexOfStatusResult));
      } else {
        // An empty table yields null rather than an empty object.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether or not mapping succeeds, so the pooled statement always goes back to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
