package org.galrarel.services.impl;

import java.security.Principal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.galrarel.error.NessieReferenceNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.ContentKey;
import org.galrarel.model.Detached;
import org.galrarel.model.Reference;
import org.galrarel.model.Reference.ReferenceType;
import org.galrarel.model.Tag;
import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.authz.BatchAccessChecker;
import org.galrarel.services.authz.ServerAccessContext;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.GetNamedRefsParams;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.ReferenceInfo;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.TagName;
import org.galrarel.versioned.VersionStore;

/** What the API implementations share: the store, the access checks and the conversions. */
abstract class BaseApiImpl {

  protected final ServerConfig config;
  protected final VersionStore store;
  private final Authorizer authorizer;
  private final Principal principal;

  protected BaseApiImpl(ServerConfig config, VersionStore store, Authorizer authorizer, Principal principal) {
    this.config = config;
    this.store = store;
    this.authorizer = authorizer;
    this.principal = principal;
  }

  protected Principal getPrincipal() {
    return principal;
  }

  protected BatchAccessChecker startAccessCheck() {
    return authorizer.startAccessCheck(ServerAccessContext.of(principal));
  }

  /** The named reference of that name, the default branch for null; a branch if there is none. */
  protected NamedRef namedRef(String name) {
    String refName = name != null ? name : config.getDefaultBranch();
    try {
      return store.getNamedRef(refName, GetNamedRefsParams.DEFAULT).namedRef();
    } catch (ReferenceNotFoundException e) {
      return BranchName.of(refName);
    }
  }

  /** The hash that reads on {@code ref} (the default branch for null) at {@code hashOnRef} see. */
  protected Hash resolve(String ref, String hashOnRef) throws NessieReferenceNotFoundException {
    Optional<Hash> hash = Optional.ofNullable(hashOnRef).map(Hash::of);
    if (Detached.REF_NAME.equals(ref) && hash.isPresent()) {
      return hash.get();
    }
    String refName = ref != null ? ref : config.getDefaultBranch();
    try {
      return store.hashOnReference(store.getNamedRef(refName, GetNamedRefsParams.DEFAULT).namedRef(), hash);
    } catch (ReferenceNotFoundException e) {
      throw new NessieReferenceNotFoundException(e.getMessage(), e);
    }
  }

  /** The branch or tag of that name, which must exist with that type. */
  protected NamedRef namedRefOfType(ReferenceType type, String name) throws NessieReferenceNotFoundException {
    NamedRef ref = type == ReferenceType.TAG ? TagName.of(name) : BranchName.of(name);
    try {
      if (!store.getNamedRef(name, GetNamedRefsParams.DEFAULT).namedRef().equals(ref)) {
        throw new ReferenceNotFoundException(
            String.format("Named reference '%s' is not a %s", name, type.name().toLowerCase()));
      }
    } catch (ReferenceNotFoundException e) {
      throw new NessieReferenceNotFoundException(e.getMessage(), e);
    }
    return ref;
  }

  /**
   * The stream's elements up to and including the first that {@code last} accepts, at most {@code max}; when
   * {@code max} cuts the list, the element that would come next goes to {@code next}.
   */
  protected static <T> List<T> upTo(Stream<T> stream, Predicate<T> last, Integer max, Consumer<T> next) {
    List<T> result = new ArrayList<>();
    for (Iterator<T> it = stream.iterator(); it.hasNext(); ) {
      T element = it.next();
      if (max != null && result.size() >= max) {
        next.accept(element);
        break;
      }
      result.add(element);
      if (last.test(element)) {
        break;
      }
    }
    return result;
  }

  protected static Reference toReference(ReferenceInfo info) {
    String name = info.namedRef().getName();
    String hash = info.hash().asString();
    return info.namedRef() instanceof TagName ? Tag.of(name, hash) : Branch.of(name, hash);
  }

  protected static NamedRef toNamedRef(Reference reference) {
    return reference.getType() == ReferenceType.TAG
        ? TagName.of(reference.getName())
        : BranchName.of(reference.getName());
  }

  protected static Key toKey(ContentKey key) {
    return Key.of(key.getElements());
  }

  protected static ContentKey toContentKey(Key key) {
    return ContentKey.of(key.getElements());
  }
}
