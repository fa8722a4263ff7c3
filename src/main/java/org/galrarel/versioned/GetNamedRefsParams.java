/*
 * Says which named references to list: an optional base reference and, for each kind, whether
 * branches and tags come back at all.
 */
package org.galrarel.versioned;

import javax.annotation.Nullable;

/** Which named references to list. */
public interface GetNamedRefsParams {

  /**
   * No base reference, and both kinds retrieved.
   */
  GetNamedRefsParams DEFAULT = ImmutableGetNamedRefsParams.builder().build();

  @Nullable
  NamedRef getBaseReference();

  default RetrieveOptions getBranchRetrieveOptions() {
    return RetrieveOptions.BARE;
  }

  default RetrieveOptions getTagRetrieveOptions() {
    return RetrieveOptions.BARE;
  }

  /** Whether references of a kind are returned at all. */
  final class RetrieveOptions {
    public static final RetrieveOptions BARE = new RetrieveOptions(true);
    public static final RetrieveOptions OMIT = new RetrieveOptions(false);

    private final boolean retrieve;

    /**
     * Private, so BARE and OMIT are the only instances.
     */
    private RetrieveOptions(boolean retrieve) {
      this.retrieve = retrieve;
    }

    public boolean isRetrieve() {
      return retrieve;
    }
  }
}
