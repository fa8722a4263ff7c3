/*
 * Record NamedRef whose name component is the getName accessor; of() only calls the constructor.
 */
package org.galrarel.versioned;

public record TagName(String getName) implements NamedRef {
  public static TagName of(String name) {
    return new TagName(name);
  }
}
