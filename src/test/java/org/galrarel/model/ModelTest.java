/*
 * Checks JSON round trips of the model's polymorphic types, the path-string form of content keys,
 * parsing of table references, and the name and hash validation patterns.
 */
package org.galrarel.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class ModelTest {

  final ObjectMapper mapper = new ObjectMapper().findAndRegisterModules();

  @Test
  void polymorphicJson() throws Exception {
    Operations ops =
        ImmutableOperations.builder()
            .commitMeta(CommitMeta.fromMessage("m"))
            .addOperations(
                Operation.Put.of(ContentKey.of("a", "b"), Namespace.of("a", "b")),
                Operation.Put.of(
                    ContentKey.of("t"),
                    ImmutableDeltaLakeTable.builder().addMetadataLocationHistory("/x").build()),
                Operation.Delete.of(ContentKey.of("c")),
                Operation.Unchanged.of(ContentKey.of("d")))
            .build();
    // Subtypes are written with a "type" field, here NAMESPACE and UNCHANGED, so reading back
    // rebuilds an equal object.
    String json = mapper.writeValueAsString(ops);
    assertTrue(json.contains("\"type\":\"NAMESPACE\"") && json.contains("\"type\":\"UNCHANGED\""), json);
    assertEquals(ops, mapper.readValue(json, Operations.class));

    Reference tag = mapper.readValue("{\"type\":\"TAG\",\"name\":\"v1\",\"hash\":\"0011223344556677\"}", Reference.class);
    assertEquals(Tag.of("v1", "0011223344556677"), tag);
    assertEquals(tag, mapper.readValue(mapper.writeValueAsString(tag), Reference.class));
  }

  @Test
  void keyEscaping() {
    ContentKey key = ContentKey.of("a.b", "c");
    assertEquals("a\u001Db.c", key.toPathString());
    assertEquals(key, ContentKey.fromPathString(key.toPathString()));
    // The namespace is every element but the last; an empty string parses to an empty namespace,
    // and an empty element as in "a..b" is rejected.
    assertEquals(Namespace.of("a.b"), key.getNamespace());
    assertEquals(List.of("x", "y"), Namespace.parse("x.y").getElements());
    assertTrue(Namespace.parse("").isEmpty());
    assertThrows(IllegalArgumentException.class, () -> ContentKey.fromPathString("a..b"));
  }

  @Test
  void tableReference() {
    // The form is name, then an optional @reference, then an optional #hash; either part may be
    // absent, and a second @ is rejected.
    TableReference full = TableReference.parse("tbl@dev#0011223344556677");
    assertEquals("tbl", full.getName());
    assertEquals("dev", full.getReference());
    assertEquals("0011223344556677", full.getHash());
    TableReference plain = TableReference.parse("tbl");
    assertNull(plain.getReference());
    assertNull(plain.getHash());
    assertEquals("0011223344556677", TableReference.parse("tbl#0011223344556677").getHash());
    assertThrows(IllegalArgumentException.class, () -> TableReference.parse("tbl@a@b"));
  }

  @Test
  void validationPatterns() {
    for (String good : List.of("main", "a", "feature/x", "v1.0", "a_b-c")) {
      // The accepted names start with a letter; the rejected ones are empty, start with a digit or
      // dash, contain "..", end in a slash or dot, or hold a space.
      assertTrue(Pattern.matches(Validation.REF_NAME_REGEX, good), good);
    }
    for (String bad : List.of("", "1abc", "a..b", "a/", "a.", "-a", "a b")) {
      assertFalse(Pattern.matches(Validation.REF_NAME_REGEX, bad), bad);
    }
    // A 16-digit hex string matches, while an 8-digit one and one with non-hex letters do not.
    assertTrue(Pattern.matches(Validation.HASH_REGEX, "0011223344556677"));
    assertFalse(Pattern.matches(Validation.HASH_REGEX, "00112233"));
    assertFalse(Pattern.matches(Validation.HASH_REGEX, "xyz0112233445566"));
  }
}
