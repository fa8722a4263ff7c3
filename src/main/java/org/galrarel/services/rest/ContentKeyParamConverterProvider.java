/*
 * Lets resource methods take a ContentKey parameter, converting to and from its path string form.
 */
package org.galrarel.services.rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;

import org.galrarel.model.ContentKey;

@Provider
public class ContentKeyParamConverterProvider implements ParamConverterProvider {

  /**
   * Holds no state, so a fresh instance per lookup costs nothing but the allocation.
   */
  static final class ContentKeyParamConverter implements ParamConverter<ContentKey> {

    @Override
    public ContentKey fromString(String value) {
      // A missing parameter stays null rather than being parsed.
      return value == null ? null : ContentKey.fromPathString(value);
    }

    @Override
    public String toString(ContentKey value) {
      return value == null ? null : value.toPathString();
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> ParamConverter<T> getConverter(
      Class<T> rawType, Type genericType, Annotation[] annotations) {
    // Any other type gets null, which tells the JAX-RS runtime to ask other providers.
    if (rawType == ContentKey.class) {
      return (ParamConverter<T>) new ContentKeyParamConverter();
    }
    return null;
  }
}
