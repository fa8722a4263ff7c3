/*
 * Validates commit hashes and normalizes them to lowercase hex.
 */
package org.galrarel.versioned;

import java.util.regex.Pattern;

/** The hex form of a commit's or reflog entry's hash. */
public record Hash(String asString) implements Ref {

  private static final Pattern HEX = Pattern.compile("[0-9a-f]{16,64}");

  public static Hash of(String hash) {
    // Lowercasing first with a fixed locale lets upper-case input pass, so "00AA11BB22CC33DD"
    // becomes "00aa11bb22cc33dd". Input of 15 digits is refused.
    String lower = hash.toLowerCase(java.util.Locale.ROOT);
    if (!HEX.matcher(lower).matches()) {
      throw new IllegalArgumentException("Not a valid hash: " + hash);
    }
    return new Hash(lower);
  }

  @Override
  public String toString() {
    return asString;
  }
}
