/*
 * Lets Gson read and write org.json JSONArray values by converting through JSON text and Gson's
 * JsonElement adapter in both directions.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;

public class JsonArrayAdapter extends TypeAdapter<JSONArray> {
    public TypeAdapter<JsonElement> elementAdapter
        = TypeAdapters.JSON_ELEMENT;

    @Override public void write(JsonWriter out, JSONArray value)
        throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // The array is rendered with toString and parsed back as a JsonElement, so the output
        // matches the JSONArray's own text.
        elementAdapter.write(out, elementAdapter.fromJson(value.toString()));
    }

    @Override public JSONArray read(JsonReader in) throws IOException {
        JsonElement element = elementAdapter.read(in);
        // Any non-array value, including JSON null and objects, reads as null; a parse failure
        // also yields null.
        if (!element.isJsonArray()) {
            return null;
        }
        try {
            return new JSONArray(element.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
