/*
 * Iceberg table content under ICEBERG_TABLE: a required metadata location, the snapshot, schema,
 * spec and sort-order ids that go with it, and optional metadata that the server does not
 * interpret.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.annotation.Nullable;
import javax.validation.constraints.NotBlank;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeName("ICEBERG_TABLE")
@JsonSerialize(as = ImmutableIcebergTable.class)
@JsonDeserialize(as = ImmutableIcebergTable.class)
public abstract class IcebergTable extends Content {

  @NotBlank
  public abstract String getMetadataLocation();

  /**
   * These ids are primitives, so none can be null, and the generated builder needs each of them
   * set before build succeeds.
   */
  public abstract long getSnapshotId();

  public abstract int getSchemaId();

  public abstract int getSpecId();

  public abstract int getSortOrderId();

  /**
   * Optional, and null when no metadata document accompanies the location.
   */
  @Nullable
  public abstract GenericMetadata getMetadata();

  /**
   * Fixed by the class and left out of JSON, since Content's "type" property already names the
   * subtype.
   */
  @Override
  @JsonIgnore
  public Type getType() {
    return Type.ICEBERG_TABLE;
  }
}
