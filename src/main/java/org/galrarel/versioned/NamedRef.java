package org.galrarel.versioned;

/** A branch or a tag. */
public interface NamedRef extends Ref {
  String getName();
}
