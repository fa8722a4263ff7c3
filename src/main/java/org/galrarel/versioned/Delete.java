/*
 * A delete of one key, which asks for a hash match by default.
 */
package org.galrarel.versioned;

public interface Delete extends Operation {

  @Override
  default boolean shouldMatchHash() {
    return true;
  }

  static Delete of(Key key) {
    return ImmutableDelete.builder().key(key).build();
  }
}
