package unnamed;

/**
 * The switches the role authority sets, around one fetch of it: prepare() takes the values the
 * screens were told of up to the stored ones, so the comparison after the new authority is saved
 * signals only what that authority changed.
 */
public final class RoleAuthorityState {

    private RoleAuthorityState() {
    }

    public static void prepare() {
        AppSwitches.appliedFileHelperEnabled = AppSwitches.fileHelperEnabled;
        AppSwitches.appliedTranslateEnabled = AppSwitches.translateEnabled;
    }
}
