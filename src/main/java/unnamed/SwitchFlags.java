package unnamed;

/** The build's own switch for the wallet row, beside the server's AppSwitches.walletEnabled. */
public class SwitchFlags {
    public static boolean enabled = true;
}
