/*
 * The polymorphic base for references: the "type" property in JSON selects Branch, Tag or
 * Detached. Name and hash are checked against the patterns in Validation, and getType stays out of
 * JSON because the type property already carries it.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import javax.annotation.Nullable;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

/** A named pointer to a commit: a branch, a tag, or a detached commit hash. */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
  // These names must equal each subtype's JsonTypeName.
  @JsonSubTypes.Type(value = Branch.class, name = "BRANCH"),
  @JsonSubTypes.Type(value = Tag.class, name = "TAG"),
  @JsonSubTypes.Type(value = Detached.class, name = "DETACHED")
})
public interface Reference {

  // Only two kinds exist, so Detached reports BRANCH.
  enum ReferenceType {
    BRANCH,
    TAG
  }

  @NotBlank
  @Pattern(regexp = Validation.REF_NAME_REGEX, message = Validation.REF_NAME_MESSAGE)
  String getName();

  // Bean Validation treats null as valid for @Pattern, so the pattern applies only when a hash is
  // given.
  @Nullable
  @Pattern(regexp = Validation.HASH_REGEX, message = Validation.HASH_MESSAGE)
  String getHash();

  @JsonIgnore
  ReferenceType getType();
}
