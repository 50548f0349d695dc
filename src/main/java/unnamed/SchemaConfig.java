/*
 * Exposes the event store's schema version through a static call to the runtime's generated
 * factory; the class has no instances.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;

final class SchemaConfig {
    private SchemaConfig() {}

    /** The version of the event store's database schema. */
    static int getSchemaVersion() {
        return EventStoreModule_SchemaVersionFactory.schemaVersion();
    }
}
