package org.galrarel.services.rest;

import java.security.Principal;

import javax.ws.rs.core.SecurityContext;

import org.jboss.resteasy.core.ResteasyContext;

/** The user of the current request, null when anonymous. */
final class Principals {
  private Principals() {}

  static Principal current() {
    SecurityContext context = ResteasyContext.getContextData(SecurityContext.class);
    return context != null ? context.getUserPrincipal() : null;
  }
}
