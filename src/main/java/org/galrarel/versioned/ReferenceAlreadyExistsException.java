/*
 * A ReferenceConflictException subtype that only passes its message up the chain.
 */
package org.galrarel.versioned;

public class ReferenceAlreadyExistsException extends ReferenceConflictException {
  public ReferenceAlreadyExistsException(String message) {
    super(message);
  }
}
