/*
 * A branch reference that Jackson reads and writes as ImmutableBranch under the type name BRANCH,
 * with its reference type fixed by the interface rather than stored.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeName("BRANCH")
@JsonSerialize(as = ImmutableBranch.class)
@JsonDeserialize(as = ImmutableBranch.class)
public interface Branch extends Reference {

  /**
   * Left out of JSON because the "type" property that Reference declares already carries BRANCH.
   */
  @Override
  @JsonIgnore
  default ReferenceType getType() {
    return ReferenceType.BRANCH;
  }

  /**
   * The hash may be null, so Branch.of("main", null) names a branch without pinning a commit.
   */
  static Branch of(String name, @Nullable String hash) {
    return ImmutableBranch.builder().name(name).hash(hash).build();
  }
}
