package org.galrarel.versioned.persist.adapter;

import com.google.protobuf.ByteString;

import javax.annotation.Nullable;

/** A stored value as read from a commit. */
public interface ContentAndState {
  byte getPayload();

  ByteString getRefState();

  @Nullable
  ByteString getGlobalState();
}
