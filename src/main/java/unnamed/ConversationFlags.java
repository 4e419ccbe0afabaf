/*
 * Derives capability flags for one conversation from its numeric type, its connected state and a
 * few app-wide switches and settings, storing them in one lazily created shared instance. Callers
 * set type and connection with setTypeAndConnected first, then run the update methods.
 * updateSingleChat must run before updateLocked, updateMuted, updateShowBadge and
 * updateSmartReply, and updateGroupSession before updateRecallAllowed, because those read the
 * earlier result. Flags are never cleared between conversations, so any update a caller skips
 * keeps the value from the previous conversation.
 */
package unnamed;

public class ConversationFlags {
    public boolean allowNotification;
    public boolean canForward;
    public int conversationType;
    public boolean isConnected;
    public boolean isEditable;
    public boolean isGroupAdmin;
    public boolean isGroupOwner;
    public boolean isGroupSession;
    public boolean isLocked;
    public boolean isMuted;
    public boolean isOfficial;
    public boolean isProxyEnabled;
    public boolean isRecallAllowed;
    public boolean isSingleChat;
    public boolean isSmartReply;
    public static ConversationFlags sInstance;
    public boolean showBadge;

    public static ConversationFlags getInstance() {
        if (sInstance == null) {
            sInstance = new ConversationFlags();
        }
        return sInstance;
    }

    public boolean allowNotification() {
        return this.allowNotification;
    }

    public boolean canForward() {
        return this.canForward;
    }

    /**
     * True when any of the fourteen capability flags is set; conversationType and isConnected are
     * not counted.
     */
    public boolean hasAnyFlag() {
        return isSingleChat() || isProxyEnabled() || isGroupSession() || allowNotification() || canForward() || isRecallAllowed() || isEditable() || showBadge() || isSmartReply() || isMuted() || isLocked() || isGroupAdmin() || isGroupOwner() || isOfficial();
    }

    public boolean isEditable() {
        return this.isEditable;
    }

    public boolean isGroupAdmin() {
        return this.isGroupAdmin;
    }

    public boolean isGroupOwner() {
        return this.isGroupOwner;
    }

    public boolean isGroupSession() {
        return this.isGroupSession;
    }

    public boolean isLocked() {
        return this.isLocked;
    }

    public boolean isMuted() {
        return this.isMuted;
    }

    public boolean isOfficial() {
        return this.isOfficial;
    }

    public boolean isProxyEnabled() {
        return this.isProxyEnabled;
    }

    public boolean isRecallAllowed() {
        return this.isRecallAllowed;
    }

    public boolean isSingleChat() {
        return this.isSingleChat;
    }

    public boolean isSmartReply() {
        return this.isSmartReply;
    }

    public ConversationFlags setTypeAndConnected(int type, boolean connected) {
        this.conversationType = type;
        this.isConnected = connected;
        return this;
    }

    public boolean showBadge() {
        return this.showBadge;
    }

    public ConversationFlags updateAllowNotification(boolean allow) {
        // Type 20 forces false whatever allow is.
        this.allowNotification = allow && this.conversationType != 20;
        return this;
    }

    public ConversationFlags updateCanForward() {
        this.canForward = this.conversationType != 20 && this.isConnected;
        return this;
    }

    public ConversationFlags updateEditable() {
        int i = this.conversationType;
        // Only types 20, 21, 6 and 18 are not editable, whatever the connection state.
        this.isEditable = (i == 20 || i == 21 || i == 6 || i == 18) ? false : true;
        return this;
    }

    public ConversationFlags updateGroupAdmin() {
        this.isGroupAdmin = this.conversationType == 12;
        return this;
    }

    public ConversationFlags updateGroupOwner(boolean owner) {
        // Requires both type 12 and the owner argument, whereas updateGroupAdmin uses the type
        // alone.
        this.isGroupOwner = this.conversationType == 12 && owner;
        return this;
    }

    public ConversationFlags updateGroupSession() {
        int i;
        // Needs a connection and excludes types 6, 20, 21 and 18, so a connected type-0
        // conversation also gets true.
        this.isGroupSession = this.isConnected && (i = this.conversationType) != 6 && i != 20 && i != 21 && i != 18;
        return this;
    }

    public ConversationFlags updateLocked(boolean locked, boolean enabled) {
        this.isLocked = isSingleChat() && locked && enabled;
        return this;
    }

    public ConversationFlags updateMuted(boolean muted) {
        // Also gated by the static AppSwitches.featureEnabled, which is read when this runs, not
        // when the type is set.
        this.isMuted = AppSwitches.featureEnabled && isSingleChat() && this.isConnected && muted;
        return this;
    }

    public ConversationFlags updateOfficial() {
        this.isOfficial = this.conversationType == 4;
        return this;
    }

    public ConversationFlags updateProxyEnabled() {
        // Ignores type and connection; only the exact string "true" in either setting counts, and
        // a null setting reads as false.
        this.isProxyEnabled = "true".equals(AppSettings.getInstance().getDeleteMessage()) || "true".equals(AppSettings.getInstance().getRemoteDeleteMessage());
        return this;
    }

    public ConversationFlags updateRecallAllowed() {
        int i;
        // Example: a connected type-12 conversation passes updateGroupSession but is excluded
        // here, so recall stays false.
        this.isRecallAllowed = isGroupSession() && (i = this.conversationType) != 18 && i != 4 && i != 12 && i != 21;
        return this;
    }

    public ConversationFlags updateShowBadge(boolean show) {
        this.showBadge = isSingleChat() && show;
        return this;
    }

    public ConversationFlags updateSingleChat() {
        int i = this.conversationType;
        // Exactly types 0, 10 and 500 count as single chats.
        this.isSingleChat = i == 0 || i == 10 || i == 500;
        return this;
    }

    public ConversationFlags updateSmartReply() {
        this.isSmartReply = AppSwitches.featureEnabled && isSingleChat() && this.isConnected;
        return this;
    }
}
