/*
 * Declares a config mapping under the nessie.server.authentication prefix: an enabled flag that is
 * false unless configured, and a set of anonymous paths.
 */
package org.galrarel.server.config;

import io.quarkus.runtime.annotations.StaticInitSafe;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

import java.util.Set;

@StaticInitSafe
@ConfigMapping(prefix = "nessie.server.authentication")
public interface QuarkusNessieAuthenticationConfig {

  @WithName("enabled")
  @WithDefault("false")
  boolean enabled();

  @WithName("anonymous-paths")
  Set<String> anonymousPaths();
}
