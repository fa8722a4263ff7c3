/*
 * Abstract checked base of the store's exceptions, whose subclasses can only set a message.
 */
package org.galrarel.versioned;

public abstract class VersionStoreException extends Exception {
  protected VersionStoreException(String message) {
    super(message);
  }
}
