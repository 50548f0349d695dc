/*
 * Dagger factory for the schema version: one shared instance, created when create first loads the
 * holder class, whose get boxes the value SchemaConfig returns on each call.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class SchemaVersionSupplier implements Factory<Integer>{
  public static SchemaVersionSupplier create() {
    return SingletonHolder.instance;
  }

  public static int schemaVersion() {
    return SchemaConfig.getSchemaVersion();
  }

  @Override
  public Integer get() {
    return schemaVersion();
  }

  private static final class SingletonHolder {
    private static final SchemaVersionSupplier instance = new SchemaVersionSupplier();
  }



}
