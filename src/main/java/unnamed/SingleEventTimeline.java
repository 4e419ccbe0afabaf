/*
 * A subtitle with a single event at time 0: every cue shows from time 0 on, and nothing shows
 * before it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

public final class SingleEventTimeline implements Subtitle {
    public final List<Cue> cues;

    public SingleEventTimeline(List<Cue> list) {
        this.cues = list;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return timeUs >= 0 ? this.cues : Collections.emptyList();
    }

    @Override
    public long getEventTime(int index) {
        // Any index other than 0 fails the assertion.
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // A negative time points to event 0; otherwise -1 signals that no later event exists.
        return timeUs < 0 ? 0 : -1;
    }
}
