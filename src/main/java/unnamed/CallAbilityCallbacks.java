package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.base.racing.models.BootInfo;
import com.soltatra.call.CallAbilityFactory;
import com.soltatra.imsdk.netty.model.call.BizCallEvent;
import com.soltatra.imsdk.netty.model.call.CallMemberDTO;
import com.soltatra.imsdk.netty.model.call.GroupCallEvent;
import com.soltatra.imsdk.netty.model.call.ICallEvent;
import com.soltatra.imsdk.netty.model.call.SingleCallEvent;
import com.soltatra.imsdk.proto.message.CustomEvent;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.IMServerMessage;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's way into calls: the chat's call buttons, a contact's detail and a group's member picker
 * start calls here. The call stack is the one the server's config names (CallAbilityFactory:
 * "0" LiveKit, "1" Zego with its app id), chosen again when the config or the signed-in user
 * changes. The call events the server pushes over the IM link (a CustomEvent whose type says
 * which: 1 a single LiveKit call, 2 a group LiveKit call, 3 a Zego call; its content the event's
 * JSON) go to that stack, and so does the app's coming to the front or going to the back.
 */
public class CallAbilityCallbacks {
    public static final int EVENT_SINGLE_CALL = 1;
    public static final int EVENT_GROUP_CALL = 2;
    public static final int EVENT_BIZ_CALL = 3;

    /** One call stack: what the app asks of it and the events it is given. */
    public interface CallAbilityListener {
        void checkCallPermission(Function0<Unit> callback);

        void onCallEvent(ICallEvent event);

        void updateAppStatus(boolean isFront);

        void addGroupCallMembers(String callId, ArrayList<CallMemberDTO> groupMembers);

        void startGroupCall(String chatId, ArrayList<CallMemberDTO> groupMembers, boolean isVideo);

        void startSingleCall(String chatId, String name, String head, boolean isVideo);

        void closeCall();

        void restartCallPageToFront();

        boolean isOnCall();

        void joinGroupCall(boolean isVideo, String chatId, String hash);
    }

    private static volatile CallAbilityCallbacks instance;

    private CallAbilityListener listener;
    private String listenerKey;

    public static CallAbilityCallbacks getInstance() {
        if (instance == null) {
            synchronized (CallAbilityCallbacks.class) {
                if (instance == null) {
                    instance = new CallAbilityCallbacks();
                }
            }
        }
        return instance;
    }

    public static CallAbilityCallbacks get() {
        return getInstance();
    }

    private CallAbilityCallbacks() {
        ImClientManager.getInstance().messageListeners.add(this::onImMessage);
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                CallAbilityListener current = listener;
                if (current != null) {
                    current.updateAppStatus(true);
                }
            }

            @Override
            public void onBackground(Activity activity) {
                CallAbilityListener current = listener;
                if (current != null) {
                    current.updateAppStatus(false);
                }
            }
        });
    }

    /** The stack the server's config names now, or null when calls are not configured. */
    public synchronized CallAbilityListener getListener() {
        String type = CallAbilityFactory.CALL_ENGINE_TYPE_NOT_SUPPORT;
        long engineKey = 0;
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        RaceHttpResultEntity config = bootInfo == null ? null : bootInfo.getConfigInfo();
        if (config != null && !TextUtils.isEmpty(config.getVideo_source_config())) {
            type = config.getVideo_source_config();
            try {
                engineKey = Long.parseLong(config.getVideo_source_config_zg_appId());
            } catch (NumberFormatException ignored) {
            }
        }
        LoginModel login = AppSettings.getInstance().getLoginInfo();
        String key = type + ":" + engineKey + ":" + (login == null ? "" : login.getUserUID());
        if (!key.equals(listenerKey) || listener == null) {
            // A call under way stays with the stack that started it.
            if (listener == null || !listener.isOnCall()) {
                listener = CallAbilityFactory.INSTANCE.getCallAbilityListener(type, engineKey);
                listenerKey = key;
            }
        }
        return listener;
    }

    public void startCall(String uid, String name, String avatar, boolean isVideo) {
        CallAbilityListener current = getListener();
        if (current != null) {
            current.startSingleCall(uid, name, avatar, isVideo);
        }
    }

    public void startGroupCall(String chatId, ArrayList<CallMemberDTO> members, boolean isVideo) {
        CallAbilityListener current = getListener();
        if (current != null) {
            current.startGroupCall(chatId, members, isVideo);
        }
    }

    public void joinGroupCall(boolean isVideo, String chatId, String callId) {
        CallAbilityListener current = getListener();
        if (current != null) {
            current.joinGroupCall(isVideo, chatId, callId);
        }
    }

    public void addMembers(String callId, ArrayList<CallMemberDTO> members) {
        CallAbilityListener current = getListener();
        if (current != null) {
            current.addGroupCallMembers(callId, members);
        }
    }

    /** The member picker closed without adding anyone: back to the call. */
    public void cancelAddMembers() {
        CallAbilityListener current = getListener();
        if (current != null) {
            current.restartCallPageToFront();
        }
    }

    /** Runs the action once the call permissions (microphone, camera, overlay) are granted. */
    public void runWhenAvailable(Function0<Unit> action) {
        CallAbilityListener current = getListener();
        if (current != null) {
            current.checkCallPermission(action);
        }
    }

    public boolean isOnCall() {
        CallAbilityListener current = listener;
        return current != null && current.isOnCall();
    }

    public void closeCall() {
        CallAbilityListener current = listener;
        if (current != null) {
            current.closeCall();
        }
    }

    /** The keep-alive notification's icon: the app's own. */
    public int getNotificationIcon() {
        int icon = Utils.getApp().getApplicationInfo().icon;
        return icon != 0 ? icon : android.R.drawable.sym_call_incoming;
    }

    /** Hands a call event to the current stack (the IM link's events come here). */
    public void onCallEvent(ICallEvent event) {
        CallAbilityListener current = getListener();
        if (current != null && event != null) {
            current.onCallEvent(event);
        }
    }

    private void onImMessage(IMMessage msg) {
        if (msg.getDataType() != IMMessage.DataType.IMServerMessage
                || msg.getServerMessage().getSMsgType() != IMServerMessage.ServerMsgType.CustomEvent) {
            return;
        }
        CustomEvent custom = msg.getServerMessage().getCustomEvent();
        ICallEvent event;
        switch (custom.getType()) {
            case EVENT_SINGLE_CALL:
                event = GsonHolder.getGson().fromJson(custom.getContent(), SingleCallEvent.class);
                break;
            case EVENT_GROUP_CALL:
                event = GsonHolder.getGson().fromJson(custom.getContent(), GroupCallEvent.class);
                break;
            case EVENT_BIZ_CALL:
                event = GsonHolder.getGson().fromJson(custom.getContent(), BizCallEvent.class);
                break;
            default:
                return;
        }
        // The IM link reads on its own thread; the call screens and popups run on the main one.
        ICallEvent decoded = event;
        ThreadUtils.runOnUiThread(() -> onCallEvent(decoded));
    }
}
