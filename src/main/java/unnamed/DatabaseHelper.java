/*
 * Carries out single steps against the event store's SQLite database: starting a transaction,
 * grouping metadata rows by event id, turning event rows into persisted events, running a
 * statement with at most one argument, and raising a timeout failure. The helpers keep no state of
 * their own and put their results into a map or list the caller supplies. Several return null as
 * an Object, which matches the value-returning shape of Producer and Function.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The event store's database steps, run through the step classes (BeginTransactionProducer,
 * CursorCallback, CursorMetadataFunction, DatabaseOperation, ThrowingFunction).
 */
public class DatabaseHelper {

    interface Producer<T> {
        T produce();
    }

    interface Function<T, U> {
        U apply(T input);
    }

    /**
     * Opens a transaction on db, which the caller must later end. The null result carries no
     * meaning.
     */
    static Object beginTransaction(SQLiteDatabase db) {
        db.beginTransaction();
        return null;
    }

    /** Rows (event_id, name, value) into metadataIndex: event id to its name-value map. */
    @SuppressWarnings("unchecked")
    static Object readMetadata(Map metadataIndex, Cursor cursor) {
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // The raw map is keyed by the boxed Long. For example, rows (7,a,1) and (7,b,2) give
            // {7={a=1, b=2}}, and a repeated name for one event keeps the last value read.
            Map<String, String> metadata = (Map<String, String>) metadataIndex.get(eventId);
            if (metadata == null) {
                metadata = new HashMap<>();
                metadataIndex.put(eventId, metadata);
            }
            metadata.put(cursor.getString(1), cursor.getString(2));
        }
        return null;
    }

    /** The database could not be opened in time. */
    static Object throwOpenTimeout(Throwable cause) {
        // Always throws, so the declared Object is never returned.
        throw new SynchronizationException("Timed out while trying to open db.", cause);
    }

    /**
     * Rows (_id, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code) into
     * events, each in the transport context of the given event.
     */
    @SuppressWarnings("unchecked")
    void readEvents(List events, PersistedEvent inContext, Cursor cursor) {
        while (cursor.moveToNext()) {
            // A null payload_encoding column falls back to "proto". A null code column leaves the
            // code null rather than 0.
            String encoding = cursor.getString(4);
            EventInternal event = EventInternal.builder()
                    .setTransportName(cursor.getString(1))
                    .setEventMillis(cursor.getLong(2))
                    .setUptimeMillis(cursor.getLong(3))
                    .setEncodedPayload(new EncodedPayload(Encoding.of(encoding == null ? "proto" : encoding), cursor.getBlob(5)))
                    .setCode(cursor.isNull(6) ? null : cursor.getInt(6))
                    .build();
            // Column 0 becomes the persisted id. Every event takes inContext's transport context,
            // while its own transport_name goes only into the EventInternal.
            events.add(PersistedEvent.create(cursor.getLong(0), inContext.getTransportContext(), event));
        }
    }

    /** Runs sql with args as its one bound value (none when args is null). */
    void execute(String sql, String args, SQLiteDatabase db) {
        // A null args binds nothing, so sql must then have no placeholders; otherwise it must have
        // exactly one.
        db.execSQL(sql, args == null ? new Object[0] : new Object[] {args});
    }
}
