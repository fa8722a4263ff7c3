/*
 * A tag reference that Jackson reads and writes as ImmutableTag under the type name TAG, with its
 * reference type fixed to TAG.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeName("TAG")
@JsonSerialize(as = ImmutableTag.class)
@JsonDeserialize(as = ImmutableTag.class)
public interface Tag extends Reference {

  /**
   * Left out of JSON because the "type" property already says TAG.
   */
  @Override
  @JsonIgnore
  default ReferenceType getType() {
    return ReferenceType.TAG;
  }

  /**
   * The hash may be null, which names a tag without pinning a commit.
   */
  static Tag of(String name, @Nullable String hash) {
    return ImmutableTag.builder().name(name).hash(hash).build();
  }
}
