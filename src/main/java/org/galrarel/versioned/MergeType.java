package org.galrarel.versioned;

/** How a key is merged or transplanted. */
public enum MergeType {
  /** Conflicts when the target changed the key since the common base. */
  NORMAL,
  /** Takes the source's change, whatever the target did. */
  FORCE,
  /** Leaves the key out. */
  DROP
}
