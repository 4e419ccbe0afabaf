/*
 * Fills one list row per BootErrorInfo with a 1-based row number, the formatted URL tagged by
 * connection type, the result code coloured by success, the server message and an optional trace
 * id.
 */
package com.soltatra.login.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.base.racing.models.BootErrorInfo;
import com.soltatra.login.R;

import unnamed.DisplayTextFormatter;

public class BootConnectErrorAdapter extends BaseQuickAdapter<BootErrorInfo, BaseViewHolder> {
    public BootConnectErrorAdapter() {
        super(R.layout.item_boot_connect_error);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BootErrorInfo item) {
        // Both branches set the colour, so a recycled row that showed a failure does not keep the
        // red code colour when it is rebound to a success.
        if (item.isSuccess()) {
            helper.setTextColor(R.id.tv_code, getContext().getResources().getColor(R.color.color_boot_normal));
        } else {
            helper.setTextColor(R.id.tv_code, getContext().getResources().getColor(R.color.color_F93A2F));
        }
        // The row number comes from the item's position in the adapter data plus one, so the first
        // item shows "1".
        helper.setText(R.id.tv_index, "" + (getItemPosition(item) + 1));
        String url = DisplayTextFormatter.format(item.getUrl());
        // Type "1" prefixes "(tcp)" and "2" prefixes "(http)". Any other type leaves the URL
        // unchanged, so type "2" with URL text "x" shows "(http)x".
        switch (item.getType()) {
            case "1":
                url = "(tcp)" + url;
                break;
            case "2":
                url = "(http)" + url;
                break;
            default:
                break;
        }
        helper.setText(R.id.tv_url, url);
        helper.setText(R.id.tv_code, "" + item.getCode());
        String showMsg = DisplayTextFormatter.format(item.getServerMsg());
        helper.setText(R.id.tv_server_msg, "serverMsg:" + showMsg);
        // The trace id view is hidden when the id is null or empty. Its text is still set, and a
        // null id gives "traceId:null" in that hidden view.
        helper.setGone(R.id.tv_trace_id, TextUtils.isEmpty(item.getTraceId()));
        helper.setText(R.id.tv_trace_id, "traceId:" + item.getTraceId());
    }
}
