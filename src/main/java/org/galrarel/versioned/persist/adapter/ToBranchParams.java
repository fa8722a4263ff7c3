package org.galrarel.versioned.persist.adapter;

import java.util.Optional;

import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Hash;

public interface ToBranchParams {

  BranchName getToBranch();

  /** The expected current head of the target branch. */
  default Optional<Hash> getExpectedHead() {
    return Optional.empty();
  }
}
