/*
 * A URI handler that takes its resources from ResourceRegistry and passes itself, the URI and the
 * data map to UriHandlers.handle.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class UriHandlerFactory implements UriHandler {
    @Override
    public final ResourceResponse[] getResources() {
        return ResourceRegistry.getResources();
    }

    @Override
    public ResourceResponse[] handle(Uri uri, Map data) {
        return UriHandlers.handle(this, uri, data);
    }
}
