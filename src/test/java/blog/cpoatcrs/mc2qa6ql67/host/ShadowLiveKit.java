package blog.cpoatcrs.mc2qa6ql67.host;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.livekit.android.ConnectOptions;
import io.livekit.android.room.Room;
import io.livekit.android.room.participant.LocalParticipant;
import io.livekit.android.room.participant.Participant;
import io.livekit.android.room.track.Track;
import io.livekit.android.room.track.TrackPublication;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import livekit.LivekitModels;
import livekit.LivekitRtc;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * Part of the Robolectric host, not of the app: the LiveKit SDK's media needs WebRTC's native
 * library and a LiveKit media server, neither of which runs here. LiveKit's own Room and
 * participant classes run as written; in their place only these pieces are answered:
 * - WebRTC's peer connection factory is a handle with nothing behind it (its other natives do
 *   nothing, org.webrtc being instrumented);
 * - Room.connect joins the room the call's signalling named at the stand-in server's /livekit
 *   endpoint with the token it gave, and hands the answer to the Room's own join handling; while
 *   connected the room is read back there, each change going to the Room's own participant
 *   update handling (others come, publish, mute and go); disconnect leaves it;
 * - the local microphone and camera are switches reported to that room (no audio or video is
 *   captured or sent).
 * Registered in robolectric.properties.
 */
public final class ShadowLiveKit {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private ShadowLiveKit() {
    }

    private static JsonObject call(String url) throws IOException {
        try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (body.get("code").getAsInt() != 10000) {
                throw new IOException(body.get("message").getAsString());
            }
            JsonElement data = body.get("data");
            return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        }
    }

    private static String query(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    private static LivekitModels.ParticipantInfo participant(JsonObject p, LivekitModels.ParticipantInfo.State state) {
        LivekitModels.ParticipantInfo.Builder info = LivekitModels.ParticipantInfo.newBuilder()
                .setSid("PA_" + p.get("identity").getAsString()).setIdentity(p.get("identity").getAsString())
                .setName(p.has("name") ? p.get("name").getAsString() : "").setState(state);
        if (p.has("tracks")) {
            for (Map.Entry<String, JsonElement> track : p.getAsJsonObject("tracks").entrySet()) {
                boolean camera = "camera".equals(track.getKey());
                info.addTracks(LivekitModels.TrackInfo.newBuilder()
                        .setSid("TR_" + p.get("identity").getAsString() + "_" + track.getKey())
                        .setName(track.getKey())
                        .setType(camera ? LivekitModels.TrackType.VIDEO : LivekitModels.TrackType.AUDIO)
                        .setSource(camera ? LivekitModels.TrackSource.CAMERA : LivekitModels.TrackSource.MICROPHONE)
                        .setMuted(track.getValue().getAsBoolean()));
            }
        }
        return info.build();
    }

    /** WebRTC's factory: a handle only. */
    @Implements(className = "org.webrtc.PeerConnectionFactory", isInAndroidSdk = false)
    public static class ShadowPeerConnectionFactory {
        @Implementation
        protected static Object nativeCreatePeerConnectionFactory(Context context, org.webrtc.PeerConnectionFactory.Options options,
                long audioDeviceModule, long audioEncoderFactory, long audioDecoderFactory,
                org.webrtc.VideoEncoderFactory encoderFactory, org.webrtc.VideoDecoderFactory decoderFactory,
                long audioProcessing, long fecControllerFactory, long networkControllerFactory,
                long networkStatePredictorFactory, long neteqFactory) {
            return ReflectionHelpers.callConstructor(org.webrtc.PeerConnectionFactory.class,
                    ReflectionHelpers.ClassParameter.from(long.class, 1L));
        }
    }

    /** The room: joined, read back and left at the stand-in server. */
    @Implements(value = Room.class, isInAndroidSdk = false)
    public static class ShadowRoom {
        @RealObject
        private Room realObject;
        private String endpoint;
        private String token;
        private volatile boolean connected;
        private final Map<String, JsonObject> others = new LinkedHashMap<>();

        @Implementation
        protected Object connect(String url, String token, ConnectOptions options, Continuation<? super Unit> continuation)
                throws IOException {
            this.endpoint = url;
            this.token = token;
            // what Room.connect sets up first: the scope its participants' work runs in
            kotlinx.coroutines.CoroutineDispatcher dispatcher = ReflectionHelpers.getField(realObject, "defaultDispatcher");
            ReflectionHelpers.setField(realObject, "coroutineScope", kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    dispatcher.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));
            JsonObject joined = call(url + "/join?access_token=" + query(token));
            LivekitRtc.JoinResponse.Builder response = LivekitRtc.JoinResponse.newBuilder()
                    .setRoom(LivekitModels.Room.newBuilder().setSid("RM_" + joined.get("room").getAsString())
                            .setName(joined.get("room").getAsString()))
                    .setParticipant(LivekitModels.ParticipantInfo.newBuilder().setSid("PA_" + joined.get("identity").getAsString())
                            .setIdentity(joined.get("identity").getAsString()).setState(LivekitModels.ParticipantInfo.State.ACTIVE));
            for (JsonElement p : joined.getAsJsonArray("participants")) {
                others.put(p.getAsJsonObject().get("identity").getAsString(), p.getAsJsonObject());
                response.addOtherParticipants(participant(p.getAsJsonObject(), LivekitModels.ParticipantInfo.State.ACTIVE));
            }
            realObject.onJoinResponse(response.build());
            connected = true;
            ((ShadowLocalParticipant) Shadow.extract(realObject.getLocalParticipant())).room = this;
            long version = joined.get("version").getAsLong();
            Thread follow = new Thread(() -> follow(version), "livekit-room");
            follow.setDaemon(true);
            follow.start();
            return Unit.INSTANCE;
        }

        /** Reads the room back while connected; each change goes to the Room on the main thread. */
        private void follow(long version) {
            Handler main = new Handler(Looper.getMainLooper());
            while (connected) {
                try {
                    Thread.sleep(50);
                    JsonObject state = call(endpoint + "/state?access_token=" + query(token));
                    long now = state.get("version").getAsLong();
                    if (now == version) {
                        continue;
                    }
                    version = now;
                    List<LivekitModels.ParticipantInfo> updates = new ArrayList<>();
                    Map<String, JsonObject> current = new LinkedHashMap<>();
                    for (JsonElement p : state.getAsJsonArray("participants")) {
                        JsonObject participant = p.getAsJsonObject();
                        current.put(participant.get("identity").getAsString(), participant);
                        updates.add(participant(participant, LivekitModels.ParticipantInfo.State.ACTIVE));
                    }
                    synchronized (others) {
                        for (Map.Entry<String, JsonObject> gone : others.entrySet()) {
                            if (!current.containsKey(gone.getKey())) {
                                updates.add(participant(gone.getValue(), LivekitModels.ParticipantInfo.State.DISCONNECTED));
                            }
                        }
                        others.clear();
                        others.putAll(current);
                    }
                    main.post(() -> {
                        if (connected) {
                            realObject.onUpdateParticipants(updates);
                        }
                    });
                } catch (InterruptedException e) {
                    return;
                } catch (IOException ignored) {
                    // the room is gone (the call ended); the signalling closes the call
                }
            }
        }

        @Implementation
        protected void disconnect() {
            if (!connected) {
                return;
            }
            connected = false;
            try {
                call(endpoint + "/leave?access_token=" + query(token));
            } catch (IOException ignored) {
                // the room was already closed
            }
        }

        void report(String source, boolean enabled) throws IOException {
            if (connected) {
                call(endpoint + "/track?access_token=" + query(token) + "&source=" + source + "&enabled=" + enabled);
            }
        }
    }

    /** Whether a participant's microphone and camera are on: the local one's switches, the others' published tracks. */
    @Implements(value = Participant.class, isInAndroidSdk = false)
    public static class ShadowParticipant {
        @RealObject
        private Participant realObject;
        boolean microphone;
        boolean camera;

        private boolean published(Track.Source source) {
            TrackPublication publication = realObject.getTrackPublication(source);
            return publication != null && !publication.getMuted();
        }

        @Implementation
        protected boolean isMicrophoneEnabled() {
            return realObject instanceof LocalParticipant ? microphone : published(Track.Source.MICROPHONE);
        }

        @Implementation
        protected boolean isCameraEnabled() {
            return realObject instanceof LocalParticipant ? camera : published(Track.Source.CAMERA);
        }
    }

    /** The local switches, reported to the room the participant's Room is connected to. */
    @Implements(value = LocalParticipant.class, isInAndroidSdk = false)
    public static class ShadowLocalParticipant extends ShadowParticipant {
        ShadowRoom room;

        @Implementation
        protected Object setMicrophoneEnabled(boolean enabled, Continuation<? super Unit> continuation) throws IOException {
            microphone = enabled;
            if (room != null) {
                room.report("microphone", enabled);
            }
            return Unit.INSTANCE;
        }

        @Implementation
        protected Object setCameraEnabled(boolean enabled, Continuation<? super Unit> continuation) throws IOException {
            camera = enabled;
            if (room != null) {
                room.report("camera", enabled);
            }
            return Unit.INSTANCE;
        }
    }
}
