/*
 * Maps the nessie.server properties onto the server settings, so a deployment that sets neither
 * serves the main branch and sends no stack traces.
 */
package org.galrarel.quarkus.config;

import io.quarkus.runtime.annotations.StaticInitSafe;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

import org.galrarel.services.config.ServerConfig;

@StaticInitSafe
@ConfigMapping(prefix = "nessie.server")
public interface QuarkusServerConfig extends ServerConfig {

  @Override
  @WithName("default-branch")
  @WithDefault("main")
  String getDefaultBranch();

  @Override
  @WithName("send-stacktrace-to-client")
  @WithDefault("false")
  boolean sendStacktraceToClient();
}
