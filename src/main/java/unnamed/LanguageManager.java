package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

/**
 * The app's display language: an id chosen on the language screen and kept under "language" in the
 * app's settings (SPUtils' default file). 0 follows the system; 1 to 21 are, in the order of the
 * language screen, simplified and traditional Chinese, English, Russian, Arabic, French, Kyrgyz,
 * Uzbek, Persian, Hindi, Spanish, Turkish, Bengali, Indonesian, Portuguese, Vietnamese, Korean,
 * Czech, German, Croatian and Swedish. The application and every screen apply it to their
 * resources when they attach.
 */
public class LanguageManager {

    private static final String[] TAGS = {"", "zh-CN", "zh-TW", "en", "ru", "ar", "fr", "ky", "uz", "fa",
            "hi", "es", "tr", "bn", "id", "pt", "vi", "ko", "cs", "de", "hr", "sv"};

    private static final LanguageManager INSTANCE = new LanguageManager();

    private Context context;

    public static LanguageManager getInstance() {
        return INSTANCE;
    }

    /** The given context with the chosen language in its resources. */
    public static Context wrapContext(Context context) {
        Locale locale = INSTANCE.getLocale(context);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /** Remembers the context the settings are read from; called before the context is ready for use. */
    public void attach(Context base) {
        context = base;
    }

    public void init(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /** Sets the chosen language as the default and into the context's resources. */
    @SuppressWarnings("deprecation")
    public void apply(Context context) {
        // While the application attaches, its application context is not there yet (null): the
        // attached base context stands in.
        if (context == null) {
            context = this.context;
        }
        init(context);
        Locale locale = getLocale(context);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** Keeps the language chosen on the language screen; the screens attached later show it. */
    public void setLanguage(int language) {
        Context settings = context != null ? context : Utils.getApp();
        settings.getSharedPreferences("spUtils", Context.MODE_PRIVATE).edit().putInt("language", language).commit();
    }

    /** The chosen language id, 0 when following the system. */
    public int getLanguage() {
        return getLanguage(context != null ? context : Utils.getApp());
    }

    public int getLanguageId() {
        return getLanguage();
    }

    public int getLanguageType() {
        return getLanguage();
    }

    /** The language code in effect, such as "en" or "zh". */
    public String getLanguageCode() {
        return getLocale(context != null ? context : Utils.getApp()).getLanguage();
    }

    /** The language tag in effect, such as "en" or "zh-CN". */
    public String getCurrentLanguage() {
        return getLocale(context != null ? context : Utils.getApp()).toLanguageTag();
    }

    private int getLanguage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("spUtils", Context.MODE_PRIVATE);
        int language = preferences.getInt("language", 0);
        return language > 0 && language < TAGS.length ? language : 0;
    }

    private Locale getLocale(Context context) {
        int language = getLanguage(context);
        // the system's own configuration, which the app's language settings leave alone
        return language == 0 ? Resources.getSystem().getConfiguration().getLocales().get(0)
                : Locale.forLanguageTag(TAGS[language]);
    }
}
