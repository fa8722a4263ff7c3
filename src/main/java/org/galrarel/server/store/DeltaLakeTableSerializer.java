/*
 * Binds DELTA_LAKE_TABLE content to the DeltaLakeTable class and to payload byte 2, a value no
 * other serializer shown here returns.
 */
package org.galrarel.server.store;

import org.galrarel.model.Content;
import org.galrarel.model.DeltaLakeTable;
import org.galrarel.versioned.store.ContentSerializer;

public class DeltaLakeTableSerializer implements ContentSerializer<DeltaLakeTable> {

  @Override
  public Content.Type contentType() {
    return Content.Type.DELTA_LAKE_TABLE;
  }

  @Override
  public byte payload() {
    return 2;
  }

  @Override
  public Class<DeltaLakeTable> contentClass() {
    return DeltaLakeTable.class;
  }
}
