package unnamed;

import com.drasano.code.ErrorCodeBuilder.ErrorCodeInfo;
import com.soltatra.base.racing.models.BootErrorInfo;
import com.soltatra.base.racing.models.BootInfo;

import java.util.List;

/**
 * The end of an EnterpriseManager boot, on the main thread: bootInfo on success; otherwise null
 * with the error text and code. The screens' RacingCallback / RacingListener are this callback.
 */
public interface BootResultCallback {
    void onRacingResult(BootInfo bootInfo, List<BootErrorInfo> errors, String errorMessage, ErrorCodeInfo errorCode);
}
