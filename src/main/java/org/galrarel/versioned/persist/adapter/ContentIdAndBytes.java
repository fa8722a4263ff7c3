/*
 * A content id paired with its serialized value bytes.
 */
package org.galrarel.versioned.persist.adapter;

import com.google.protobuf.ByteString;

public interface ContentIdAndBytes {
  ContentId getContentId();

  ByteString getValue();
}
