package org.galrarel.server.filters;

import io.quarkus.vertx.web.RouteFilter;
import io.vertx.ext.web.RoutingContext;

import java.util.List;

import javax.inject.Singleton;

/**
 * Serves the UI's entry page for the UI's own paths, such as {@code /tree/main} reloaded in a
 * browser: the UI routes them itself once its page is loaded.
 */
@Singleton
public class SinglePageAppRoutingFilter {

  private static final List<String> UI_PATHS = List.of("/tree", "/content", "/notfound");

  @RouteFilter(100)
  void rerouteUiPaths(RoutingContext rc) {
    String path = rc.normalizedPath();
    if (UI_PATHS.stream().anyMatch(p -> path.equals(p) || path.startsWith(p + "/"))) {
      rc.reroute("/");
      return;
    }
    rc.next();
  }
}
