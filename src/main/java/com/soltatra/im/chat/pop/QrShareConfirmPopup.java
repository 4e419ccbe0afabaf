/*
 * A centred confirm dialog for sharing an image to a set of recipients. It shows the recipients in
 * a horizontal list built by MessageForwardConfirmPopup's adapter, with a single line of
 * image-quote text. Cancel only closes the dialog; confirm closes it and then notifies the
 * listener.
 */
package com.soltatra.im.chat.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.soltatra.base.view.custom.RecycleViewDivider;
import com.soltatra.im.chat.R;
import com.soltatra.imsdk.contact.bean.SecondNode;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QrShareConfirmPopup extends CenterPopupView {

    public RecyclerView recyclerView;
    public TextView contentView;
    public TextView cancelButton;
    public TextView confirmButton;
    public MessageForwardConfirmPopup.ForwardRvAdapter adapter;
    /**
     * addAll in the constructor copies the caller's entries, so later changes to the caller's list
     * do not reach the adapter. Passing a null list throws.
     */
    public List<SecondNode> items = new CopyOnWriteArrayList<>();


    public QrShareConfirmListener listener;


    public QrShareConfirmPopup(@NonNull Context context, List<SecondNode> items) {
        super(context);
        this.items.addAll(items);
    }

    @Override
    public int getImplLayoutId() {
        // Reuses the friend-recommendation layout, so the view ids looked up in onCreate must stay
        // in step with RecommendFriendConfirmPopup.
        return R.layout.pop_recommend_friend_confirm;
    }

    public void setOnConfirmClickListener(QrShareConfirmListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);
        contentView = findViewById(R.id.tv_content);
        cancelButton = findViewById(R.id.bt_cancel);
        confirmButton = findViewById(R.id.bt_confirm);
        adapter = new MessageForwardConfirmPopup.ForwardRvAdapter(R.layout.item_pop_recommend_friend_confirm_rv, items);
        recyclerView.setAdapter(adapter);
        // The divider drawable separates recipients laid side by side in the horizontal list.
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_recommend_friend_popup, false));
        cancelButton.setOnClickListener(this::onCancelButtonClick);
        confirmButton.setOnClickListener(this::onConfirmButtonClick);
        contentView.setMaxLines(1);
        // The fixed image label replaces any text the layout provides, and setMaxLines(1) keeps it
        // to one line.
        contentView.setText(StringUtils.getString(R.string.chat_quote_content_image));
    }

    private void onCancelButtonClick(View view) {
        dismiss();
    }

    private void onConfirmButtonClick(View view) {
        // Dismissal comes before the callback, so the listener runs with the dialog already
        // closing. With no listener, confirm acts like cancel.
        dismiss();
        if (listener != null) {
            listener.onConfirmClick();
        }
    }

    public interface QrShareConfirmListener {
        void onConfirmClick();
    }
}
