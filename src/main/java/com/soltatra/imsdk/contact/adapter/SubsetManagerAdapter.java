package com.soltatra.imsdk.contact.adapter;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.model.SubsetEntity;

/**
 * The friend groups on the group manager. In manage mode each name is edited in place (a change is
 * reported when the field loses focus), a group other than the default one has a delete button, and
 * a long press drags a group to another place. In move mode the names are read only and the
 * contact's current group is marked.
 */
public class SubsetManagerAdapter extends BaseQuickAdapter<SubsetEntity, BaseViewHolder> implements DraggableModule {

    /** What the screen does with the user's edits. */
    public interface OnSubsetActionListener {
        void onEditTextFocus(int position, SubsetEntity entity, EditText editText);

        /**
         * A group dropped at toPosition: targetEntity is the group now after it, or, when it was
         * dropped last (isEndMove), the one before it; isStartMove when dropped first.
         */
        void onItemMoved(int fromPosition, SubsetEntity entity, int toPosition, SubsetEntity targetEntity, boolean isStartMove, boolean isEndMove);

        void onDeleteClick(int position, SubsetEntity entity);

        void onNameChanged(int position, SubsetEntity entity, EditText editText, String newName);
    }

    private final boolean isModify;
    private final String selectedSubsetId;
    private final OnSubsetActionListener listener;

    public SubsetManagerAdapter(boolean isModify, String selectedSubsetId, OnSubsetActionListener listener) {
        super(R.layout.item_subset_manager);
        this.isModify = isModify;
        this.selectedSubsetId = selectedSubsetId;
        this.listener = listener;
        getDraggableModule().setOnItemDragListener(new OnItemDragListener() {
            private int fromPosition;

            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                fromPosition = pos;
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                if (pos == fromPosition || pos < 0) {
                    return;
                }
                boolean isStart = pos == 0;
                boolean isEnd = pos == getData().size() - 1;
                SubsetEntity target = getData().get(isEnd ? pos - 1 : pos + 1);
                listener.onItemMoved(fromPosition, getData().get(pos), pos, target, isStart, isEnd);
            }
        });
    }

    public void setSwipeEnabled(boolean enabled) {
        getDraggableModule().setSwipeEnabled(enabled);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubsetEntity item) {
        EditText name = helper.getView(R.id.et_subset_name);
        name.setOnFocusChangeListener(null);
        name.setText(item.isDefaultSubset() && TextUtils.isEmpty(item.getUgName())
                ? StringUtils.getString(R.string.contact_subset_default_name) : item.getUgName());
        name.setEnabled(isModify);
        name.setFocusable(isModify);
        name.setFocusableInTouchMode(isModify);
        helper.setGone(R.id.iv_subset_delete, !isModify || item.isDefaultSubset());
        helper.setGone(R.id.iv_subset_selected, isModify || !TextUtils.equals(selectedSubsetId, item.getUgUuid())
                && !(selectedSubsetId == null && item.isDefaultSubset()));
        helper.getView(R.id.iv_subset_delete).setOnClickListener(v -> listener.onDeleteClick(getItemPosition(item), item));
        if (!isModify) {
            return;
        }
        name.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                listener.onEditTextFocus(getItemPosition(item), item, name);
            } else {
                listener.onNameChanged(getItemPosition(item), item, name, name.getText().toString().trim());
            }
        });
        name.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                name.clearFocus();
            }
            return false;
        });
    }
}
