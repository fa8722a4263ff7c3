/*
 * Lets JAX-RS turn request parameters into ReferenceType values and back. Names are matched
 * without regard to case on input and written in lower case on output. Only ReferenceType gets a
 * converter.
 */
package org.galrarel.services.rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Locale;

import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;

import org.galrarel.model.Reference.ReferenceType;

@Provider
public class ReferenceTypeParamConverterProvider implements ParamConverterProvider {

  /**
   * Stateless, so one shared instance serves every request.
   */
  static final class ReferenceTypeParamConverter implements ParamConverter<ReferenceType> {

    @Override
    public ReferenceType fromString(String value) {
      // Upper-casing with Locale.ROOT lets input in any case match a constant name, independent of
      // the server's default locale. A null value throws NullPointerException, and an unknown name
      // makes valueOf throw IllegalArgumentException.
      return ReferenceType.valueOf(value.toUpperCase(Locale.ROOT));
    }

    @Override
    public String toString(ReferenceType value) {
      // The reverse of fromString: the constant name in lower case.
      return value.name().toLowerCase(Locale.ROOT);
    }
  }

  private static final ReferenceTypeParamConverter REFERENCE_TYPE_PARAM_CONVERTER =
      new ReferenceTypeParamConverter();

  @SuppressWarnings("unchecked")
  @Override
  public <T> ParamConverter<T> getConverter(
      Class<T> rawType, Type genericType, Annotation[] annotations) {
    if (rawType == ReferenceType.class) {
      return (ParamConverter<T>) REFERENCE_TYPE_PARAM_CONVERTER;
    }
    // Returning null tells JAX-RS that this provider has no converter for the type.
    return null;
  }
}
