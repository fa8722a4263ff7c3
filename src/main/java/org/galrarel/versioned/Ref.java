package org.galrarel.versioned;

/** What a commit can be addressed by: a named reference or a hash. */
public interface Ref {}
