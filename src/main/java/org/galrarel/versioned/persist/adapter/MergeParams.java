package org.galrarel.versioned.persist.adapter;

import org.galrarel.versioned.Hash;

/** Merges the commits up to {@code mergeFromHash} that the target branch lacks. */
public interface MergeParams extends MetadataRewriteParams {

  Hash getMergeFromHash();

  interface Builder extends MetadataRewriteParams.Builder<Builder> {
    Builder mergeFromHash(Hash mergeFromHash);

    MergeParams build();
  }
}
