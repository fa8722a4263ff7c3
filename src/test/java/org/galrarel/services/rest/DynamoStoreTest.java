/*
 * Runs the branch, commit and read check against the DynamoDB version store, served by a dynalite
 * process that the test resource starts. The profile selects the DYNAMO store type and registers
 * the resource. Quarkus calls start before the application boots and uses the returned properties
 * to point the DynamoDB client at the local port; it calls stop afterwards. The test uses the
 * request helpers of RestApiTest.
 */
package org.galrarel.services.rest;

import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

import java.io.IOException;
import java.lang.ProcessBuilder.Redirect;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** Runs against the DynamoDB stand-in dynalite, installed with npm into target/ if missing. */
@QuarkusTest
@TestProfile(DynamoStoreTest.Dynamo.class)
class DynamoStoreTest {

  public static class Dynamo implements QuarkusTestProfile {
    @Override
    public Map<String, String> getConfigOverrides() {
      return Map.of("nessie.version.store.type", "DYNAMO");
    }

    @Override
    public List<TestResourceEntry> testResources() {
      return List.of(new TestResourceEntry(Dynalite.class));
    }
  }

  /**
   * Owns the node process for the test run: start sets process and stop ends it.
   */
  public static class Dynalite implements QuarkusTestResourceLifecycleManager {
    private Process process;

    @Override
    public Map<String, String> start() {
      try {
        Path dir = Path.of("target", "dynalite");
        // The entry script also serves as the install marker: npm runs only when the script is
        // missing, and a nonzero exit from npm aborts start.
        Path cli = dir.resolve("node_modules/dynalite/cli.js");
        // Their output goes to a file: on the test's own stdout it would garble surefire's channel.
        Redirect log = Redirect.appendTo(Path.of("target", "dynalite.log").toFile());
        if (!Files.exists(cli)
            && new ProcessBuilder("npm", "install", "--prefix", dir.toString(), "dynalite@4.0.0")
                    .redirectErrorStream(true).redirectOutput(log).start().waitFor() != 0) {
          throw new IllegalStateException("npm could not install dynalite, see target/dynalite.log");
        }
        int port;
        // Binding port 0 makes the OS pick a free port, which is read and then released for
        // dynalite to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
          port = socket.getLocalPort();
        }
        // Passes the chosen port and a table creation delay of zero, and writes the process output
        // to the same log file.
        process =
            new ProcessBuilder("node", cli.toString(), "--port", "" + port, "--createTableMs", "0")
                .redirectErrorStream(true).redirectOutput(log).start();
        // Polls the port every 100 ms until a connection succeeds. After 102 failed attempts,
        // about ten seconds of sleeping, the last IOException is rethrown and wrapped below.
        for (int i = 0; ; i++) {
          try (Socket socket = new Socket("localhost", port)) {
            break;
          } catch (IOException e) {
            if (i > 100) {
              throw e;
            }
            Thread.sleep(100);
          }
        }
        // Besides the endpoint override, the client gets a fixed region and static credentials.
        return Map.of(
            "quarkus.dynamodb.endpoint-override", "http://localhost:" + port,
            "quarkus.dynamodb.aws.region", "us-west-2",
            "quarkus.dynamodb.aws.credentials.type", "static",
            "quarkus.dynamodb.aws.credentials.static-provider.access-key-id", "test",
            "quarkus.dynamodb.aws.credentials.static-provider.secret-access-key", "test");
      } catch (IOException | InterruptedException e) {
        // Every failure, including an interrupt during the wait, makes start throw an unchecked
        // exception.
        throw new IllegalStateException(e);
      }
    }

    @Override
    public void stop() {
      process.destroy();
    }
  }

  @Test
  void treeAndContent() {
    RestApiTest.createBranch("dynamo");
    // Commits key d.t with metadata location /dynamo, then reads it back by its dotted name on the
    // same branch.
    RestApiTest.put("dynamo", "[\"d\",\"t\"]", String.format(RestApiTest.TABLE, "/dynamo"));
    RestApiTest.json().get("/contents/d.t?ref=dynamo").then().statusCode(200).body("metadataLocation", equalTo("/dynamo"));
  }
}
