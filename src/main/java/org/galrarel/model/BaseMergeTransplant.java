package org.galrarel.model;

import java.util.List;

import javax.annotation.Nullable;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

/** What merges and transplants share: the source reference and how keys are merged. */
public interface BaseMergeTransplant {

  /** How a key is merged: normally, without checking for conflicts, or not at all. */
  enum MergeBehavior {
    NORMAL,
    FORCE,
    DROP
  }

  @NotBlank
  @Pattern(regexp = Validation.REF_NAME_REGEX, message = Validation.REF_NAME_MESSAGE)
  String getFromRefName();

  @Nullable
  Boolean keepIndividualCommits();

  @Nullable
  Boolean isDryRun();

  @Nullable
  MergeBehavior getDefaultKeyMergeMode();

  @Nullable
  List<MergeKeyBehavior> getKeyMergeModes();

  /** The merge behavior of one key. */
  @org.immutables.value.Value.Immutable
  @com.fasterxml.jackson.databind.annotation.JsonSerialize(as = ImmutableMergeKeyBehavior.class)
  @com.fasterxml.jackson.databind.annotation.JsonDeserialize(as = ImmutableMergeKeyBehavior.class)
  interface MergeKeyBehavior {
    ContentKey getKey();

    MergeBehavior getMergeBehavior();
  }
}
