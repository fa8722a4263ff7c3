/*
 * Lets resource methods take an Instant parameter in the ISO-8601 text form that Instant.parse
 * reads and Instant.toString writes.
 */
package org.galrarel.services.rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.time.Instant;

import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;

@Provider
public class InstantParamConverterProvider implements ParamConverterProvider {

  static final class InstantParamConverter implements ParamConverter<Instant> {

    @Override
    public Instant fromString(String value) {
      // Text not in that form makes Instant.parse throw DateTimeParseException; null stays null.
      return value == null ? null : Instant.parse(value);
    }

    @Override
    public String toString(Instant value) {
      return value == null ? null : value.toString();
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> ParamConverter<T> getConverter(
      Class<T> rawType, Type genericType, Annotation[] annotations) {
    // Other types get null so the runtime keeps looking.
    if (rawType == Instant.class) {
      return (ParamConverter<T>) new InstantParamConverter();
    }
    return null;
  }
}
