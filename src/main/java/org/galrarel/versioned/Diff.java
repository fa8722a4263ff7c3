/*
 * One changed key with its content on each side, where either side may be empty.
 */
package org.galrarel.versioned;

import java.util.Optional;

import org.galrarel.model.Content;

public interface Diff {
  Key getKey();

  Optional<Content> getFromValue();

  Optional<Content> getToValue();
}
