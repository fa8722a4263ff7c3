/*
 * The JSON body of a commit: its metadata and the operations it applies.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableOperations.class)
@JsonDeserialize(as = ImmutableOperations.class)
public interface Operations {

  @NotNull
  @Valid
  CommitMeta getCommitMeta();

  /**
   * Each operation is validated on its own; the list has no size constraint, so an empty list
   * passes validation.
   */
  List<@Valid Operation> getOperations();
}
