package org.galrarel.services.authz;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Collects the checks of an operation and runs them together. */
public abstract class BatchAccessChecker {

  /** Allows everything: the checker when authorization is off. */
  public static final Authorizer ALLOW_ALL =
      context ->
          new BatchAccessChecker() {
            @Override
            protected Map<Check, String> check(List<Check> checks) {
              return Map.of();
            }
          };

  private final List<Check> checks = new ArrayList<>();

  /** The checks that failed, each with the reason. */
  protected abstract Map<Check, String> check(List<Check> checks);

  public BatchAccessChecker can(Check check) {
    checks.add(check);
    return this;
  }

  public void checkAndThrow() {
    Map<Check, String> failed = check(checks);
    if (!failed.isEmpty()) {
      throw new AccessCheckException(failed.values().stream().collect(Collectors.joining(", ")));
    }
  }
}
