/*
 * Feeds the samples of one chunk at a time to a reader, using sampleIndex as a cursor into the
 * chunk's sample times and data. The format is handed out first. After that, each readData call
 * serves the sample at the cursor, decrypted by the shared decryptor. updateChunk swaps in a newer
 * chunk and moves the cursor either to a seek waiting in pendingSeekUs or back to the time of the
 * last sample read, so reading carries on where it stopped.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.FormatHolder;

/**
 * A {@link SampleStream} that serves the decrypted samples of a {@link SampleChunk}.
 */
public final class ChunkSampleStream implements SampleStream {

  /**
   * Sentinel meaning no time: pendingSeekUs holds it when no seek is waiting, and updateChunk uses
   * it when nothing has been read yet.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  /** The format handed to the reader before any sample. */
  public final Format format;

  public SampleChunk chunk;
  public final SampleDecryptor decryptor;
  public long pendingSeekUs;
  public boolean loadingFinished;
  /**
   * Cursor into sampleTimesUs and chunk.sampleData; it equals sampleTimesUs.length once the
   * current chunk is used up.
   */
  public int sampleIndex;
  public long[] sampleTimesUs;
  public boolean formatSent;

  public String getTrackId(){
    return this.chunk.getTrackId();
  }

  public void updateChunk(SampleChunk chunk, boolean loadingFinished){
    long firstTimeUs;
    // The time of the last sample read is taken before sampleTimesUs is replaced below, and serves
    // as the anchor for repositioning in the new chunk.
    if (sampleIndex == 0) {
      firstTimeUs = TIME_UNSET;
    } else {
      firstTimeUs = sampleTimesUs[sampleIndex-1];
    }
    this.loadingFinished = loadingFinished;
    this.chunk = chunk;
    sampleTimesUs = chunk.sampleTimesUs;
    long seekToUs = pendingSeekUs;
    // A waiting seek wins over the anchor, and seekToUs then renews or clears pendingSeekUs.
    if (seekToUs != TIME_UNSET) {
      seekToUs(seekToUs);
    } else if (firstTimeUs != TIME_UNSET) {
      sampleIndex = Util.e(sampleTimesUs, firstTimeUs, false, false);
    }
  }

  @Override
  public void maybeThrowError() {
    // no loading in ChunkSampleStream.
  }

  @Override
  public boolean isReady() {
    return true;
  }

  public void seekToUs(long positionUs) {
    sampleIndex = Util.e(sampleTimesUs, positionUs, true, false);

    boolean seekInsideBuffer = loadingFinished && sampleIndex == sampleTimesUs.length;
    // Past the last sample: seek again once the next chunk arrives.
    pendingSeekUs = seekInsideBuffer ? positionUs : TIME_UNSET;
  }


  public ChunkSampleStream(SampleChunk initialChunk, Format format, boolean loadingFinished) {
    this.format = format;
    this.chunk = initialChunk;
    this.decryptor = new SampleDecryptor();

    // updateChunk reads pendingSeekUs, so it is set first; sampleIndex is still 0, so no anchor is
    // taken.
    pendingSeekUs = TIME_UNSET;
    sampleTimesUs = initialChunk.sampleTimesUs;
    updateChunk(initialChunk, loadingFinished);
  }

  @Override
  public int readData(
      FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
    int currentIndex = sampleIndex;
    boolean allSamplesRead = currentIndex == sampleTimesUs.length;
    if (allSamplesRead && !loadingFinished) {
      buffer.s(4); // end of stream
      return -4; // buffer read
    }
    // Flag bit 2 forces the format again; otherwise the format goes out once, before the first
    // sample.
    boolean requireFormat = (readFlags & 2) != 0;
    if (requireFormat || !formatSent) {
      formatHolder.b = format;
      formatSent = true;
      return -5; // format read
    }
    if (allSamplesRead) {
      return -3; // nothing read
    }

    // Flag bit 1 peeks: the sample is filled in but the cursor stays, so the next call serves it
    // again.
    boolean peek = (readFlags & 1) != 0;
    if (!peek) {
      sampleIndex = currentIndex + 1;
    }

    if ((readFlags & 4) == 0){ // sample data not omitted
      byte[] decryptedSliceData = this.decryptor.decrypt(this.chunk.sampleData[currentIndex]);
      buffer.u(decryptedSliceData.length);
      buffer.d.put(decryptedSliceData);
    }
    buffer.f = sampleTimesUs[currentIndex];
    buffer.s(1); // key frame
    return -4; // buffer read
  }

  @Override
  public int skipData(long positionUs) {
    // Taking the max keeps the cursor from moving back, so a position before the current sample
    // skips 0.
    int skipCount =
        Math.max(
            sampleIndex, Util.e(sampleTimesUs, positionUs, true, false));
    int skipped = skipCount - sampleIndex;
    sampleIndex = skipCount;
    return skipped;
  }
}
