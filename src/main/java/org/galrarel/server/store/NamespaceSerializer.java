/*
 * Binds NAMESPACE content to the Namespace class and to payload byte 4, a value no other
 * serializer shown here returns.
 */
package org.galrarel.server.store;

import org.galrarel.model.Content;
import org.galrarel.model.Namespace;
import org.galrarel.versioned.store.ContentSerializer;

public class NamespaceSerializer implements ContentSerializer<Namespace> {

  @Override
  public Content.Type contentType() {
    return Content.Type.NAMESPACE;
  }

  @Override
  public byte payload() {
    return 4;
  }

  @Override
  public Class<Namespace> contentClass() {
    return Namespace.class;
  }
}
