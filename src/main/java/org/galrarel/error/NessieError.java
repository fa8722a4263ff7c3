/*
 * Describes the JSON error body, which is built and parsed through ImmutableNessieError. Status,
 * reason and error code are required, while the message and the server stack trace may be null.
 */
package org.galrarel.error;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/** The JSON body of an error response. */
@Value.Immutable
@JsonSerialize(as = ImmutableNessieError.class)
@JsonDeserialize(as = ImmutableNessieError.class)
public interface NessieError {

  int getStatus();

  String getReason();

  @Nullable
  String getMessage();

  ErrorCode getErrorCode();

  @Nullable
  String getServerStackTrace();
}
