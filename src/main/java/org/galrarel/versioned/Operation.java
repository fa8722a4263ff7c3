package org.galrarel.versioned;

/** A change of one key in a commit. */
public interface Operation {

  /**
   * Should match the hash of the target when committing.
   *
   * @return whether to insist the hash matches
   */
  boolean shouldMatchHash();

  Key getKey();
}
