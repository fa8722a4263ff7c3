package org.galrarel.versioned;

/** A piece of data attached to a content. */
public interface ContentAttachment {
  ContentAttachmentKey getKey();
}
