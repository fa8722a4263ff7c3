/*
 * Parts of an attachment's key, each required to be non-blank under bean validation.
 */
package org.galrarel.versioned;

import javax.validation.constraints.NotBlank;

/** Identifies a piece of data attached to a content. */
public interface ContentAttachmentKey {
  @NotBlank
  String getContentId();

  @NotBlank
  String getAttachmentType();

  @NotBlank
  String getAttachmentId();

  /**
   * Rejects '::' in the content id or attachment type by throwing IllegalArgumentException; the
   * attachment id is not tested.
   */
  default void check() {
    if (getContentId().contains("::") || getAttachmentType().contains("::")) {
      throw new IllegalArgumentException("Attachment key parts must not contain '::'");
    }
  }
}
