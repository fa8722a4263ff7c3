package org.galrarel.versioned;

import java.util.List;

/** Rewrites the metadata of commits that a merge or transplant applies. */
public interface MetadataRewriter<T> {
  T rewriteSingle(T metadata);

  T squash(List<T> metadata);
}
