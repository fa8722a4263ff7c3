/*
 * Checked VersionStoreException subtype that passes its message up; parent of
 * ReferenceAlreadyExistsException.
 */
package org.galrarel.versioned;

public class ReferenceConflictException extends VersionStoreException {
  public ReferenceConflictException(String message) {
    super(message);
  }
}
