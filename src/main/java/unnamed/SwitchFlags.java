package unnamed;

/**
 * Features this build carries. The wallet is one: its row on the Me tab shows when the server
 * turns the wallet on as well (AppSwitches.walletEnabled).
 */
public final class SwitchFlags {
    public static boolean enabled = true;

    private SwitchFlags() {
    }
}
