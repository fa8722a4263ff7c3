/*
 * Runs the check against the TRANSACTIONAL version store, backed by the local PostgreSQL database
 * named in the profile. After a commit and a read, an empty commit based on the branch's creation
 * hash must conflict, and the readiness check must report UP.
 */
package org.galrarel.services.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

import java.util.Map;

import org.junit.jupiter.api.Test;

/** Needs the PostgreSQL database that .ci/run starts. */
@QuarkusTest
@TestProfile(TransactionalStoreTest.Transactional.class)
class TransactionalStoreTest {

  public static class Transactional implements QuarkusTestProfile {
    @Override
    public Map<String, String> getConfigOverrides() {
      return Map.of(
          "nessie.version.store.type", "TRANSACTIONAL",
          "quarkus.datasource.jdbc.url", "jdbc:postgresql://localhost:5432/nessie",
          "quarkus.datasource.username", "nessie",
          "quarkus.datasource.password", "nessie");
    }
  }

  @Test
  void treeAndContent() {
    // System.nanoTime makes the branch name differ between runs, so a branch left in the database
    // by an earlier run does not clash with it.
    String branch = "tx" + System.nanoTime();
    String base = RestApiTest.createBranch(branch);
    RestApiTest.put(branch, "[\"x\",\"t\"]", String.format(RestApiTest.TABLE, "/tx"));
    RestApiTest.json().get("/contents/x.t?ref=" + branch).then().statusCode(200).body("metadataLocation", equalTo("/tx"));
    // base stopped being the head when the put committed, so even an empty commit on it gives 409.
    RestApiTest.json()
        .body("{\"commitMeta\":{\"message\":\"stale\"},\"operations\":[]}")
        .post("/trees/branch/" + branch + "/commit?expectedHash=" + base)
        .then()
        .statusCode(409);
    given().get("/q/health/ready").then().statusCode(200).body("status", equalTo("UP"));
  }
}
