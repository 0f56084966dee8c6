/*
 * Room data-access code for VoterList: the constructor builds two adapters that share one
 * RoomDatabase, one inserting rows and one rewriting every column of the row whose id matches.
 * Both bind the same thirteen columns in the same order, so the two SQL texts and the two bind
 * methods must change together. getVoterList reads the whole table with no filter or ordering and
 * maps each row onto a new VoterList. Each write call runs in its own transaction.
 */
package com.synorix.action.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.synorix.action.Model.VoterList;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class DAOVoterList_Impl implements DAOVoterList {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfVoterList;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfVoterList;

  public DAOVoterList_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoterList = new EntityInsertionAdapter<VoterList>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when id is 0; OR ABORT fails a conflicting row, and because
        // addVoterList wraps the batch in a transaction, the whole batch is rolled back.
        return "INSERT OR ABORT INTO `VoterList`(`id`,`Ac_ID`,`Address`,`District_ID`,`F_H_Name`,`Gender`,`IsSuccess`,`Is_Voted`,`PS_ID`,`Rural_Urban`,`mobile_no`,`name`,`voter_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoterList value) {
        // Positions 1 to 13 follow the column list above, and a null string field is bound as SQL
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getAc_ID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAc_ID());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getDistrict_ID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistrict_ID());
        }
        if (value.getF_H_Name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getF_H_Name());
        }
        if (value.getGender() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGender());
        }
        if (value.getIsSuccess() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsSuccess());
        }
        // Is_Voted is bound as a string like the other fields, and a null value is stored as NULL.
        if (value.getIs_Voted() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIs_Voted());
        }
        if (value.getPS_ID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPS_ID());
        }
        if (value.getRural_Urban() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRural_Urban());
        }
        if (value.getMobile_no() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMobile_no());
        }
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getVoter_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVoter_id());
        }
      }
    };
    // The update adapter finds the row by id, so the id of the object passed in decides which row
    // is rewritten.
    this.__updateAdapterOfVoterList = new EntityDeletionOrUpdateAdapter<VoterList>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites all thirteen columns including id, and WHERE uses a fourteenth parameter;
        // if no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `VoterList` SET `id` = ?,`Ac_ID` = ?,`Address` = ?,`District_ID` = ?,`F_H_Name` = ?,`Gender` = ?,`IsSuccess` = ?,`Is_Voted` = ?,`PS_ID` = ?,`Rural_Urban` = ?,`mobile_no` = ?,`name` = ?,`voter_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoterList value) {
        stmt.bindLong(1, value.getId());
        if (value.getAc_ID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAc_ID());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getDistrict_ID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistrict_ID());
        }
        if (value.getF_H_Name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getF_H_Name());
        }
        if (value.getGender() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGender());
        }
        if (value.getIsSuccess() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsSuccess());
        }
        if (value.getIs_Voted() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIs_Voted());
        }
        if (value.getPS_ID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPS_ID());
        }
        if (value.getRural_Urban() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRural_Urban());
        }
        if (value.getMobile_no() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMobile_no());
        }
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getVoter_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVoter_id());
        }
        // The same id is bound at position 1 and position 14, so with id 42 the statement sets id
        // to 42 where id is 42 and the key never moves.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  @Override
  public void addVoterList(List<VoterList> voterLists) {
    // The list is inserted in one transaction; any failing row rolls back the whole call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoterList.insert(voterLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUsers(VoterList users) {
    __db.beginTransaction();
    try {
      // handle returns the number of updated rows, which is not used here, so an update that
      // matched nothing is not reported to the caller.
      __updateAdapterOfVoterList.handle(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VoterList> getVoterList() {
    // With no WHERE or ORDER BY, every row is loaded into memory in whatever order SQLite yields,
    // and an empty table gives an empty list.
    final String _sql = "SELECT * FROM VoterList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop, and a missing column throws
      // here.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAcID = _cursor.getColumnIndexOrThrow("Ac_ID");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("Address");
      final int _cursorIndexOfDistrictID = _cursor.getColumnIndexOrThrow("District_ID");
      final int _cursorIndexOfFHName = _cursor.getColumnIndexOrThrow("F_H_Name");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("Gender");
      final int _cursorIndexOfIsSuccess = _cursor.getColumnIndexOrThrow("IsSuccess");
      final int _cursorIndexOfIsVoted = _cursor.getColumnIndexOrThrow("Is_Voted");
      final int _cursorIndexOfPSID = _cursor.getColumnIndexOrThrow("PS_ID");
      final int _cursorIndexOfRuralUrban = _cursor.getColumnIndexOrThrow("Rural_Urban");
      final int _cursorIndexOfMobileNo = _cursor.getColumnIndexOrThrow("mobile_no");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVoterId = _cursor.getColumnIndexOrThrow("voter_id");
      // The list is sized to the cursor's row count, so it does not need to grow while rows are
      // added.
      final List<VoterList> _result = new ArrayList<VoterList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VoterList _item;
        _item = new VoterList();
        // id is read with getLong, and the other columns with getString, which gives null for NULL
        // values.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setAc_ID(_cursor.getString(_cursorIndexOfAcID));
        _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
        _item.setDistrict_ID(_cursor.getString(_cursorIndexOfDistrictID));
        _item.setF_H_Name(_cursor.getString(_cursorIndexOfFHName));
        _item.setGender(_cursor.getString(_cursorIndexOfGender));
        _item.setIsSuccess(_cursor.getString(_cursorIndexOfIsSuccess));
        _item.setIs_Voted(_cursor.getString(_cursorIndexOfIsVoted));
        _item.setPS_ID(_cursor.getString(_cursorIndexOfPSID));
        _item.setRural_Urban(_cursor.getString(_cursorIndexOfRuralUrban));
        _item.setMobile_no(_cursor.getString(_cursorIndexOfMobileNo));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setVoter_id(_cursor.getString(_cursorIndexOfVoterId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
