/*
 * Immutable value key pairing two Formats under a group id, with a source and a target index, for
 * use in hashed collections. The constructor requires at least one index to be zero, a non-empty
 * group id and two non-null formats, so equals and hashCode can dereference every field.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Assertions;

public final class FormatPairKey {
        public final String groupId;
        public final Format primaryFormat;
        public final Format secondaryFormat;
        public final int sourceIndex;
        public final int targetIndex;

        public FormatPairKey(String groupId, Format primaryFormat, Format secondaryFormat, int sourceIndex, int targetIndex) {
            boolean eitherIndexZero;
            // At least one index must be zero: (0, 3) and (2, 0) pass, while (1, 2) makes
            // checkArgument throw IllegalArgumentException.
            if (sourceIndex == 0 || targetIndex == 0) {
                eitherIndexZero = true;
            } else {
                eitherIndexZero = false;
            }
            Assertions.checkArgument(eitherIndexZero);
            this.groupId = Assertions.checkNotEmpty(groupId);
            this.primaryFormat = Assertions.checkNotNull(primaryFormat);
            this.secondaryFormat = Assertions.checkNotNull(secondaryFormat);
            this.sourceIndex = sourceIndex;
            this.targetIndex = targetIndex;
        }

        @Override
        public int hashCode() {
            // A 31-multiplier combination seeded with 17 * 31 = 527; for sourceIndex 0 and
            // targetIndex 2 the first steps give 527 * 31 + 2 = 16339, before the string and
            // format hashes are folded in.
            return ((((((((527 + this.sourceIndex) * 31) + this.targetIndex) * 31) + this.groupId.hashCode()) * 31) + this.primaryFormat.hashCode()) * 31) + this.secondaryFormat.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            boolean equal = true;
            if (this == obj) {
                return true;
            }
            // Requires the exact same class; because the class is final, this behaves the same as
            // an instanceof check.
            if (obj == null || FormatPairKey.class != obj.getClass()) {
                return false;
            }
            FormatPairKey formatPairKey = (FormatPairKey) obj;
            // The cheap int comparisons run before the string and Format equality checks.
            if (this.sourceIndex != formatPairKey.sourceIndex || this.targetIndex != formatPairKey.targetIndex || !this.groupId.equals(formatPairKey.groupId) || !this.primaryFormat.equals(formatPairKey.primaryFormat) || !this.secondaryFormat.equals(formatPairKey.secondaryFormat)) {
                equal = false;
            }
            return equal;
        }
    }
