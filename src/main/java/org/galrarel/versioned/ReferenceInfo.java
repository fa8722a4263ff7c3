package org.galrarel.versioned;

/** A named reference and the commit it points at. */
public record ReferenceInfo(NamedRef namedRef, Hash hash) {}
