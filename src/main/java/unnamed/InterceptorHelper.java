/*
 * Both methods pass the request or response through unchanged and ignore the chain and the call
 * info.
 */
package unnamed;

import androidx.annotation.NonNull;

import okhttp3.Request;
import okhttp3.Response;

public final class InterceptorHelper {

  @NonNull
  public static Request processRequest(Chain chain, @NonNull CallInfo callInfo, @NonNull Request request) {
    return request;
  }

  @NonNull
  public static Response processResponse(Chain chain, CallInfo callInfo,
      Response response) {
    return response;
  }

}
