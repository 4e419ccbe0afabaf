package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.soltatra.im.mine.R;

/** Shows an image or plays a video in the viewer the system has for it. */
public class MediaPreviewer {
    private MediaPreviewer() {
    }

    public static void open(Context context, PreviewMedia media) {
        if (TextUtils.isEmpty(media.url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse(media.url), media.video ? "video/*" : "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(R.string.common_operate_fail);
        }
    }
}
