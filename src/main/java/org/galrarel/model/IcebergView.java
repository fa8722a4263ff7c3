/*
 * Iceberg view content under ICEBERG_VIEW: a required metadata location and SQL text, the version
 * and schema ids, an optional dialect and optional uninterpreted metadata.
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
@JsonTypeName("ICEBERG_VIEW")
@JsonSerialize(as = ImmutableIcebergView.class)
@JsonDeserialize(as = ImmutableIcebergView.class)
public abstract class IcebergView extends Content {

  @NotBlank
  public abstract String getMetadataLocation();

  /**
   * The two ids are primitives, so the builder needs both set.
   */
  public abstract int getVersionId();

  public abstract int getSchemaId();

  /**
   * May be null even though the SQL text itself must be non-blank.
   */
  @Nullable
  public abstract String getDialect();

  @NotBlank
  public abstract String getSqlText();

  @Nullable
  public abstract GenericMetadata getMetadata();

  /**
   * Fixed by the class and left out of JSON, since Content's "type" property already names the
   * subtype.
   */
  @Override
  @JsonIgnore
  public Type getType() {
    return Type.ICEBERG_VIEW;
  }
}
