package org.galrarel.versioned.persist.inmem;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** The in-memory "database": stored objects, and the global pointer of each repository. */
public class InmemoryStore {
  final ConcurrentMap<String, byte[]> objects = new ConcurrentHashMap<>();
  final ConcurrentMap<String, byte[]> globalPointers = new ConcurrentHashMap<>();
}
