package org.galrarel.versioned;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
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
 * Immutable implementation of {@link MergeResult.KeyDetails}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableKeyDetails.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "MergeResult.KeyDetails", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableKeyDetails implements MergeResult.KeyDetails {
  private final MergeType mergeType;
  private final MergeResult.ConflictType conflictType;
  private final ImmutableList<Hash> sourceCommits;
  private final ImmutableList<Hash> targetCommits;

  private ImmutableKeyDetails(Builder builder) {
    this.mergeType = builder.mergeType;
    this.sourceCommits = builder.sourceCommits.build();
    this.targetCommits = builder.targetCommits.build();
    if (builder.conflictType != null) {
      this.conflictType = builder.conflictType;
    } else {
      this.conflictType = Objects.requireNonNull(MergeResult.KeyDetails.super.getConflictType(), "conflictType");
    }
  }

  private ImmutableKeyDetails(
      MergeType mergeType,
      MergeResult.ConflictType conflictType,
      ImmutableList<Hash> sourceCommits,
      ImmutableList<Hash> targetCommits) {
    this.mergeType = mergeType;
    this.conflictType = conflictType;
    this.sourceCommits = sourceCommits;
    this.targetCommits = targetCommits;
  }

  /**
   * @return The value of the {@code mergeType} attribute
   */
  @Override
  public MergeType getMergeType() {
    return mergeType;
  }

  /**
   * @return The value of the {@code conflictType} attribute
   */
  @Override
  public MergeResult.ConflictType getConflictType() {
    return conflictType;
  }

  /**
   * @return The value of the {@code sourceCommits} attribute
   */
  @Override
  public ImmutableList<Hash> getSourceCommits() {
    return sourceCommits;
  }

  /**
   * @return The value of the {@code targetCommits} attribute
   */
  @Override
  public ImmutableList<Hash> getTargetCommits() {
    return targetCommits;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MergeResult.KeyDetails#getMergeType() mergeType} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same instance as the current value.
   * @param value A new value for mergeType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyDetails withMergeType(MergeType value) {
    MergeType newValue = Objects.requireNonNull(value, "mergeType");
    if (this.mergeType == newValue) return this;
    return new ImmutableKeyDetails(newValue, this.conflictType, this.sourceCommits, this.targetCommits);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MergeResult.KeyDetails#getConflictType() conflictType} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same instance as the current value.
   * @param value A new value for conflictType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyDetails withConflictType(MergeResult.ConflictType value) {
    MergeResult.ConflictType newValue = Objects.requireNonNull(value, "conflictType");
    if (this.conflictType == newValue) return this;
    return new ImmutableKeyDetails(this.mergeType, newValue, this.sourceCommits, this.targetCommits);
  }

  /**
   * Copy the current immutable object by replacing the {@link MergeResult.KeyDetails#getSourceCommits() sourceCommits} attribute with the specified elements.
   * @param elements The elements of sourceCommits
   * @return A modified copy of {@code this} object
   */
  public final ImmutableKeyDetails withSourceCommits(Hash... elements) {
    ImmutableList<Hash> newValue = ImmutableList.copyOf(elements);
    return new ImmutableKeyDetails(this.mergeType, this.conflictType, newValue, this.targetCommits);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@link MergeResult.KeyDetails#getSourceCommits() sourceCommits} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying if the value is the same instance as the current value.
   * @param elements An iterable of sourceCommits elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableKeyDetails withSourceCommits(Iterable<? extends Hash> elements) {
    if (this.sourceCommits == elements) return this;
    ImmutableList<Hash> newValue = ImmutableList.copyOf(elements);
    return new ImmutableKeyDetails(this.mergeType, this.conflictType, newValue, this.targetCommits);
  }

  /**
   * Copy the current immutable object by replacing the {@link MergeResult.KeyDetails#getTargetCommits() targetCommits} attribute with the specified elements.
   * @param elements The elements of targetCommits
   * @return A modified copy of {@code this} object
   */
  public final ImmutableKeyDetails withTargetCommits(Hash... elements) {
    ImmutableList<Hash> newValue = ImmutableList.copyOf(elements);
    return new ImmutableKeyDetails(this.mergeType, this.conflictType, this.sourceCommits, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@link MergeResult.KeyDetails#getTargetCommits() targetCommits} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying if the value is the same instance as the current value.
   * @param elements An iterable of targetCommits elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableKeyDetails withTargetCommits(Iterable<? extends Hash> elements) {
    if (this.targetCommits == elements) return this;
    ImmutableList<Hash> newValue = ImmutableList.copyOf(elements);
    return new ImmutableKeyDetails(this.mergeType, this.conflictType, this.sourceCommits, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableKeyDetails
        && equalTo(0, (ImmutableKeyDetails) another);
  }

  private boolean equalTo(int synthetic, ImmutableKeyDetails another) {
    return mergeType.equals(another.mergeType)
        && conflictType.equals(another.conflictType)
        && sourceCommits.equals(another.sourceCommits)
        && targetCommits.equals(another.targetCommits);
  }

  /**
   * Computes a hash code from attributes: {@code mergeType}, {@code conflictType}, {@code sourceCommits}, {@code targetCommits}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + mergeType.hashCode();
    h += (h << 5) + conflictType.hashCode();
    h += (h << 5) + sourceCommits.hashCode();
    h += (h << 5) + targetCommits.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code KeyDetails} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("KeyDetails")
        .omitNullValues()
        .add("mergeType", mergeType)
        .add("conflictType", conflictType)
        .add("sourceCommits", sourceCommits)
        .add("targetCommits", targetCommits)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link MergeResult.KeyDetails} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable KeyDetails instance
   */
  public static ImmutableKeyDetails copyOf(MergeResult.KeyDetails instance) {
    if (instance instanceof ImmutableKeyDetails) {
      return (ImmutableKeyDetails) instance;
    }
    return ImmutableKeyDetails.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableKeyDetails ImmutableKeyDetails}.
   * <pre>
   * ImmutableKeyDetails.builder()
   *    .mergeType(org.galrarel.versioned.MergeType) // required {@link MergeResult.KeyDetails#getMergeType() mergeType}
   *    .conflictType(org.galrarel.versioned.MergeResult.ConflictType) // optional {@link MergeResult.KeyDetails#getConflictType() conflictType}
   *    .addSourceCommits|addAllSourceCommits(org.galrarel.versioned.Hash) // {@link MergeResult.KeyDetails#getSourceCommits() sourceCommits} elements
   *    .addTargetCommits|addAllTargetCommits(org.galrarel.versioned.Hash) // {@link MergeResult.KeyDetails#getTargetCommits() targetCommits} elements
   *    .build();
   * </pre>
   * @return A new ImmutableKeyDetails builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableKeyDetails ImmutableKeyDetails}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MergeResult.KeyDetails", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_MERGE_TYPE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable MergeType mergeType;
    private @Nullable MergeResult.ConflictType conflictType;
    private ImmutableList.Builder<Hash> sourceCommits = ImmutableList.builder();
    private ImmutableList.Builder<Hash> targetCommits = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code KeyDetails} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(MergeResult.KeyDetails instance) {
      Objects.requireNonNull(instance, "instance");
      mergeType(instance.getMergeType());
      conflictType(instance.getConflictType());
      addAllSourceCommits(instance.getSourceCommits());
      addAllTargetCommits(instance.getTargetCommits());
      return this;
    }

    /**
     * Initializes the value for the {@link MergeResult.KeyDetails#getMergeType() mergeType} attribute.
     * @param mergeType The value for mergeType 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder mergeType(MergeType mergeType) {
      this.mergeType = Objects.requireNonNull(mergeType, "mergeType");
      initBits &= ~INIT_BIT_MERGE_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link MergeResult.KeyDetails#getConflictType() conflictType} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MergeResult.KeyDetails#getConflictType() conflictType}.</em>
     * @param conflictType The value for conflictType 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder conflictType(MergeResult.ConflictType conflictType) {
      this.conflictType = Objects.requireNonNull(conflictType, "conflictType");
      return this;
    }

    /**
     * Adds one element to {@link MergeResult.KeyDetails#getSourceCommits() sourceCommits} list.
     * @param element A sourceCommits element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addSourceCommits(Hash element) {
      this.sourceCommits.add(element);
      return this;
    }

    /**
     * Adds elements to {@link MergeResult.KeyDetails#getSourceCommits() sourceCommits} list.
     * @param elements An array of sourceCommits elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addSourceCommits(Hash... elements) {
      this.sourceCommits.add(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link MergeResult.KeyDetails#getSourceCommits() sourceCommits} list.
     * @param elements An iterable of sourceCommits elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder sourceCommits(Iterable<? extends Hash> elements) {
      this.sourceCommits = ImmutableList.builder();
      return addAllSourceCommits(elements);
    }

    /**
     * Adds elements to {@link MergeResult.KeyDetails#getSourceCommits() sourceCommits} list.
     * @param elements An iterable of sourceCommits elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllSourceCommits(Iterable<? extends Hash> elements) {
      this.sourceCommits.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link MergeResult.KeyDetails#getTargetCommits() targetCommits} list.
     * @param element A targetCommits element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addTargetCommits(Hash element) {
      this.targetCommits.add(element);
      return this;
    }

    /**
     * Adds elements to {@link MergeResult.KeyDetails#getTargetCommits() targetCommits} list.
     * @param elements An array of targetCommits elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addTargetCommits(Hash... elements) {
      this.targetCommits.add(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link MergeResult.KeyDetails#getTargetCommits() targetCommits} list.
     * @param elements An iterable of targetCommits elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder targetCommits(Iterable<? extends Hash> elements) {
      this.targetCommits = ImmutableList.builder();
      return addAllTargetCommits(elements);
    }

    /**
     * Adds elements to {@link MergeResult.KeyDetails#getTargetCommits() targetCommits} list.
     * @param elements An iterable of targetCommits elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllTargetCommits(Iterable<? extends Hash> elements) {
      this.targetCommits.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableKeyDetails ImmutableKeyDetails}.
     * @return An immutable instance of KeyDetails
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableKeyDetails build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableKeyDetails(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MERGE_TYPE) != 0) attributes.add("mergeType");
      return "Cannot build KeyDetails, some of required attributes are not set " + attributes;
    }
  }
}
