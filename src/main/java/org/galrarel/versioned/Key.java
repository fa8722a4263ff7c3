/*
 * Identifies a value by a list of string elements. Two keys are equal, hash alike and sort by
 * their element lists alone, whatever the concrete subclass, and print with their elements joined
 * by dots.
 */
package org.galrarel.versioned;

import com.google.common.collect.Comparators;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** The key of a value in the version store. */
public abstract class Key implements Comparable<Key> {

  /**
   * Compares element by element in natural string order, and a key that is a prefix of another
   * sorts first, so [a] < [a, b] < [b].
   */
  private static final Comparator<Iterable<String>> ELEMENTS_ORDER =
      Comparators.lexicographical(Comparator.<String>naturalOrder());

  public abstract List<String> getElements();

  protected void check() {
    if (getElements().isEmpty()) {
      throw new IllegalArgumentException("A key must have at least one element");
    }
  }

  public static Key of(String... elements) {
    return of(Arrays.asList(elements));
  }

  public static Key of(List<String> elements) {
    return ImmutableKey.builder().elements(elements).build();
  }

  @Override
  public int compareTo(Key other) {
    return ELEMENTS_ORDER.compare(getElements(), other.getElements());
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Key && getElements().equals(((Key) other).getElements());
  }

  @Override
  public int hashCode() {
    return getElements().hashCode();
  }

  @Override
  public String toString() {
    return String.join(".", getElements());
  }
}
