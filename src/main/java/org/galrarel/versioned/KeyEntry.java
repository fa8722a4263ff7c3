/*
 * Pairs a key with the kind and id of the content it holds.
 */
package org.galrarel.versioned;

import org.galrarel.model.Content;

public interface KeyEntry {
  Content.Type getType();

  Key getKey();

  String getContentId();
}
