/*
 * Adjusts the Jackson ObjectMapper so serialized output is indented and so objects without
 * serializable properties are written rather than rejected.
 */
package org.galrarel.server.rest;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import io.quarkus.jackson.ObjectMapperCustomizer;

import javax.inject.Singleton;

@Singleton
// Register the Jackson SerializationFeature.INDENT_OUTPUT feature
public class RegisterObjectMapper implements ObjectMapperCustomizer {
  @Override
  public void customize(ObjectMapper mapper) {
    mapper.enable(SerializationFeature.INDENT_OUTPUT);
    // Without this, serializing a bean that exposes no properties throws an exception.
    mapper.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
  }
}
