package org.galrarel.versioned;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.galrarel.model.Content;

/**
 * Immutable implementation of {@link KeyEntry}.
 */
@SuppressWarnings("all")
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Generated(from = "KeyEntry", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableKeyEntry implements KeyEntry {
  private final Content.Type type;
  private final Key key;
  private final String contentId;

  private ImmutableKeyEntry(Content.Type type, Key key, String contentId) {
    this.type = type;
    this.key = key;
    this.contentId = contentId;
  }

  /**
   * {@inheritDoc}
   * @return the content type, never {@code null}
   */
  @Override
  public Content.Type getType() {
    return type;
  }

  /**
   * {@inheritDoc}
   * @return the key, never {@code null}
   */
  @Override
  public Key getKey() {
    return key;
  }

  /**
   * {@inheritDoc}
   * @return the content ID, never {@code null}
   */
  @Override
  public String getContentId() {
    return contentId;
  }

  /**
   * Returns a modified copy of the this object with {@link KeyEntry#getType() type} set to the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of {@code this} object
   */
  public final ImmutableKeyEntry withType(Content.Type value) {
    if (this.type == value) return this;
    Content.Type newValue = Objects.requireNonNull(value, "type");
    return new ImmutableKeyEntry(newValue, this.key, this.contentId);
  }

  /**
   * Returns a modified copy of the this object with {@link KeyEntry#getKey() key} set to the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for key
   * @return A modified copy of {@code this} object
   */
  public final ImmutableKeyEntry withKey(Key value) {
    if (this.key == value) return this;
    Key newValue = Objects.requireNonNull(value, "key");
    return new ImmutableKeyEntry(this.type, newValue, this.contentId);
  }

  /**
   * Returns a modified copy of the this object with {@link KeyEntry#getContentId() contentId} set to the specified value.
   * @param value A new value for contentId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyEntry withContentId(String value) {
    String newValue = Objects.requireNonNull(value, "contentId");
    if (this.contentId.equals(newValue)) return this;
    return new ImmutableKeyEntry(this.type, this.key, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableKeyEntry
        && equalTo(0, (ImmutableKeyEntry) another);
  }

  private boolean equalTo(int synthetic, ImmutableKeyEntry another) {
    return type.equals(another.type)
        && key.equals(another.key)
        && contentId.equals(another.contentId);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + key.hashCode();
    h += (h << 5) + contentId.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("KeyEntry")
        .omitNullValues()
        .add("type", type)
        .add("key", key)
        .add("contentId", contentId)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link KeyEntry} value.
   * If the instance is already an {@code ImmutableKeyEntry}, it is returned as is.
   * @param instance The KeyEntry instance
   * @return A copy of the provided instance if necessary
   */
  public static ImmutableKeyEntry copyOf(KeyEntry instance) {
    if (instance instanceof ImmutableKeyEntry) {
      return (ImmutableKeyEntry) instance;
    }
    return ImmutableKeyEntry.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableKeyEntry ImmutableKeyEntry}.
   * <pre>
   * ImmutableKeyEntry.builder()
   *    .type(org.galrarel.model.Content.Type) // required {@link KeyEntry#getType() type}
   *    .key(org.galrarel.versioned.Key) // required {@link KeyEntry#getKey() key}
   *    .contentId(String) // required {@link KeyEntry#getContentId() contentId}
   *    .build();
   * </pre>
   * @return A new ImmutableKeyEntry builder
   */
  public static ImmutableKeyEntry.Builder builder() {
    return new ImmutableKeyEntry.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableKeyEntry ImmutableKeyEntry}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "KeyEntry", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_KEY = 0x2L;
    private static final long INIT_BIT_CONTENT_ID = 0x4L;
    private long initBits = 0x7L;

    private @Nullable Content.Type type;
    private @Nullable Key key;
    private @Nullable String contentId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code KeyEntry} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(KeyEntry instance) {
      Objects.requireNonNull(instance, "instance");
      type(instance.getType());
      key(instance.getKey());
      contentId(instance.getContentId());
      return this;
    }

    /**
     * Initializes the value for the {@link KeyEntry#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder type(Content.Type type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link KeyEntry#getKey() key} attribute.
     * @param key The value for key 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder key(Key key) {
      this.key = Objects.requireNonNull(key, "key");
      initBits &= ~INIT_BIT_KEY;
      return this;
    }

    /**
     * Initializes the value for the {@link KeyEntry#getContentId() contentId} attribute.
     * @param contentId The value for contentId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder contentId(String contentId) {
      this.contentId = Objects.requireNonNull(contentId, "contentId");
      initBits &= ~INIT_BIT_CONTENT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableKeyEntry ImmutableKeyEntry}.
     * @return An immutable instance of KeyEntry
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableKeyEntry build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableKeyEntry(type, key, contentId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_KEY) != 0) attributes.add("key");
      if ((initBits & INIT_BIT_CONTENT_ID) != 0) attributes.add("contentId");
      return "Cannot build KeyEntry, some of required attributes are not set " + attributes;
    }
  }
}
