package org.galrarel.server.authn;

import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.galrarel.server.config.QuarkusNessieAuthenticationConfig;

/**
 * With authentication enabled, denies anonymous requests (which then get 401) except on the
 * anonymous paths; bearer tokens are checked by the OIDC extension.
 */
@Singleton
public class AuthenticationPolicy implements HttpSecurityPolicy {

  @Inject QuarkusNessieAuthenticationConfig config;

  @Override
  public Uni<CheckResult> checkPermission(
      RoutingContext request, Uni<SecurityIdentity> identity, AuthorizationRequestContext requestContext) {
    if (!config.enabled() || config.anonymousPaths().contains(request.normalizedPath())) {
      return Uni.createFrom().item(CheckResult.PERMIT);
    }
    return identity.map(i -> i.isAnonymous() ? CheckResult.DENY : CheckResult.PERMIT);
  }
}
