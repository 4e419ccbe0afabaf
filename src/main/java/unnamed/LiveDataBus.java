package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * App-wide named channels between screens: one LiveData per key, created on first use, so a
 * value set on a key reaches every observer of that key (and the next one to observe it).
 */
public class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, MutableLiveData<Object>> channels = new ConcurrentHashMap<>();

    public static LiveDataBus getInstance() {
        return INSTANCE;
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    public MutableLiveData<Object> channel(String key) {
        return channels.computeIfAbsent(key, k -> new MutableLiveData<>());
    }

    public MutableLiveData<Object> with(String key) {
        return channel(key);
    }

    public MutableLiveData<Object> getLiveData(String key) {
        return channel(key);
    }

    /** The channel of this key, seen as carrying values of the given type. */
    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> with(String key, Class<T> type) {
        return (MutableLiveData<T>) (MutableLiveData<?>) channel(key);
    }

    public <T> MutableLiveData<T> getTypedLiveData(String key, Class<T> type) {
        return with(key, type);
    }

    public <T> MutableLiveData<T> typedChannel(String key, Class<T> type) {
        return with(key, type);
    }
}
