/*
 * Runs the branch, commit and read check against the MongoDB version store, using an in-memory
 * MongoDB server that runs inside the test JVM. The profile selects the MONGO store type and
 * registers the resource. Its start binds the server and returns the connection string Quarkus
 * uses; stop shuts the server down.
 */
package org.galrarel.services.rest;

import static org.hamcrest.Matchers.equalTo;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** Runs against the in-process MongoDB stand-in. */
@QuarkusTest
@TestProfile(MongoStoreTest.Mongo.class)
class MongoStoreTest {

  public static class Mongo implements QuarkusTestProfile {
    @Override
    public Map<String, String> getConfigOverrides() {
      return Map.of("nessie.version.store.type", "MONGO");
    }

    @Override
    public List<TestResourceEntry> testResources() {
      return List.of(new TestResourceEntry(MongoStandIn.class));
    }
  }

  public static class MongoStandIn implements QuarkusTestResourceLifecycleManager {
    private MongoServer server;

    @Override
    public Map<String, String> start() {
      server = new MongoServer(new MemoryBackend());
      // Port 0 lets the OS choose a free port; the bound address then gives the actual port for
      // the connection string.
      server.bind("localhost", 0);
      InetSocketAddress address = server.getLocalAddress();
      return Map.of("quarkus.mongodb.connection-string", "mongodb://localhost:" + address.getPort());
    }

    @Override
    public void stop() {
      server.shutdownNow();
    }
  }

  @Test
  void treeAndContent() {
    RestApiTest.createBranch("mongo");
    RestApiTest.put("mongo", "[\"m\",\"t\"]", String.format(RestApiTest.TABLE, "/mongo"));
    // The key elements m and t are read back in dotted form as m.t.
    RestApiTest.json().get("/contents/m.t?ref=mongo").then().statusCode(200).body("metadataLocation", equalTo("/mongo"));
  }
}
