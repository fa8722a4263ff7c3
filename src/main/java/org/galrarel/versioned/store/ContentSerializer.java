package org.galrarel.versioned.store;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.galrarel.model.Content;

/** Turns one kind of content into the bytes that the database adapter stores, and back. */
public interface ContentSerializer<T extends Content> {

  ObjectMapper MAPPER = new ObjectMapper().findAndRegisterModules();

  Content.Type contentType();

  /** The byte that tells this kind apart in storage. */
  byte payload();

  Class<T> contentClass();

  /** The content's JSON, with {@code contentId} as its id. */
  default ByteString toStore(Content content, String contentId) {
    try {
      ObjectNode node = MAPPER.valueToTree(contentClass().cast(content));
      node.put("id", contentId);
      return ByteString.copyFrom(MAPPER.writeValueAsBytes(node));
    } catch (JsonProcessingException e) {
      throw new IllegalArgumentException(e);
    }
  }

  default T fromStore(ByteString stored) {
    try {
      return contentClass().cast(MAPPER.readValue(stored.toByteArray(), Content.class));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
