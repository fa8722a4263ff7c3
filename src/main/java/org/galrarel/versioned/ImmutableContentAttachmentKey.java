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

/**
 * Immutable implementation of {@link ContentAttachmentKey}.
 *
 * <p>Use the builder to create immutable instances: {@code ImmutableContentAttachmentKey.builder()}
 * .
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Generated(from = "ContentAttachmentKey", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableContentAttachmentKey implements ContentAttachmentKey {
  private final String contentId;
  private final String attachmentType;
  private final String attachmentId;

  private ImmutableContentAttachmentKey(
      String contentId, String attachmentType, String attachmentId) {
    this.contentId = contentId;
    this.attachmentType = attachmentType;
    this.attachmentId = attachmentId;
  }

  @Override
  public String getContentId() {
    return contentId;
  }

  @Override
  public String getAttachmentType() {
    return attachmentType;
  }

  @Override
  public String getAttachmentId() {
    return attachmentId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * ContentAttachmentKey#getContentId() contentId} attribute. An equals check used to prevent
   * copying of the same value by returning {@code this}.
   *
   * @param value A new value for contentId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContentAttachmentKey withContentId(String value) {
    String newValue = Objects.requireNonNull(value, "contentId");
    if (this.contentId.equals(newValue)) return this;
    return validate(
        new ImmutableContentAttachmentKey(newValue, this.attachmentType, this.attachmentId));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * ContentAttachmentKey#getAttachmentType() attachmentType} attribute. An equals check used to
   * prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for attachmentType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContentAttachmentKey withAttachmentType(String value) {
    String newValue = Objects.requireNonNull(value, "attachmentType");
    if (this.attachmentType.equals(newValue)) return this;
    return validate(
        new ImmutableContentAttachmentKey(this.contentId, newValue, this.attachmentId));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * ContentAttachmentKey#getAttachmentId() attachmentId} attribute. An equals check used to prevent
   * copying of the same value by returning {@code this}.
   *
   * @param value A new value for attachmentId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContentAttachmentKey withAttachmentId(String value) {
    String newValue = Objects.requireNonNull(value, "attachmentId");
    if (this.attachmentId.equals(newValue)) return this;
    return validate(
        new ImmutableContentAttachmentKey(this.contentId, this.attachmentType, newValue));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableContentAttachmentKey} that have
   * equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableContentAttachmentKey
        && equalTo(0, (ImmutableContentAttachmentKey) another);
  }

  private boolean equalTo(int synthetic, ImmutableContentAttachmentKey another) {
    return contentId.equals(another.contentId)
        && attachmentType.equals(another.attachmentType)
        && attachmentId.equals(another.attachmentId);
  }

  /**
   * Computes a hash code from attributes: {@code contentId}, {@code attachmentType}, {@code
   * attachmentId}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + contentId.hashCode();
    h += (h << 5) + attachmentType.hashCode();
    h += (h << 5) + attachmentId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ContentAttachmentKey} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ContentAttachmentKey")
        .omitNullValues()
        .add("contentId", contentId)
        .add("attachmentType", attachmentType)
        .add("attachmentId", attachmentId)
        .toString();
  }

  private static ImmutableContentAttachmentKey validate(ImmutableContentAttachmentKey instance) {
    instance.check();
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link ContentAttachmentKey} value. Uses accessors to get
   * values to initialize the new immutable instance. If an instance is already immutable, it is
   * returned as is.
   *
   * @param instance The instance to copy
   * @return A copied immutable ContentAttachmentKey instance
   */
  public static ImmutableContentAttachmentKey copyOf(ContentAttachmentKey instance) {
    if (instance instanceof ImmutableContentAttachmentKey) {
      return (ImmutableContentAttachmentKey) instance;
    }
    return ImmutableContentAttachmentKey.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link ImmutableContentAttachmentKey ImmutableContentAttachmentKey}.
   *
   * @return A new ImmutableContentAttachmentKey builder
   */
  public static ImmutableContentAttachmentKey.Builder builder() {
    return new ImmutableContentAttachmentKey.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableContentAttachmentKey ImmutableContentAttachmentKey}.
   * Initialize attributes and then invoke the {@link #build()} method to create an immutable
   * instance.
   *
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  @Generated(from = "ContentAttachmentKey", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_CONTENT_ID = 0x1L;
    private static final long INIT_BIT_ATTACHMENT_TYPE = 0x2L;
    private static final long INIT_BIT_ATTACHMENT_ID = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String contentId;
    private @Nullable String attachmentType;
    private @Nullable String attachmentId;

    private Builder() {}

    /**
     * Fill a builder with attribute values from the provided {@code ContentAttachmentKey} instance.
     * Regular attribute values will be replaced with those from the given instance. Absent optional
     * values will not replace present values.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(ContentAttachmentKey instance) {
      Objects.requireNonNull(instance, "instance");
      contentId(instance.getContentId());
      attachmentType(instance.getAttachmentType());
      attachmentId(instance.getAttachmentId());
      return this;
    }

    /**
     * Initializes the value for the {@link ContentAttachmentKey#getContentId() contentId} attribute.
     *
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
     * Initializes the value for the {@link ContentAttachmentKey#getAttachmentType() attachmentType}
     * attribute.
     *
     * @param attachmentType The value for attachmentType
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder attachmentType(String attachmentType) {
      this.attachmentType = Objects.requireNonNull(attachmentType, "attachmentType");
      initBits &= ~INIT_BIT_ATTACHMENT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link ContentAttachmentKey#getAttachmentId() attachmentId}
     * attribute.
     *
     * @param attachmentId The value for attachmentId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder attachmentId(String attachmentId) {
      this.attachmentId = Objects.requireNonNull(attachmentId, "attachmentId");
      initBits &= ~INIT_BIT_ATTACHMENT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableContentAttachmentKey ImmutableContentAttachmentKey}.
     *
     * @return An immutable instance of ContentAttachmentKey
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableContentAttachmentKey build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return ImmutableContentAttachmentKey.validate(
          new ImmutableContentAttachmentKey(contentId, attachmentType, attachmentId));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CONTENT_ID) != 0) attributes.add("contentId");
      if ((initBits & INIT_BIT_ATTACHMENT_TYPE) != 0) attributes.add("attachmentType");
      if ((initBits & INIT_BIT_ATTACHMENT_ID) != 0) attributes.add("attachmentId");
      return "Cannot build ContentAttachmentKey, some of required attributes are not set "
          + attributes;
    }
  }
}
