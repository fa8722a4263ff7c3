/*
 * Runs the server with authorization on and a single rule that allows only read operations on the
 * reference main, then checks which requests pass. Reading main's head and its entries succeeds.
 * Creating a branch from main is refused with 403 FORBIDDEN, listing references returns exactly
 * main, and reading the reflog is refused.
 */
package org.galrarel.server;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.restassured.http.ContentType;

import java.util.Map;

import org.junit.jupiter.api.Test;

@QuarkusTest
@TestProfile(AuthorizationTest.ReadMainOnly.class)
class AuthorizationTest {

  public static class ReadMainOnly implements QuarkusTestProfile {
    @Override
    public Map<String, String> getConfigOverrides() {
      // The rule is an expression over the reference name and the operation; any operation not in
      // the list, such as creating a reference, is denied.
      return Map.of(
          "nessie.server.authorization.enabled", "true",
          "nessie.server.authorization.rules.read_main",
          "ref == 'main' && op in ['VIEW_REFERENCE', 'READ_ENTRIES', 'LIST_COMMIT_LOG', 'READ_ENTITY_VALUE']");
    }
  }

  @Test
  void rules() {
    String hash = given().get("/api/v1/trees/tree/main").then().statusCode(200).extract().path("hash");
    given().get("/api/v1/trees/tree/main/entries").then().statusCode(200);
    given()
        .contentType(ContentType.JSON)
        .body("{\"type\":\"BRANCH\",\"name\":\"denied\",\"hash\":\"" + hash + "\"}")
        .post("/api/v1/trees/tree?sourceRefName=main")
        .then()
        .statusCode(403)
        .body("errorCode", equalTo("FORBIDDEN"));
    // The listing must hold main and nothing else.
    given().get("/api/v1/trees").then().statusCode(200).body("references.name", org.hamcrest.Matchers.contains("main"));
    given().get("/api/v1/reflogs").then().statusCode(403);
  }
}
