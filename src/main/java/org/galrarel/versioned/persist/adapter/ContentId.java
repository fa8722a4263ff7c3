package org.galrarel.versioned.persist.adapter;

/** The id that stays with a content across renames. */
public record ContentId(String getId) {
  public static ContentId of(String id) {
    return new ContentId(id);
  }
}
