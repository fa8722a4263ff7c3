package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import javax.annotation.Nullable;

/** A value stored under a {@link ContentKey}: a table, a view or a namespace. */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
  @JsonSubTypes.Type(value = IcebergTable.class, name = "ICEBERG_TABLE"),
  @JsonSubTypes.Type(value = DeltaLakeTable.class, name = "DELTA_LAKE_TABLE"),
  @JsonSubTypes.Type(value = IcebergView.class, name = "ICEBERG_VIEW"),
  @JsonSubTypes.Type(value = Namespace.class, name = "NAMESPACE"),
  @JsonSubTypes.Type(value = UnknownContent.class, name = "UNKNOWN")
})
public abstract class Content {

  public enum Type {
    UNKNOWN,
    ICEBERG_TABLE,
    DELTA_LAKE_TABLE,
    ICEBERG_VIEW,
    NAMESPACE
  }

  /** The id that stays with the content across renames; assigned by the server on creation. */
  @Nullable
  public abstract String getId();

  @JsonIgnore
  public abstract Type getType();
}
