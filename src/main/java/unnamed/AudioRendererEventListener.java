/*
 * Declares the callbacks for audio renderer events and a nested dispatcher that delivers them on
 * another thread. A producer calls a dispatchX method, which captures the arguments in a lambda
 * and posts it to the dispatcher's Handler. When the Handler's thread runs the lambda, the
 * matching private handleX method calls the single listener. Posts on one Handler run in order, so
 * the listener sees events in the order they were dispatched. A dispatcher built without a
 * listener keeps a null handler, and then every dispatch call returns without posting.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public interface AudioRendererEventListener {

    final class AudioEventDispatcher {

        /**
         * Non-null exactly when listener is non-null, as the constructor enforces. Every dispatch
         * method tests only this field, which is what lets the handleX methods treat listener as
         * non-null.
         */
        @Nullable public final Handler handler;
        @Nullable public final AudioRendererEventListener listener;

        public AudioEventDispatcher(
                @Nullable Handler handler, @Nullable AudioRendererEventListener listener) {
            // A listener without a handler fails here through checkNotNull. With no listener, any
            // handler passed in is discarded, so events are dropped rather than posted.
            this.handler = listener != null ? Assertions.checkNotNull(handler) : null;
            this.listener = listener;
        }

        public void dispatchEnabled(DecoderCounters decoderCounters) {
            // Called on the dispatching thread before posting and again in handleEnabled on the
            // handler's thread. The lambda captures the same counters object, not a copy. This
            // call runs even when no listener is set.
            decoderCounters.ensureUpdated();
            if (handler != null) {
                handler.post(() -> handleEnabled(decoderCounters));
            }
        }

        public void dispatchDecoderCreated(String decoderName) {
            if (handler != null) {
                handler.post(() -> handleDecoderCreated(decoderName));
            }
        }

        public void dispatchDecoderInitialized(
                String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            if (handler != null) {
                handler.post(
                        () ->
                                handleDecoderInitialized(
                                        decoderName, initializedTimestampMs, initializationDurationMs));
            }
        }

        public void dispatchDecoderReleased(DecoderInfo decoderInfo) {
            if (handler != null) {
                handler.post(() -> handleDecoderReleased(decoderInfo));
            }
        }

        public void dispatchInputFormatChanged(
                com.google.android.exoplayer2.Format format, @Nullable FormatPairKey decoderReuseEvaluation) {
            if (handler != null) {
                handler.post(() -> handleInputFormatChanged(format, decoderReuseEvaluation));
            }
        }

        public void dispatchPositionAdvancing(long playoutStartSystemTimeMs, int bufferSize) {
            if (handler != null) {
                handler.post(() -> handlePositionAdvancing(playoutStartSystemTimeMs, bufferSize));
            }
        }

        public void dispatchUnderrun(int bufferSize, long bufferSizeMs) {
            if (handler != null) {
                handler.post(() -> handleUnderrun(bufferSize, bufferSizeMs));
            }
        }

        public void dispatchRenderedFirstFrame(Object output) {
            if (handler != null) {
                // The time is read here on the dispatching thread, so the listener gets the moment
                // the frame was reported rather than the moment the posted task ran.
                long renderTimeMs = SystemClock.elapsedRealtime();
                handler.post(() -> handleRenderedFirstFrame(output, renderTimeMs));
            }
        }

        public void dispatchDisabled(DecoderCounters decoderCounters) {
            decoderCounters.ensureUpdated();
            if (handler != null) {
                handler.post(() -> handleDisabled(decoderCounters));
            }
        }

        public void dispatchError(Exception error) {
            if (handler != null) {
                handler.post(() -> handleError(error));
            }
        }

        private void handleEnabled(DecoderCounters decoderCounters) {
            decoderCounters.ensureUpdated();
            Util.castNonNull(listener).onAudioEnabled(decoderCounters);
        }

        private void handleDecoderCreated(String decoderName) {
            Util.castNonNull(listener).onAudioDecoderCreated(decoderName);
        }

        private void handleDecoderInitialized(
                String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            Util.castNonNull(listener)
                    .onAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
        }

        private void handleDecoderReleased(DecoderInfo decoderInfo) {
            Util.castNonNull(listener).onAudioDecoderReleased(decoderInfo);
        }

        private void handleInputFormatChanged(
                com.google.android.exoplayer2.Format format, @Nullable FormatPairKey decoderReuseEvaluation) {
            // Each input format change reaches the listener twice: first through the deprecated
            // single-argument callback, then through the one that also carries the reuse
            // evaluation, which may be null.
            Util.castNonNull(listener).onAudioInputFormatChangedLegacy(format);
            Util.castNonNull(listener).onAudioInputFormatChanged(format, decoderReuseEvaluation);
        }

        private void handlePositionAdvancing(long playoutStartSystemTimeMs, int bufferSize) {
            Util.castNonNull(listener).onAudioPositionAdvancing(playoutStartSystemTimeMs, bufferSize);
        }

        private void handleUnderrun(int bufferSize, long bufferSizeMs) {
            Util.castNonNull(listener).onAudioSinkUnderrun(bufferSize, bufferSizeMs);
        }

        private void handleRenderedFirstFrame(Object output, long renderTimeMs) {
            Util.castNonNull(listener).onAudioRenderedFirstFrame(output, renderTimeMs);
        }

        private void handleDisabled(DecoderCounters decoderCounters) {
            decoderCounters.ensureUpdated();
            Util.castNonNull(listener).onAudioDisabled(decoderCounters);
        }

        private void handleError(Exception error) {
            // Every error passed to dispatchError, whatever its type, is delivered as a sink
            // error.
            Util.castNonNull(listener).onAudioSinkError(error);
        }
    }

    void onAudioEnabled(DecoderCounters counters);

    void onAudioDecoderCreated(String decoderName);

    void onAudioDecoderInitialized(
            String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioDecoderReleased(DecoderInfo decoderInfo);

    void onAudioInputFormatChanged(com.google.android.exoplayer2.Format format, @Nullable FormatPairKey decoderReuseEvaluation);

    /**
     * The dispatcher still calls this on every format change, just before
     * onAudioInputFormatChanged, so an implementation that acts in both will act twice.
     */
    @Deprecated
    void onAudioInputFormatChangedLegacy(com.google.android.exoplayer2.Format format);

    void onAudioPositionAdvancing(long playoutStartSystemTimeMs, int bufferSize);

    /**
     * renderTimeMs is the SystemClock.elapsedRealtime value, in milliseconds, taken when the
     * dispatcher was called.
     */
    void onAudioRenderedFirstFrame(Object output, long renderTimeMs);

    void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs);

    void onAudioDisabled(DecoderCounters counters);

    void onAudioSinkError(Exception error);
}
