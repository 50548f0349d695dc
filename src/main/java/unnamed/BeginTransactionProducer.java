/*
 * Wraps a database so that each produce call begins a transaction on it through DatabaseHelper and
 * returns null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class BeginTransactionProducer implements DatabaseHelper.Producer {

  public final SQLiteDatabase database;

  public BeginTransactionProducer(SQLiteDatabase database) {
    this.database = database;
  }

  @Override
  public final Object produce() {
    DatabaseHelper.beginTransaction(this.database);
    return null;
  }
}
