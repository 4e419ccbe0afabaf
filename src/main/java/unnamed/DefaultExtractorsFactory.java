/*
 * Supplies ResourceResponse arrays: the default set comes from ResourceResponses, and URI lookups
 * are handed to UriHandlers with this factory passed in.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory implements UriHandler {

  @Override
  public final ResourceResponse[] getDefaultExtractors() {
    return ResourceResponses.createDefault();
  }

  @Override
  public ResourceResponse[] getExtractors(Uri uri, Map map) {
    return UriHandlers.getExtractors(this, uri, map);
  }
}
