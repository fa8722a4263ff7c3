package org.galrarel.versioned.persist.adapter;

import javax.annotation.Nullable;

import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;

/** A key that a commit holds. */
public interface KeyListEntry {
  Key getKey();

  ContentId getContentId();

  byte getPayload();

  @Nullable
  Hash getCommitId();
}
