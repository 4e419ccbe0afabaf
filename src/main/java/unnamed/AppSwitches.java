package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * The features the server turns on and off, in memory for the screens to read. The role authority
 * (AppSettings.saveRoleAuthority) sets the file helper and translation, and keeps them stored, so
 * they start from the stored value; the enterprise config (EnterpriseManager) sets the wallet. The
 * applied* values are the ones the screens were last told of, to signal each change once.
 */
public class AppSwitches {

    /** The file helper (file assistant) conversation is offered. */
    public static boolean showFileAssistant = "true".equals(SPUtils.getInstance().getString("show_file_assistant", "true"));
    public static boolean fileHelperEnabled = showFileAssistant;
    public static boolean fileHelperVisible = showFileAssistant;
    public static boolean appliedFileHelperEnabled = showFileAssistant;

    public static boolean translateEnabled = "true".equals(SPUtils.getInstance().getString("translate_switch", "true"));
    public static boolean appliedTranslateEnabled = translateEnabled;

    /** The wallet and its red packets are offered. */
    public static boolean walletEnabled;
    public static boolean appliedWalletEnabled;
    /** Red packets come with this build's wallet feature (SwitchFlags); the chat offers them when the wallet is on too. */
    public static boolean envelopeEnabled = SwitchFlags.enabled;

    /** Per-conversation features such as mute and smart reply. */
    public static boolean featureEnabled = true;
}
