package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.constraints.NotEmpty;

import org.immutables.value.Value;

/** The key of a content: a list of elements such as namespace parts and a table name. */
@Value.Immutable
@JsonSerialize(as = ImmutableContentKey.class)
@JsonDeserialize(as = ImmutableContentKey.class)
public abstract class ContentKey {

  /** Stands for a dot inside an element in the path form of a key. */
  static final char GROUP_SEPARATOR = '\u001D';

  @NotEmpty
  public abstract List<String> getElements();

  @Value.Check
  protected void check() {
    if (getElements().isEmpty() || getElements().stream().anyMatch(e -> e == null || e.isEmpty())) {
      throw new IllegalArgumentException("A content key must have non-empty elements: " + getElements());
    }
  }

  public static ContentKey of(String... elements) {
    return of(Arrays.asList(elements));
  }

  public static ContentKey of(List<String> elements) {
    return ImmutableContentKey.builder().elements(elements).build();
  }

  /** The namespace that holds this key: all elements but the last. */
  @JsonIgnore
  public Namespace getNamespace() {
    return Namespace.of(getElements().subList(0, getElements().size() - 1));
  }

  /** The key in the form used in URL paths: elements joined by dots, dots inside them escaped. */
  public String toPathString() {
    return getElements().stream()
        .map(e -> e.replace('.', GROUP_SEPARATOR))
        .collect(Collectors.joining("."));
  }

  public static ContentKey fromPathString(String encoded) {
    return of(
        Arrays.stream(encoded.split("\\.", -1))
            .map(e -> e.replace(GROUP_SEPARATOR, '.'))
            .collect(Collectors.toList()));
  }

  @Override
  public String toString() {
    return String.join(".", getElements());
  }
}
