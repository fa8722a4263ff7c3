package org.galrarel.server.config;

import io.quarkus.runtime.annotations.StaticInitSafe;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithName;

import java.util.Map;

@StaticInitSafe
@ConfigMapping(prefix = "nessie.server.authorization")
public interface QuarkusNessieAuthorizationConfig {

  /** Whether the rules are checked; when off, everything is allowed. */
  @WithName("enabled")
  boolean enabled();

  /** CEL expressions by name; a check is allowed when any of them is true. */
  @WithName("rules")
  Map<String, String> rules();
}
