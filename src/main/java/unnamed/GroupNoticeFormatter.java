package unnamed;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.soltatra.imsdk.db.greendao.GroupEntity;

import java.util.Map;

/**
 * A group notice as the group's screens show it: its translation into the app's language when the
 * notice carries one (translateContent is a JSON object of language slug to text), else its text.
 */
public class GroupNoticeFormatter {

    private GroupNoticeFormatter() {
    }

    public static String format(GroupEntity.GroupNoticeDTO notice) {
        if (notice == null) {
            return "";
        }
        String content = notice.getContent() == null ? "" : notice.getContent();
        if (TextUtils.isEmpty(notice.getTranslateContent())) {
            return content;
        }
        try {
            Map<String, String> translations = GsonHolder.getGson().fromJson(notice.getTranslateContent(),
                    new TypeToken<Map<String, String>>() {
                    }.getType());
            String translated = translations == null ? null : translations.get(LanguageManager.getInstance().getLanguageCode());
            return TextUtils.isEmpty(translated) ? content : translated;
        } catch (RuntimeException e) {
            return content;
        }
    }
}
