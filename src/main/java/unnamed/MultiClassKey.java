/*
 * Holds up to three classes as one hash key; set makes it mutable, so one instance can be reused
 * for repeated lookups.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.util.Util;

public class MultiClassKey {
  public Class<?> first;
  public Class<?> second;
  public Class<?> third;

  @Override
  public String toString() {
    return "MultiClassKey{" +
        "first=" + first +
        ", second=" + second +
        '}';
  }

  public MultiClassKey() {}

  public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
    set(first, second, third);
  }

  /**
   * Changing fields after the key is stored in a hash map changes its hash code, so reuse suits
   * lookup keys, not stored ones.
   */
  public void set(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    MultiClassKey that = (MultiClassKey) o;

    // first and second are compared directly and must be non-null; third may be null on either
    // side and matches only when both are null or equal.
    if (!first.equals(that.first)) return false;
    if (!second.equals(that.second)) return false;
    return Util.bothNullOrEqual(third, that.third);
  }

  @Override
  public int hashCode() {
    // A null third contributes 0, so (A, B, null) hashes to 31 * (31 * hash(A) + hash(B)).
    int result = first.hashCode();
    result = 31 * result + second.hashCode();
    result = 31 * result + (third != null ? third.hashCode() : 0);
    return result;
  }
}
