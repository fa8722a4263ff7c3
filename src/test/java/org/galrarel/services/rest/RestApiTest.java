/*
 * Exercises the REST API v1 over HTTP: references, commits and content reads, merges and
 * transplants, paged logs, namespaces, the reflog and error responses. The static helpers json,
 * head, createBranch and put build the requests and are also used by the store-specific tests in
 * this package. Every commit first reads the branch head, because the endpoint takes the expected
 * hash. Each test creates its own branch from main and changes only that branch.
 */
package org.galrarel.services.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.nullValue;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

import org.junit.jupiter.api.Test;

@QuarkusTest
class RestApiTest {

  /**
   * Iceberg table content as JSON: %s takes the metadata location, and the snapshot, schema, spec
   * and sort order ids are fixed.
   */
  static final String TABLE =
      "{\"type\":\"ICEBERG_TABLE\",\"metadataLocation\":\"%s\",\"snapshotId\":1,\"schemaId\":2,\"specId\":3,\"sortOrderId\":4}";

  /**
   * Every helper request goes to /api/v1 with a JSON content type.
   */
  static RequestSpecification json() {
    return given().contentType(ContentType.JSON).basePath("/api/v1");
  }

  /**
   * Returns a reference's current commit hash and fails the test unless the lookup gives 200.
   */
  static String head(String ref) {
    return json().get("/trees/tree/" + ref).then().statusCode(200).extract().path("hash");
  }

  /**
   * Creates a branch at main's current head and returns the hash in the response. commitAndRead
   * uses that hash as the state before any put.
   */
  static String createBranch(String name) {
    return json()
        .body("{\"type\":\"BRANCH\",\"name\":\"" + name + "\",\"hash\":\"" + head("main") + "\"}")
        .post("/trees/tree?sourceRefName=main")
        .then()
        .statusCode(200)
        .extract()
        .path("hash");
  }

  /**
   * Commits one PUT of content under key, given as a JSON array of elements, and returns the new
   * head hash. The message strips non-word characters from key, so ["db","t1"] becomes put dbt1,
   * which the log assertions match.
   */
  static String put(String branch, String key, String content) {
    return json()
        .body(
            "{\"commitMeta\":{\"message\":\"put " + key.replaceAll("\\W", "") + "\"},\"operations\":[{\"type\":\"PUT\",\"key\":{\"elements\":"
                + key + "},\"content\":" + content + "}]}")
        .post("/trees/branch/" + branch + "/commit?expectedHash=" + head(branch))
        .then()
        .statusCode(200)
        .extract()
        .path("hash");
  }

  @Test
  void references() {
    // A tag created on the new branch's hash then shows up in the listing next to main and the
    // branch, and it resolves to that hash.
    String hash = createBranch("refs");
    json().body("{\"type\":\"TAG\",\"name\":\"refs-tag\",\"hash\":\"" + hash + "\"}").post("/trees/tree?sourceRefName=refs")
        .then().statusCode(200).body("type", equalTo("TAG"));
    json().get("/trees").then().statusCode(200).body("references.name", hasItems("main", "refs", "refs-tag"));
    json().get("/trees/tree/refs-tag").then().body("hash", equalTo(hash));
    // Creating a branch whose name already exists gives 409 REFERENCE_ALREADY_EXISTS.
    json().body("{\"type\":\"BRANCH\",\"name\":\"refs\",\"hash\":\"" + hash + "\"}").post("/trees/tree")
        .then().statusCode(409).body("errorCode", equalTo("REFERENCE_ALREADY_EXISTS"));

    String moved = put("refs", "[\"refs\",\"t\"]", String.format(TABLE, "/r"));
    // The body names the target reference and hash; expectedHash must equal the tag's current hash
    // for the reassignment to succeed.
    json().body("{\"type\":\"BRANCH\",\"name\":\"refs\",\"hash\":\"" + moved + "\"}")
        .put("/trees/tag/refs-tag?expectedHash=" + hash).then().statusCode(204);
    json().get("/trees/tree/refs-tag").then().body("hash", equalTo(moved));
    // After the move, deleting with the old hash conflicts, addressing the tag as a branch gives
    // 404, and only the current hash deletes it.
    json().delete("/trees/tag/refs-tag?expectedHash=" + hash).then().statusCode(409);
    json().delete("/trees/branch/refs-tag?expectedHash=" + moved).then().statusCode(404);
    json().delete("/trees/tag/refs-tag?expectedHash=" + moved).then().statusCode(204);
    json().get("/trees/tree/refs-tag").then().statusCode(404).body("errorCode", equalTo("REFERENCE_NOT_FOUND"));
    // Deleting main is refused with 409 even when its current hash is given.
    json().delete("/trees/branch/main?expectedHash=" + head("main")).then().statusCode(409);
  }

  @Test
  void commitAndRead() {
    // base is the head before the put, so the read pinned to it with hashOnRef finds no content
    // and gives 404.
    String base = createBranch("read");
    String hash = put("read", "[\"db\",\"t1\"]", String.format(TABLE, "/m1"));
    String id = json().get("/contents/db.t1?ref=read").then().statusCode(200)
        .body("metadataLocation", equalTo("/m1")).extract().path("id");
    json().get("/contents/db.t1?ref=read&hashOnRef=" + base).then().statusCode(404)
        .body("errorCode", equalTo("CONTENT_NOT_FOUND"));
    // The multi-key read returns only keys that exist; the missing key none is left out instead of
    // failing the request.
    json().body("{\"requestedKeys\":[{\"elements\":[\"db\",\"t1\"]},{\"elements\":[\"none\"]}]}").post("/contents?ref=read")
        .then().statusCode(200).body("contents.key.elements", contains(contains("db", "t1")));
    json().get("/trees/tree/read/entries").then().body("entries.type", contains("ICEBERG_TABLE"));

    // an update names the content it replaces; a stale one conflicts
    String table = String.format(TABLE, "/m1").replace("{\"type\"", "{\"id\":\"" + id + "\",\"type\"");
    // The update gives the stored content, id included, as expectedContent and bases the commit on
    // hash, the head after the first put.
    json()
        .body("{\"commitMeta\":{\"message\":\"update\"},\"operations\":[{\"type\":\"PUT\",\"key\":{\"elements\":[\"db\",\"t1\"]},"
            + "\"content\":" + String.format(TABLE, "/m2") + ",\"expectedContent\":" + table + "}]}")
        .post("/trees/branch/read/commit?expectedHash=" + hash).then().statusCode(200);
    // Reusing that expectedContent after the update conflicts even with the current head, because
    // the stored content has since changed.
    json()
        .body("{\"commitMeta\":{\"message\":\"stale\"},\"operations\":[{\"type\":\"PUT\",\"key\":{\"elements\":[\"db\",\"t1\"]},"
            + "\"content\":" + String.format(TABLE, "/m3") + ",\"expectedContent\":" + table + "}]}")
        .post("/trees/branch/read/commit?expectedHash=" + head("read")).then().statusCode(409);
    // An empty commit against the outdated hash fails with REFERENCE_CONFLICT, so the
    // expected-hash check applies even with no operations.
    json().body("{\"commitMeta\":{\"message\":\"x\"},\"operations\":[]}")
        .post("/trees/branch/read/commit?expectedHash=" + hash).then().statusCode(409).body("errorCode", equalTo("REFERENCE_CONFLICT"));

    // The log lists commits newest first; maxRecords=1 keeps only the latest.
    json().get("/trees/tree/read/log").then().body("logEntries.commitMeta.message", contains("update", "put dbt1"));
    json().get("/trees/tree/read/log?maxRecords=1").then().body("logEntries.commitMeta.message", contains("update"));
    // read*hash pins the from side to the first put's commit, so the diff shows the table moving
    // from /m1 to /m2.
    json().get("/diffs/read*" + hash + "...read").then().statusCode(200)
        .body("diffs[0].from.metadataLocation", equalTo("/m1")).body("diffs[0].to.metadataLocation", equalTo("/m2"));
    // On main the table has no version, so the from side is null.
    json().get("/diffs/main...read").then().body("diffs[0].from", nullValue());
  }

  @Test
  void mergeAndTransplant() {
    // source gets two commits on separate keys. target is created afterwards from the unchanged
    // main, so it has neither key.
    createBranch("source");
    String first = put("source", "[\"m\",\"a\"]", String.format(TABLE, "/a"));
    String second = put("source", "[\"m\",\"b\"]", String.format(TABLE, "/b"));
    createBranch("target");
    // Transplanting only the second commit brings m.b to target but not m.a.
    json().body("{\"fromRefName\":\"source\",\"hashesToTransplant\":[\"" + second + "\"]}")
        .post("/trees/branch/target/transplant?expectedHash=" + head("target")).then().statusCode(204);
    json().get("/contents/m.b?ref=target").then().statusCode(200);
    json().get("/contents/m.a?ref=target").then().statusCode(404);

    // m.b changed on both sides: a conflict, unless the key is dropped
    String merge = "{\"fromRefName\":\"source\",\"fromHash\":\"" + second + "\"%s}";
    // The dry run reports the conflict on m.b in its message, and the real merge then fails the
    // same way.
    json().body(String.format(merge, ",\"isDryRun\":true")).post("/trees/branch/target/merge?expectedHash=" + head("target"))
        .then().statusCode(409).body("message", containsString("'m.b'"));
    json().body(String.format(merge, "")).post("/trees/branch/target/merge?expectedHash=" + head("target"))
        .then().statusCode(409);
    // With DROP for m.b, the merge applies the rest of source, so m.a arrives with location /a.
    json().body(String.format(merge, ",\"keyMergeModes\":[{\"key\":{\"elements\":[\"m\",\"b\"]},\"mergeBehavior\":\"DROP\"}]"))
        .post("/trees/branch/target/merge?expectedHash=" + head("target")).then().statusCode(204);
    json().get("/contents/m.a?ref=target").then().statusCode(200).body("metadataLocation", equalTo("/a"));
    // expectedHash here is a commit on source, not target's head, so the merge is refused.
    json().body("{\"fromRefName\":\"source\",\"fromHash\":\"" + first + "\"}")
        .post("/trees/branch/target/merge?expectedHash=" + first).then().statusCode(409);
  }

  @Test
  void pagedLog() {
    // Three commits give a log of put pc, put pb, put pa, newest first.
    createBranch("paged");
    String first = put("paged", "[\"p\",\"a\"]", String.format(TABLE, "/a"));
    put("paged", "[\"p\",\"b\"]", String.format(TABLE, "/b"));
    put("paged", "[\"p\",\"c\"]", String.format(TABLE, "/c"));
    // With two records per page, the first page holds the two newest commits and a token. The page
    // fetched with that token holds put pa, reports no more pages and has no token.
    String log = "/trees/tree/paged/log?maxRecords=2&startHash=" + first;
    String token = json().get(log).then().body("hasMore", equalTo(true))
        .body("logEntries.commitMeta.message", contains("put pc", "put pb")).extract().path("token");
    json().get(log + "&pageToken=" + token).then().body("hasMore", equalTo(false)).body("token", nullValue())
        .body("logEntries.commitMeta.message", contains("put pa"));
  }

  @Test
  void namespaces() {
    createBranch("ns");
    // Namespace a.b has two properties; creating it a second time gives 409
    // NAMESPACE_ALREADY_EXISTS.
    String ns = "{\"type\":\"NAMESPACE\",\"elements\":[\"a\",\"b\"],\"properties\":{\"k\":\"v\",\"x\":\"1\"}}";
    json().body(ns).put("/namespaces/namespace/ns/a.b").then().statusCode(200).body("properties.k", equalTo("v"));
    json().body(ns).put("/namespaces/namespace/ns/a.b").then().statusCode(409).body("errorCode", equalTo("NAMESPACE_ALREADY_EXISTS"));
    // One request removes k and changes x; the read that follows checks both.
    json().body("{\"propertyRemovals\":[\"k\"],\"propertyUpdates\":{\"x\":\"2\"}}").post("/namespaces/namespace/ns/a.b")
        .then().statusCode(204);
    json().get("/namespaces/namespace/ns/a.b").then().statusCode(200).body("properties.k", nullValue()).body("properties.x", equalTo("2"));
    // Listing with name a returns the namespaces under that prefix, here a.b; an unmatched prefix
    // gives an empty list.
    json().get("/namespaces/ns?name=a").then().body("namespaces.elements", contains(contains("a", "b")));
    json().get("/namespaces/ns?name=z").then().body("namespaces.size()", equalTo(0));
    // With a table under a.b, deleting that namespace is refused; a was never created as a
    // namespace, so deleting it gives 404.
    put("ns", "[\"a\",\"b\",\"t\"]", String.format(TABLE, "/t"));
    json().delete("/namespaces/namespace/ns/a.b").then().statusCode(409).body("errorCode", equalTo("NAMESPACE_NOT_EMPTY"));
    json().delete("/namespaces/namespace/ns/a").then().statusCode(404).body("errorCode", equalTo("NAMESPACE_NOT_FOUND"));
    // An unknown reference gives REFERENCE_NOT_FOUND rather than a namespace error.
    json().get("/namespaces/namespace/nope/a").then().statusCode(404).body("errorCode", equalTo("REFERENCE_NOT_FOUND"));
  }

  @Test
  void refLog() {
    // The newest reflog entry is the branch creation just made, and it carries the returned hash.
    String hash = createBranch("logged");
    json().get("/reflogs?maxRecords=1").then().statusCode(200)
        .body("logEntries[0].refName", equalTo("logged"))
        .body("logEntries[0].operation", equalTo("CREATE_REFERENCE"))
        .body("logEntries[0].commitHash", equalTo(hash));
  }

  @Test
  void badRequests() {
    // Truncated JSON, an invalid reference name and a malformed end hash each give 400.
    json().body("{\"commitMeta\":").post("/trees/branch/main/commit?expectedHash=" + head("main"))
        .then().statusCode(400).body("errorCode", equalTo("BAD_REQUEST"));
    json().body("{\"type\":\"BRANCH\",\"name\":\"-bad..name\"}").post("/trees/tree")
        .then().statusCode(400).body("message", containsString("Reference name"));
    json().get("/trees/tree/main/log?endHash=xyz").then().statusCode(400);
  }
}
