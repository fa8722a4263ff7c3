/*
 * Binds ICEBERG_TABLE content to the IcebergTable class and to payload byte 1, a value no other
 * serializer shown here returns.
 */
package org.galrarel.server.store;

import org.galrarel.model.Content;
import org.galrarel.model.IcebergTable;
import org.galrarel.versioned.store.ContentSerializer;

public class IcebergTableSerializer implements ContentSerializer<IcebergTable> {

  @Override
  public Content.Type contentType() {
    return Content.Type.ICEBERG_TABLE;
  }

  @Override
  public byte payload() {
    return 1;
  }

  @Override
  public Class<IcebergTable> contentClass() {
    return IcebergTable.class;
  }
}
