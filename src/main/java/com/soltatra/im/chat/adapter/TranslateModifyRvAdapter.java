/*
 * Lists Option rows and marks the row equal to selectedOption. setSelectedOption stores the choice
 * and redraws every row. convert compares by Option.equals, so a new Option with the same code and
 * name still counts as chosen.
 */
package com.soltatra.im.chat.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.im.chat.R;

import java.util.List;
import java.util.Objects;

/** Translation services or languages to pick from, one of them marked as chosen. */
public class TranslateModifyRvAdapter extends BaseQuickAdapter<TranslateModifyRvAdapter.Option, BaseViewHolder> {

    /** A service (its id) or a language (its code) with the name shown. */
    public static class Option {
        private final String code;
        private final String name;

        public Option(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Option)) {
                return false;
            }
            Option other = (Option) o;
            // Both code and name must match, with null equal to null. An equal code alone is not
            // enough.
            return Objects.equals(code, other.code) && Objects.equals(name, other.name);
        }

        @Override
        public int hashCode() {
            // Built from the same two fields as equals, so equal options hash alike.
            return Objects.hash(code, name);
        }
    }

    /**
     * Null leaves every row unmarked.
     */
    private Option selectedOption;

    public TranslateModifyRvAdapter(List<Option> data) {
        super(R.layout.item_translate_modify, data);
    }

    public Option getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(Option option) {
        selectedOption = option;
        // Redraws all rows, because both the old and the new chosen row must change.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Option option) {
        holder.setText(R.id.tv_name, option.getName());
        // INVISIBLE rather than GONE keeps the mark's space, so names stay aligned whether a row
        // is chosen or not.
        holder.getView(R.id.tv_selected).setVisibility(option.equals(selectedOption) ? View.VISIBLE : View.INVISIBLE);
    }
}
