/*
 * Commit metadata, built as ImmutableCommitMeta and bound to JSON through that class. Only the
 * message is required, every other scalar may be null, and fromMessage builds the smallest valid
 * value.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.time.Instant;
import java.util.Map;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableCommitMeta.class)
@JsonDeserialize(as = ImmutableCommitMeta.class)
public interface CommitMeta {

  /** The commit's hash, set by the server. */
  @Nullable
  String getHash();

  /** The committer, set by the server from the authenticated user. */
  @Nullable
  String getCommitter();

  @Nullable
  String getAuthor();

  @Nullable
  String getSignedOffBy();

  @NotNull
  String getMessage();

  @Nullable
  Instant getCommitTime();

  @Nullable
  Instant getAuthorTime();

  /**
   * Not nullable: Immutables leaves this map empty when the builder never sets it.
   */
  Map<String, String> getProperties();

  /**
   * Sets only the message, so hash, committer, author and both times stay null and properties
   * stays empty.
   */
  static CommitMeta fromMessage(String message) {
    return ImmutableCommitMeta.builder().message(message).build();
  }
}
