package unnamed;

/**
 * Progress of a loading step of the given type, posted on the "dataloadingProgress" channel of
 * LiveDataBus: done when current reaches max.
 */
public class LoadingProgress {

    private final int type;
    private final double max;
    private final double current;

    public LoadingProgress(int type, double max, double current) {
        this.type = type;
        this.max = max;
        this.current = current;
    }

    public int getType() {
        return type;
    }

    public double getMax() {
        return max;
    }

    public double getCurrent() {
        return current;
    }

    /** Percent done, 0 to 100; 100 when there is nothing to load. */
    public int getProgress() {
        return max <= 0 ? 100 : (int) Math.round(Math.min(current, max) * 100 / max);
    }
}
