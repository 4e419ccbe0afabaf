// Stand-in for XPopup (not served by any registry): the rows of a list popup. Each row is the
// item layout given (or a plain text view), with its text in tv_text, its icon in iv_image (hidden
// without one) and, when a checked position is set, check_view ticked on that row. A tapped row
// goes to the OnSelectListener (and becomes the checked one), then to the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.CheckView;

final class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int itemLayoutId;
    private final Runnable chosen;
    OnSelectListener selectListener;
    String[] data = new String[0];
    int[] iconIds;
    int checkedPosition = -1;
    int textColor;

    /** chosen runs after a row's choice is handed on. */
    TextListAdapter(int itemLayoutId, Runnable chosen) {
        this.itemLayoutId = itemLayoutId;
        this.chosen = chosen;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row;
        if (itemLayoutId != 0) {
            row = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        } else {
            TextView text = new TextView(parent.getContext());
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row = text;
        }
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View row = holder.itemView;
        Context context = row.getContext();
        TextView text = row instanceof TextView ? (TextView) row : row.findViewById(XPopupUtils.id(context, "tv_text"));
        text.setText(data[position]);
        if (textColor != 0) {
            text.setTextColor(textColor);
        }
        ImageView icon = row.findViewById(XPopupUtils.id(context, "iv_image"));
        if (icon != null) {
            boolean hasIcon = iconIds != null && position < iconIds.length;
            icon.setVisibility(hasIcon ? View.VISIBLE : View.GONE);
            if (hasIcon) {
                icon.setImageResource(iconIds[position]);
            }
        }
        CheckView check = row.findViewById(XPopupUtils.id(context, "check_view"));
        if (check != null) {
            check.setVisibility(checkedPosition == -1 ? View.GONE : View.VISIBLE);
            check.setChecked(position == checkedPosition);
        }
        row.setOnClickListener(v -> onRowClick(holder.getBindingAdapterPosition()));
    }

    private void onRowClick(int position) {
        if (position < 0) {
            return;
        }
        if (selectListener != null) {
            selectListener.onSelect(position, data[position]);
        }
        if (checkedPosition != -1) {
            checkedPosition = position;
            notifyDataSetChanged();
        }
        chosen.run();
    }

    @Override
    public int getItemCount() {
        return data.length;
    }
}
