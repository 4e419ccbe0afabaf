package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.soltatra.redpack.activity.WalletActivity;

/**
 * Services one part of the app offers the others; for now the wallet's.
 */
public class AppServices {
    private static final AppServices INSTANCE = new AppServices();

    private final WalletService walletService = showPopup -> {
        Activity top = ActivityUtils.getTopActivity();
        Context context = top != null ? top : Utils.getApp();
        Intent intent = new Intent(context, WalletActivity.class).putExtra(WalletActivity.EXTRA_POINT_REDEMPTION, showPopup);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    };

    public static AppServices getInstance() {
        return INSTANCE;
    }

    public WalletService getWalletService() {
        return walletService;
    }

    /** The wallet. */
    public interface WalletService {
        /** Opens the wallet, where sign-in points turn into balance; with showPopup its redemption popup opens at once. */
        void openPointRedemption(boolean showPopup);
    }
}
