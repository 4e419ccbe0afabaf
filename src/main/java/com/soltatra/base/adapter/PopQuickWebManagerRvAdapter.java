/*
 * Binds QuickWebEntity items to the quick-web manager list. An entry whose uuid is "ICON_ADD" is
 * drawn as an add tile. Every other entry shows its name and loaded icon, plus a delete button
 * whose visibility depends on edit mode and the item's type. setEditable rebinds every row, and
 * getItem returns null rather than delegating when the position is out of range.
 */
package com.soltatra.base.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.base.R;
import com.soltatra.base.quickweb.QuickWebEntity;

import unnamed.ImageLoader;

/**
* 快捷网页管理列表适配器
*/
public class PopQuickWebManagerRvAdapter extends BaseQuickAdapter<QuickWebEntity, BaseViewHolder> {

    public boolean editable;

    public PopQuickWebManagerRvAdapter() {
        super(R.layout.item_pop_quick_web_manager_rv);
    }

    public boolean getEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        // A full refresh is needed because every non-add row's delete-button visibility reads this
        // flag during convert.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, QuickWebEntity item) {
        if (item == null) return;
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        ivAvatar.setImageBitmap(null);
        // The add tile hides the delete button in both modes and replaces the loaded icon with a
        // fixed drawable and label.
        if ("ICON_ADD".equals(item.getQaUuid())) {
            holder.setVisible(R.id.bt_delete, false);
            holder.setText(R.id.tv_name, R.string.pop_quick_web_manager_bt_add);
            holder.setImageResource(R.id.iv_avatar, R.drawable.ic_pop_quick_manager_add);
        } else {
            if (editable) {
                // appType 为 0 时，仅 allowUserDelete 为 1 才显示删除按钮；其他类型始终显示
                if (item.getAppType()==0){
                    if (item.getAllowUserDelete()==1){
                        holder.setVisible(R.id.bt_delete, true);
                    }else{
                        holder.setVisible(R.id.bt_delete, false);
                    }
                }else{
                    holder.setVisible(R.id.bt_delete, true);
                }
            } else {
                holder.setVisible(R.id.bt_delete, false);
            }
            holder.setText(R.id.tv_name, item.getQaName());
            ImageLoader.getInstance().load(item.getQaAppPic())
                    .placeholder(R.drawable.ic_pop_quick)
                    .error(R.drawable.ic_pop_quick)
                    .into(holder.getView(R.id.iv_avatar));
        }

    }

    @Override
    public QuickWebEntity getItem(int position) {
        // With 3 items, positions 0 to 2 delegate to the superclass, while 3 or -1 yield null, so
        // callers must handle a null item.
        if (position < getData().size() && position >= 0) {
            return super.getItem(position);
        }
        return null;
    }
}
