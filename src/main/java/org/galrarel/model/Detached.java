package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.validation.constraints.NotNull;

import org.immutables.value.Value;

/** A bare commit hash, not reachable by a name. */
@Value.Immutable
@JsonTypeName("DETACHED")
@JsonSerialize(as = ImmutableDetached.class)
@JsonDeserialize(as = ImmutableDetached.class)
public interface Detached extends Reference {

  String REF_NAME = "DETACHED";

  @Override
  @Value.Default
  default String getName() {
    return REF_NAME;
  }

  @Override
  @NotNull
  String getHash();

  /** A detached commit is addressed like a branch, as only the hash matters. */
  @Override
  @JsonIgnore
  default ReferenceType getType() {
    return ReferenceType.BRANCH;
  }

  static Detached of(String hash) {
    return ImmutableDetached.builder().hash(hash).build();
  }
}
