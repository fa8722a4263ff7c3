/*
 * The JSON answer to a request for several keys: a list that pairs each content found with its
 * key.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableGetMultipleContentsResponse.class)
@JsonDeserialize(as = ImmutableGetMultipleContentsResponse.class)
public interface GetMultipleContentsResponse {

  List<ContentWithKey> getContents();

  @Value.Immutable
  @JsonSerialize(as = ImmutableContentWithKey.class)
  @JsonDeserialize(as = ImmutableContentWithKey.class)
  interface ContentWithKey {
    @NotNull
    ContentKey getKey();

    @NotNull
    Content getContent();

    /**
     * Builds the pair through the generated immutable builder. Both attributes are mandatory
     * there, so the builder rejects a null key or content.
     */
    static ContentWithKey of(ContentKey key, Content content) {
      return ImmutableContentWithKey.builder().key(key).content(content).build();
    }
  }
}
