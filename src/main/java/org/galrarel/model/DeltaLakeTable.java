/*
 * Delta Lake table content, serialized under DELTA_LAKE_TABLE. It holds two location histories as
 * lists and an optional last checkpoint.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeName("DELTA_LAKE_TABLE")
@JsonSerialize(as = ImmutableDeltaLakeTable.class)
@JsonDeserialize(as = ImmutableDeltaLakeTable.class)
public abstract class DeltaLakeTable extends Content {

  /**
   * Both histories must be present, though either may be empty.
   */
  @NotNull
  public abstract List<String> getMetadataLocationHistory();

  @NotNull
  public abstract List<String> getCheckpointLocationHistory();

  @Nullable
  public abstract String getLastCheckpoint();

  /**
   * Fixed by the class and left out of JSON, since Content's "type" property already names the
   * subtype.
   */
  @Override
  @JsonIgnore
  public Type getType() {
    return Type.DELTA_LAKE_TABLE;
  }
}
