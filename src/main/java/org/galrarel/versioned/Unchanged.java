package org.galrarel.versioned;

import org.immutables.value.Value;

/** Asserts that a key does not change concurrently. */
@Value.Immutable
public interface Unchanged extends Operation {

  @Override
  default boolean shouldMatchHash() {
    return true;
  }
}
