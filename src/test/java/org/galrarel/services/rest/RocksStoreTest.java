/*
 * Runs the branch, commit and read check against the RocksDB version store. The profile selects
 * the ROCKS store type and sets the database path to a new temporary directory, so the store
 * starts empty. The IOException from creating that directory is rethrown unchecked, because
 * getConfigOverrides cannot declare it.
 */
package org.galrarel.services.rest;

import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.junit.jupiter.api.Test;

@QuarkusTest
@TestProfile(RocksStoreTest.Rocks.class)
class RocksStoreTest {

  public static class Rocks implements QuarkusTestProfile {
    @Override
    public Map<String, String> getConfigOverrides() {
      try {
        return Map.of(
            "nessie.version.store.type", "ROCKS",
            "nessie.version.store.rocks.db-path", Files.createTempDirectory("rocks").toString());
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
  }

  @Test
  void treeAndContent() {
    // Creates a branch, commits key r.t with location /rocks, and reads the content back from that
    // branch.
    RestApiTest.createBranch("rocks");
    RestApiTest.put("rocks", "[\"r\",\"t\"]", String.format(RestApiTest.TABLE, "/rocks"));
    RestApiTest.json().get("/contents/r.t?ref=rocks").then().statusCode(200).body("metadataLocation", equalTo("/rocks"));
  }
}
