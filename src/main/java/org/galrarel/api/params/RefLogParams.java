package org.galrarel.api.params;

/**
 * Where the log of reference changes starts and ends, and how it is paged: the same parameters
 * as a commit log's, with reflog ids for hashes.
 */
public class RefLogParams extends CommitLogParams {}
