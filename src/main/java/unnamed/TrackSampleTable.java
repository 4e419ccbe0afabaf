/*
 * Tracks one stream's samples for an extractor. Each addSample records a stored value and the
 * current syncCount in parallel growing arrays. readSample copies each sample's bytes to the
 * TrackOutput and reports its metadata, and the seek methods map a value back to a recorded entry.
 * Sample times are not stored but derived from the sample index as duration*index/timescale.
 * Callers call resetPending with a sample's size before reading it, and trimArrays once entries
 * are complete, which makes the array lengths equal entryCount.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ExtractorInput;

public final class TrackSampleTable {
    public int pendingBytes;
    public int remainingBytes;
    public int currentIndex;
    public int syncCount;
    public int entryCount;
    public final long duration;
    public final int timescale;
    public final TrackOutput output;
    public final int codecTag;
    public final int altCodecTag;
    public long[] sampleTimesUs;
    public int[] syncSamples;

    public TrackSampleTable(int streamIndex, int trackType, long duration, int timescale, TrackOutput trackOutput) {
        // Any track type other than 1 or 2 throws IllegalArgumentException.
        Assertions.checkArgument(trackType == 1 || trackType == 2);
        this.duration = duration;
        this.timescale = timescale;
        this.output = trackOutput;
        this.codecTag = makeFourcc(streamIndex, trackType == 2 ? 1667497984 : 1651965952);
        this.altCodecTag = trackType == 2 ? makeFourcc(streamIndex, 1650720768) : -1;
        this.sampleTimesUs = new long[512];
        this.syncSamples = new int[512];
    }

    // two ASCII digits of the stream index followed by the type suffix
    public static int makeFourcc(int streamIndex, int suffix) {
        // Example: stream 12 gives (50 << 8) | 49 = 12849, with the tens digit in the low byte,
        // before the suffix is ORed in.
        return ((streamIndex % 10) + 48) << 8 | (streamIndex / 10) + 48 | suffix;
    }

    public void addSample(long timeUs) {
        // Both arrays grow together by half when full (512, then 768, then 1152), keeping the same
        // index for each entry.
        if (this.entryCount == this.syncSamples.length) {
            long[] times = this.sampleTimesUs;
            this.sampleTimesUs = Arrays.copyOf(times, times.length * 3 / 2);
            int[] syncs = this.syncSamples;
            this.syncSamples = Arrays.copyOf(syncs, syncs.length * 3 / 2);
        }
        long[] times = this.sampleTimesUs;
        int index = this.entryCount;
        times[index] = timeUs;
        this.syncSamples[index] = this.syncCount;
        this.entryCount = index + 1;
    }

    public void incrementCurrentIndex() {
        this.currentIndex++;
    }

    public void incrementSyncCount() {
        this.syncCount++;
    }

    public boolean isKeyframe() {
        return Arrays.binarySearch(this.syncSamples, this.currentIndex) >= 0;
    }

    public boolean matchesTag(int tag) {
        return this.codecTag == tag || this.altCodecTag == tag;
    }

    public boolean readSample(ExtractorInput extractorInput) throws IOException {
        boolean hasPending = true;
        int bytesRead = this.output.sampleData(extractorInput, this.remainingBytes, false);
        boolean done = false;
        this.remainingBytes -= bytesRead;
        if (this.remainingBytes == 0) {
            done = true;
        }
        if (done) {
            if (this.pendingBytes <= 0) {
                hasPending = false;
            }
            if (hasPending) {
                // Flag 1 marks a keyframe, decided by whether currentIndex appears among the
                // recorded syncCount values.
                this.output.sampleMetadata(getCurrentTimeUs(), isKeyframe() ? 1 : 0, this.pendingBytes, 0, null);
            }
            // The index advances even when pendingBytes is zero and no metadata is written.
            incrementCurrentIndex();
        }
        return done;
    }

    public void resetPending(int size) {
        this.pendingBytes = size;
        this.remainingBytes = size;
    }

    public void seekToTime(long timeUs) {
        if (this.entryCount == 0) {
            this.currentIndex = 0;
        } else {
            // Picks the last entry whose stored value is at most timeUs, or entry 0 if there is
            // none, and resumes from that entry's recorded sample index.
            this.currentIndex = this.syncSamples[Util.binarySearchFloor(this.sampleTimesUs, timeUs, true, true)];
        }
    }

    public void trimArrays() {
        long[] times = this.sampleTimesUs;
        this.sampleTimesUs = Arrays.copyOf(times, this.entryCount);
        this.syncSamples = Arrays.copyOf(this.syncSamples, this.entryCount);
    }

    public long getCurrentTimeUs() {
        return getTimeUs(this.currentIndex);
    }

    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // Converts time to a sample index: with 40000 us per sample, 130000 us gives 3.
        // getUsPerSample is 0 when duration is below timescale, and the division then throws
        // ArithmeticException.
        int usPerSample = (int) (timeUs / getUsPerSample());
        int syncIndex = Util.binarySearchFloor(this.syncSamples, usPerSample, true, true);
        if (this.syncSamples[syncIndex] == usPerSample) {
            return new SeekMap.SeekPoints(getSyncPoint(syncIndex));
        }
        SeekPoint syncPoint = getSyncPoint(syncIndex);
        int nextIndex = syncIndex + 1;
        return nextIndex < this.sampleTimesUs.length ? new SeekMap.SeekPoints(syncPoint, getSyncPoint(nextIndex)) : new SeekMap.SeekPoints(syncPoint);
    }

    public final long getTimeUs(int index) {
        // Multiplies before dividing to keep precision: duration 1,000,000 with timescale 25 gives
        // 120000 for index 3.
        return (this.duration * index) / this.timescale;
    }

    public long getUsPerSample() {
        return getTimeUs(1);
    }

    public final SeekPoint getSyncPoint(int index) {
        // The time comes from the recorded sample index and the position from the first array's
        // value.
        return new SeekPoint(getUsPerSample() * this.syncSamples[index], this.sampleTimesUs[index]);
    }
}
