/*
 * Holds a table name with an optional reference and hash, and parses them from the name@ref#hash
 * text form through one regular expression.
 */
package org.galrarel.model;

import java.util.regex.Matcher;

import javax.annotation.Nullable;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import org.immutables.value.Value;

/** A table name with an optional reference and hash, written {@code name@ref#hash}. */
@Value.Immutable
public interface TableReference {

  /**
   * Group 1 is the name, group 3 the reference and group 5 the hash; none of the three may contain
   * '@' or '#'.
   */
  java.util.regex.Pattern TABLE_REFERENCE =
      java.util.regex.Pattern.compile("^([^@#]+)(@([^@#]+))?(#([^@#]+))?$");

  @NotBlank
  String getName();

  @Nullable
  @Pattern(regexp = Validation.REF_NAME_REGEX, message = Validation.REF_NAME_MESSAGE)
  String getReference();

  @Nullable
  @Pattern(regexp = Validation.HASH_REGEX, message = Validation.HASH_MESSAGE)
  String getHash();

  /**
   * For "t@main#abc" this gives name t, reference main and hash abc; for "t#abc" the reference
   * group does not match and stays null.
   */
  static TableReference parse(String value) {
    Matcher matcher = TABLE_REFERENCE.matcher(value);
    // A string such as "a@b@c" or "" fails to match and throws.
    if (!matcher.matches()) {
      throw new IllegalArgumentException("Illegal table reference, expected name@ref#hash: " + value);
    }
    return ImmutableTableReference.builder()
        .name(matcher.group(1))
        .reference(matcher.group(3))
        .hash(matcher.group(5))
        .build();
  }
}
