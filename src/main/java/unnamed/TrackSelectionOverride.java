/*
 * Pairs an ExoPlayer TrackGroup with a list of selected track indices in it. The constructor
 * validates the indices against the group length and stores an immutable copy. toBundle and
 * fromBundle round-trip the override under two keys set in the static block, and fromBundle
 * re-runs the constructor's checks. Equality and hashing depend on the group and on the indices in
 * order.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.primitives.Ints;

public final class TrackSelectionOverride implements com.google.android.exoplayer2.Bundleable {
   /**
    * These keys and CREATOR are assigned in the static block below.
    */
   public static final String trackGroupKey;
   public static final String trackIndicesKey;
   public static final com.google.android.exoplayer2.Bundleable.Creator<TrackSelectionOverride> CREATOR;
   public final TrackGroup trackGroup;
   public final ImmutableList<Integer> trackIndices;

   public TrackSelectionOverride(TrackGroup mediaTrackGroup, List<Integer> list) {
      // An empty index list is accepted. Otherwise every index must be at least 0 and below
      // mediaTrackGroup.length, or IndexOutOfBoundsException is thrown.
      if (!list.isEmpty() && (Collections.min(list) < 0 || Collections.max(list) >= mediaTrackGroup.length)) {
         throw new IndexOutOfBoundsException();
      } else {
         this.trackGroup = mediaTrackGroup;
         // The immutable copy keeps later changes to the caller's list from altering this
         // override.
         this.trackIndices = ImmutableList.copyOf(list);
      }
   }

   public static TrackSelectionOverride fromBundle(Bundle bundle) {
      // Both bundle entries are required; Assertions.checkNotNull throws when either is absent.
      Bundle bundle2 = Assertions.checkNotNull(bundle.getBundle(trackGroupKey));
      TrackGroup trackGroup = TrackGroup.CREATOR.fromBundle(bundle2);
      int[] intArray = Assertions.checkNotNull(bundle.getIntArray(trackIndicesKey));
      // The restored indices pass through the constructor, so an out-of-range index throws
      // IndexOutOfBoundsException here too.
      return new TrackSelectionOverride(trackGroup, Ints.asList(intArray));
   }

   public int getType() {
      return this.trackGroup.type;
   }

   public int hashCode() {
      // Combines the same two parts that equals compares, so equal overrides share a hash.
      return this.trackGroup.hashCode() + this.trackIndices.hashCode() * 31;
   }

   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      bundle.putBundle(trackGroupKey, this.trackGroup.toBundle());
      // Ints.toArray keeps the list order, which fromBundle relies on to rebuild an equal
      // override.
      bundle.putIntArray(trackIndicesKey, Ints.toArray(this.trackIndices));
      return bundle;
   }

   public boolean equals(@Nullable Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && TrackSelectionOverride.class == obj.getClass()) {
         TrackSelectionOverride trackSelectionOverride = (TrackSelectionOverride)obj;
         // Indices compare in order, so [0, 1] and [1, 0] on the same group are not equal.
         return !this.trackGroup.equals(trackSelectionOverride.trackGroup) ? false : this.trackIndices.equals(trackSelectionOverride.trackIndices);
      } else {
         return false;
      }
   }

   static {
      trackGroupKey = Util.intToStringMaxRadix(0);
      trackIndicesKey = Util.intToStringMaxRadix(1);
      // CREATOR delegates to fromBundle so that framework code can rebuild instances.
      CREATOR = (bundle) -> {
         return fromBundle(bundle);
      };
   }
}
