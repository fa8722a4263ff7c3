/*
 * Pattern strings for the API's validation annotations, each paired with its message.
 */
package org.galrarel.model;

/** The patterns that reference names and hashes must match. */
public final class Validation {
  public static final String HASH_REGEX = "^[0-9a-fA-F]{16,64}$";
  /**
   * For example, "dev/x-1" matches, while "a..b" fails the lookahead and "a/" fails the
   * last-character class.
   */
  public static final String REF_NAME_REGEX =
      "^[A-Za-z](((?![.][.])[A-Za-z0-9./_-])*[A-Za-z0-9_-])?$";
  public static final String HASH_MESSAGE = "Hash must consist of the hex representation of 8-32 bytes.";
  public static final String REF_NAME_MESSAGE =
      "Reference name must start with a letter, followed by letters, digits, one of the ./_- characters,"
          + " not end with a slash or dot, not contain '..'";

  private Validation() {}
}
