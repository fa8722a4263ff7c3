/*
 * Lets code build a ConfigProperty annotation instance at runtime from a default value and a name.
 * AnnotationLiteral supplies equals, hashCode and annotationType, and the two accessors return the
 * strings passed to the constructor unchanged.
 */
package org.eclipse.microprofile.config.inject;

import javax.enterprise.util.AnnotationLiteral;

// Compile-time stand-in: the Quarkus build generates the real literal.
public class ConfigProperty_Shared_AnnotationLiteral extends AnnotationLiteral<ConfigProperty> implements ConfigProperty {
   private final String defaultValue;
   private final String name;

   public ConfigProperty_Shared_AnnotationLiteral(String defaultValue, String name) {
      this.defaultValue = defaultValue;
      this.name = name;
   }

   public String defaultValue() {
      return this.defaultValue;
   }

   public String name() {
      return this.name;
   }
}
