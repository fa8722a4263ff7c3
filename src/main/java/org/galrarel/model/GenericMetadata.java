package org.galrarel.model;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.annotation.Nullable;
import javax.validation.constraints.NotBlank;

import org.immutables.value.Value;

/** Metadata of a table or view in a form that the server does not interpret. */
@Value.Immutable
@JsonSerialize(as = ImmutableGenericMetadata.class)
@JsonDeserialize(as = ImmutableGenericMetadata.class)
public interface GenericMetadata {

  @NotBlank
  String getVariant();

  @Nullable
  JsonNode getMetadata();
}
