package org.galrarel.versioned.store;

import java.util.function.Consumer;

/** Provides {@link ContentSerializer}s; found through {@link java.util.ServiceLoader}. */
public interface ContentSerializerBundle {
  void register(Consumer<ContentSerializer<?>> r);
}
