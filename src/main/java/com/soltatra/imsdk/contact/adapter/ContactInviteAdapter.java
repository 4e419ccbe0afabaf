/*
 * Drives a multi-select contact picker for inviting members. Three lists share state.
 * disabledContacts are drawn with a disabled box and cannot be toggled. selectedContacts holds
 * every picked contact and also the disabled ones. getResultContacts filters the disabled ones
 * back out to give only the new picks. Selection changes go through toggleSelection or
 * selectWithLimit, and convert then draws each checkbox from those lists. The lists are
 * copy-on-write, so iterating one while another call adds or removes does not throw.
 */
package com.soltatra.imsdk.contact.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.model.ContactEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ImageLoader;
import unnamed.LanguageManager;
import unnamed.ToastUtils;

public class ContactInviteAdapter extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {

    /**
     * When false, the section letter header is hidden on every row.
     */
    public boolean showLetterKey;

    public Activity activity;

    public List<ContactEntity> disabledContacts = new CopyOnWriteArrayList<>();
    public List<ContactEntity> selectedContacts = new CopyOnWriteArrayList<>();
    public List<ContactEntity> resultContacts = new CopyOnWriteArrayList<>();


    public ContactInviteAdapter(int layoutResId, boolean showLetterKey, Activity activity) {
        super(layoutResId);
        this.showLetterKey = showLetterKey;
        this.activity = activity;
        // Read once; convert maps 1 and 2 to getRoleName, 0 to the device locale, and anything
        // else to getRoleNameEn.
        roleType = LanguageManager.getInstance().getLanguageType();
    }

    public int roleType;

    /**
     * A null or empty argument is ignored and keeps any earlier disabled set. Otherwise the
     * disabled set is replaced, and each disabled contact is also added to the selection if not
     * already there. That way they count toward the selection size checked in selectWithLimit.
     */
    public void setDisabledContacts(List<ContactEntity> disabledContacts) {
        if (disabledContacts == null || disabledContacts.isEmpty()) {
            return;
        }
        this.disabledContacts.clear();
        this.disabledContacts.addAll(disabledContacts);
        for (ContactEntity contact : disabledContacts) {
            if (!selectedContacts.contains(contact)) {
                selectedContacts.add(contact);
            }
        }
    }

    /**
     * Flips the contact's membership in the selection with no limit check; null and disabled
     * contacts are ignored. Passing false lets a caller toggle several contacts and refresh the
     * list once itself. With true, only the matching row in the adapter data is redrawn, and a
     * contact not in the data is toggled without any redraw.
     */
    public void toggleSelection(ContactEntity contact, boolean notifyDataSetChanged) {
        if (contact == null) {
            return;
        }
        //不可选的联系人直接返回
        if (disabledContacts.contains(contact)) {
            return;
        }
        if (selectedContacts.contains(contact)) {
            selectedContacts.remove(contact);
        } else {
            selectedContacts.add(contact);
        }
        if (notifyDataSetChanged) {
            int position = getData().indexOf(contact);
            if (position >= 0) {
                notifyItemChanged(position);
            }
        }
    }

    /**
     * True makes the cap 500 plus the disabled count; false makes it a fixed 200.
     */
    public boolean dynamicLimit = true;

    public List<ContactEntity> getSelectedContacts() {
        return selectedContacts;
    }

    /**
     * Rebuilds the shared resultContacts list on every call, so each call returns the same list
     * object and overwrites the previous result; order follows selection order.
     */
    public List<ContactEntity> getResultContacts() {
        resultContacts.clear();
        for (ContactEntity contact : selectedContacts) {
            if (disabledContacts.contains(contact)) {
                continue;
            }
            resultContacts.add(contact);
        }
        return resultContacts;
    }

    /**
     * Works like toggleSelection but with a cap, and always redraws the row when it is in the
     * data. The cap applies only when adding, so deselecting always works. Example: with
     * dynamicLimit true and 3 disabled contacts already in the selection, adding is refused once
     * it holds 503 entries, i.e. 500 new picks, and the toast shows 500. With dynamicLimit false,
     * adding stops at 200 entries, disabled ones included.
     */
    public void selectWithLimit(ContactEntity entity) {
        if (entity == null) {
            return;
        }
        //队列中的数量
        int selectedCount = selectedContacts.size();
        //已选数量达到上限时提示（动态上限为不可选数量加500，否则为200）
        if (!selectedContacts.contains(entity) && selectedCount >= (!dynamicLimit ? 200 : 500 + disabledContacts.size())) {
            int limit = !dynamicLimit ? 200 : 500;
            ToastUtils.show(activity.getString(R.string.add_group_member_max, String.valueOf(limit)));
            return;
        }
        //不可选的联系人直接返回
        if (disabledContacts.contains(entity)) {
            return;
        }
        if (selectedContacts.contains(entity)) {
            selectedContacts.remove(entity);
        } else {
            selectedContacts.add(entity);
        }
        int position = getData().indexOf(entity);
        if (position >= 0) {
            notifyItemChanged(position);
        }

    }

    @Override
    public void convert(BaseViewHolder holder, ContactEntity item) {
        ImageView imageView = holder.getView(R.id.contact_item_avatar);
        imageView.setImageBitmap(null);

        if (showLetterKey) {
            //只在每个索引字母第一次出现时显示
            int position = getData().indexOf(item);
            if (position == 0) {
                holder.getView(R.id.tv_key).setVisibility(View.VISIBLE);
            } else {
                //说明索引相等，不需要显示
                if (getData().get(position).getWord().equals(getData().get(position - 1).getWord())) {
                    holder.getView(R.id.tv_key).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_key).setVisibility(View.VISIBLE);
                }
            }
            holder.setText(R.id.tv_key, item.getWord());
        } else {
            holder.getView(R.id.tv_key).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_contact_item_name, item.getNickNameOrRemark());
        CircleImageView cvImage = (CircleImageView) holder.findView(R.id.contact_item_avatar);
        ImageLoader.getInstance().load(item.getAvatar()).placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar).circleCrop(true).into(cvImage);
        // Disabled is checked before selected, so disabled contacts, which are also in the
        // selection, get the disabled box rather than the checked one.
        if (disabledContacts.contains(item)) {
            holder.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_disable);
        } else if (selectedContacts.contains(item)) {
            holder.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_checked);
        } else {
            holder.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_uncheck);
        }
        // Same role-name choice as the language type read in the constructor; an empty result
        // hides the label.
        String roleName = "";
        if (roleType == 1 || roleType == 2) {
            roleName = item.getRoleName();
        } else if (roleType == 0) {
            //自动-根据系统判断
            if ("zh".equals(Locale.getDefault().getLanguage())) {//中文
                roleName = item.getRoleName();
            } else {
                roleName = item.getRoleNameEn();
            }
        } else {
            roleName = item.getRoleNameEn();
        }
        if (!TextUtils.isEmpty(roleName)) {
            holder.setVisible(R.id.tv_role_name, true);
            holder.setText(R.id.tv_role_name, roleName);
        } else {
            holder.setVisible(R.id.tv_role_name, false);
        }

    }


}
