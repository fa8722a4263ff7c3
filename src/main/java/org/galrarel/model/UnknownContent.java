package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/** Content of a kind that this server does not know, kept as it was stored. */
@Value.Immutable
@JsonTypeName("UNKNOWN")
@JsonSerialize(as = ImmutableUnknownContent.class)
@JsonDeserialize(as = ImmutableUnknownContent.class)
public abstract class UnknownContent extends Content {

  @Nullable
  public abstract JsonNode getAttributes();

  @Override
  @JsonIgnore
  public Type getType() {
    return Type.UNKNOWN;
  }
}
