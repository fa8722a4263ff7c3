/*
 * The server settings reported to clients: the default branch name, which may be null, and the
 * highest API version it supports.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableNessieConfiguration.class)
@JsonDeserialize(as = ImmutableNessieConfiguration.class)
public interface NessieConfiguration {

  @Nullable
  String getDefaultBranch();

  int getMaxSupportedApiVersion();
}
