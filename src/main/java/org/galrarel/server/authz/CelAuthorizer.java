/*
 * Compiles each named CEL rule once, when the authorizer is built, and then judges batches of
 * checks. For each check it binds five string variables, with null parts given as empty strings,
 * and allows the check as soon as any rule evaluates to true. Rules run in the order the given map
 * yields them. A rule that fails while evaluating counts as false. Each denied check gets a
 * message, and BatchAccessChecker joins these messages into one AccessCheckException. If the rule
 * map is empty, every check is denied.
 */
package org.galrarel.server.authz;

import dev.cel.common.CelAbstractSyntaxTree;
import dev.cel.common.CelValidationException;
import dev.cel.common.types.SimpleType;
import dev.cel.compiler.CelCompiler;
import dev.cel.compiler.CelCompilerBuilder;
import dev.cel.compiler.CelCompilerFactory;
import dev.cel.runtime.CelEvaluationException;
import dev.cel.runtime.CelRuntime;
import dev.cel.runtime.CelRuntimeFactory;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.galrarel.services.authz.AccessContext;
import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.authz.BatchAccessChecker;
import org.galrarel.services.authz.Check;

/**
 * Allows a check when any rule, a CEL expression over {@code op} (the check type), {@code role}
 * (the user), {@code ref}, {@code path} (the content key) and {@code contentType}, is true.
 */
public class CelAuthorizer implements Authorizer {

  /**
   * Every variable is declared as a string. Each check binds all five, using an empty string for
   * any part it lacks, so no rule meets an unbound variable.
   */
  private static final List<String> VARIABLES = List.of("op", "role", "ref", "path", "contentType");

  /**
   * Iteration order is kept, so allowed() tries the rules in configuration order and stops at the
   * first one that is true.
   */
  private final Map<String, CelRuntime.Program> rules = new LinkedHashMap<>();

  public CelAuthorizer(Map<String, String> rules) {
    // Fixing the result type to BOOL makes compile reject a non-boolean expression, so a bad rule
    // fails at startup rather than at check time.
    CelCompilerBuilder compilerBuilder = CelCompilerFactory.standardCelCompilerBuilder().setResultType(SimpleType.BOOL);
    VARIABLES.forEach(v -> compilerBuilder.addVar(v, SimpleType.STRING));
    CelCompiler compiler = compilerBuilder.build();
    CelRuntime runtime = CelRuntimeFactory.standardCelRuntimeBuilder().build();
    // The first invalid rule aborts the constructor with an IllegalArgumentException that names
    // it, so no authorizer exists with only part of its rules.
    rules.forEach(
        (name, expression) -> {
          try {
            CelAbstractSyntaxTree ast = compiler.compile(expression).getAst();
            this.rules.put(name, runtime.createProgram(ast));
          } catch (CelValidationException | CelEvaluationException e) {
            throw new IllegalArgumentException("Authorization rule '" + name + "' is not valid: " + e.getMessage(), e);
          }
        });
  }

  @Override
  public BatchAccessChecker startAccessCheck(AccessContext context) {
    // The user name is read once per batch; a null user becomes an empty role.
    String role = context.user() != null ? context.user().getName() : "";
    return new BatchAccessChecker() {
      @Override
      protected Map<Check, String> check(List<Check> checks) {
        // Insertion order keeps the joined denial message in the same order as the can() calls.
        Map<Check, String> denied = new LinkedHashMap<>();
        for (Check check : checks) {
          Map<String, Object> values = new HashMap<>();
          // The enum constant name, e.g. "READ_ENTITY_VALUE".
          values.put("op", check.type().name());
          values.put("role", role);
          values.put("ref", check.ref() != null ? check.ref().getName() : "");
          values.put("path", check.key() != null ? check.key().toString() : "");
          values.put("contentType", check.contentType() != null ? check.contentType().name() : "");
          if (!allowed(values)) {
            denied.put(
                check,
                String.format("'%s' is not allowed for role '%s' on reference '%s'", values.get("op"), role, values.get("ref")));
          }
        }
        return denied;
      }
    };
  }

  private boolean allowed(Map<String, Object> values) {
    for (CelRuntime.Program rule : rules.values()) {
      try {
        // Boolean.TRUE.equals treats a null or non-Boolean result as not allowed.
        if (Boolean.TRUE.equals(rule.eval(values))) {
          return true;
        }
      } catch (CelEvaluationException e) {
        // a rule that cannot be evaluated allows nothing
      }
    }
    return false;
  }
}
