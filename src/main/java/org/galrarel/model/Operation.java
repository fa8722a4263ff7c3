/*
 * One change of a key in a commit, chosen in JSON by the "type" property as Put, Delete or
 * Unchanged. Every kind carries a key, with validation cascaded into it. Put also carries the new
 * content and an optional expected content, while the other two carry only the key.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.immutables.value.Value;

/** A change of one content key in a commit. */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
  // Each name here must equal the JsonTypeName of its subtype, or the subtype cannot be read back.
  @JsonSubTypes.Type(value = Operation.Put.class, name = "PUT"),
  @JsonSubTypes.Type(value = Operation.Delete.class, name = "DELETE"),
  @JsonSubTypes.Type(value = Operation.Unchanged.class, name = "UNCHANGED")
})
public interface Operation {

  // @Valid carries validation into the key's own constraints.
  @NotNull
  @Valid
  ContentKey getKey();

  /** Sets the content of a key; {@code expectedContent} must match the current one if given. */
  @Value.Immutable
  @JsonTypeName("PUT")
  @JsonSerialize(as = ImmutablePut.class)
  @JsonDeserialize(as = ImmutablePut.class)
  interface Put extends Operation {
    /**
     * Validation cascades into the content, so its subtype constraints such as a non-blank
     * metadata location apply too.
     */
    @NotNull
    @Valid
    Content getContent();

    @Nullable
    @Valid
    Content getExpectedContent();

    /**
     * Leaves expectedContent null, so no match against the current content is asked for.
     */
    static Put of(ContentKey key, Content content) {
      return ImmutablePut.builder().key(key).content(content).build();
    }
  }

  // Removes the key and carries nothing but the key.
  @Value.Immutable
  @JsonTypeName("DELETE")
  @JsonSerialize(as = ImmutableDelete.class)
  @JsonDeserialize(as = ImmutableDelete.class)
  interface Delete extends Operation {
    /**
     * The key must be non-null for validation to pass.
     */
    static Delete of(ContentKey key) {
      return ImmutableDelete.builder().key(key).build();
    }
  }

  /** Asserts that a key did not change concurrently, without changing it. */
  @Value.Immutable
  @JsonTypeName("UNCHANGED")
  @JsonSerialize(as = ImmutableUnchanged.class)
  @JsonDeserialize(as = ImmutableUnchanged.class)
  interface Unchanged extends Operation {
    /**
     * Carries only the key.
     */
    static Unchanged of(ContentKey key) {
      return ImmutableUnchanged.builder().key(key).build();
    }
  }
}
