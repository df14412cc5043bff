/*
 * Persists and reads per-trail bookmark flags through Room. The constructor builds one upsertion
 * adapter that pairs an INSERT statement with an UPDATE statement. updateBookmark runs that
 * adapter inside a write transaction on Room's coroutine executor. getBookmarkByTrailSlug runs a
 * one-column select with a cancellation signal and maps the stored integer back to a Boolean. Both
 * methods are suspend-style: they take a Continuation and return whatever CoroutinesRoom.execute
 * returns.
 */
package taldevik.uior.semplice.it.core.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import taldevik.uior.semplice.it.core.database.model.TrailBookmarkEntity;

/**
 * Room DAO over the trail_bookmark table, keyed by trail_slug; a bookmark row is written by
 * upsert and read back as a nullable boolean.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrailBookmarkDao_Impl implements TrailBookmarkDao {
  private final RoomDatabase __db;

  private final EntityUpsertionAdapter<TrailBookmarkEntity> __upsertionAdapterOfTrailBookmarkEntity;

  public TrailBookmarkDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Upsert tries the insert adapter first and falls back to the update adapter when the insert
    // fails on a unique-constraint conflict, so a second bookmark for the same slug overwrites the
    // first.
    this.__upsertionAdapterOfTrailBookmarkEntity = new EntityUpsertionAdapter<TrailBookmarkEntity>(new EntityInsertionAdapter<TrailBookmarkEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final TrailBookmarkEntity entity) {
        if (entity.getTrailSlug() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTrailSlug());
        }
        // The flag is stored as an integer, with true bound as 1 and false as 0;
        // getBookmarkByTrailSlug reads any nonzero value back as true.
        final int _tmp = entity.getBookmarked() ? 1 : 0;
        statement.bindLong(2, _tmp);
      }

      @Override
      protected String createQuery() {
        return "INSERT INTO `trail_bookmark` (`trail_slug`,`bookmarked`) VALUES (?,?)";
      }
    }, new EntityDeletionOrUpdateAdapter<TrailBookmarkEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final TrailBookmarkEntity entity) {
        if (entity.getTrailSlug() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTrailSlug());
        }
        final int _tmp = entity.getBookmarked() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // The third placeholder is the WHERE key, so the same slug is bound twice and the update
        // rewrites the row's key to its own value.
        if (entity.getTrailSlug() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTrailSlug());
        }
      }

      @Override
      protected String createQuery() {
        return "UPDATE `trail_bookmark` SET `trail_slug` = ?,`bookmarked` = ? WHERE `trail_slug` = ?";
      }
    });
  }

  @Override
  public Object updateBookmark(final TrailBookmarkEntity trailBookmarkEntity,
      final Continuation<? super Unit> $completion) {
    // The true argument marks this as a transactional call, so Room runs the callable on its
    // transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached, so an exception from upsert rolls the write back.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfTrailBookmarkEntity.upsert(trailBookmarkEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getBookmarkByTrailSlug(final String trailSlug,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT bookmarked FROM trail_bookmark WHERE trail_slug = ?";
    // The statement is borrowed from Room's pool with one argument slot and must be released,
    // which the finally block below does after the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trailSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trailSlug);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read outside a transaction, and the signal lets Room cancel the
    // work when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // There are three outcomes: an unknown slug (no row) gives null, a NULL column gives
          // null, and otherwise the stored 1 gives true and 0 gives false.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the statement to the pool, so it must not be touched after this
          // line.
          _statement.release();
        }
      }
    }, $completion);
  }

  // The list is empty because this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
