/*
 * Checks that the config endpoint reports main as the default branch and 1 as the highest
 * supported API version.
 */
package org.galrarel.services.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.junit.QuarkusTest;

import org.junit.jupiter.api.Test;

@QuarkusTest
class RestConfigResourceTest {

  @Test
  void config() {
    given()
        .get("/api/v1/config")
        .then()
        .statusCode(200)
        .body("defaultBranch", equalTo("main"))
        .body("maxSupportedApiVersion", equalTo(1));
  }
}
