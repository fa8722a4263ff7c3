/*
 * Reads content values from the version store. A reference name, or the default branch for null,
 * plus an optional hash is first resolved to one commit hash. Then either one key or a list of
 * keys is looked up at that hash. Reference failures reported by the store become
 * NessieReferenceNotFoundException. A single key with no value becomes
 * NessieContentNotFoundException.
 */
package org.galrarel.services.impl;

import java.security.Principal;
import java.util.List;
import java.util.stream.Collectors;

import org.galrarel.api.ContentApi;
import org.galrarel.error.NessieContentNotFoundException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.error.NessieReferenceNotFoundException;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;
import org.galrarel.model.GetMultipleContentsResponse.ContentWithKey;
import org.galrarel.model.ImmutableGetMultipleContentsResponse;
import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.VersionStore;

public class ContentApiImpl extends BaseApiImpl implements ContentApi {

  public ContentApiImpl(ServerConfig config, VersionStore store, Authorizer authorizer, Principal principal) {
    super(config, store, authorizer, principal);
  }

  @Override
  public Content getContent(ContentKey key, String ref, String hashOnRef) throws NessieNotFoundException {
    // resolve runs outside the try and throws NessieReferenceNotFoundException itself for an
    // unknown reference.
    Hash hash = resolve(ref, hashOnRef);
    try {
      // The not-found message names the reference through namedRef, which does not throw: a null
      // ref shows the default branch and an unknown name shows as a branch name.
      return store.getValue(hash, toKey(key))
          .orElseThrow(
              () ->
                  new NessieContentNotFoundException(
                      String.format("Could not find content for key '%s' in reference '%s'.", key, namedRef(ref).getName())));
    } catch (ReferenceNotFoundException e) {
      // The store can still report the reference missing at read time; that is translated into the
      // API's exception.
      throw new NessieReferenceNotFoundException(e.getMessage(), e);
    }
  }

  @Override
  public GetMultipleContentsResponse getMultipleContents(
      String ref, String hashOnRef, GetMultipleContentsRequest request) throws NessieNotFoundException {
    Hash hash = resolve(ref, hashOnRef);
    // The response lists only the entries in the map getValues returns, in that map's iteration
    // order.
    List<Key> keys = request.getRequestedKeys().stream().map(BaseApiImpl::toKey).collect(Collectors.toList());
    try {
      return ImmutableGetMultipleContentsResponse.builder()
          .contents(
              store.getValues(hash, keys).entrySet().stream()
                  .map(e -> ContentWithKey.of(toContentKey(e.getKey()), e.getValue()))
                  .collect(Collectors.toList()))
          .build();
    } catch (ReferenceNotFoundException e) {
      throw new NessieReferenceNotFoundException(e.getMessage(), e);
    }
  }
}
