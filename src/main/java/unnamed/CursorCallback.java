package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import android.database.Cursor;

import java.util.List;

public final class CursorCallback implements DatabaseHelper.Function {
  public final DatabaseHelper owner;

  public final List items;

  public final PersistedEvent helper;

  public CursorCallback(DatabaseHelper owner, List items, PersistedEvent helper) {
    this.owner = owner;
    this.items = items;
    this.helper = helper;
  }

  @Override
  public final Object apply(Object p1) {
    this.owner.readEvents(this.items,this.helper,(Cursor)p1);
    return null;
  }
}
