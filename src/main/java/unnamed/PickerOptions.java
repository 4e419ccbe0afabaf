package unnamed;

import android.content.Context;

/**
 * How the year-month picker (DatePickerHelper) looks: its colours, text size and button texts, how
 * many years back it offers, and where its window sits. The screens fill it once through builder().
 */
public class PickerOptions {
    final Context context;
    int cancelColor = 0xFF666666;
    int submitColor = 0xFF333333;
    int titleBgColor = 0xFFFFFFFF;
    int bgColor = 0xFFFFFFFF;
    int textColor = 0xFF333333;
    float textSize;
    String cancelText;
    String submitText;
    int yearRange = 10;
    int gravity;

    private PickerOptions(Context context) {
        this.context = context;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final PickerOptions options;

        Builder(Context context) {
            options = new PickerOptions(context);
        }

        /** The cancel button's colour (and the rows away from the centre). */
        public Builder setTextColorOut(int color) {
            options.cancelColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            return setTextColorOut(color);
        }

        /** The submit button's colour (and the centre row). */
        public Builder setTextColorCenter(int color) {
            options.submitColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            return setTextColorCenter(color);
        }

        public Builder setTitleBgColor(int color) {
            options.titleBgColor = color;
            return this;
        }

        public Builder setBgColor(int color) {
            options.bgColor = color;
            return this;
        }

        /** The wheels' text colour. */
        public Builder setButtonTextColor(int color) {
            options.textColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            return setButtonTextColor(color);
        }

        /** In px. */
        public Builder setTextSize(float size) {
            options.textSize = size;
            return this;
        }

        public Builder setCancelText(String text) {
            options.cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            options.submitText = text;
            return this;
        }

        /** The platform's wheels always show three rows: the count is not used. */
        public Builder setItemsVisibleCount(int count) {
            return this;
        }

        public Builder setVisibleItemCount(int count) {
            return setItemsVisibleCount(count);
        }

        /** How many years before this one the year wheel offers. */
        public Builder setRange(int years) {
            options.yearRange = years;
            return this;
        }

        public Builder setYearRange(int years) {
            return setRange(years);
        }

        /** The window's gravity; 0 puts it at the bottom. */
        public Builder setGravity(int gravity) {
            options.gravity = gravity;
            return this;
        }

        public Builder setDefaultIndex(int gravity) {
            return setGravity(gravity);
        }

        public PickerOptions build() {
            return options;
        }
    }
}
