/*
 * A singleton that answers every access check. When authorization is enabled it delegates to a
 * CelAuthorizer built from the configured rules; otherwise it delegates to ALLOW_ALL.
 */
package org.galrarel.server.authz;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.galrarel.server.config.QuarkusNessieAuthorizationConfig;
import org.galrarel.services.authz.AccessContext;
import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.authz.BatchAccessChecker;

/** The server's {@link Authorizer}: the rules when authorization is on, else everything allowed. */
@Singleton
public class QuarkusAuthorizer implements Authorizer {

  private final Authorizer authorizer;

  @Inject
  public QuarkusAuthorizer(QuarkusNessieAuthorizationConfig config) {
    // The choice is made once; invalid rules throw here and stop the bean from being created.
    this.authorizer = config.enabled() ? new CelAuthorizer(config.rules()) : BatchAccessChecker.ALLOW_ALL;
  }

  @Override
  public BatchAccessChecker startAccessCheck(AccessContext context) {
    return authorizer.startAccessCheck(context);
  }
}
