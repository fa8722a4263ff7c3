/*
 * Holds what merge and transplant requests share on top of a target branch and an expected head: a
 * merge type per key, the metadata rewriter, and three settings. Those settings default to not
 * keeping individual commits, no dry run and MergeType.NORMAL. The generic Builder lets both
 * request types share these setters.
 */
package org.galrarel.versioned.persist.adapter;

import com.google.protobuf.ByteString;

import java.util.Map;
import java.util.Optional;

import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.MergeType;
import org.galrarel.versioned.MetadataRewriter;

/** What merges and transplants share. */
public interface MetadataRewriteParams extends ToBranchParams {

  default boolean keepIndividualCommits() {
    return false;
  }

  /** Map of {@link MergeType merge types} per {@code Key}. */
  Map<Key, MergeType> getMergeTypes();

  default boolean isDryRun() {
    return false;
  }

  default MergeType getDefaultMergeType() {
    return MergeType.NORMAL;
  }

  MetadataRewriter<ByteString> getUpdateCommitMetadata();

  /** The builder methods that merges and transplants share. */
  interface Builder<B> {
    /**
     * Each setter returns B, the extending builder, so a chain keeps reaching that builder's own
     * build().
     */
    B toBranch(BranchName toBranch);

    B expectedHead(Optional<Hash> expectedHead);

    B keepIndividualCommits(boolean keepIndividualCommits);

    B putMergeTypes(Key key, MergeType value);

    B mergeTypes(Map<? extends Key, ? extends MergeType> entries);

    B isDryRun(boolean isDryRun);

    B defaultMergeType(MergeType defaultMergeType);

    B updateCommitMetadata(MetadataRewriter<ByteString> updateCommitMetadata);
  }
}
