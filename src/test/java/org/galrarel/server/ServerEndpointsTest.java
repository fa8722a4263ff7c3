/*
 * Checks the paths the server answers outside the REST API. UI routes return the HTML index page
 * while API routes return data, and the Quarkus config, health, liveness, readiness, metrics,
 * OpenAPI and Swagger UI endpoints all respond with 200.
 */
package org.galrarel.server;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.not;

import io.quarkus.test.junit.QuarkusTest;

import org.junit.jupiter.api.Test;

@QuarkusTest
class ServerEndpointsTest {

  @Test
  void uiPathsServeTheIndexPage() {
    // Paths under /tree and /content, however deep, get the index page, which is recognised by its
    // heading.
    given().get("/tree/main").then().statusCode(200).body(containsString("<h1>Nessie</h1>"));
    given().get("/content/main/db.t1").then().statusCode(200).body(containsString("<h1>Nessie</h1>"));
    // The API path for the same tree must return data, not the page.
    given().get("/api/v1/trees/tree/main").then().statusCode(200).body(not(containsString("<h1>")));
    // /trees is not one of the UI routes, so it gets 404 instead of the page.
    given().get("/trees").then().statusCode(404);
  }

  @Test
  void quarkusEndpoints() {
    given().get("/api/v1/config").then().statusCode(200);
    given().get("/q/health").then().statusCode(200).body("status", equalTo("UP"));
    given().get("/q/health/live").then().statusCode(200);
    given().get("/q/health/ready").then().statusCode(200);
    given().get("/q/metrics").then().statusCode(200).body(containsString("http_server_requests"));
    given().get("/q/openapi").then().statusCode(200).body(containsString("/api/v1/trees"));
    given().get("/q/swagger-ui/").then().statusCode(200);
  }
}
