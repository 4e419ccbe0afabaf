/*
 * Lets Glide decode an InputStream into a Bitmap on API 28 and later. The stream is copied into a
 * ByteBuffer and wrapped as an ImageDecoder source, and then Glide's ImageDecoder-based decoder
 * does the sizing for the requested width and height.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;

@RequiresApi(api = 28)
public final class InputStreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    public final BitmapImageDecoderResourceDecoder downsampler = new BitmapImageDecoderResourceDecoder();

    public InputStreamBitmapDecoder() {
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        // Every stream is accepted, whatever its format or options.
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull InputStream is, int outWidth, int outHeight, @NonNull Options options) throws IOException {
        // fromStream reads the whole stream into memory before decoding begins.
        ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtil.fromStream(is));
        return this.downsampler.decode(source, outWidth, outHeight, options);
    }
}
