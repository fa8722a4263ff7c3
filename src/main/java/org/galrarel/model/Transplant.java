/*
 * The JSON body of a transplant. It carries the source reference and the merge options it shares
 * with merges, plus the commits to copy, each of which must match the hash pattern.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.Pattern;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableTransplant.class)
@JsonDeserialize(as = ImmutableTransplant.class)
public interface Transplant extends BaseMergeTransplant {

  /** The commits to apply onto the target branch, oldest first. */
  @NotEmpty
  List<@Pattern(regexp = Validation.HASH_REGEX, message = Validation.HASH_MESSAGE) String>
      getHashesToTransplant();
}
