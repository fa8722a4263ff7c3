/*
 * One page of a reference listing; the inherited has-more flag and token tell whether a next page
 * exists and how to fetch it.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableReferencesResponse.class)
@JsonDeserialize(as = ImmutableReferencesResponse.class)
public interface ReferencesResponse extends PaginatedResponse {

  List<Reference> getReferences();
}
