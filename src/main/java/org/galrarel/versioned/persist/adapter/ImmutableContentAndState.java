package org.galrarel.versioned.persist.adapter;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Bytes;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "ContentAndState", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableContentAndState implements ContentAndState {
  private final byte payload;
  private final ByteString refState;
  @Nullable
  private final ByteString globalState;

  private ImmutableContentAndState(
      byte payload,
      ByteString refState,
      @Nullable ByteString globalState) {
    this.payload = payload;
    this.refState = Objects.requireNonNull(refState, "refState");
    this.globalState = globalState;
  }

  private ImmutableContentAndState(
      ImmutableContentAndState original,
      byte payload,
      ByteString refState,
      @Nullable ByteString globalState) {
    this.payload = payload;
    this.refState = refState;
    this.globalState = globalState;
  }

  @Override
  public byte getPayload() {
    return payload;
  }

  @Override
  public ByteString getRefState() {
    return refState;
  }

  @Override
  @Nullable
  public ByteString getGlobalState() {
    return globalState;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContentAndState#getPayload() payload} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for payload
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContentAndState withPayload(byte value) {
    if (this.payload == value) return this;
    return new ImmutableContentAndState(this, value, this.refState, this.globalState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContentAndState#getRefState() refState} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for refState
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContentAndState withRefState(ByteString value) {
    if (this.refState == value) return this;
    ByteString newValue = Objects.requireNonNull(value, "refState");
    return new ImmutableContentAndState(this, this.payload, newValue, this.globalState);
  }

  /**
   * Copy the current immutable object by setting a value for the nullable {@link ContentAndState#getGlobalState() globalState} attribute.
   * @param value The value for globalState, can be {@code null}
   * @return A modified copy of {@code this} object
   */
  public final ImmutableContentAndState withGlobalState(@Nullable ByteString value) {
    if (this.globalState == value) return this;
    return new ImmutableContentAndState(this, this.payload, this.refState, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableContentAndState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableContentAndState
        && equalTo(0, (ImmutableContentAndState) another);
  }

  private boolean equalTo(int synthetic, ImmutableContentAndState another) {
    return payload == another.payload
        && refState.equals(another.refState)
        && Objects.equals(globalState, another.globalState);
  }

  /**
   * Computes a hash code from attributes: {@code payload}, {@code refState}, {@code globalState}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Bytes.hashCode(payload);
    h += (h << 5) + refState.hashCode();
    h += (h << 5) + Objects.hashCode(globalState);
    return h;
  }

  /**
   * Prints the immutable value {@code ContentAndState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ContentAndState")
        .omitNullValues()
        .add("payload", payload)
        .add("refState", refState)
        .add("globalState", globalState)
        .toString();
  }

  /**
   * Construct a new immutable {@code ContentAndState} instance.
   * @param payload The value for the {@code payload} attribute
   * @param refState The value for the {@code refState} attribute
   * @param globalState The value for the {@code globalState} attribute
   * @return An immutable ContentAndState instance
   */
  public static ImmutableContentAndState of(byte payload, ByteString refState, @Nullable ByteString globalState) {
    return new ImmutableContentAndState(payload, refState, globalState);
  }

  /**
   * Creates an immutable copy of a {@link ContentAndState} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ContentAndState instance
   */
  public static ImmutableContentAndState copyOf(ContentAndState instance) {
    if (instance instanceof ImmutableContentAndState) {
      return (ImmutableContentAndState) instance;
    }
    return ImmutableContentAndState.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableContentAndState ImmutableContentAndState}.
   * <pre>
   * ImmutableContentAndState.builder()
   *    .payload(byte) // required {@link ContentAndState#getPayload() payload}
   *    .refState(com.google.protobuf.ByteString) // required {@link ContentAndState#getRefState() refState}
   *    .globalState(com.google.protobuf.ByteString) // nullable {@link ContentAndState#getGlobalState() globalState}
   *    .build();
   * </pre>
   * @return A new ImmutableContentAndState builder
   */
  public static ImmutableContentAndState.Builder builder() {
    return new ImmutableContentAndState.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableContentAndState ImmutableContentAndState}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ContentAndState", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_PAYLOAD = 0x1L;
    private static final long INIT_BIT_REF_STATE = 0x2L;
    private long initBits = 0x3L;

    private byte payload;
    private @Nullable ByteString refState;
    private @Nullable ByteString globalState;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ContentAndState} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ContentAndState instance) {
      Objects.requireNonNull(instance, "instance");
      payload(instance.getPayload());
      refState(instance.getRefState());
      @Nullable ByteString globalStateValue = instance.getGlobalState();
      if (globalStateValue != null) {
        globalState(globalStateValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ContentAndState#getPayload() payload} attribute.
     * @param payload The value for payload 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder payload(byte payload) {
      this.payload = payload;
      initBits &= ~INIT_BIT_PAYLOAD;
      return this;
    }

    /**
     * Initializes the value for the {@link ContentAndState#getRefState() refState} attribute.
     * @param refState The value for refState 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder refState(ByteString refState) {
      this.refState = Objects.requireNonNull(refState, "refState");
      initBits &= ~INIT_BIT_REF_STATE;
      return this;
    }

    /**
     * Initializes the value for the {@link ContentAndState#getGlobalState() globalState} attribute.
     * @param globalState The value for globalState (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder globalState(@Nullable ByteString globalState) {
      this.globalState = globalState;
      return this;
    }

    /**
     * Builds a new {@link ImmutableContentAndState ImmutableContentAndState}.
     * @return An immutable instance of ContentAndState
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableContentAndState build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableContentAndState(null, payload, refState, globalState);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PAYLOAD) != 0) attributes.add("payload");
      if ((initBits & INIT_BIT_REF_STATE) != 0) attributes.add("refState");
      return "Cannot build ContentAndState, some of required attributes are not set " + attributes;
    }
  }
}
