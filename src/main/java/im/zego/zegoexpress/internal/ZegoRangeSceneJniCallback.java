/*
 * Routes events that arrive keyed by an integer range-scene handle to the Java handlers and
 * callbacks registered for that scene. Every method scans the shared
 * ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler map for the entry whose HandleAndHandler
 * holds the given handle, then uses that entry's ZegoRangeScene key as the scene argument. Ongoing
 * notifications go to one of four listener fields: scene, stream, item or team. One-shot results
 * are looked up by callbackID in a per-operation map on the same HandleAndHandler, removed, and
 * then invoked. Integer states become enum constants by ordinal, and string or user arrays become
 * ArrayLists before delivery.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.callback.IZegoRangeSceneBindItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneCreateItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneDestroyItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneGetUserCountCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneGetUserListInViewCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneItemEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneJoinTeamCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneLeaveTeamCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneLoginSceneCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneLogoutSceneCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneSendCustomCommandCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneStreamEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneTeamEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneUnbindItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemCommandCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemStatusCallback;
import im.zego.zegoexpress.constants.ZegoDeviceState;
import im.zego.zegoexpress.constants.ZegoSceneState;
import im.zego.zegoexpress.constants.ZegoStreamState;
import im.zego.zegoexpress.constants.ZegoTeamState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoPosition;
import im.zego.zegoexpress.entity.ZegoSceneConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;
import java.util.Map;

/**
 * Holds no state of its own; every lookup reads the shared map owned by
 * ZegoRangeSceneInternalImpl, so a scene must be registered there before its events can reach any
 * handler.
 */
public class ZegoRangeSceneJniCallback {
    /**
     * Forwards a scene state change to the scene's event handler, passing the errorCode through
     * unchanged.
     */
    public static void onSceneStateUpdate(int rangeSceneHandle, int state, int errorCode) {
        // The int is used as an ordinal, so state 0 gives the first declared ZegoSceneState
        // constant and 1 gives the second. A value outside the enum's range throws
        // ArrayIndexOutOfBoundsException before the map is scanned.
        ZegoSceneState sceneState = ZegoSceneState.values()[state];

        // A linear scan, because the map is keyed by scene object rather than by handle, so
        // finding a handle costs one pass over the registered scenes.
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneEventHandler sceneEventHandler = item.getValue().eventHandler;
                // A scene can be registered without an event handler; in that case the event is
                // dropped and nothing else happens.
                if (sceneEventHandler != null) {
                    sceneEventHandler.onSceneStateUpdate(item.getKey(), sceneState, errorCode);
                }
                // Stops at the first entry with a matching handle, whether or not it had a
                // handler. If two entries shared a handle, only the first in iteration order would
                // ever see events.
                break;
            }
        }
    }
    /**
     * Passes the remaining token lifetime, in seconds, to the scene event handler unchanged;
     * nothing here renews the token.
     */
    public static void onSceneTokenWillExpire(int rangeSceneHandle, int remainTimeInSecond) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneEventHandler sceneEventHandler = item.getValue().eventHandler;
                if (sceneEventHandler != null) {
                    sceneEventHandler.onSceneTokenWillExpire(item.getKey(), remainTimeInSecond);
                }
                break;
            }
        }
    }
    /**
     * Relays another user's status change with its position, the update type as a raw int, and the
     * status bytes. Unlike the state callbacks, the type is not converted to an enum here.
     */
    public static void onUserStatusUpdate(int rangeSceneHandle, String userID, ZegoPosition position, int type, byte[] statusData) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneEventHandler sceneEventHandler = item.getValue().eventHandler;
                if (sceneEventHandler != null) {
                    sceneEventHandler.onUserStatusUpdate(item.getKey(), userID, position, type, statusData);
                }
                break;
            }
        }
    }

    /**
     * Same routing as the status update, but it carries command bytes and calls
     * onUserCommandUpdate.
     */
    public static void onUserCommandUpdate(int rangeSceneHandle, String userID, ZegoPosition position, int type, byte[] commandData) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneEventHandler sceneEventHandler = item.getValue().eventHandler;
                if (sceneEventHandler != null) {
                    sceneEventHandler.onUserCommandUpdate(item.getKey(), userID, position, type, commandData);
                }
                break;
            }
        }
    }
    /**
     * Relays a custom command payload for the scene. No user or position comes with it, only the
     * bytes.
     */
    public static void onCustomCommandUpdate(int rangeSceneHandle, byte[] commandData) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneEventHandler sceneEventHandler = item.getValue().eventHandler;
                if (sceneEventHandler != null) {
                    sceneEventHandler.onCustomCommandUpdate(item.getKey(), commandData);
                }
                break;
            }
        }
    }
    /**
     * Tells the scene handler that a user has entered view, passing the ZegoUser and ZegoPosition
     * objects as received.
     */
    public static void onEnterView(int rangeSceneHandle, ZegoUser user, ZegoPosition userPosition) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneEventHandler sceneEventHandler = item.getValue().eventHandler;
                if (sceneEventHandler != null) {
                    sceneEventHandler.onEnterView(item.getKey(), user, userPosition);
                }
                break;
            }
        }
    }
    /**
     * Reports that a user left view by ID only; no position is sent with it.
     */
    public static void onLeaveView(int rangeSceneHandle, String userID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneEventHandler sceneEventHandler = item.getValue().eventHandler;
                if (sceneEventHandler != null) {
                    sceneEventHandler.onLeaveView(item.getKey(), userID);
                }
                break;
            }
        }
    }
    /**
     * Routes to the stream handler field rather than the scene event handler, so registering only
     * a scene handler does not receive stream events.
     */
    public static void onUserStreamStateUpdate(int rangeSceneHandle, String userID, String streamID, int state) {
        // The conversion is by ordinal, as in onSceneStateUpdate. For example, state 2 selects the
        // third ZegoStreamState constant, and an out-of-range value throws before any lookup.
        ZegoStreamState zegoStreamState = ZegoStreamState.values()[state];

        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                // A null stream handler on a matching entry ends the search without delivering
                // anything, because the break below still runs.
                IZegoRangeSceneStreamEventHandler streamEventHandler = item.getValue().rangeSceneStreamEventHandler;
                if (streamEventHandler != null) {
                    streamEventHandler.onUserStreamStateUpdate(item.getKey(), userID, streamID, zegoStreamState);
                }
                break;
            }
        }
    }
    /**
     * Converts the microphone state to ZegoDeviceState by ordinal and sends it to the stream
     * handler.
     */
    public static void onUserMicUpdate(int rangeSceneHandle, String userID, int state) {
        // The mic, camera and speaker methods share this ordinal mapping, so an int means the same
        // device state in all three.
        ZegoDeviceState deviceState = ZegoDeviceState.values()[state];

        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneStreamEventHandler streamEventHandler = item.getValue().rangeSceneStreamEventHandler;
                if (streamEventHandler != null) {
                    streamEventHandler.onUserMicUpdate(item.getKey(), userID, deviceState);
                }
                break;
            }
        }
    }
    /**
     * Same path as onUserMicUpdate, but it calls onUserCameraUpdate.
     */
    public static void onUserCameraUpdate(int rangeSceneHandle, String userID, int state) {
        ZegoDeviceState deviceState = ZegoDeviceState.values()[state];

        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneStreamEventHandler streamEventHandler = item.getValue().rangeSceneStreamEventHandler;
                if (streamEventHandler != null) {
                    streamEventHandler.onUserCameraUpdate(item.getKey(), userID, deviceState);
                }
                break;
            }
        }
    }
    /**
     * Same path as onUserMicUpdate, but it calls onUserSpeakerUpdate.
     */
    public static void onUserSpeakerUpdate(int rangeSceneHandle, String userID, int state) {
        ZegoDeviceState deviceState = ZegoDeviceState.values()[state];

        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneStreamEventHandler streamEventHandler = item.getValue().rangeSceneStreamEventHandler;
                if (streamEventHandler != null) {
                    streamEventHandler.onUserSpeakerUpdate(item.getKey(), userID, deviceState);
                }
                break;
            }
        }
    }
    /**
     * Relays an item's status change to the item handler field. Item IDs are long here, while user
     * IDs elsewhere are strings.
     */
    public static void onItemStatusUpdate(int rangeSceneHandle, long itemID, ZegoPosition itemPosition, int type, byte[] statusData) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                // Item events use their own handler field, which is separate from the scene,
                // stream and team handlers.
                IZegoRangeSceneItemEventHandler sceneItemEventHandler = item.getValue().rangeSceneItemEventHandler;
                if (sceneItemEventHandler != null) {
                    sceneItemEventHandler.onItemStatusUpdate(item.getKey(), itemID, itemPosition, type, statusData);
                }
                break;
            }
        }
    }

    /**
     * Mirrors onItemStatusUpdate, but it carries command bytes and calls onItemCommandUpdate.
     */
    public static void onItemCommandUpdate(int rangeSceneHandle, long itemID, ZegoPosition itemPosition, int type, byte[] commandData) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneItemEventHandler sceneItemEventHandler = item.getValue().rangeSceneItemEventHandler;
                if (sceneItemEventHandler != null) {
                    sceneItemEventHandler.onItemCommandUpdate(item.getKey(), itemID, itemPosition, type, commandData);
                }
                break;
            }
        }
    }
    /**
     * Reports an item entering view along with its type and the user IDs that came with it, which
     * are delivered as a list.
     */
    public static void onItemEnterView(int rangeSceneHandle, long itemID, int itemType, ZegoPosition itemPosition, String[] defaultUserList) {
        // The list is built even when the array is null, so the handler always gets a non-null
        // list; a null array becomes an empty list.
        ArrayList<String> userList = new ArrayList<>();
        // Copies the elements in order, so a two-element array ["a", "b"] becomes a list of size 2
        // in the same order. Null elements are copied as they are.
        if (defaultUserList != null) {
            for (int i = 0; i < defaultUserList.length; i++) {
                userList.add(defaultUserList[i]);
            }
        }
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneItemEventHandler sceneItemEventHandler = item.getValue().rangeSceneItemEventHandler;
                if (sceneItemEventHandler != null) {
                    sceneItemEventHandler.onItemEnterView(item.getKey(), itemID, itemType, itemPosition, userList);
                }
                break;
            }
        }
    }
    /**
     * Reports an item leaving view by its ID alone.
     */
    public static void onItemLeaveView(int rangeSceneHandle, long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneItemEventHandler sceneItemEventHandler = item.getValue().rangeSceneItemEventHandler;
                if (sceneItemEventHandler != null) {
                    sceneItemEventHandler.onItemLeaveView(item.getKey(), itemID);
                }
                break;
            }
        }
    }
    /**
     * Reports a single user ID bound to the item. Unbinding, by contrast, delivers a list.
     */
    public static void onItemBindUpdate(int rangeSceneHandle, long itemID, String bindUserID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneItemEventHandler sceneItemEventHandler = item.getValue().rangeSceneItemEventHandler;
                if (sceneItemEventHandler != null) {
                    sceneItemEventHandler.onItemBindUpdate(item.getKey(), itemID, bindUserID);
                }
                break;
            }
        }
    }
    /**
     * Reports the users unbound from an item. Several IDs can arrive at once, so they are passed
     * on as a list.
     */
    public static void onItemUnbindUpdate(int rangeSceneHandle, long itemID, String[] unbindUserIDList) {

        // A null array gives an empty list, as in onItemEnterView, so handlers never receive null
        // here.
        ArrayList<String> userList = new ArrayList<>();
        if (unbindUserIDList != null) {
            for (int i = 0; i < unbindUserIDList.length; i++) {
                userList.add(unbindUserIDList[i]);
            }
        }
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneItemEventHandler sceneItemEventHandler = item.getValue().rangeSceneItemEventHandler;
                if (sceneItemEventHandler != null) {
                    sceneItemEventHandler.onItemUnbindUpdate(item.getKey(), itemID, userList);
                }
                break;
            }
        }
    }
    /**
     * Relays team membership changes to the team handler as a list of ZegoUser objects.
     */
    public static void onTeamMemberUpdate(int rangeSceneHandle, int teamID, int updateType, ZegoUser[] updateUserList) {
        // A null user array becomes an empty list and is still delivered, so an update with no
        // users reaches the handler.
        ArrayList<ZegoUser> userList = new ArrayList<>();
        if (updateUserList != null) {
            for (int i = 0; i < updateUserList.length; i++) {
                userList.add(updateUserList[i]);
            }
        }
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneTeamEventHandler sceneTeamEventHandler = item.getValue().rangeSceneTeamEventHandler;
                if (sceneTeamEventHandler != null) {
                    // The update type is converted only after a matching entry with a team handler
                    // is found. An out-of-range value therefore throws here only if delivery would
                    // happen; otherwise it is never read.
                    sceneTeamEventHandler.onTeamMemberUpdate(item.getKey(), teamID, ZegoUpdateType.values()[updateType], userList);
                }
                break;
            }
        }
    }
    /**
     * Relays a team's state change and errorCode to the team handler.
     */
    public static void onTeamStateUpdate(int rangeSceneHandle, int teamID, int state, int errorCode) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneTeamEventHandler sceneTeamEventHandler = item.getValue().rangeSceneTeamEventHandler;
                if (sceneTeamEventHandler != null) {
                    // The state is converted by ordinal inside the loop, so it is not checked
                    // unless a team handler is present for the handle.
                    sceneTeamEventHandler.onTeamStateUpdate(item.getKey(), teamID, ZegoTeamState.values()[state], errorCode);
                }
                break;
            }
        }
    }

    /**
     * Completes one pending login. The callbackID selects the callback that was stored when the
     * request was made, and the error code and scene config are passed to it.
     */
    public static void onLoginSceneCallback(int rangeSceneHandle, int callbackID, int errorCode, ZegoSceneConfig sceneConfig){
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            // A matching entry whose login map is null fails this test, so the scan goes on and
            // may end without any callback running.
            if (item.getValue().rangeSceneHandle == rangeSceneHandle && item.getValue().loginSceneCallbackHashMap != null) {
                // Each pending request is stored under its own callbackID, so several logins can
                // be outstanding at once without mixing up their results.
                IZegoRangeSceneLoginSceneCallback callback = item.getValue().loginSceneCallbackHashMap.get(callbackID);
                // Removes the entry before invoking it, so each stored callback runs at most once.
                // A second completion with the same ID finds nothing and returns quietly.
                item.getValue().loginSceneCallbackHashMap.remove(callbackID);
                // An unknown or already-used callbackID leaves the method here without touching
                // any other scene's entry.
                if (callback == null) { break; }
                callback.onLoginSceneCallback(errorCode, sceneConfig);
                break;
            }
        }
    }
    /**
     * Completes one pending logout by callbackID and passes only the error code.
     */
    public static void onLogoutSceneCallback(int rangeSceneHandle, int callbackID, int errorCode){
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle && item.getValue().logoutSceneCallbackHashMap != null) {
                IZegoRangeSceneLogoutSceneCallback callback = item.getValue().logoutSceneCallbackHashMap.get(callbackID);
                item.getValue().logoutSceneCallbackHashMap.remove(callbackID);
                if (callback == null) { break; }
                callback.onLogoutSceneCallback(errorCode);
                break;
            }
        }
    }
    /**
     * Completes a pending custom-command send by callbackID. It uses the same get, remove and
     * invoke order as login.
     */
    public static void onSendCustomCommand(int rangeSceneHandle, int callbackID, int errorCode) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle && item.getValue().sendCustomCommandCallbackHashMap != null) {
                IZegoRangeSceneSendCustomCommandCallback callback = item.getValue().sendCustomCommandCallbackHashMap.get(callbackID);
                item.getValue().sendCustomCommandCallbackHashMap.remove(callbackID);
                if (callback == null) { break; }
                callback.onSendCustomCommandCallback(errorCode);
                break;
            }
        }
    }

    /**
     * Delivers the user count for one pending query. The count is passed as it was received,
     * alongside the error code.
     */
    public static void onGetUserCountCallback(int rangeSceneHandle, int callbackID, int errorCode, int userCount) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle && item.getValue().getUserCountCallbackHashMap != null) {
                IZegoRangeSceneGetUserCountCallback callback = item.getValue().getUserCountCallbackHashMap.get(callbackID);
                item.getValue().getUserCountCallbackHashMap.remove(callbackID);
                if (callback == null) { break; }
                callback.onGetUserCountCallback(errorCode, userCount);
                break;
            }
        }
    }
    /**
     * Delivers the user IDs in view for one pending query as a list, keyed by callbackID.
     */
    public static void onGetUserListInViewCallback(int rangeSceneHandle, int callbackID, int errorCode, String[] userIDList) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle && item.getValue().getUserListInViewCallbackHashMap != null) {
                IZegoRangeSceneGetUserListInViewCallback callback = item.getValue().getUserListInViewCallbackHashMap.get(callbackID);
                item.getValue().getUserListInViewCallbackHashMap.remove(callbackID);
                // The list is built before the null-callback check, so it is discarded when no
                // callback was registered under that ID. A null array becomes an empty list.
                ArrayList<String> userList = new ArrayList<>();
                if (userIDList != null) {
                    for (int i = 0; i < userIDList.length; i++) {
                        userList.add(userIDList[i]);
                    }
                }
                // The callback entry has already been removed above, so an unknown ID leaves both
                // the map and the callbacks unchanged.
                if (callback == null) { break; }
                callback.onGetUserListInViewCallback(errorCode, userList);
                break;
            }
        }
    }

    /**
     * Completes a pending item creation and passes back the long item ID along with the error
     * code.
     */
    public static void onCreateItem(int rangeSceneHandle, int callbackID, int errorCode, long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle && item.getValue().createItemCallbackHashMap != null) {
                IZegoRangeSceneCreateItemCallback callback = item.getValue().createItemCallbackHashMap.get(callbackID);
                item.getValue().createItemCallbackHashMap.remove(callbackID);
                if (callback == null) { break; }
                callback.onCreateItemCallback(errorCode, itemID);
                break;
            }
        }
    }
    /**
     * Completes a pending item destruction by callbackID and echoes the item ID to the caller.
     */
    public static void onDestroyItem(int rangeSceneHandle, int callbackID, int errorCode, long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle && item.getValue().destroyItemCallbackHashMap != null) {
                IZegoRangeSceneDestroyItemCallback callback = item.getValue().destroyItemCallbackHashMap.get(callbackID);
                item.getValue().destroyItemCallbackHashMap.remove(callbackID);
                if (callback == null) { break; }
                callback.onDestroyItemCallback(errorCode, itemID);
                break;
            }
        }
    }
    /**
     * Completes a pending item status update. The map entry is consumed even when no callback is
     * stored under the ID.
     */
    public static void onUpdateItemStatus(int rangeSceneHandle, int callbackID, int errorCode, long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle && item.getValue().updateItemStatusCallbackHashMap != null) {
                IZegoRangeSceneUpdateItemStatusCallback callback = item.getValue().updateItemStatusCallbackHashMap.get(callbackID);
                item.getValue().updateItemStatusCallbackHashMap.remove(callbackID);
                if (callback == null) { break; }
                callback.onUpdateItemStatusCallback(errorCode, itemID);
                break;
            }
        }
    }
    /**
     * Completes a pending item command update. It follows the same pattern as onUpdateItemStatus
     * but uses its own callback map.
     */
    public static void onUpdateItemCommand(int rangeSceneHandle, int callbackID, int errorCode, long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle && item.getValue().updateItemCommandCallbackHashMap != null) {
                IZegoRangeSceneUpdateItemCommandCallback callback = item.getValue().updateItemCommandCallbackHashMap.get(callbackID);
                item.getValue().updateItemCommandCallbackHashMap.remove(callbackID);
                if (callback == null) { break; }
                callback.onUpdateItemCommandCallback(errorCode, itemID);
                break;
            }
        }
    }
    /**
     * Completes a pending bind request by callbackID and passes the error code and item ID.
     */
    public static void onBindItem(int rangeSceneHandle, int callbackID, int errorCode, long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle && item.getValue().bindItemCallbackHashMap != null) {
                IZegoRangeSceneBindItemCallback callback = item.getValue().bindItemCallbackHashMap.get(callbackID);
                item.getValue().bindItemCallbackHashMap.remove(callbackID);
                if (callback == null) { break; }
                callback.onBindItemCallback(errorCode, itemID);
                break;
            }
        }
    }
    /**
     * Completes a pending unbind request. Only the item ID is returned here, not the list of
     * unbound users.
     */
    public static void onUnbindItem(int rangeSceneHandle, int callbackID, int errorCode, long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle && item.getValue().unbindItemCallbackHashMap != null) {
                IZegoRangeSceneUnbindItemCallback callback = item.getValue().unbindItemCallbackHashMap.get(callbackID);
                item.getValue().unbindItemCallbackHashMap.remove(callbackID);
                if (callback == null) { break; }
                callback.onUnbindItemCallback(errorCode, itemID);
                break;
            }
        }
    }
    /**
     * Completes a pending team join and passes back the integer team ID.
     */
    public static void onJoinTeamCallback(int rangeSceneHandle, int callbackID, int errorCode, int teamID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle && item.getValue().joinTeamCallbackHashMap != null) {
                IZegoRangeSceneJoinTeamCallback callback = item.getValue().joinTeamCallbackHashMap.get(callbackID);
                item.getValue().joinTeamCallbackHashMap.remove(callbackID);
                if (callback == null) { break; }
                callback.onJoinTeamCallback(errorCode, teamID);
                break;
            }
        }
    }
    /**
     * Completes a pending team leave using the leave-team map, which is separate from the join
     * map, so join and leave IDs cannot resolve each other's callbacks.
     */
    public static void onLeaveTeamCallback(int rangeSceneHandle, int callbackID, int errorCode, int teamID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle && item.getValue().leaveTeamCallbackHashMap != null) {
                IZegoRangeSceneLeaveTeamCallback callback = item.getValue().leaveTeamCallbackHashMap.get(callbackID);
                item.getValue().leaveTeamCallbackHashMap.remove(callbackID);
                if (callback == null) { break; }
                // The break right after invoking ends the scan, so only this one callback runs for
                // the handle.
                callback.onLeaveTeamCallback(errorCode, teamID);
                break;
            }
        }
    }
    
}
