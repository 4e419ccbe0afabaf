package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: the cloud side
 * of its media engine, which cannot run here. It keeps the rooms of this process: who is logged into
 * each, the streams published in it and who plays which stream, and tells each client what the
 * engine would (room state, users and streams coming and going, publisher and player states, remote
 * mic and camera, custom commands and broadcast messages). Every client shares it, so two clients in
 * the same room see each other's users and streams. No audio or video flows.
 */
public final class ZegoRoomRegistry {
    /** Error code of a publish or play that is refused because the client is in no room. */
    public static final int ERROR_NOT_LOGGED_IN = 1002001;
    private static final Map<String, List<Client>> rooms = new HashMap<>();
    private static long messageID = 0;

    private ZegoRoomRegistry() {
    }

    /**
     * One device's engine. The app's engine is {@link ZegoExpressEngineJniAPI}'s; another device
     * (in a test) is a plain Client. Events arrive through the on* methods, which do nothing here.
     */
    public static class Client {
        /** roomID to the user this client is logged in with there. */
        final Map<String, ZegoUser> logins = new LinkedHashMap<>();
        final Map<String, Boolean> userStatusNotify = new HashMap<>();
        /** publish channel to the stream published on it, and the stream to its room. */
        final Map<Integer, ZegoStream> published = new HashMap<>();
        final Map<ZegoStream, String> streamRoom = new HashMap<>();
        /** streamID to player state, for the streams this client plays. */
        final Map<String, ZegoPlayerState> playing = new LinkedHashMap<>();
        boolean micMuted;
        boolean videoMuted;

        public void loginRoom(String roomID, ZegoUser user, boolean notifyUsers) {
            synchronized (ZegoRoomRegistry.class) {
                if (logins.containsKey(roomID)) return;
                onRoomStateUpdate(roomID, ZegoRoomState.CONNECTING, ZegoRoomStateChangedReason.LOGINING, 0);
                List<Client> members = rooms.computeIfAbsent(roomID, k -> new ArrayList<>());
                List<ZegoUser> others = new ArrayList<>();
                List<ZegoStream> streams = new ArrayList<>();
                for (Client other : members) {
                    others.add(other.logins.get(roomID));
                    streams.addAll(other.streamsIn(roomID));
                    if (other.userStatusNotify.get(roomID)) other.onRoomUserUpdate(roomID, ZegoUpdateType.ADD, new ZegoUser[]{user});
                }
                members.add(this);
                logins.put(roomID, user);
                userStatusNotify.put(roomID, notifyUsers);
                onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, ZegoRoomStateChangedReason.LOGINED, 0);
                if (notifyUsers && !others.isEmpty()) onRoomUserUpdate(roomID, ZegoUpdateType.ADD, others.toArray(new ZegoUser[0]));
                if (!streams.isEmpty()) onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, streams.toArray(new ZegoStream[0]));
            }
        }

        /** Leaves the room: this client's streams in it stop, the others see the user go. */
        public void logoutRoom(String roomID) {
            synchronized (ZegoRoomRegistry.class) {
                ZegoUser user = logins.get(roomID);
                if (user == null) return;
                for (Map.Entry<Integer, ZegoStream> entry : new ArrayList<>(published.entrySet())) {
                    if (roomID.equals(streamRoom.get(entry.getValue()))) stopPublishing(entry.getKey());
                }
                List<Client> members = rooms.get(roomID);
                members.remove(this);
                if (members.isEmpty()) rooms.remove(roomID);
                logins.remove(roomID);
                if (logins.isEmpty()) {
                    for (String streamID : new ArrayList<>(playing.keySet())) stopPlaying(streamID);
                }
                for (Client other : members) {
                    if (other.userStatusNotify.get(roomID)) other.onRoomUserUpdate(roomID, ZegoUpdateType.DELETE, new ZegoUser[]{user});
                }
                onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED, ZegoRoomStateChangedReason.LOGOUT, 0);
            }
        }

        public void logoutAllRooms() {
            synchronized (ZegoRoomRegistry.class) {
                for (String roomID : new ArrayList<>(logins.keySet())) logoutRoom(roomID);
            }
        }

        /** Publishes in the room the client is in (the first one it logged into). */
        public void startPublishing(String streamID, int channel) {
            synchronized (ZegoRoomRegistry.class) {
                if (logins.isEmpty()) {
                    onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, ERROR_NOT_LOGGED_IN);
                    return;
                }
                stopPublishing(channel);
                String roomID = logins.keySet().iterator().next();
                ZegoStream stream = new ZegoStream();
                stream.user = logins.get(roomID);
                stream.streamID = streamID;
                published.put(channel, stream);
                streamRoom.put(stream, roomID);
                onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0);
                onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0);
                for (Client other : rooms.get(roomID)) {
                    if (other != this) other.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, new ZegoStream[]{stream});
                }
                updatePlayers(streamID, ZegoPlayerState.PLAYING);
            }
        }

        public void stopPublishing(int channel) {
            synchronized (ZegoRoomRegistry.class) {
                ZegoStream stream = published.remove(channel);
                if (stream == null) return;
                String roomID = streamRoom.remove(stream);
                onPublisherStateUpdate(stream.streamID, ZegoPublisherState.NO_PUBLISH, 0);
                for (Client other : rooms.get(roomID)) {
                    if (other != this) other.onRoomStreamUpdate(roomID, ZegoUpdateType.DELETE, new ZegoStream[]{stream});
                }
                updatePlayers(stream.streamID, ZegoPlayerState.PLAY_REQUESTING);
            }
        }

        /** Plays a stream of any room; until someone publishes it the player keeps requesting. */
        public void startPlaying(String streamID) {
            synchronized (ZegoRoomRegistry.class) {
                if (logins.isEmpty()) {
                    onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, ERROR_NOT_LOGGED_IN);
                    return;
                }
                playing.put(streamID, ZegoPlayerState.PLAY_REQUESTING);
                onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0);
                if (publisherOf(streamID) != null) setPlayerState(streamID, ZegoPlayerState.PLAYING);
            }
        }

        public void stopPlaying(String streamID) {
            synchronized (ZegoRoomRegistry.class) {
                if (playing.remove(streamID) != null) onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0);
            }
        }

        public ZegoPlayerState getPlayerState(String streamID) {
            synchronized (ZegoRoomRegistry.class) {
                ZegoPlayerState state = playing.get(streamID);
                return state == null ? ZegoPlayerState.NO_PLAY : state;
            }
        }

        /** The players of this client's streams see its microphone go off (DISABLE) and on (OPEN). */
        public void setMicMuted(boolean mute) {
            synchronized (ZegoRoomRegistry.class) {
                micMuted = mute;
                for (ZegoStream stream : published.values()) notifyPlayers(stream.streamID, false);
            }
        }

        /** The players of this client's streams see its video muted (MUTE) and back (OPEN). */
        public void setVideoMuted(boolean mute) {
            synchronized (ZegoRoomRegistry.class) {
                videoMuted = mute;
                for (ZegoStream stream : published.values()) notifyPlayers(stream.streamID, true);
            }
        }

        /** Delivers the command to the given users of the room, or to everyone else there when none are given. */
        public void sendCustomCommand(String roomID, String command, ZegoUser[] toUsers) {
            synchronized (ZegoRoomRegistry.class) {
                ZegoUser from = logins.get(roomID);
                if (from == null) return;
                for (Client other : rooms.get(roomID)) {
                    if (other == this) continue;
                    boolean addressed = toUsers == null || toUsers.length == 0;
                    for (ZegoUser to : toUsers == null ? new ZegoUser[0] : toUsers) {
                        addressed |= to.userID.equals(other.logins.get(roomID).userID);
                    }
                    if (addressed) other.onCustomCommand(roomID, from, command);
                }
            }
        }

        /** Sends the message to everyone else in the room; returns its message ID, 0 when not in the room. */
        public long sendBroadcastMessage(String roomID, String message) {
            synchronized (ZegoRoomRegistry.class) {
                ZegoUser from = logins.get(roomID);
                if (from == null) return 0;
                ZegoBroadcastMessageInfo info = new ZegoBroadcastMessageInfo();
                info.message = message;
                info.messageID = ++messageID;
                info.sendTime = System.currentTimeMillis();
                info.fromUser = from;
                for (Client other : rooms.get(roomID)) {
                    if (other != this) other.onBroadcastMessage(roomID, info);
                }
                return info.messageID;
            }
        }

        public boolean isInRoom(String roomID) {
            synchronized (ZegoRoomRegistry.class) {
                return logins.containsKey(roomID);
            }
        }

        List<ZegoStream> streamsIn(String roomID) {
            List<ZegoStream> streams = new ArrayList<>();
            for (ZegoStream stream : published.values()) {
                if (roomID.equals(streamRoom.get(stream))) streams.add(stream);
            }
            return streams;
        }

        void setPlayerState(String streamID, ZegoPlayerState state) {
            if (!playing.containsKey(streamID) || playing.get(streamID) == state) return;
            playing.put(streamID, state);
            onPlayerStateUpdate(streamID, state, 0);
            Client publisher = publisherOf(streamID);
            if (state == ZegoPlayerState.PLAYING && publisher != null) {
                onRemoteMicStateUpdate(streamID, publisher.micMuted ? ZegoRemoteDeviceState.DISABLE : ZegoRemoteDeviceState.OPEN);
                onRemoteCameraStateUpdate(streamID, publisher.videoMuted ? ZegoRemoteDeviceState.MUTE : ZegoRemoteDeviceState.OPEN);
            }
        }

        void notifyPlayers(String streamID, boolean camera) {
            for (Client client : clients()) {
                if (client.playing.get(streamID) != ZegoPlayerState.PLAYING) continue;
                if (camera) client.onRemoteCameraStateUpdate(streamID, videoMuted ? ZegoRemoteDeviceState.MUTE : ZegoRemoteDeviceState.OPEN);
                else client.onRemoteMicStateUpdate(streamID, micMuted ? ZegoRemoteDeviceState.DISABLE : ZegoRemoteDeviceState.OPEN);
            }
        }

        protected void onRoomStateUpdate(String roomID, ZegoRoomState state, ZegoRoomStateChangedReason reason, int errorCode) {
        }

        protected void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ZegoUser[] users) {
        }

        protected void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ZegoStream[] streams) {
        }

        protected void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode) {
        }

        protected void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode) {
        }

        protected void onRemoteMicStateUpdate(String streamID, ZegoRemoteDeviceState state) {
        }

        protected void onRemoteCameraStateUpdate(String streamID, ZegoRemoteDeviceState state) {
        }

        protected void onCustomCommand(String roomID, ZegoUser fromUser, String command) {
        }

        protected void onBroadcastMessage(String roomID, ZegoBroadcastMessageInfo message) {
        }
    }

    /** The users logged into the room, in the order they came. */
    public static List<ZegoUser> getUsers(String roomID) {
        synchronized (ZegoRoomRegistry.class) {
            List<ZegoUser> users = new ArrayList<>();
            for (Client client : rooms.getOrDefault(roomID, new ArrayList<>())) users.add(client.logins.get(roomID));
            return users;
        }
    }

    /** The streams published in the room. */
    public static List<ZegoStream> getStreams(String roomID) {
        synchronized (ZegoRoomRegistry.class) {
            List<ZegoStream> streams = new ArrayList<>();
            for (Client client : rooms.getOrDefault(roomID, new ArrayList<>())) streams.addAll(client.streamsIn(roomID));
            return streams;
        }
    }

    /** The users whose clients play the stream and receive it. */
    public static List<ZegoUser> getPlayers(String streamID) {
        synchronized (ZegoRoomRegistry.class) {
            List<ZegoUser> users = new ArrayList<>();
            for (Client client : clients()) {
                if (client.playing.get(streamID) == ZegoPlayerState.PLAYING) users.add(client.logins.values().iterator().next());
            }
            return users;
        }
    }

    private static List<Client> clients() {
        List<Client> all = new ArrayList<>();
        for (List<Client> members : rooms.values()) {
            for (Client client : members) if (!all.contains(client)) all.add(client);
        }
        return all;
    }

    private static Client publisherOf(String streamID) {
        for (Client client : clients()) {
            for (ZegoStream stream : client.published.values()) if (stream.streamID.equals(streamID)) return client;
        }
        return null;
    }

    private static void updatePlayers(String streamID, ZegoPlayerState state) {
        for (Client client : clients()) client.setPlayerState(streamID, state);
    }
}
