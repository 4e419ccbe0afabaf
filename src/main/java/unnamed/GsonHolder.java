package unnamed;

import com.google.gson.Gson;

/** The one Gson the app reads and writes its JSON with. */
public class GsonHolder {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static Gson get() {
        return GSON;
    }
}
