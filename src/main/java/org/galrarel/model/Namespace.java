/*
 * Namespace content under NAMESPACE: a list of name elements plus a properties map. It converts to
 * a ContentKey and back from the dotted path form, and EMPTY is the value with no elements, which
 * parse returns for an empty string.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.immutables.value.Value;

/** A namespace: the elements of a key prefix, with properties. */
@Value.Immutable
@JsonTypeName("NAMESPACE")
@JsonSerialize(as = ImmutableNamespace.class)
@JsonDeserialize(as = ImmutableNamespace.class)
public abstract class Namespace extends Content {

  /**
   * Built through the same builder as any other namespace, and unlike ContentKey nothing here
   * rejects an empty element list.
   */
  public static final Namespace EMPTY = of(List.of());

  public abstract List<String> getElements();

  public abstract Map<String, String> getProperties();

  @Override
  @JsonIgnore
  public Type getType() {
    return Type.NAMESPACE;
  }

  @JsonIgnore
  public boolean isEmpty() {
    return getElements().isEmpty();
  }

  /** The elements joined by dots. */
  @JsonIgnore
  public String name() {
    // Joins without escaping, so ["a.b","c"] and ["a","b","c"] both give "a.b.c"; use
    // ContentKey.toPathString when the form must round-trip.
    return String.join(".", getElements());
  }

  /**
   * ContentKey's check throws IllegalArgumentException for EMPTY or for any empty element.
   */
  public ContentKey toContentKey() {
    return ContentKey.of(getElements());
  }

  public static Namespace of(String... elements) {
    return of(Arrays.asList(elements));
  }

  public static Namespace of(List<String> elements) {
    return ImmutableNamespace.builder().elements(elements).build();
  }

  /** Parses the path form of a namespace, as {@link ContentKey#fromPathString} does for keys. */
  public static Namespace parse(String identifier) {
    // The empty string needs its own case, because fromPathString("") splits into [""], which
    // ContentKey rejects; parse("a.b") gives ["a","b"].
    return identifier.isEmpty() ? EMPTY : of(ContentKey.fromPathString(identifier).getElements());
  }

  @Override
  public String toString() {
    return name();
  }
}
