/*
 * Wraps a compiled platform SQLiteStatement as a SupportSQLiteStatement. Binding comes from the
 * SqliteProgramWrapper base, which is given the same statement.
 */
package framework.sqlite;

import android.database.sqlite.SQLiteStatement;

import app.subscription.SqliteProgramWrapper;

import supportdb.SupportSQLiteStatement;

public class FrameworkStatement extends SqliteProgramWrapper implements SupportSQLiteStatement {

    public FrameworkStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public final SQLiteStatement statement;


    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        // Returns the new row id, or -1 when the platform reports that the insert failed.
        return statement.executeInsert();
    }

}
