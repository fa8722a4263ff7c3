package org.galrarel.versioned;

import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link Key}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableKey.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "Key", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableKey extends Key {
  private final ImmutableList<String> elements;

  private ImmutableKey(ImmutableList<String> elements) {
    this.elements = elements;
  }

  /**
   * @return The value of the {@code elements} attribute
   */
  @Override
  public ImmutableList<String> getElements() {
    return elements;
  }

  /**
   * Copy the current immutable object by replacing the {@link Key#getElements() elements} attribute with the specified elements.
   * @param elements The elements elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableKey withElements(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return validate(new ImmutableKey(newValue));
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@link Key#getElements() elements} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying if the value is the same instance as the current value.
   * @param elements An iterable of elements elements elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableKey withElements(Iterable<String> elements) {
    if (this.elements == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return validate(new ImmutableKey(newValue));
  }

  private static ImmutableKey validate(ImmutableKey instance) {
    instance.check();
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link Key} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Key instance
   */
  public static ImmutableKey copyOf(Key instance) {
    if (instance instanceof ImmutableKey) {
      return (ImmutableKey) instance;
    }
    return ImmutableKey.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableKey ImmutableKey}.
   * <pre>
   * ImmutableKey.builder()
   *    .addElements|addAllElements(String) // {@link Key#getElements() elements} elements
   *    .build();
   * </pre>
   * @return A new ImmutableKey builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableKey ImmutableKey}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Key", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private ImmutableList.Builder<String> elements = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Key} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(Key instance) {
      Objects.requireNonNull(instance, "instance");
      addAllElements(instance.getElements());
      return this;
    }

    /**
     * Adds one element to {@link Key#getElements() elements} list.
     * @param element A elements element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addElements(String element) {
      this.elements.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Key#getElements() elements} list.
     * @param elements An array of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addElements(String... elements) {
      this.elements.add(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link Key#getElements() elements} list.
     * @param elements An iterable of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder elements(Iterable<String> elements) {
      this.elements = ImmutableList.builder();
      return addAllElements(elements);
    }

    /**
     * Adds elements to {@link Key#getElements() elements} list.
     * @param elements An iterable of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllElements(Iterable<String> elements) {
      this.elements.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableKey ImmutableKey}.
     * @return An immutable instance of Key
     */
    public ImmutableKey build() {
      return validate(new ImmutableKey(elements.build()));
    }
  }
}
