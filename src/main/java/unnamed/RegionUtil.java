package unnamed;

import java.util.Locale;

/** Whether the device is in the app's home region (mainland China), whose servers are listed first. */
public final class RegionUtil {

    private RegionUtil() {
    }

    public static boolean isDefaultRegion() {
        return "CN".equalsIgnoreCase(Locale.getDefault().getCountry());
    }
}
