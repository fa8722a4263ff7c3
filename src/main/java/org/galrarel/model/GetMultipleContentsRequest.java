/*
 * The JSON body that asks for the contents of several keys on one reference.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableGetMultipleContentsRequest.class)
@JsonDeserialize(as = ImmutableGetMultipleContentsRequest.class)
public interface GetMultipleContentsRequest {

  /**
   * At least one key is required, and each key is checked against its own constraints, so an empty
   * list or a key without elements fails validation.
   */
  @NotNull
  @Size(min = 1)
  List<@Valid ContentKey> getRequestedKeys();
}
