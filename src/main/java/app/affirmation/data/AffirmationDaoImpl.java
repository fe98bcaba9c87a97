/*
 * Implements the DataSource storage operations on a Room database holding affirmations,
 * categories, the links between them, themes with their images, the user's own affirmations and
 * theme, liked ids and a record of past affirmations. The constructor builds one insertion adapter
 * or shared delete statement per write, and each method then binds its arguments into SQL, runs it
 * against the shared RoomDatabase and maps cursor rows into entity objects. Suspending methods
 * hand a Callable to CoroutinesRoom, observe methods return Flows that rerun their query whenever
 * a watched table changes, and a few lookups block the calling thread. Loads that pair two tables
 * first collect ids from the main query into an ArrayMap, fill it through the fill helpers, then
 * walk the rows again to pair each one with its fetched entity. Date values pass through the
 * single TypeConverters instance both when bound for writing and when read back.
 */
package app.affirmation.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.TypeConverters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

public final class AffirmationDaoImpl extends DataSource {
    /**
     * Each insertion adapter owns one INSERT OR REPLACE statement plus a bind method that copies
     * entity fields into its placeholders in the column order of that statement; all are created
     * once in the constructor and reused by every save or insert call for their table.
     */
    public final EntityInsertionAdapter<AffirmationEntity> affirmationInsertionAdapter;
    public final EntityInsertionAdapter<CategoryAffirmationCrossEntity> categoryAffirmationCrossInsertionAdapter;
    public final EntityInsertionAdapter<CategoryEntity> categoryInsertionAdapter;
    /**
     * Every statement, query and transaction in this class runs against this one database, so the
     * explicit beginTransaction and endTransaction calls below share its transaction state with
     * those opened by CoroutinesRoom and withTransaction.
     */
    public final RoomDatabase database;
    /**
     * Shared statements are compiled on first acquire and then handed out again; each user here
     * acquires one, runs it and releases it in a finally block so the next caller can reuse it
     * even after a failed delete.
     */
    public final SharedSQLiteStatement deleteAffirmationsStatement;
    public final SharedSQLiteStatement deleteCategoriesStatement;
    public final SharedSQLiteStatement deleteCategoryAffirmationCrossesStatement;
    public final SharedSQLiteStatement deleteLikedAffirmationStatement;
    public final SharedSQLiteStatement deleteOwnAffirmationStatement;
    public final SharedSQLiteStatement deleteThemesStatement;
    public final EntityInsertionAdapter<LikedAffirmationEntity> likedAffirmationInsertionAdapter;
    public final EntityInsertionAdapter<OwnAffirmationEntity> ownAffirmationInsertionAdapter;
    public final EntityInsertionAdapter<OwnThemeEntity> ownThemeInsertionAdapter;
    public final EntityInsertionAdapter<PastAffirmationEntity> pastAffirmationInsertionAdapter;
    public final EntityInsertionAdapter<ThemeImageEntity> themeImageInsertionAdapter;
    public final EntityInsertionAdapter<ThemeEntity> themeInsertionAdapter;
    /**
     * Turns date-time values into the text stored in the dateTime columns and back. The liked, own
     * and past affirmation binders and every reader of those columns go through it, so both
     * directions depend on this one instance and on its format.
     */
    public final TypeConverters converters = new TypeConverters();

    /**
     * Builds every adapter and delete statement up front from the given database; only the SQL
     * text is defined here, and each statement is prepared later when a method first acquires it.
     */
    public AffirmationDaoImpl(RoomDatabase database) {
        this.database = database;
        this.likedAffirmationInsertionAdapter = new EntityInsertionAdapter<LikedAffirmationEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, LikedAffirmationEntity entity) {
                // Placeholders are 1-based and follow the column list in createQuery: slot 1 is id
                // and slot 2 is dateTime. Android's bindString rejects null, so each nullable
                // string takes a separate bindNull branch that stores SQL NULL.
                String string = entity.id;
                if (string == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, string);
                }
                // The entity's date is turned into text by fromDateTime before binding; whatever
                // text it returns is stored as is, and a null result is stored as NULL.
                String string2 = AffirmationDaoImpl.this.converters.fromDateTime(entity.dateTime);
                if (string2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, string2);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE makes a row that clashes with an existing key replace that row
                // instead of failing the insert, so saving the same liked entry again overwrites
                // its stored dateTime.
                return "INSERT OR REPLACE INTO `LikedAffirmation` (`id`,`dateTime`) VALUES (?,?)";
            }
        };
        this.affirmationInsertionAdapter = new EntityInsertionAdapter<AffirmationEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, AffirmationEntity entity) {
                String string = entity.id;
                if (string == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, string);
                }
                // likes is a primitive int, so it is bound directly with no null branch; every
                // reader below gets it back with getInt.
                statement.bindLong(2, entity.likes);
                String string2 = entity.name;
                if (string2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, string2);
                }
                String string3 = entity.text;
                if (string3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, string3);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Slot order here must match bind above: 1 id, 2 likes, 3 name, 4 text. Reordering
                // either side without the other would store values in the wrong columns.
                return "INSERT OR REPLACE INTO `Affirmation` (`id`,`likes`,`name`,`text`) VALUES (?,?,?,?)";
            }
        };
        this.categoryInsertionAdapter = new EntityInsertionAdapter<CategoryEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, CategoryEntity entity) {
                String string = entity.id;
                if (string == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, string);
                }
                String string2 = entity.image;
                if (string2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, string2);
                }
                // improvement_area and position are primitives bound with bindLong; readers take
                // improvement_area back with getLong and position with getInt.
                statement.bindLong(3, entity.improvementArea);
                String string3 = entity.name;
                if (string3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, string3);
                }
                statement.bindLong(5, entity.position);
                // SQLite has no boolean type, so premium and is_new are stored as 1 or 0; readers
                // turn them back with getInt(...) != 0, so any nonzero stored value reads as true.
                statement.bindLong(6, entity.premium ? 1L : 0L);
                statement.bindLong(7, entity.isNew ? 1L : 0L);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Category` (`id`,`image`,`improvement_area`,`name`,`position`,`premium`,`is_new`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        this.categoryAffirmationCrossInsertionAdapter = new EntityInsertionAdapter<CategoryAffirmationCrossEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, CategoryAffirmationCrossEntity entity) {
                // A link row ties one category to one affirmation: slot 1 is categoryId and slot 2
                // is affirmationId, in the order of the column list below. affirmationsByCategory
                // and findCategoryId read these rows.
                String string = entity.categoryId;
                if (string == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, string);
                }
                String string2 = entity.affirmationId;
                if (string2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, string2);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `CategoryAffirmationCross` (`categoryId`,`affirmationId`) VALUES (?,?)";
            }
        };
        this.themeInsertionAdapter = new EntityInsertionAdapter<ThemeEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, ThemeEntity entity) {
                // Eight slots in the order of createQuery: id, font_color, font_name, image and
                // name as nullable text, then paint_icon, position and premium as numbers.
                String string = entity.id;
                if (string == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, string);
                }
                String string2 = entity.fontColor;
                if (string2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, string2);
                }
                String string3 = entity.fontName;
                if (string3 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, string3);
                }
                String string4 = entity.image;
                if (string4 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, string4);
                }
                String string5 = entity.name;
                if (string5 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, string5);
                }
                // paint_icon and premium are stored as 1 or 0 like the category flags; position is
                // stored as a plain number between them.
                statement.bindLong(6, entity.paintIcon ? 1L : 0L);
                statement.bindLong(7, entity.position);
                statement.bindLong(8, entity.premium ? 1L : 0L);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Theme` (`id`,`font_color`,`font_name`,`image`,`name`,`paint_icon`,`position`,`premium`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.themeImageInsertionAdapter = new EntityInsertionAdapter<ThemeImageEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, ThemeImageEntity entity) {
                // A ThemeImage row's id is the key the theme loaders match against Theme.id in
                // fillThemeImageMap, so an image row is paired with the theme whose id it shares.
                String string = entity.id;
                if (string == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, string);
                }
                String string2 = entity.url;
                if (string2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, string2);
                }
                String string3 = entity.file;
                if (string3 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, string3);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ThemeImage` (`id`,`url`,`file`) VALUES (?,?,?)";
            }
        };
        this.ownThemeInsertionAdapter = new EntityInsertionAdapter<OwnThemeEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, OwnThemeEntity entity) {
                // Two nullable text slots, id and image; loadOwnTheme and observeOwnThemes read
                // back exactly these two columns.
                String string = entity.id;
                if (string == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, string);
                }
                String string2 = entity.image;
                if (string2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, string2);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `OwnTheme` (`id`,`image`) VALUES (?,?)";
            }
        };
        this.ownAffirmationInsertionAdapter = new EntityInsertionAdapter<OwnAffirmationEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, OwnAffirmationEntity entity) {
                // Slots are id, text and the converted date; the date text also drives the
                // newest-first ORDER BY in loadOwnAffirmations and observeOwnAffirmations, which
                // sorts by the stored text.
                String string = entity.id;
                if (string == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, string);
                }
                String string2 = entity.text;
                if (string2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, string2);
                }
                String string3 = AffirmationDaoImpl.this.converters.fromDateTime(entity.dateTime);
                if (string3 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, string3);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `OwnAffirmation` (`id`,`text`,`dateTime`) VALUES (?,?,?)";
            }
        };
        this.pastAffirmationInsertionAdapter = new EntityInsertionAdapter<PastAffirmationEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, PastAffirmationEntity entity) {
                // Only the id and converted date are stored. The past-affirmation loaders later
                // join this id against Affirmation or OwnAffirmation, so the id decides which of
                // those lists a past row can appear in.
                String string = entity.id;
                if (string == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, string);
                }
                String string2 = AffirmationDaoImpl.this.converters.fromDateTime(entity.dateTime);
                if (string2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, string2);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `PastAffirmation` (`id`,`dateTime`) VALUES (?,?)";
            }
        };
        // The four clear statements have no WHERE clause, so each empties its whole table; their
        // methods run them inside a transaction and discard the number of deleted rows.
        this.deleteAffirmationsStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM Affirmation";
            }
        };
        this.deleteCategoriesStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM Category";
            }
        };
        this.deleteCategoryAffirmationCrossesStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM CategoryAffirmationCross";
            }
        };
        this.deleteThemesStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM Theme";
            }
        };
        // The two per-id deletes take the id as their only placeholder; an id with no matching row
        // deletes nothing and does not raise an error.
        this.deleteLikedAffirmationStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM LikedAffirmation WHERE id=?";
            }
        };
        this.deleteOwnAffirmationStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM OwnAffirmation WHERE id=?";
            }
        };
    }

    @Override // app.affirmation.data.DataSource
    public Object clearAffirmations(Continuation<? super Unit> continuation) {
        // The second argument true sends the work to Room's transaction dispatcher, and the
        // callable also opens an explicit transaction, so the delete commits only if
        // executeUpdateDelete returns without throwing.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // The statement is acquired before the transaction begins and released after it
                // ends, both through finally, so a throwing delete still rolls back and still
                // returns the statement for reuse.
                SupportSQLiteStatement acquire = AffirmationDaoImpl.this.deleteAffirmationsStatement.acquire();
                AffirmationDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    // Without this mark, endTransaction in the finally block would roll the delete
                    // back; it is reached only after executeUpdateDelete succeeds.
                    AffirmationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AffirmationDaoImpl.this.database.endTransaction();
                    AffirmationDaoImpl.this.deleteAffirmationsStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Object clearCategories(Continuation<? super Unit> continuation) {
        // Same acquire, delete, commit and release sequence as clearAffirmations, here against
        // Category only.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SupportSQLiteStatement acquire = AffirmationDaoImpl.this.deleteCategoriesStatement.acquire();
                AffirmationDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    AffirmationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AffirmationDaoImpl.this.database.endTransaction();
                    AffirmationDaoImpl.this.deleteCategoriesStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Object clearCategoryAffirmationCross(Continuation<? super Unit> continuation) {
        // Only the link rows are removed. Since affirmationsByCategory filters on these rows, it
        // returns an empty list for every category until links are inserted again.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SupportSQLiteStatement acquire = AffirmationDaoImpl.this.deleteCategoryAffirmationCrossesStatement.acquire();
                AffirmationDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    AffirmationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AffirmationDaoImpl.this.database.endTransaction();
                    AffirmationDaoImpl.this.deleteCategoryAffirmationCrossesStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Object clearThemes(Continuation<? super Unit> continuation) {
        // Same pattern on Theme. observeThemesAndImages watches Theme, so once this commits,
        // Room's invalidation makes that Flow rerun and emit the now smaller list.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SupportSQLiteStatement acquire = AffirmationDaoImpl.this.deleteThemesStatement.acquire();
                AffirmationDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    AffirmationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AffirmationDaoImpl.this.database.endTransaction();
                    AffirmationDaoImpl.this.deleteThemesStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Object deleteLikedAffirmation(final String str, Continuation<? super Unit> continuation) {
        // The id is bound inside the callable, so binding, the delete and the release all happen
        // on the dispatcher thread that runs it; a null id is bound as NULL.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SupportSQLiteStatement acquire = AffirmationDaoImpl.this.deleteLikedAffirmationStatement.acquire();
                String str2 = str;
                if (str2 == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str2);
                }
                AffirmationDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    AffirmationDaoImpl.this.database.setTransactionSuccessful();
                    // After this commit, observeLikedAffirmations re-emits because it watches
                    // LikedAffirmation, and countLikes for the same id drops to 0.
                    return Unit.INSTANCE;
                } finally {
                    AffirmationDaoImpl.this.database.endTransaction();
                    AffirmationDaoImpl.this.deleteLikedAffirmationStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public void deleteOwnAffirmation(final String str) {
        // Blocking variant with no continuation: the delete runs on the caller's thread. The
        // assert is Room's guard against a blocking call made from inside a suspending
        // withTransaction block on a thread that does not hold that transaction.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteOwnAffirmationStatement.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // A single-statement delete still gets its own transaction here, matching the suspending
        // deletes; observeOwnAffirmations re-emits once it commits.
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteOwnAffirmationStatement.release(acquire);
        }
    }

    @Override // app.affirmation.data.DataSource
    public String findCategoryId(String str) {
        // Blocking lookup of the category linked to an affirmation id. The query has no ORDER BY,
        // so when an affirmation has several links, the row SQLite returns first supplies the
        // answer.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT categoryId FROM CategoryAffirmationCross WHERE affirmationId=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // No row gives null, a row whose categoryId is NULL also gives null, and only a
            // non-null value is returned as its string.
            return cursor.moveToFirst() ? !cursor.isNull(0) ? cursor.getString(0) : null : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.affirmation.data.DataSource
    public Object findAffirmation(String str, Continuation<? super AffirmationEntity> continuation) {
        // The query is built and bound on the caller's thread before dispatch, so the callable
        // only runs it. The argument false means no transaction dispatcher is needed, and the
        // CancellationSignal lets Room cancel the running query if the coroutine is cancelled.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Affirmation WHERE id =?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<AffirmationEntity>() {
            @Override // java.util.concurrent.Callable
            public AffirmationEntity call() {
                AffirmationEntity affirmationEntity = null;
                Cursor cursor = DBUtil.query(AffirmationDaoImpl.this.database, query, false, null);
                try {
                    // Column positions are looked up by name once before rows are read;
                    // getColumnIndexOrThrow throws when the result lacks one of the columns the
                    // entity constructor needs.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int likesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    if (cursor.moveToFirst()) {
                        // Only the first row is used; an id with no row leaves affirmationEntity
                        // null. Text columns are checked with isNull before getString, while likes
                        // goes straight through getInt.
                        affirmationEntity = new AffirmationEntity(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.getInt(likesIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(textIndex) ? null : cursor.getString(textIndex));
                    }
                    return affirmationEntity;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Object affirmationsByCategory(String str, Continuation<? super List<AffirmationEntity>> continuation) {
        // SELECT * over the join returns both tables' columns. The entity is read by the names id,
        // likes, name and text; the link table's columns written by its binder are categoryId and
        // affirmationId, so the names do not clash. Because WHERE tests categoryId, affirmations
        // with no link to this category drop out even though the join is LEFT.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Affirmation LEFT JOIN CategoryAffirmationCross ON CategoryAffirmationCross.affirmationId = Affirmation.id WHERE categoryId=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        return CoroutinesRoom.execute(this.database, true, new CancellationSignal(), new Callable<List<AffirmationEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<AffirmationEntity> call() {
                // This read runs inside a transaction on the transaction dispatcher. The inner
                // finally closes the cursor and releases the query before the outer finally ends
                // the transaction, so both are freed even when the read throws.
                AffirmationDaoImpl.this.database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(AffirmationDaoImpl.this.database, query, false, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int likesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                        // The list is sized from getCount and filled in cursor order; with no
                        // ORDER BY in the query, the order of affirmations within a category is
                        // whatever SQLite returns.
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            arrayList.add(new AffirmationEntity(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.getInt(likesIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(textIndex) ? null : cursor.getString(textIndex)));
                        }
                        AffirmationDaoImpl.this.database.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    AffirmationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Object affirmationsByIds(List<String> list, Continuation<? super List<AffirmationEntity>> continuation) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM Affirmation WHERE id IN (");
        int size = list.size();
        // appendPlaceholders writes one ? per id separated by commas: for [a, b, c] the SQL ends
        // in IN (?,?,?) and the loop binds a to 1, b to 2 and c to 3. An empty list yields IN ()
        // with no arguments, which SQLite accepts and which matches no rows.
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        int argIndex = 1;
        for (String str : list) {
            if (str == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, str);
            }
            argIndex++;
        }
        // Rows come back in cursor order, not in the order of the input list; an id given twice is
        // bound twice but its row is returned once, and ids with no row are simply missing from
        // the result.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<AffirmationEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<AffirmationEntity> call() {
                Cursor cursor = DBUtil.query(AffirmationDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int likesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new AffirmationEntity(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.getInt(likesIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(textIndex) ? null : cursor.getString(textIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Object countAffirmations(Continuation<? super Integer> continuation) {
        // count(*) always produces exactly one row, so an empty table gives 0; the null branches
        // below only cover a cursor that has no row at all.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(*) FROM Affirmation", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() {
                Cursor cursor = DBUtil.query(AffirmationDaoImpl.this.database, query, false, null);
                try {
                    return cursor.moveToFirst() ? !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null : null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Object loadCategories(Continuation<? super List<CategoryEntity>> continuation) {
        // The explicit aliases keep each result column named exactly as the entity reader expects.
        // There is no ORDER BY, so categories arrive in cursor order rather than sorted by
        // position.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `Category`.`id` AS `id`, `Category`.`image` AS `image`, `Category`.`improvement_area` AS `improvement_area`, `Category`.`name` AS `name`, `Category`.`position` AS `position`, `Category`.`premium` AS `premium`, `Category`.`is_new` AS `is_new` FROM Category", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<CategoryEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<CategoryEntity> call() {
                Cursor cursor = DBUtil.query(AffirmationDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int improvementAreaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "improvement_area");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int premiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
                    int isNewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_new");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Constructor argument order is id, image, improvement_area, name,
                        // position, premium, is_new; premium and is_new become true for any
                        // nonzero stored value, and a NULL in a numeric column is read through
                        // getLong or getInt.
                        arrayList.add(new CategoryEntity(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex), cursor.getLong(improvementAreaIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(positionIndex), cursor.getInt(premiumIndex) != 0, cursor.getInt(isNewIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public CategoryEntity findCategory(String str) {
        CategoryEntity categoryEntity;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Category WHERE id=?", 1);
        query.bindString(1, str);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int improvementAreaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "improvement_area");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int premiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
            int isNewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_new");
            if (cursor.moveToFirst()) {
                categoryEntity = new CategoryEntity(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex), cursor.getLong(improvementAreaIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(positionIndex), cursor.getInt(premiumIndex) != 0, cursor.getInt(isNewIndex) != 0);
            } else {
                categoryEntity = null;
            }
            return categoryEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.affirmation.data.DataSource
    public Object loadLikedIds(Continuation<? super List<String>> continuation) {
        // Ids are sorted by the stored dateTime text in descending order, so their order follows
        // how fromDateTime formats dates as text.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM LikedAffirmation ORDER BY dateTime DESC", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<String>>() {
            @Override // java.util.concurrent.Callable
            public List<String> call() {
                Cursor cursor = DBUtil.query(AffirmationDaoImpl.this.database, query, false, null);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only id is selected, so it is read by position 0 rather than by name; a
                        // NULL id becomes a null entry in the list.
                        arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Flow<List<LikedAffirmationEntity>> observeLikedAffirmations() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `LikedAffirmation`.`id` AS `id`, `LikedAffirmation`.`dateTime` AS `dateTime` FROM LikedAffirmation", 0);
        // createFlow reruns the callable each time Room reports a change to LikedAffirmation and
        // emits the new list; false means no transaction is opened. Unlike loadLikedIds, this
        // query has no ORDER BY, so emitted entries are in cursor order.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"LikedAffirmation"}, new Callable<List<LikedAffirmationEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<LikedAffirmationEntity> call() {
                Cursor cursor = DBUtil.query(AffirmationDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each dateTime text, or null when the column is NULL, goes through
                        // toDateTime, the inverse of what the binder stored.
                        arrayList.add(new LikedAffirmationEntity(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), AffirmationDaoImpl.this.converters.toDateTime(cursor.isNull(dateTimeIndex) ? null : cursor.getString(dateTimeIndex))));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // The Flow reuses this one query object on every rerun, so call cannot release it the
            // way the one-shot loaders do; it is released only when the callable itself is
            // finalized by the garbage collector.
            public void finalize() {
                query.release();
            }
        });
    }

    @Override // app.affirmation.data.DataSource
    public OwnAffirmationEntity findOwnAffirmation(String str) {
        OwnAffirmationEntity ownAffirmationEntity;
        // Blocking lookup of one own affirmation by id on the caller's thread; returns the entity
        // for the first matching row or null when none exists.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM OwnAffirmation WHERE id=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
            if (cursor.moveToFirst()) {
                // The date text, null when the column is NULL, is passed to toDateTime, so the
                // entity's date comes from the same converter that wrote it.
                ownAffirmationEntity = new OwnAffirmationEntity(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(textIndex) ? null : cursor.getString(textIndex), this.converters.toDateTime(cursor.isNull(dateTimeIndex) ? null : cursor.getString(dateTimeIndex)));
            } else {
                ownAffirmationEntity = null;
            }
            return ownAffirmationEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.affirmation.data.DataSource
    public Flow<List<OwnAffirmationEntity>> observeOwnAffirmations() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `OwnAffirmation`.`id` AS `id`, `OwnAffirmation`.`text` AS `text`, `OwnAffirmation`.`dateTime` AS `dateTime` FROM OwnAffirmation ORDER BY dateTime DESC", 0);
        // Emits the whole OwnAffirmation table, newest first by the stored date text, again after
        // every committed change to that table, including saves from saveOwnAffirmation and
        // deletes from deleteOwnAffirmation.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"OwnAffirmation"}, new Callable<List<OwnAffirmationEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<OwnAffirmationEntity> call() {
                Cursor cursor = DBUtil.query(AffirmationDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new OwnAffirmationEntity(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(textIndex) ? null : cursor.getString(textIndex), AffirmationDaoImpl.this.converters.toDateTime(cursor.isNull(dateTimeIndex) ? null : cursor.getString(dateTimeIndex))));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // Released only when the callable is finalized, for the same reason as in
            // observeLikedAffirmations: every rerun of the Flow needs the query again.
            public void finalize() {
                query.release();
            }
        });
    }

    @Override // app.affirmation.data.DataSource
    public Object ownAffirmationsByIds(List<String> list, Continuation<? super List<OwnAffirmationEntity>> continuation) {
        // Same placeholder scheme as affirmationsByIds, against OwnAffirmation: n ids give n
        // question marks bound in list order, and an empty list matches nothing.
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM OwnAffirmation WHERE id IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        int argIndex = 1;
        for (String str : list) {
            if (str == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, str);
            }
            argIndex++;
        }
        // The three columns are read by name and the date converted; result order follows the
        // cursor, not the order of the ids passed in.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<OwnAffirmationEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<OwnAffirmationEntity> call() {
                Cursor cursor = DBUtil.query(AffirmationDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new OwnAffirmationEntity(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(textIndex) ? null : cursor.getString(textIndex), AffirmationDaoImpl.this.converters.toDateTime(cursor.isNull(dateTimeIndex) ? null : cursor.getString(dateTimeIndex))));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Object loadOwnAffirmations(Continuation<? super List<OwnAffirmationEntity>> continuation) {
        // One-shot read with the same SQL as observeOwnAffirmations; here the query is released in
        // finally after a single run instead of at finalization.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `OwnAffirmation`.`id` AS `id`, `OwnAffirmation`.`text` AS `text`, `OwnAffirmation`.`dateTime` AS `dateTime` FROM OwnAffirmation ORDER BY dateTime DESC", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<OwnAffirmationEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<OwnAffirmationEntity> call() {
                Cursor cursor = DBUtil.query(AffirmationDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new OwnAffirmationEntity(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(textIndex) ? null : cursor.getString(textIndex), AffirmationDaoImpl.this.converters.toDateTime(cursor.isNull(dateTimeIndex) ? null : cursor.getString(dateTimeIndex))));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Object loadOwnTheme(Continuation<? super OwnThemeEntity> continuation) {
        // LIMIT 1 returns at most one row, and with no ORDER BY which row that is depends on
        // SQLite when several are stored; an empty table yields null.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `OwnTheme`.`id` AS `id`, `OwnTheme`.`image` AS `image` FROM OwnTheme LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<OwnThemeEntity>() {
            @Override // java.util.concurrent.Callable
            public OwnThemeEntity call() {
                OwnThemeEntity ownThemeEntity = null;
                Cursor cursor = DBUtil.query(AffirmationDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    if (cursor.moveToFirst()) {
                        ownThemeEntity = new OwnThemeEntity(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex));
                    }
                    return ownThemeEntity;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Flow<List<OwnThemeEntity>> observeOwnThemes() {
        // Unlike loadOwnTheme, this emits every OwnTheme row and emits again whenever that table
        // changes.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `OwnTheme`.`id` AS `id`, `OwnTheme`.`image` AS `image` FROM OwnTheme", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"OwnTheme"}, new Callable<List<OwnThemeEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<OwnThemeEntity> call() {
                Cursor cursor = DBUtil.query(AffirmationDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new OwnThemeEntity(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            public void finalize() {
                query.release();
            }
        });
    }

    @Override // app.affirmation.data.DataSource
    public Object loadPastServerAffirmations(Continuation<? super List<PastServerAffirmation>> continuation) {
        // WHERE keeps only past rows whose id also exists in Affirmation, so the LEFT JOIN acts
        // like an inner join and entries for own affirmations are left out. Only the
        // PastAffirmation columns are selected and at most 1000 rows are returned.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `PastAffirmation`.`id` AS `id`, `PastAffirmation`.`dateTime` AS `dateTime` FROM PastAffirmation LEFT JOIN Affirmation ON PastAffirmation.id = Affirmation.id WHERE Affirmation.id = PastAffirmation.id LIMIT 1000", 0);
        return CoroutinesRoom.execute(this.database, true, new CancellationSignal(), new Callable<List<PastServerAffirmation>>() {
            @Override // java.util.concurrent.Callable
            public List<PastServerAffirmation> call() {
                // One transaction covers the past-row query and the Affirmation lookup in
                // fillAffirmationMap, so both reads see the same database state.
                AffirmationDaoImpl.this.database.beginTransaction();
                try {
                    // Passes true for the copy flag, unlike the single-pass loaders; this cursor
                    // is walked twice with another query run in between.
                    Cursor cursor = DBUtil.query(AffirmationDaoImpl.this.database, query, true, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                        // First pass: each past id becomes a map key with a null value. Repeated
                        // ids collapse into one key, so for ids [a, b, a] the map holds a and b
                        // and fillAffirmationMap queries two ids.
                        ArrayMap<String, AffirmationEntity> map = new ArrayMap<>();
                        while (cursor.moveToNext()) {
                            map.put(cursor.getString(idIndex), null);
                        }
                        // Rewinds to before the first row; without it the second loop's moveToNext
                        // would return false at once and the result would be empty.
                        cursor.moveToPosition(-1);
                        AffirmationDaoImpl.this.fillAffirmationMap(map);
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Each row becomes a pair of its past entity and the Affirmation
                            // fetched for its id. The past entity is null only when both id and
                            // dateTime are NULL; the affirmation part stays null when the map
                            // holds no entry for that id.
                            arrayList.add(new PastServerAffirmation((cursor.isNull(idIndex) && cursor.isNull(dateTimeIndex)) ? null : new PastAffirmationEntity(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), AffirmationDaoImpl.this.converters.toDateTime(cursor.isNull(dateTimeIndex) ? null : cursor.getString(dateTimeIndex))), map.get(cursor.getString(idIndex))));
                        }
                        // Committed only after both passes succeed; a throw ends the transaction
                        // unmarked, and the finally blocks still close the cursor and release the
                        // query.
                        AffirmationDaoImpl.this.database.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    AffirmationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Object loadPastOwnAffirmations(Continuation<? super List<PastOwnAffirmation>> continuation) {
        // Mirror of loadPastServerAffirmations against OwnAffirmation: only past rows whose id
        // exists there are kept, capped at 1000 rows. A past id present in both tables appears in
        // both results.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `PastAffirmation`.`id` AS `id`, `PastAffirmation`.`dateTime` AS `dateTime` FROM PastAffirmation LEFT JOIN OwnAffirmation ON PastAffirmation.id = OwnAffirmation.id WHERE OwnAffirmation.id = PastAffirmation.id LIMIT 1000", 0);
        return CoroutinesRoom.execute(this.database, true, new CancellationSignal(), new Callable<List<PastOwnAffirmation>>() {
            @Override // java.util.concurrent.Callable
            public List<PastOwnAffirmation> call() {
                AffirmationDaoImpl.this.database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(AffirmationDaoImpl.this.database, query, true, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                        // Same two-pass scheme: distinct past ids become keys,
                        // fillOwnAffirmationMap fills them, and the cursor is rewound before the
                        // rows are paired.
                        ArrayMap<String, OwnAffirmationEntity> map = new ArrayMap<>();
                        while (cursor.moveToNext()) {
                            map.put(cursor.getString(idIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        AffirmationDaoImpl.this.fillOwnAffirmationMap(map);
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Each PastOwnAffirmation pairs the past entity, null only when id and
                            // dateTime are both NULL, with the own affirmation stored under its
                            // id, or null when none was found.
                            arrayList.add(new PastOwnAffirmation((cursor.isNull(idIndex) && cursor.isNull(dateTimeIndex)) ? null : new PastAffirmationEntity(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), AffirmationDaoImpl.this.converters.toDateTime(cursor.isNull(dateTimeIndex) ? null : cursor.getString(dateTimeIndex))), map.get(cursor.getString(idIndex))));
                        }
                        AffirmationDaoImpl.this.database.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    AffirmationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Flow<List<ThemeAndImage>> observeThemesAndImages() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `Theme`.`id` AS `id`, `Theme`.`font_color` AS `font_color`, `Theme`.`font_name` AS `font_name`, `Theme`.`image` AS `image`, `Theme`.`name` AS `name`, `Theme`.`paint_icon` AS `paint_icon`, `Theme`.`position` AS `position`, `Theme`.`premium` AS `premium` FROM Theme", 0);
        // Watches both ThemeImage and Theme, so saving images through saveThemeImages re-emits
        // even though the main query reads only Theme; true runs each rerun on the transaction
        // dispatcher and the callable opens its own transaction for the two-step read.
        return CoroutinesRoom.createFlow(this.database, true, new String[]{"ThemeImage", "Theme"}, new Callable<List<ThemeAndImage>>() {
            @Override // java.util.concurrent.Callable
            public List<ThemeAndImage> call() {
                AffirmationDaoImpl.this.database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(AffirmationDaoImpl.this.database, query, true, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int fontColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "font_color");
                        int fontNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "font_name");
                        int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int paintIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paint_icon");
                        int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                        int premiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
                        // Theme ids become keys of the image map; fillThemeImageMap fills each key
                        // with the ThemeImage row that has the same id.
                        ArrayMap<String, ThemeImageEntity> map = new ArrayMap<>();
                        while (cursor.moveToNext()) {
                            map.put(cursor.getString(idIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        AffirmationDaoImpl.this.fillThemeImageMap(map);
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // A ThemeEntity is built unless all eight columns are NULL, in which
                            // case the theme part is null. The image is looked up by theme id and
                            // stays null when no ThemeImage row shares that id; paint_icon and
                            // premium are true for any nonzero value.
                            arrayList.add(new ThemeAndImage((!cursor.isNull(idIndex) || !cursor.isNull(fontColorIndex) || !cursor.isNull(fontNameIndex) || !cursor.isNull(imageIndex) || !cursor.isNull(nameIndex) || !cursor.isNull(paintIconIndex) || !cursor.isNull(positionIndex) || !cursor.isNull(premiumIndex)) ? new ThemeEntity(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(fontColorIndex) ? null : cursor.getString(fontColorIndex), cursor.isNull(fontNameIndex) ? null : cursor.getString(fontNameIndex), cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(paintIconIndex) != 0, cursor.getInt(positionIndex), cursor.getInt(premiumIndex) != 0) : null, map.get(cursor.getString(idIndex))));
                        }
                        AffirmationDaoImpl.this.database.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        // Only the cursor is closed here: the query must survive for the Flow's
                        // next rerun and is released in finalize.
                        cursor.close();
                    }
                } finally {
                    AffirmationDaoImpl.this.database.endTransaction();
                }
            }

            public void finalize() {
                query.release();
            }
        });
    }

    @Override // app.affirmation.data.DataSource
    public Object loadThemesAndImages(Continuation<? super List<ThemeAndImage>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `Theme`.`id` AS `id`, `Theme`.`font_color` AS `font_color`, `Theme`.`font_name` AS `font_name`, `Theme`.`image` AS `image`, `Theme`.`name` AS `name`, `Theme`.`paint_icon` AS `paint_icon`, `Theme`.`position` AS `position`, `Theme`.`premium` AS `premium` FROM Theme", 0);
        // One-shot form of observeThemesAndImages with the same SQL and pairing; it does not watch
        // tables and releases the query in finally after one run.
        return CoroutinesRoom.execute(this.database, true, new CancellationSignal(), new Callable<List<ThemeAndImage>>() {
            @Override // java.util.concurrent.Callable
            public List<ThemeAndImage> call() {
                AffirmationDaoImpl.this.database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(AffirmationDaoImpl.this.database, query, true, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int fontColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "font_color");
                        int fontNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "font_name");
                        int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int paintIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paint_icon");
                        int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                        int premiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
                        ArrayMap<String, ThemeImageEntity> map = new ArrayMap<>();
                        while (cursor.moveToNext()) {
                            map.put(cursor.getString(idIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        AffirmationDaoImpl.this.fillThemeImageMap(map);
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Same construction as in the Flow: the theme is null only when every
                            // column is NULL, and the image is whatever fillThemeImageMap stored
                            // under the theme id.
                            arrayList.add(new ThemeAndImage((!cursor.isNull(idIndex) || !cursor.isNull(fontColorIndex) || !cursor.isNull(fontNameIndex) || !cursor.isNull(imageIndex) || !cursor.isNull(nameIndex) || !cursor.isNull(paintIconIndex) || !cursor.isNull(positionIndex) || !cursor.isNull(premiumIndex)) ? new ThemeEntity(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(fontColorIndex) ? null : cursor.getString(fontColorIndex), cursor.isNull(fontNameIndex) ? null : cursor.getString(fontNameIndex), cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(paintIconIndex) != 0, cursor.getInt(positionIndex), cursor.getInt(premiumIndex) != 0) : null, map.get(cursor.getString(idIndex))));
                        }
                        AffirmationDaoImpl.this.database.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    AffirmationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Object insertAffirmations(final List<AffirmationEntity> list, Continuation<? super Unit> continuation) {
        // insert(list) binds and executes the adapter's statement once per element inside this one
        // transaction, so a failure on any element rolls back the whole batch; an empty list
        // commits nothing.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                AffirmationDaoImpl.this.database.beginTransaction();
                try {
                    AffirmationDaoImpl.this.affirmationInsertionAdapter.insert(list);
                    AffirmationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AffirmationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Object insertCategories(final List<CategoryEntity> list, Continuation<? super Unit> continuation) {
        // Replaces any stored category that clashes on a key with the incoming one, all in one
        // transaction; loadCategories and findCategory read the result.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                AffirmationDaoImpl.this.database.beginTransaction();
                try {
                    AffirmationDaoImpl.this.categoryInsertionAdapter.insert(list);
                    AffirmationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AffirmationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Object insertCategoryAffirmationCross(final List<CategoryAffirmationCrossEntity> list, Continuation<? super Unit> continuation) {
        // Writes link rows in one transaction; these are the only rows affirmationsByCategory and
        // findCategoryId consult when mapping categories to affirmations.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                AffirmationDaoImpl.this.database.beginTransaction();
                try {
                    AffirmationDaoImpl.this.categoryAffirmationCrossInsertionAdapter.insert(list);
                    AffirmationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AffirmationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Object insertThemes(final List<ThemeEntity> list, Continuation<? super Unit> continuation) {
        // Writes all themes in one transaction, so observeThemesAndImages sees either none or all
        // of the batch; its watch on Theme triggers one rerun after the commit.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                AffirmationDaoImpl.this.database.beginTransaction();
                try {
                    AffirmationDaoImpl.this.themeInsertionAdapter.insert(list);
                    AffirmationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AffirmationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Object savePastAffirmation(final PastAffirmationEntity pastAffirmationEntity, Continuation<? super Unit> continuation) {
        // Stores a single past row; the past loaders return it only while its id also exists in
        // Affirmation or OwnAffirmation.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                AffirmationDaoImpl.this.database.beginTransaction();
                try {
                    AffirmationDaoImpl.this.pastAffirmationInsertionAdapter.insert(pastAffirmationEntity);
                    AffirmationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AffirmationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Object saveThemeImages(final List<ThemeImageEntity> list, Continuation<? super Unit> continuation) {
        // Writes image rows in one transaction; because ThemeImage is a watched table,
        // observeThemesAndImages re-emits with the new images paired to themes sharing their ids.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                AffirmationDaoImpl.this.database.beginTransaction();
                try {
                    AffirmationDaoImpl.this.themeImageInsertionAdapter.insert(list);
                    AffirmationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AffirmationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Object saveOwnTheme(final OwnThemeEntity ownThemeEntity, Continuation<? super Unit> continuation) {
        // Stores one own theme; loadOwnTheme later returns a single row through LIMIT 1, while
        // observeOwnThemes emits every stored row.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                AffirmationDaoImpl.this.database.beginTransaction();
                try {
                    AffirmationDaoImpl.this.ownThemeInsertionAdapter.insert(ownThemeEntity);
                    AffirmationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AffirmationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Object saveLikedAffirmation(final LikedAffirmationEntity likedAffirmationEntity, Continuation<? super Unit> continuation) {
        // Stores one liked entry with its converted date; observeLikedAffirmations re-emits and
        // countLikes for that id becomes nonzero once this commits.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                AffirmationDaoImpl.this.database.beginTransaction();
                try {
                    AffirmationDaoImpl.this.likedAffirmationInsertionAdapter.insert(likedAffirmationEntity);
                    AffirmationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AffirmationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Object saveOwnAffirmation(final OwnAffirmationEntity ownAffirmationEntity, Continuation<? super Unit> continuation) {
        // Stores one own affirmation; observeOwnAffirmations re-emits, and findOwnAffirmation and
        // ownAffirmationsByIds can read it once this commits.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                AffirmationDaoImpl.this.database.beginTransaction();
                try {
                    AffirmationDaoImpl.this.ownAffirmationInsertionAdapter.insert(ownAffirmationEntity);
                    AffirmationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AffirmationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.affirmation.data.DataSource
    public Object sync(final AffirmationsEntities affirmationsEntities, Continuation<? super Unit> continuation) {
        // Runs the inherited DataSource.sync inside Room's withTransaction, so every database call
        // that implementation makes commits or rolls back together. Suspending DAO calls made
        // inside it run on the transaction's thread and join that transaction.
        return RoomDatabaseKt.withTransaction(this.database, new Function1<Continuation<? super Unit>, Object>() {
            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Continuation<? super Unit> innerContinuation) {
                AffirmationDaoImpl affirmationDaoImpl = AffirmationDaoImpl.this;
                Objects.requireNonNull(affirmationDaoImpl);
                // super.sync reaches DataSource's own implementation; calling sync on this object
                // here would re-enter this override and open another transaction.
                return AffirmationDaoImpl.super.sync(affirmationsEntities, innerContinuation);
            }
        }, continuation);
    }

    /**
     * Fills in place the values of a map whose keys are Affirmation ids; callers put each key with
     * a null value beforehand and read the values afterwards. Keys with no matching row keep their
     * null value.
     */
    public final void fillAffirmationMap(ArrayMap<String, AffirmationEntity> map) {
        Set<String> keySet = map.keySet();
        // An empty key set returns before any SQL is built, so no query with an empty IN list is
        // run.
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in batches of 999 keys
        if (map.size() > 999) {
            // Example: 2500 keys give batches of 999, 999 and 502. Each batch is filled by a
            // recursive call, which takes the single-query path because a batch never exceeds 999
            // keys, and putAll copies its values back; putting existing keys only replaces values,
            // so keyAt indices stay valid during the loop.
            ArrayMap<String, AffirmationEntity> batch = new ArrayMap<>(999);
            int mapSize = map.size();
            int index = 0;
            int batchSize = 0;
            while (index < mapSize) {
                batch.put(map.keyAt(index), null);
                index++;
                batchSize++;
                // After a full batch is filled and copied back, a fresh map starts the next batch;
                // reusing the old one would send its 999 keys to the database again.
                if (batchSize == 999) {
                    fillAffirmationMap(batch);
                    map.putAll((Map<String, AffirmationEntity>) batch);
                    batch = new ArrayMap<>(999);
                    batchSize = 0;
                }
            }
            // Fills the remainder batch; when the key count is an exact multiple of 999, batchSize
            // is 0 here and no further query runs.
            if (batchSize > 0) {
                fillAffirmationMap(batch);
                map.putAll((Map<String, AffirmationEntity>) batch);
                return;
            }
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT `id`,`likes`,`name`,`text` FROM `Affirmation` WHERE `id` IN (");
        int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        // One placeholder per key, bound in the key set's iteration order; a null key is bound as
        // NULL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        Iterator it = keySet.iterator();
        int argIndex = 1;
        while (it.hasNext()) {
            String str = (String) it.next();
            if (str == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, str);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing when the result has no id column; in
            // that case no row is read and every value stays null.
            int keyIndex = CursorUtil.getColumnIndex(cursor, "id");
            if (keyIndex != -1) {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int likesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                while (cursor.moveToNext()) {
                    String key = cursor.getString(keyIndex);
                    // The returned id is checked against the map's keys, so only requested ids
                    // receive an entity; each put overwrites the null placed by the caller.
                    if (map.containsKey(key)) {
                        String string = !cursor.isNull(idIndex) ? cursor.getString(idIndex) : null;
                        int likes = cursor.getInt(likesIndex);
                        String string2 = !cursor.isNull(nameIndex) ? cursor.getString(nameIndex) : null;
                        String string3 = !cursor.isNull(textIndex) ? cursor.getString(textIndex) : null;
                        map.put(key, new AffirmationEntity(string, likes, string2, string3));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Same fill-in-place and 999-key batching as fillAffirmationMap, reading OwnAffirmation rows
     * and converting their date text through toDateTime.
     */
    public final void fillOwnAffirmationMap(ArrayMap<String, OwnAffirmationEntity> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in batches of 999 keys
        if (map.size() > 999) {
            ArrayMap<String, OwnAffirmationEntity> batch = new ArrayMap<>(999);
            int mapSize = map.size();
            int index = 0;
            int batchSize = 0;
            while (index < mapSize) {
                batch.put(map.keyAt(index), null);
                index++;
                batchSize++;
                if (batchSize == 999) {
                    fillOwnAffirmationMap(batch);
                    map.putAll((Map<String, OwnAffirmationEntity>) batch);
                    batch = new ArrayMap<>(999);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                fillOwnAffirmationMap(batch);
                map.putAll((Map<String, OwnAffirmationEntity>) batch);
                return;
            }
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT `id`,`text`,`dateTime` FROM `OwnAffirmation` WHERE `id` IN (");
        int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        Iterator it = keySet.iterator();
        int argIndex = 1;
        while (it.hasNext()) {
            String str = (String) it.next();
            if (str == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, str);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "id");
            if (keyIndex != -1) {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                while (cursor.moveToNext()) {
                    // A row's id must be one of the requested keys to be stored; its value is the
                    // entity built from that row.
                    if (map.containsKey(cursor.getString(keyIndex))) {
                        String str2 = null;
                        String string = !cursor.isNull(idIndex) ? cursor.getString(idIndex) : null;
                        String string2 = !cursor.isNull(textIndex) ? cursor.getString(textIndex) : null;
                        // str2 stays null for a NULL date, so toDateTime receives null in that
                        // case rather than a string.
                        if (!cursor.isNull(dateTimeIndex)) {
                            str2 = cursor.getString(dateTimeIndex);
                        }
                        map.put(cursor.getString(keyIndex), new OwnAffirmationEntity(string, string2, this.converters.toDateTime(str2)));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Same fill-in-place and batching, keyed by theme id and reading ThemeImage rows; a theme
     * whose id has no ThemeImage row keeps a null image.
     */
    public final void fillThemeImageMap(ArrayMap<String, ThemeImageEntity> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in batches of 999 keys
        if (map.size() > 999) {
            ArrayMap<String, ThemeImageEntity> batch = new ArrayMap<>(999);
            int mapSize = map.size();
            int index = 0;
            int batchSize = 0;
            while (index < mapSize) {
                batch.put(map.keyAt(index), null);
                index++;
                batchSize++;
                if (batchSize == 999) {
                    fillThemeImageMap(batch);
                    map.putAll((Map<String, ThemeImageEntity>) batch);
                    batch = new ArrayMap<>(999);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                fillThemeImageMap(batch);
                map.putAll((Map<String, ThemeImageEntity>) batch);
                return;
            }
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT `id`,`url`,`file` FROM `ThemeImage` WHERE `id` IN (");
        int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        Iterator it = keySet.iterator();
        int argIndex = 1;
        while (it.hasNext()) {
            String str = (String) it.next();
            if (str == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, str);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "id");
            if (keyIndex != -1) {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int fileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file");
                while (cursor.moveToNext()) {
                    if (map.containsKey(cursor.getString(keyIndex))) {
                        String str2 = null;
                        String string = !cursor.isNull(idIndex) ? cursor.getString(idIndex) : null;
                        String string2 = !cursor.isNull(urlIndex) ? cursor.getString(urlIndex) : null;
                        if (!cursor.isNull(fileIndex)) {
                            str2 = cursor.getString(fileIndex);
                        }
                        // The map key is the image row's id, which is what ties an image to the
                        // theme with that same id.
                        map.put(cursor.getString(keyIndex), new ThemeImageEntity(string, string2, str2));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    @Override // app.affirmation.data.DataSource
    public int countLikes(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(*) FROM LikedAffirmation WHERE id=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // count(*) always returns one row, so the 0 fallback only covers a cursor that has no
            // row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
