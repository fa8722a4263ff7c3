package org.galrarel.versioned;

import java.util.List;
import java.util.Map;

import org.immutables.value.Value;

/** The outcome of a merge or transplant: the target's head and what happened to each key. */
@Value.Immutable
public interface MergeResult {

  Hash getResultantTargetHash();

  boolean wasApplied();

  Map<Key, KeyDetails> getDetails();

  enum ConflictType {
    NONE,
    UNRESOLVABLE
  }

  interface KeyDetails {
    MergeType getMergeType();

    default ConflictType getConflictType() {
      return ConflictType.NONE;
    }

    List<Hash> getSourceCommits();

    List<Hash> getTargetCommits();
  }
}
