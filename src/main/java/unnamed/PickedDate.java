package unnamed;

/**
 * A date chosen in the year-month picker (DatePickerHelper): the first day of the chosen month.
 */
public class PickedDate {
    private final long time;

    public PickedDate(long time) {
        this.time = time;
    }

    /** In milliseconds. */
    public long getTime() {
        return time;
    }
}
