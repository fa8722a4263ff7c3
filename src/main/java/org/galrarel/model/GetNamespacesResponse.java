/*
 * The JSON answer of a namespace listing: the namespaces found, read and written through the
 * generated immutable class.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableGetNamespacesResponse.class)
@JsonDeserialize(as = ImmutableGetNamespacesResponse.class)
public interface GetNamespacesResponse {

  List<Namespace> getNamespaces();
}
