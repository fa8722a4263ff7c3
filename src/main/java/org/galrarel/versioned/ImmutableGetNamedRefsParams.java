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
 * Immutable implementation of {@link GetNamedRefsParams}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGetNamedRefsParams.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "GetNamedRefsParams", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableGetNamedRefsParams implements GetNamedRefsParams {
  private final @Nullable NamedRef baseReference;
  private final RetrieveOptions branchRetrieveOptions;
  private final RetrieveOptions tagRetrieveOptions;

  private ImmutableGetNamedRefsParams(Builder builder) {
    this.baseReference = builder.baseReference;
    if (builder.branchRetrieveOptions != null) {
      initShim.branchRetrieveOptions(builder.branchRetrieveOptions);
    }
    if (builder.tagRetrieveOptions != null) {
      initShim.tagRetrieveOptions(builder.tagRetrieveOptions);
    }
    this.branchRetrieveOptions = initShim.getBranchRetrieveOptions();
    this.tagRetrieveOptions = initShim.getTagRetrieveOptions();
    this.initShim = null;
  }

  private ImmutableGetNamedRefsParams(
      @Nullable NamedRef baseReference,
      RetrieveOptions branchRetrieveOptions,
      RetrieveOptions tagRetrieveOptions) {
    this.baseReference = baseReference;
    this.branchRetrieveOptions = branchRetrieveOptions;
    this.tagRetrieveOptions = tagRetrieveOptions;
    this.initShim = null;
  }

  @Generated(from = "GetNamedRefsParams", generator = "Immutables")
  private final class InitShim {
    private byte branchRetrieveOptionsBuildStage = STAGE_UNINITIALIZED;
    private RetrieveOptions branchRetrieveOptions;

    RetrieveOptions getBranchRetrieveOptions() {
      if (branchRetrieveOptionsBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (branchRetrieveOptionsBuildStage == STAGE_UNINITIALIZED) {
        branchRetrieveOptionsBuildStage = STAGE_INITIALIZING;
        this.branchRetrieveOptions = Objects.requireNonNull(getBranchRetrieveOptionsInitialize(), "branchRetrieveOptions");
        branchRetrieveOptionsBuildStage = STAGE_INITIALIZED;
      }
      return this.branchRetrieveOptions;
    }

    void branchRetrieveOptions(RetrieveOptions branchRetrieveOptions) {
      this.branchRetrieveOptions = branchRetrieveOptions;
      branchRetrieveOptionsBuildStage = STAGE_INITIALIZED;
    }

    private byte tagRetrieveOptionsBuildStage = STAGE_UNINITIALIZED;
    private RetrieveOptions tagRetrieveOptions;

    RetrieveOptions getTagRetrieveOptions() {
      if (tagRetrieveOptionsBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (tagRetrieveOptionsBuildStage == STAGE_UNINITIALIZED) {
        tagRetrieveOptionsBuildStage = STAGE_INITIALIZING;
        this.tagRetrieveOptions = Objects.requireNonNull(getTagRetrieveOptionsInitialize(), "tagRetrieveOptions");
        tagRetrieveOptionsBuildStage = STAGE_INITIALIZED;
      }
      return this.tagRetrieveOptions;
    }

    void tagRetrieveOptions(RetrieveOptions tagRetrieveOptions) {
      this.tagRetrieveOptions = tagRetrieveOptions;
      tagRetrieveOptionsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (branchRetrieveOptionsBuildStage == STAGE_INITIALIZING) attributes.add("branchRetrieveOptions");
      if (tagRetrieveOptionsBuildStage == STAGE_INITIALIZING) attributes.add("tagRetrieveOptions");
      return "Cannot build GetNamedRefsParams, attribute initializers form cycle " + attributes;
    }
  }

  private RetrieveOptions getBranchRetrieveOptionsInitialize() {
    return GetNamedRefsParams.super.getBranchRetrieveOptions();
  }

  private RetrieveOptions getTagRetrieveOptionsInitialize() {
    return GetNamedRefsParams.super.getTagRetrieveOptions();
  }

  private transient volatile InitShim initShim = new InitShim();

  /**
   * @return The current baseReference
   */
  @Override
  public @Nullable NamedRef getBaseReference() {
    return baseReference;
  }

  /**
   * @return The value of the {@code branchRetrieveOptions} attribute
   */
  @Override
  public RetrieveOptions getBranchRetrieveOptions() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getBranchRetrieveOptions()
        : this.branchRetrieveOptions;
  }

  /**
   * @return The value of the {@code tagRetrieveOptions} attribute
   */
  @Override
  public RetrieveOptions getTagRetrieveOptions() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getTagRetrieveOptions()
        : this.tagRetrieveOptions;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetNamedRefsParams#getBaseReference() baseReference} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same instance as the current value.
   * @param value A new value for baseReference (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetNamedRefsParams withBaseReference(@Nullable NamedRef value) {
    if (this.baseReference == value) return this;
    return new ImmutableGetNamedRefsParams(value, this.branchRetrieveOptions, this.tagRetrieveOptions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetNamedRefsParams#getBranchRetrieveOptions() branchRetrieveOptions} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same instance as the current value.
   * @param value A new value for branchRetrieveOptions
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetNamedRefsParams withBranchRetrieveOptions(RetrieveOptions value) {
    if (this.branchRetrieveOptions == value) return this;
    RetrieveOptions newValue = Objects.requireNonNull(value, "branchRetrieveOptions");
    return new ImmutableGetNamedRefsParams(this.baseReference, newValue, this.tagRetrieveOptions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetNamedRefsParams#getTagRetrieveOptions() tagRetrieveOptions} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same instance as the current value.
   * @param value A new value for tagRetrieveOptions
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetNamedRefsParams withTagRetrieveOptions(RetrieveOptions value) {
    if (this.tagRetrieveOptions == value) return this;
    RetrieveOptions newValue = Objects.requireNonNull(value, "tagRetrieveOptions");
    return new ImmutableGetNamedRefsParams(this.baseReference, this.branchRetrieveOptions, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetNamedRefsParams
        && equalTo(0, (ImmutableGetNamedRefsParams) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetNamedRefsParams another) {
    return Objects.equals(baseReference, another.baseReference)
        && branchRetrieveOptions.equals(another.branchRetrieveOptions)
        && tagRetrieveOptions.equals(another.tagRetrieveOptions);
  }

  /**
   * Computes a hash code from attributes: {@code baseReference}, {@code branchRetrieveOptions}, {@code tagRetrieveOptions}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(baseReference);
    h += (h << 5) + branchRetrieveOptions.hashCode();
    h += (h << 5) + tagRetrieveOptions.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetNamedRefsParams} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GetNamedRefsParams")
        .omitNullValues()
        .add("baseReference", baseReference)
        .add("branchRetrieveOptions", branchRetrieveOptions)
        .add("tagRetrieveOptions", tagRetrieveOptions)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GetNamedRefsParams} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetNamedRefsParams instance
   */
  public static ImmutableGetNamedRefsParams copyOf(GetNamedRefsParams instance) {
    if (instance instanceof ImmutableGetNamedRefsParams) {
      return (ImmutableGetNamedRefsParams) instance;
    }
    return ImmutableGetNamedRefsParams.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetNamedRefsParams ImmutableGetNamedRefsParams}.
   * <pre>
   * ImmutableGetNamedRefsParams.builder()
   *    .baseReference(org.galrarel.versioned.NamedRef) // nullable {@link GetNamedRefsParams#getBaseReference() baseReference}
   *    .branchRetrieveOptions(org.galrarel.versioned.GetNamedRefsParams.RetrieveOptions) // optional {@link GetNamedRefsParams#getBranchRetrieveOptions() branchRetrieveOptions}
   *    .tagRetrieveOptions(org.galrarel.versioned.GetNamedRefsParams.RetrieveOptions) // optional {@link GetNamedRefsParams#getTagRetrieveOptions() tagRetrieveOptions}
   *    .build();
   * </pre>
   * @return A new ImmutableGetNamedRefsParams builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetNamedRefsParams ImmutableGetNamedRefsParams}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GetNamedRefsParams", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private @Nullable NamedRef baseReference;
    private @Nullable RetrieveOptions branchRetrieveOptions;
    private @Nullable RetrieveOptions tagRetrieveOptions;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetNamedRefsParams} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GetNamedRefsParams instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable NamedRef baseReferenceValue = instance.getBaseReference();
      if (baseReferenceValue != null) {
        baseReference(baseReferenceValue);
      }
      branchRetrieveOptions(instance.getBranchRetrieveOptions());
      tagRetrieveOptions(instance.getTagRetrieveOptions());
      return this;
    }

    /**
     * Initializes the value for the {@link GetNamedRefsParams#getBaseReference() baseReference} attribute.
     * @param baseReference The value for baseReference (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder baseReference(@Nullable NamedRef baseReference) {
      this.baseReference = baseReference;
      return this;
    }

    /**
     * Initializes the value for the {@link GetNamedRefsParams#getBranchRetrieveOptions() branchRetrieveOptions} attribute.
     * @param branchRetrieveOptions The value for branchRetrieveOptions 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder branchRetrieveOptions(RetrieveOptions branchRetrieveOptions) {
      this.branchRetrieveOptions = Objects.requireNonNull(branchRetrieveOptions, "branchRetrieveOptions");
      return this;
    }

    /**
     * Initializes the value for the {@link GetNamedRefsParams#getTagRetrieveOptions() tagRetrieveOptions} attribute.
     * @param tagRetrieveOptions The value for tagRetrieveOptions 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder tagRetrieveOptions(RetrieveOptions tagRetrieveOptions) {
      this.tagRetrieveOptions = Objects.requireNonNull(tagRetrieveOptions, "tagRetrieveOptions");
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetNamedRefsParams ImmutableGetNamedRefsParams}.
     * @return An immutable instance of GetNamedRefsParams
     */
    public ImmutableGetNamedRefsParams build() {
      return new ImmutableGetNamedRefsParams(this);
    }
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
}
