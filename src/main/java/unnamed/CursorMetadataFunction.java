/*
 * Adapts DatabaseHelper.readMetadata to a Function: apply casts its argument to Cursor, fills
 * indexMap from it and returns null.
 */
package unnamed;

import android.database.Cursor;

import java.util.Map;

public final class CursorMetadataFunction implements DatabaseHelper.Function {
  public final Map indexMap;

  public CursorMetadataFunction(Map indexMap) {
    this.indexMap = indexMap;
  }

  @Override
  public final Object apply(Object obj) {
    DatabaseHelper.readMetadata(this.indexMap, (Cursor)obj);
    return null;
  }
}
