package unnamed;

import com.soltatra.base.racing.models.BootInfo;

/**
 * The end of a custom-domain config fetch, on the main thread: the boot info, whose config is
 * null when the server's config could not be read and whose IM address is null when no IM server
 * was listed.
 */
public interface ConfigCallback {
    void onConfigResult(BootInfo bootInfo);
}
