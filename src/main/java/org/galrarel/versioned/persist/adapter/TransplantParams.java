package org.galrarel.versioned.persist.adapter;

import java.util.List;

import org.galrarel.versioned.Hash;

/** Applies the given commits, oldest first, onto the target branch. */
public interface TransplantParams extends MetadataRewriteParams {

  List<Hash> getSequenceToTransplant();

  interface Builder extends MetadataRewriteParams.Builder<Builder> {
    Builder addSequenceToTransplant(Hash... elements);

    Builder sequenceToTransplant(Iterable<? extends Hash> elements);

    TransplantParams build();
  }
}
