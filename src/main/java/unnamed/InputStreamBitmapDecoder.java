package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;

/**
 * ImageDecoder exists only from API level 28.
 */
@RequiresApi(api = 28)
public final class InputStreamBitmapDecoder implements DataDecoder<InputStream, Bitmap> {
    public final ImageDecoderBitmapDecoder downsampler = new ImageDecoderBitmapDecoder();

    public InputStreamBitmapDecoder() {
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull DecodeOptions options) {
        // Accepts every stream, so an unsupported format only shows up when decoding.
        return true;
    }

    @Override
    public DecodedResource<Bitmap> decode(@NonNull InputStream is, int outWidth, int outHeight, @NonNull DecodeOptions options) throws IOException {
        // The whole stream is buffered into memory first, so memory use grows with the encoded
        // size.
        ImageDecoder.Source source = ImageDecoder.createSource(StreamBufferUtils.toByteBuffer(is));
        return this.downsampler.decode(source, outWidth, outHeight, options);
    }
}
