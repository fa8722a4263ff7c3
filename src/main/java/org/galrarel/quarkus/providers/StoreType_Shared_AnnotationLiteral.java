/*
 * Qualifier value carrying one VersionStoreType, so bean qualifier sets can hold @StoreType(ROCKS)
 * or @StoreType(TRANSACTIONAL); AnnotationLiteral bases equality on value().
 */
package org.galrarel.quarkus.providers;

import javax.enterprise.util.AnnotationLiteral;

import org.galrarel.quarkus.config.VersionStoreConfig;

public class StoreType_Shared_AnnotationLiteral extends AnnotationLiteral<StoreType> implements StoreType {
   private final VersionStoreConfig.VersionStoreType value;

   public StoreType_Shared_AnnotationLiteral(VersionStoreConfig.VersionStoreType value) {
      this.value = value;
   }

   public VersionStoreConfig.VersionStoreType value() {
      return this.value;
   }
}
