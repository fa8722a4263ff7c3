/*
 * A CDI qualifier that tags each DatabaseAdapterBuilder with its version store type, and Literal
 * lets code build a matching annotation at runtime to select the builder for a type.
 */
package org.galrarel.quarkus.providers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.enterprise.util.AnnotationLiteral;
import javax.inject.Qualifier;

import org.galrarel.quarkus.config.VersionStoreConfig.VersionStoreType;

/** Marks the {@link DatabaseAdapterBuilder} of a version store type. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER})
public @interface StoreType {

  // The store type this builder serves.
  VersionStoreType value();

  /** Selects the builder of a store type. */
  final class Literal extends AnnotationLiteral<StoreType> implements StoreType {
    /**
     * AnnotationLiteral supplies equals and hashCode from value, which is how CDI compares this
     * literal with the annotation on each builder.
     */
    private final VersionStoreType value;

    public Literal(VersionStoreType value) {
      this.value = value;
    }

    @Override
    public VersionStoreType value() {
      return value;
    }
  }
}
