/*
 * Registers one serializer for each content kind: unknown, Iceberg table, Delta Lake table,
 * Iceberg view and namespace.
 */
package org.galrarel.server.store;

import java.util.function.Consumer;

import org.galrarel.versioned.store.ContentSerializer;
import org.galrarel.versioned.store.ContentSerializerBundle;

public class MainSerializerBundle implements ContentSerializerBundle {

  @Override
  public void register(Consumer<ContentSerializer<?>> r) {
    // Each call creates new serializer instances.
    r.accept(new UnknownSerializer());
    r.accept(new IcebergTableSerializer());
    r.accept(new DeltaLakeTableSerializer());
    r.accept(new IcebergViewSerializer());
    r.accept(new NamespaceSerializer());
  }
}
