package unnamed;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Lays out text put into error records for reading: JSON is indented, other text stays as it is.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    public static String format(String text) {
        try {
            JsonElement json = JsonParser.parseString(text);
            if (!json.isJsonObject() && !json.isJsonArray()) {
                return text;
            }
            return new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json);
        } catch (RuntimeException e) {
            return text;
        }
    }
}
