/*
 * Adapts a cursor-reading step to DatabaseHelper.Function: apply casts its argument to Cursor and
 * hands it, with the captured list and event, to the owner's readEvents, then returns null.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import android.database.Cursor;

import java.util.List;

public final class CursorCallback implements DatabaseHelper.Function {
  public final DatabaseHelper owner;

  public final List items;

  public final PersistedEvent inContext;

  public CursorCallback(DatabaseHelper owner, List items, PersistedEvent inContext) {
    this.owner = owner;
    this.items = items;
    this.inContext = inContext;
  }

  @Override
  public final Object apply(Object cursor) {
    this.owner.readEvents(this.items,this.inContext,(Cursor)cursor);
    return null;
  }
}
