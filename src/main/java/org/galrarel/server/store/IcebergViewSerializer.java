/*
 * Binds ICEBERG_VIEW content to the IcebergView class and to payload byte 3, a value no other
 * serializer shown here returns.
 */
package org.galrarel.server.store;

import org.galrarel.model.Content;
import org.galrarel.model.IcebergView;
import org.galrarel.versioned.store.ContentSerializer;

public class IcebergViewSerializer implements ContentSerializer<IcebergView> {

  @Override
  public Content.Type contentType() {
    return Content.Type.ICEBERG_VIEW;
  }

  @Override
  public byte payload() {
    return 3;
  }

  @Override
  public Class<IcebergView> contentClass() {
    return IcebergView.class;
  }
}
