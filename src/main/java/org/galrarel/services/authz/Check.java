package org.galrarel.services.authz;

import javax.annotation.Nullable;

import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.versioned.NamedRef;

/** One access check of a batch. */
public interface Check {

  /** The type of the check to be performed. */
  CheckType type();

  /** The named reference, if applicable. */
  @Nullable
  NamedRef ref();

  /** The content key, if applicable. */
  @Nullable
  ContentKey key();

  /** The content id, if applicable. */
  @Nullable
  String contentId();

  /** The content-type, if applicable. */
  @Nullable
  Content.Type contentType();

  enum CheckType {
    VIEW_REFERENCE,
    CREATE_REFERENCE,
    DELETE_REFERENCE,
    ASSIGN_REFERENCE_TO_HASH,
    LIST_COMMIT_LOG,
    READ_ENTRIES,
    COMMIT_CHANGE_AGAINST_REFERENCE,
    READ_ENTITY_VALUE,
    UPDATE_ENTITY,
    DELETE_ENTITY,
    VIEW_REFLOG
  }

  static Check check(CheckType type, NamedRef ref) {
    return ImmutableCheck.builder().type(type).ref(ref).build();
  }

  static Check check(CheckType type, NamedRef ref, ContentKey key, Content.Type contentType) {
    return ImmutableCheck.builder().type(type).ref(ref).key(key).contentType(contentType).build();
  }
}
