package org.galrarel.api;

import org.galrarel.model.NessieConfiguration;

public interface ConfigApi {

  /** The server's configuration that clients need. */
  NessieConfiguration getConfig();
}
