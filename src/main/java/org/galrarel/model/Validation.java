package org.galrarel.model;

import java.util.regex.Pattern;

/** The patterns that reference names and hashes must match. */
public final class Validation {
  public static final String HASH_REGEX = "^[0-9a-fA-F]{16,64}$";
  public static final String REF_NAME_REGEX =
      "^[A-Za-z](((?![.][.])[A-Za-z0-9./_-])*[A-Za-z0-9_-])?$";
  public static final String REF_NAME_OR_HASH_REGEX =
      "^(([0-9a-fA-F]{16,64})|([A-Za-z](((?![.][.])[A-Za-z0-9./_-])*[A-Za-z0-9_-])?))$";
  public static final String HASH_MESSAGE = "Hash must consist of the hex representation of 8-32 bytes.";
  public static final String REF_NAME_MESSAGE =
      "Reference name must start with a letter, followed by letters, digits, one of the ./_- characters,"
          + " not end with a slash or dot, not contain '..'";

  private static final Pattern REF_NAME_PATTERN = Pattern.compile(REF_NAME_REGEX);
  private static final Pattern HASH_PATTERN = Pattern.compile(HASH_REGEX);

  private Validation() {}

  public static String validateReferenceName(String name) {
    if (name == null || !REF_NAME_PATTERN.matcher(name).matches()) {
      throw new IllegalArgumentException(REF_NAME_MESSAGE + " - but was: " + name);
    }
    return name;
  }

  public static String validateHash(String hash) {
    if (hash == null || !HASH_PATTERN.matcher(hash).matches()) {
      throw new IllegalArgumentException(HASH_MESSAGE + " - but was: " + hash);
    }
    return hash;
  }
}
