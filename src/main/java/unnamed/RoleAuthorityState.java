package unnamed;

/**
 * The switches the role authority sets, as the screens last saw them. A role refresh starts from
 * the values now in use, so the events that follow it report only what the refresh changed.
 */
public class RoleAuthorityState {

    private RoleAuthorityState() {
    }

    /** Takes the file helper and translation switches now in use as the ones the screens know. */
    public static void prepare() {
        AppSwitches.appliedFileHelperEnabled = AppSwitches.fileHelperEnabled;
        AppSwitches.appliedTranslateEnabled = AppSwitches.translateEnabled;
    }
}
