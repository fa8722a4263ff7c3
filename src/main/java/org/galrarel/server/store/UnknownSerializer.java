/*
 * Binds UNKNOWN content to the UnknownContent class and to payload byte 0, a value no other
 * serializer shown here returns.
 */
package org.galrarel.server.store;

import org.galrarel.model.Content;
import org.galrarel.model.UnknownContent;
import org.galrarel.versioned.store.ContentSerializer;

public class UnknownSerializer implements ContentSerializer<UnknownContent> {

  @Override
  public Content.Type contentType() {
    return Content.Type.UNKNOWN;
  }

  @Override
  public byte payload() {
    return 0;
  }

  @Override
  public Class<UnknownContent> contentClass() {
    return UnknownContent.class;
  }
}
