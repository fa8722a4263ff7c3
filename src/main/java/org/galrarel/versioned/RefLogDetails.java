package org.galrarel.versioned;

import java.util.List;

/** One change of a named reference. */
public record RefLogDetails(
    Hash refLogId,
    String refName,
    String refType,
    Hash commitHash,
    Hash parentRefLogId,
    long operationTime,
    String operation,
    List<Hash> sourceHashes) {}
