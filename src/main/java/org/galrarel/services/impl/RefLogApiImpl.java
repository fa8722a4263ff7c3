/*
 * Pages through the store's reflog, newest entry first. The stream starts at the page token if one
 * is given, else at endHash, else at the latest entry. upTo ends the page at the entry matching
 * startHash or after maxRecords entries. When maxRecords cuts the page, the next entry's id
 * becomes the response token and hasMore is set, so sending that token back resumes at that entry.
 */
package org.galrarel.services.impl;

import java.security.Principal;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.galrarel.api.RefLogApi;
import org.galrarel.api.params.RefLogParams;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.ImmutableRefLogResponse;
import org.galrarel.model.ImmutableRefLogResponseEntry;
import org.galrarel.model.RefLogResponse;
import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.RefLogDetails;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.VersionStore;

public class RefLogApiImpl extends BaseApiImpl implements RefLogApi {

  public RefLogApiImpl(ServerConfig config, VersionStore store, Authorizer authorizer, Principal principal) {
    super(config, store, authorizer, principal);
  }

  /** From {@code endHash} (the latest if not given) back to {@code startHash}, newest first. */
  @Override
  public RefLogResponse getRefLog(RefLogParams params) throws NessieNotFoundException {
    Stream<RefLogDetails> entries;
    try {
      // A page token takes precedence over endHash; when both are null the Optional is empty.
      entries = store.getRefLog(
          Optional.ofNullable(params.pageToken() != null ? params.pageToken() : params.endHash()).map(Hash::of));
    } catch (ReferenceNotFoundException e) {
      // A missing start hash is reported as the general NessieNotFoundException, not the
      // reference-specific one.
      throw new NessieNotFoundException(e.getMessage(), e);
    }
    // The entry whose id equals startHash is included and ends the page; with no startHash only
    // maxRecords can stop the page early.
    Optional<Hash> start = Optional.ofNullable(params.startHash()).map(Hash::of);
    ImmutableRefLogResponse.Builder response = ImmutableRefLogResponse.builder();
    // Example: entries A, B, C, and so on, with maxRecords 2 and no startHash. The page returns A
    // and B, the token is C's id and hasMore is true. If startHash is B and maxRecords is 5, the
    // page returns A and B with no token. The token callback writes into this same builder before
    // build() runs.
    return response
        .logEntries(
            upTo(
                    entries,
                    e -> start.equals(Optional.of(e.refLogId())),
                    params.maxRecords(),
                    e -> response.isHasMore(true).token(e.refLogId().asString()))
                .stream()
                .map(
                    e ->
                        ImmutableRefLogResponseEntry.builder()
                            .refLogId(e.refLogId().asString())
                            .refName(e.refName())
                            .refType(e.refType())
                            .commitHash(e.commitHash().asString())
                            .parentRefLogId(e.parentRefLogId().asString())
                            .operationTime(e.operationTime())
                            .operation(e.operation())
                            .sourceHashes(e.sourceHashes().stream().map(Hash::asString).collect(Collectors.toList()))
                            .build())
                .collect(Collectors.toList()))
        .build();
  }
}
