/*
 * Stateless singleton that formats amounts to two decimals; the String and double overloads both
 * convert to BigDecimal and share one rounding step.
 */
package com.soltatra.redpack.view;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Shows an amount of money with two decimals: "12.5" and 12.5 both read "12.50"; an empty or
 * unreadable amount reads "0.00".
 */
public class MoneyUtils {
    private static final MoneyUtils INSTANCE = new MoneyUtils();

    private MoneyUtils() {
    }

    public static MoneyUtils getInstance() {
        return INSTANCE;
    }

    public String formatMoney(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return formatMoney(BigDecimal.ZERO);
        }
        try {
            // A blank string such as "  " passes isEmpty, trims to "" and is then caught as
            // unreadable.
            return formatMoney(new BigDecimal(amount.trim()));
        } catch (NumberFormatException e) {
            return formatMoney(BigDecimal.ZERO);
        }
    }

    public String formatMoney(double amount) {
        return formatMoney(BigDecimal.valueOf(amount));
    }

    private String formatMoney(BigDecimal amount) {
        // HALF_UP turns 12.345 into 12.35, and toPlainString shows 1E+3 as 1000.00.
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
