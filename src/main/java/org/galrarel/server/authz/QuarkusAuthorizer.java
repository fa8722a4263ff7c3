package org.galrarel.server.authz;

import javax.inject.Singleton;

import org.galrarel.services.authz.AccessContext;
import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.authz.BatchAccessChecker;

/** The server's {@link Authorizer}. */
@Singleton
public class QuarkusAuthorizer implements Authorizer {

  @Override
  public BatchAccessChecker startAccessCheck(AccessContext context) {
    return BatchAccessChecker.ALLOW_ALL.startAccessCheck(context);
  }
}
