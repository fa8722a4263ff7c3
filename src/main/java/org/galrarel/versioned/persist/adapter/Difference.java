package org.galrarel.versioned.persist.adapter;

import com.google.protobuf.ByteString;

import java.util.Optional;

import org.galrarel.versioned.Key;

/** A key whose stored value differs between two commits. */
public interface Difference {
  byte getPayload();

  Key getKey();

  Optional<ByteString> getFromValue();

  Optional<ByteString> getToValue();

  Optional<ByteString> getGlobal();
}
