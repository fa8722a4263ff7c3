/*
 * Jackson reads and writes this value through its Immutables class ImmutableNamespaceUpdate.
 */
package org.galrarel.api.params;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;
import java.util.Set;

import org.immutables.value.Value;

/** Properties of a namespace to remove, then to set. */
@Value.Immutable
@JsonSerialize(as = ImmutableNamespaceUpdate.class)
@JsonDeserialize(as = ImmutableNamespaceUpdate.class)
public interface NamespaceUpdate {

  /**
   * Each entry sets a property key to its new value.
   */
  Map<String, String> getPropertyUpdates();

  Set<String> getPropertyRemovals();
}
