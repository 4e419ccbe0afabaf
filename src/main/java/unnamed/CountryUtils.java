package unnamed;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.soltatra.login.bean.Prefix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Dialling codes of the countries (libphonenumber's table), for the phone fields and their picker. */
public final class CountryUtils {
    private static final String DEFAULT_CODE = "+86";

    private CountryUtils() {
    }

    /** "+44" for region "GB"; an unknown region (or none) gives "+86". */
    public static String getPhoneCode(String region) {
        int code = region == null ? 0 : PhoneNumberUtil.getInstance().getCountryCodeForRegion(region.toUpperCase(Locale.ROOT));
        return code == 0 ? DEFAULT_CODE : "+" + code;
    }

    /** Every country with its code, named in the given language and sorted by name. */
    public static List<Prefix> getCountries(Locale language) {
        List<Prefix> list = new ArrayList<>();
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        for (String region : util.getSupportedRegions()) {
            Prefix prefix = new Prefix();
            prefix.setPrefix(util.getCountryCodeForRegion(region));
            String name = new Locale("", region).getDisplayCountry(language);
            prefix.setEsName(name);
            prefix.setFirst(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase(language));
            list.add(prefix);
        }
        Collections.sort(list, (a, b) -> a.getEsName().compareToIgnoreCase(b.getEsName()));
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setId(i);
        }
        return list;
    }
}
