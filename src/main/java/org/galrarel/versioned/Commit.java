package org.galrarel.versioned;

import java.util.List;

import org.galrarel.model.CommitMeta;

/** An entry of the commit log. */
public record Commit(Hash hash, CommitMeta commitMeta, Hash parentHash, List<Operation> operations) {}
