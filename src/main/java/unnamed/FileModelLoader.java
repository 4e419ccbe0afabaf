/*
 * A Glide decoder that turns any File into a resource wrapping that same File.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

public class FileModelLoader implements ResourceDecoder<File, File> {
    
    @Override
    public Resource<File> decode(@NonNull File model, int width, int height,
            @NonNull Options options) {
        // Width, height and options are ignored, and the file's contents are not read here.
        return new FileResource(model);
    }
    @Override
    public boolean handles(@NonNull File file, @NonNull Options options) {
        // any File is supported.
        return true;
    }
}
