package org.galrarel.versioned.persist.adapter;

import com.google.protobuf.ByteString;

import org.galrarel.versioned.Key;

/** A key with its content's id, kind and stored value. */
public record KeyWithBytes(Key getKey, ContentId getContentId, byte getPayload, ByteString getValue) {
  public static KeyWithBytes of(Key key, ContentId contentId, byte payload, ByteString value) {
    return new KeyWithBytes(key, contentId, payload, value);
  }
}
