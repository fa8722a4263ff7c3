/*
 * A branch name; of simply calls the constructor without any check.
 */
package org.galrarel.versioned;

public record BranchName(String getName) implements NamedRef {
  public static BranchName of(String name) {
    return new BranchName(name);
  }
}
