/*
 * Checked VersionStoreException subtype, beside the conflict branch, that only passes its message
 * up.
 */
package org.galrarel.versioned;

public class ReferenceNotFoundException extends VersionStoreException {
  public ReferenceNotFoundException(String message) {
    super(message);
  }
}
