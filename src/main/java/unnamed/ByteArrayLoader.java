/*
 * Lets Glide load raw byte arrays as models by turning each array into an InputStream or a
 * ByteBuffer. The two factories each build a ByteArrayLoader around a small stateless decoder. For
 * each request, buildLoadData pairs a cache key on the array with a ByteArrayFetcher. The fetcher
 * converts the array in loadData and hands the result straight to Glide's callback, reporting it
 * as LOCAL data. There is no I/O, so there is nothing to cancel or clean up.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.signature.ObjectKey;

/**
 * A {@link ModelLoader} that converts byte arrays into the data type given by its converter.
 */
public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {

    /**
     * Converts a byte array into the data that is loaded.
     *
     * @param <Data> The type of data that will be loaded from the byte array.
     */
    public interface ByteArrayDecoder<Data> {

        /**
         * The fetcher reports this class to Glide through getDataClass, so it must be the type
         * that convert returns.
         */
        Class<Data> getDataClass();

        /**
         * Called once per loadData with the whole array; the result goes straight to the callback.
         */
        Data convert(byte[] model);
    }

    public static class ByteArrayStreamFactory implements ModelLoaderFactory<byte[], InputStream> {

        @Override
        @NonNull
        public ModelLoader<byte[], InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // The decoder holds no state; ByteArrayInputStream reads the array in place without
            // copying it, so later writes to the array show up in the stream.
            return new ByteArrayLoader<InputStream>(new ByteArrayDecoder<InputStream>() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream convert(byte[] model) {
                    return new ByteArrayInputStream(model);
                }
            });
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }


    public static class ByteArrayBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {

        @Override
        @NonNull
        public ModelLoader<byte[], ByteBuffer> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<ByteBuffer>(new ByteArrayDecoder<ByteBuffer>() {
                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

                @Override
                public ByteBuffer convert(byte[] model) {
                    // wrap shares the array rather than copying it; the buffer starts at position
                    // 0 with its limit at the array length.
                    return ByteBuffer.wrap(model);
                }
            });
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Holds the array and decoder for one request; all work happens inside loadData.
     */
    public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {

        public final byte[] data;
        public final ByteArrayDecoder<Data> converter;

        public ByteArrayFetcher(byte[] data, ByteArrayDecoder<Data> converter) {
            this.data = data;
            this.converter = converter;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
            // The data is delivered within this same call, on whatever thread invokes loadData, so
            // the load finishes before this method returns.
            callback.onDataReady(converter.convert(data));
        }

        /**
         * Neither decoder output holds an external resource, so there is nothing to release.
         */
        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        @NonNull
        public Class<Data> getDataClass() {
            return converter.getDataClass();
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    public final ByteArrayDecoder<Data> converter;

    public ByteArrayLoader(ByteArrayDecoder<Data> converter) {
        this.converter = converter;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull byte[] model, int width, int height,
                                           @NonNull Options options) {
        // ObjectKey compares by the array's equals and hashCode, which for Java arrays are
        // identity-based. Only the same array instance matches a cached entry, while an equal copy
        // gets a new key. Width, height and options are ignored.
        return new LoadData<Data>(new ObjectKey(model), new ByteArrayFetcher<Data>(model, converter));
    }

    @Override
    public boolean handles(@NonNull byte[] model) {
        // Every byte array is accepted, including an empty one.
        return true;
    }
}
