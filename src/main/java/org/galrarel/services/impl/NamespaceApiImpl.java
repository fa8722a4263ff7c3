/*
 * Stores each namespace as its own content value under a key built from the namespace's elements,
 * and serves create, delete, lookup, listing and property updates against that store. Reads go
 * through value, which resolves a reference name and optional hash to a commit and turns a missing
 * reference into NessieReferenceNotFoundException. Writes go through commit, which commits one
 * operation onto the branch's current head. Create and delete first check their rule against the
 * head, then pass the same check as a validator, so a change landing between the check and the
 * commit still fails, as IllegalStateException.
 */
package org.galrarel.services.impl;

import static com.google.common.base.Preconditions.checkState;

import java.security.Principal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.galrarel.api.NamespaceApi;
import org.galrarel.api.params.MultipleNamespacesParams;
import org.galrarel.api.params.NamespaceParams;
import org.galrarel.api.params.NamespaceUpdate;
import org.galrarel.error.NessieNamespaceAlreadyExistsException;
import org.galrarel.error.NessieNamespaceNotEmptyException;
import org.galrarel.error.NessieNamespaceNotFoundException;
import org.galrarel.error.NessieReferenceNotFoundException;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.GetNamespacesResponse;
import org.galrarel.model.ImmutableGetNamespacesResponse;
import org.galrarel.model.ImmutableNamespace;
import org.galrarel.model.Namespace;
import org.galrarel.model.Reference.ReferenceType;
import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Delete;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.ImmutablePut;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.KeyEntry;
import org.galrarel.versioned.Operation;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.VersionStore;

/** Namespaces are contents of their own kind, committed under the key of their elements. */
public class NamespaceApiImpl extends BaseApiImpl implements NamespaceApi {

  public NamespaceApiImpl(ServerConfig config, VersionStore store, Authorizer authorizer, Principal principal) {
    super(config, store, authorizer, principal);
  }

  @Override
  public Namespace createNamespace(NamespaceParams params, Namespace namespace)
      throws NessieNamespaceAlreadyExistsException, NessieReferenceNotFoundException {
    // An empty element list would give a key with no elements, so it is refused before the store
    // is touched.
    if (params.getNamespace().isEmpty()) {
      throw new IllegalArgumentException("A namespace must have at least one element");
    }
    Key key = toKey(params.getNamespace().toContentKey());
    // A null hash reads the named reference itself, so existence is checked against its current
    // state rather than any hash the caller named.
    if (value(params.getRefName(), null, key).isPresent()) {
      throw new NessieNamespaceAlreadyExistsException(
          String.format("Namespace '%s' already exists", params.getNamespace().name()));
    }
    // Elements come from the request parameters and only the properties come from the body, so any
    // elements given in the body are ignored.
    Namespace created =
        ImmutableNamespace.builder()
            .elements(params.getNamespace().getElements())
            .properties(namespace.getProperties())
            .build();
    Hash hash =
        commit(
            params.getRefName(),
            "create namespace " + created.name(),
            ImmutablePut.builder().key(key).value(created).build(),
            () -> {
              // Repeats the existence check inside the commit; a failing checkState surfaces as
              // IllegalStateException, the same type commit uses for a ReferenceConflictException.
              checkState(value(params.getRefName(), null, key).isEmpty(), "Namespace '%s' already exists", created.name());
              return null;
            });
    // Reads back at the new commit's hash instead of the branch head, so a later commit on the
    // branch cannot change what is returned.
    return (Namespace) value(params.getRefName(), hash.asString(), key).orElseThrow();
  }

  @Override
  public void deleteNamespace(NamespaceParams params)
      throws NessieReferenceNotFoundException, NessieNamespaceNotEmptyException, NessieNamespaceNotFoundException {
    Namespace namespace = getNamespace(params);
    List<String> elements = namespace.getElements();
    // Matches only keys strictly below the namespace: for elements [a, b], key [a, b, c] matches,
    // while [a, b] itself, [a] and [a, bc] do not.
    Predicate<KeyEntry> inside =
        e -> e.getKey().getElements().size() > elements.size()
            && e.getKey().getElements().subList(0, elements.size()).equals(elements);
    try {
      // Contents are checked at the branch's current state, ignoring any hash in the parameters,
      // because the delete is committed onto the head.
      if (store.getKeys(resolve(params.getRefName(), null)).anyMatch(inside)) {
        throw new NessieNamespaceNotEmptyException(String.format("Namespace '%s' is not empty", namespace.name()));
      }
    } catch (ReferenceNotFoundException e) {
      throw new NessieReferenceNotFoundException(e.getMessage(), e);
    }
    commit(
        params.getRefName(),
        "delete namespace " + namespace.name(),
        Delete.of(Key.of(elements)),
        () -> {
          // Re-runs the emptiness test inside the commit, so content added after the first check
          // still blocks the delete.
          checkState(store.getKeys(resolve(params.getRefName(), null)).noneMatch(inside), "Namespace '%s' is not empty", namespace.name());
          return null;
        });
  }

  @Override
  public Namespace getNamespace(NamespaceParams params)
      throws NessieNamespaceNotFoundException, NessieReferenceNotFoundException {
    Optional<Content> value =
        value(params.getRefName(), params.getHashOnRef(), toKey(params.getNamespace().toContentKey()));
    if (value.isEmpty() || !(value.get() instanceof Namespace)) {
      throw new NessieNamespaceNotFoundException(
          String.format("Namespace '%s' does not exist", params.getNamespace().name()));
    }
    return (Namespace) value.get();
  }

  @Override
  public GetNamespacesResponse getNamespaces(MultipleNamespacesParams params)
      throws NessieReferenceNotFoundException {
    Hash hash = resolve(params.getRefName(), params.getHashOnRef());
    // With no namespace given, the prefix is empty and every namespace matches. The size test uses
    // >=, so the prefix namespace itself is listed: prefix [a] keeps [a] and [a, b] but not [b].
    List<String> prefix = params.getNamespace() != null ? params.getNamespace().getElements() : List.of();
    try {
      List<Key> keys =
          store.getKeys(hash)
              .filter(e -> e.getType() == Content.Type.NAMESPACE)
              .map(e -> e.getKey())
              .filter(k -> k.getElements().size() >= prefix.size() && k.getElements().subList(0, prefix.size()).equals(prefix))
              .collect(Collectors.toList());
      // Values are fetched for the filtered keys only. The cast to Namespace rests on those keys
      // having been filtered by the NAMESPACE type.
      return ImmutableGetNamespacesResponse.builder()
          .namespaces(store.getValues(hash, keys).values().stream().map(Namespace.class::cast).collect(Collectors.toList()))
          .build();
    } catch (ReferenceNotFoundException e) {
      throw new NessieReferenceNotFoundException(e.getMessage(), e);
    }
  }

  @Override
  public void updateProperties(NamespaceParams params, NamespaceUpdate namespaceUpdate)
      throws NessieNamespaceNotFoundException, NessieReferenceNotFoundException {
    Namespace namespace = getNamespace(params);
    Map<String, String> properties = new HashMap<>(namespace.getProperties());
    // Removals are applied before updates, so a key in both keeps the updated value: properties
    // {a=1, b=2} with removals [a, b] and updates {b=3} become {b=3}.
    namespaceUpdate.getPropertyRemovals().forEach(properties::remove);
    properties.putAll(namespaceUpdate.getPropertyUpdates());
    commit(
        params.getRefName(),
        "update properties for namespace " + namespace.name(),
        ImmutablePut.builder()
            .key(Key.of(namespace.getElements()))
            .value(ImmutableNamespace.builder().from(namespace).properties(properties).build())
            .expectedValue(namespace)
            .build(),
        null);
  }

  private Optional<Content> value(String ref, String hashOnRef, Key key) throws NessieReferenceNotFoundException {
    try {
      return store.getValue(resolve(ref, hashOnRef), key);
    } catch (ReferenceNotFoundException e) {
      throw new NessieReferenceNotFoundException(e.getMessage(), e);
    }
  }

  /** Commits onto the branch's current head, if {@code validator} (when given) passes on the state it replaces. */
  private Hash commit(String branch, String message, Operation operation, Callable<Void> validator)
      throws NessieReferenceNotFoundException {
    // Its result is unused; the call is made only so that it runs against the branch name before
    // anything is committed.
    namedRefOfType(ReferenceType.BRANCH, branch);
    try {
      // An empty expected hash means no head hash has to match, so the commit goes onto the
      // branch's current head.
      return store.commit(BranchName.of(branch), Optional.empty(), CommitMeta.fromMessage(message), List.of(operation), validator);
    } catch (ReferenceNotFoundException e) {
      throw new NessieReferenceNotFoundException(e.getMessage(), e);
    } catch (ReferenceConflictException e) {
      // A conflict is reported as IllegalStateException, matching the type a failing checkState in
      // a validator produces.
      throw new IllegalStateException(e.getMessage(), e);
    }
  }
}
