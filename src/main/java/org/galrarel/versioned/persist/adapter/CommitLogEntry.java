package org.galrarel.versioned.persist.adapter;

import com.google.protobuf.ByteString;

import java.util.List;

import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;

/**
 * A stored commit: its own puts and deletes, and the full state of the keys after it, so that a
 * commit is read without walking its ancestors.
 */
public record CommitLogEntry(
    Hash hash,
    Hash parent,
    long createdTime,
    ByteString metadata,
    List<KeyWithBytes> puts,
    List<Key> deletes,
    List<KeyWithBytes> state) {}
