package org.galrarel.versioned.persist.adapter;

import com.google.protobuf.ByteString;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;

import org.galrarel.versioned.ContentAttachment;
import org.galrarel.versioned.Key;

/** A commit of puts and deletes onto a branch. */
public interface CommitParams extends ToBranchParams {

  /** The values that contents must hold before the commit; empty for "no value". */
  Map<ContentId, Optional<ByteString>> getExpectedStates();

  List<KeyWithBytes> getPuts();

  List<ContentAttachment> getAttachments();

  List<Key> getUnchanged();

  List<Key> getDeletes();

  ByteString getCommitMetaSerialized();

  /** Runs before the commit is written; an exception aborts it. */
  @Nullable
  Callable<Void> getValidator();
}
