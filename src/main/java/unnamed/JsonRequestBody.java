/*
 * An OkHttp request body that converts a map or JSONObject to JSON once, in the constructor, and
 * passes it through RequestEncoder. It keeps both the encoded string and its bytes, so
 * contentLength and writeTo always agree.
 */
package unnamed;

import okhttp3.RequestBody;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import org.json.JSONObject;

public class JsonRequestBody extends RequestBody {
    public final String json;
    public final byte[] jsonBytes;

    public JsonRequestBody(Map<?, ?> params) {
        this(new JSONObject(params));
    }

    public JsonRequestBody(JSONObject jsonObject) {
        this.json = RequestEncoder.encode(jsonObject.toString());
        // getBytes() uses the platform default charset, so contentLength counts bytes, not
        // characters: non-ASCII text gives a larger length than json.length().
        this.jsonBytes = this.json.getBytes();
    }

    @Override
    public MediaType contentType() {
        return MediaTypes.JSON;
    }

    @Override
    public long contentLength() {
        return jsonBytes.length;
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        // Writes the cached bytes, so the same body can be written more than once with identical
        // content.
        bufferedSink.write(jsonBytes, 0, jsonBytes.length);
    }

    @NonNull
    public String getJson() {
        return json;
    }

    @NonNull
    @Override
    public String toString() {
        return json;
    }
}
