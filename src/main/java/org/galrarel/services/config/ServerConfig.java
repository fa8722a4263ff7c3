package org.galrarel.services.config;

public interface ServerConfig {

  /** The name of the branch that the server creates on first start and serves by default. */
  String getDefaultBranch();

  /** Whether error responses carry the server's stack trace. */
  boolean sendStacktraceToClient();
}
