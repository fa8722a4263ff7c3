/*
 * Lets resource methods take a Namespace parameter: text goes in through Namespace.parse and back
 * out through name().
 */
package org.galrarel.services.rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;

import org.galrarel.model.Namespace;

@Provider
public class NamespaceParamConverterProvider implements ParamConverterProvider {

  static final class NamespaceParamConverter implements ParamConverter<Namespace> {

    @Override
    public Namespace fromString(String value) {
      // Null passes through unparsed in both directions.
      return value == null ? null : Namespace.parse(value);
    }

    @Override
    public String toString(Namespace value) {
      return value == null ? null : value.name();
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> ParamConverter<T> getConverter(
      Class<T> rawType, Type genericType, Annotation[] annotations) {
    // Only the exact Namespace class matches; a subclass or any other type gets null, leaving it
    // to other providers.
    if (rawType == Namespace.class) {
      return (ParamConverter<T>) new NamespaceParamConverter();
    }
    return null;
  }
}
