package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Reads a whole file into memory.
 */
public final class FileBytes {

    private FileBytes() {
    }

    public static byte[] read(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }
}
