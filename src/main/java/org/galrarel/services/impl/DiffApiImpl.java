/*
 * Computes the differences between two commits. Each side's reference, or the default branch for
 * null, and its optional hash are resolved to a commit hash. The store's diff stream is then
 * mapped to DiffEntry values and collected into one DiffResponse.
 */
package org.galrarel.services.impl;

import java.security.Principal;
import java.util.stream.Collectors;

import org.galrarel.api.DiffApi;
import org.galrarel.api.params.DiffParams;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.error.NessieReferenceNotFoundException;
import org.galrarel.model.DiffResponse;
import org.galrarel.model.ImmutableDiffEntry;
import org.galrarel.model.ImmutableDiffResponse;
import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.VersionStore;

public class DiffApiImpl extends BaseApiImpl implements DiffApi {

  public DiffApiImpl(ServerConfig config, VersionStore store, Authorizer authorizer, Principal principal) {
    super(config, store, authorizer, principal);
  }

  @Override
  public DiffResponse getDiff(DiffParams params) throws NessieNotFoundException {
    try {
      // Arguments are evaluated left to right, so the from side is resolved first; if both
      // references are unknown, the error names the from reference. A key with a value on only one
      // side gets null for the other side.
      return ImmutableDiffResponse.builder()
          .diffs(
              store.getDiffs(
                      resolve(params.getFromRef(), params.getFromHashOnRef()),
                      resolve(params.getToRef(), params.getToHashOnRef()))
                  .map(
                      d ->
                          ImmutableDiffEntry.builder()
                              .key(toContentKey(d.getKey()))
                              .from(d.getFromValue().orElse(null))
                              .to(d.getToValue().orElse(null))
                              .build())
                  .collect(Collectors.toList()))
          .build();
    } catch (ReferenceNotFoundException e) {
      // Covers a reference that the store reports missing while computing the diff, after both
      // hashes have resolved.
      throw new NessieReferenceNotFoundException(e.getMessage(), e);
    }
  }
}
