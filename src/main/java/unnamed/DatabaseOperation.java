/*
 * Captures a SQL string and its args so that, when called as a DatabaseHelper.Function, it runs
 * them through helper.execute on the SQLiteDatabase it receives; apply always returns null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseOperation implements DatabaseHelper.Function {

    public final DatabaseHelper helper;
    public final String sql;
    public final String args;

    public DatabaseOperation(DatabaseHelper helper, String sql, String args) {
        this.helper = helper;
        this.sql = sql;
        this.args = args;
    }

    @Override
    public final Object apply(Object database) {
        helper.execute(sql, args, (SQLiteDatabase) database);
        return null;
    }
}
