/*
 * Binds each Prefix to a row that shows its country name and its numeric code after a plus sign.
 * The caller supplies the row layout, which must contain both text views.
 */
package com.soltatra.login.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.login.R;
import com.soltatra.login.bean.Prefix;

public class CountryCodeAdapter extends BaseQuickAdapter<Prefix, BaseViewHolder> {
    public CountryCodeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void convert(@NonNull BaseViewHolder helper, Prefix item) {
        TextView tvCountryName = helper.getView(R.id.tv_country_name);
        TextView tvCountryCode = helper.getView(R.id.tv_country_code);
        tvCountryName.setText(item.getEsName());
        // The prefix is an int, so 34 shows as "+34" and any leading zero is lost.
        tvCountryCode.setText("+"+item.getPrefix());
    }
}
