package org.galrarel.versioned;

import javax.annotation.Nullable;

import org.galrarel.model.Content;
import org.immutables.value.Value;

/** Sets a key's value; with an expected value, only while the key still holds it. */
@Value.Immutable
public interface Put extends Operation {

  @Override
  default boolean shouldMatchHash() {
    return true;
  }

  Content getValue();

  @Nullable
  Content getExpectedValue();
}
