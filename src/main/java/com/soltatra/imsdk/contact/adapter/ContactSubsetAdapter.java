/*
 * Shows contacts grouped into expandable subsets as a two-level tree. Subset header rows (type 1)
 * are drawn by SubsetNodeProvider and contact rows (type 2) by ContactNodeProvider. getItemType
 * maps each node class to the provider whose getItemViewType returns the same number, so the
 * numbers must stay in step. Tapping a header expands or collapses its children. Tapping a contact
 * is forwarded to the listener given to the constructor.
 */
package com.soltatra.imsdk.contact.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.model.ContactEntity;
import com.soltatra.imsdk.contact.model.SubsetEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import unnamed.ImageLoader;
import unnamed.LanguageManager;

public class ContactSubsetAdapter extends BaseNodeAdapter {

    public OnNodeClickListener listener;

    @Override
    public int getItemType(@NonNull List<? extends BaseNode> list, int i) {
        BaseNode node = list.get(i);
        if (node instanceof SubsetNode) {
            return 1;
        } else if (node instanceof ContactNode) {
            return 2;
        }
        return -1;
    }

    public ContactSubsetAdapter(OnNodeClickListener listener) {
        this.listener = listener;
        //第一组，根节点
        addFullSpanNodeProvider(new SubsetNodeProvider());
        //第二组，子节点
        addNodeProvider(new ContactNodeProvider());


    }

    /**
     * A header node for one subset, whose childNodes are the contact nodes shown when expanded.
     * equals and hashCode use only the subset, so two header nodes for equal subsets count as the
     * same node whatever their children or expansion state.
     */
    public static class SubsetNode extends BaseExpandNode {

        public SubsetEntity subset;
        public List<BaseNode> childNodes;

        public SubsetNode(SubsetEntity subset, List<BaseNode> childNodes) {
            // Starts collapsed so only headers show until tapped.
            setExpanded(false);
            this.subset = subset;
            this.childNodes = childNodes;
        }

        /**
         * Leaves expansion at the base default and childNodes null; convert reads
         * getChildNode().size(), so a child list must be set with setChildNode before the node is
         * bound.
         */
        public SubsetNode(SubsetEntity subset) {
            this.subset = subset;
        }

        public SubsetNode() {
            setExpanded(false);
        }

        public void setChildNode(List<BaseNode> childNode) {
            this.childNodes = childNode;
        }

        @Override
        @Nullable
        public List<BaseNode> getChildNode() {
            // Returning the stored list lets the base adapter insert or remove these nodes when
            // the header is expanded or collapsed.
            return childNodes;
        }

        public SubsetEntity getSubset() {
            return subset;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SubsetNode that = (SubsetNode) o;
            return Objects.equals(subset, that.subset);
        }

        @Override
        public int hashCode() {
            return Objects.hash(subset);
        }
    }

    /**
     * A leaf row for one contact; a null child list marks it as having no children. online can be
     * changed on an existing node so a status update needs no new node.
     */
    public static class ContactNode extends BaseNode {

        public ContactEntity contact;
        public boolean online;

        @Override
        @Nullable
        public List<BaseNode> getChildNode() {
            return null;
        }


        public ContactEntity getContact() {
            return contact;
        }

        public boolean isOnline() {
            return online;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public ContactNode(ContactEntity contact, boolean online) {
            this.contact = contact;
            this.online = online;
        }

    }

    /**
     * Called only for taps on contact rows, never on headers.
     */
    public interface OnNodeClickListener {
        void onNodeClick(ContactNode node);
    }

    public static class SubsetNodeProvider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_contact_subset;
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            super.onClick(helper, view, data, position);
            // After the base click handling, toggles the tapped header between expanded and
            // collapsed at its position.
            BaseNodeAdapterExtKt.expandOrCollapseExt(getAdapter(), position, false, true, null);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode data) {
            SubsetNode items = (SubsetNode) data;
            // A default subset with an empty name shows the localized default title, and any other
            // subset shows its own name. The count is online count over child count, so 3 online
            // among 10 children reads "3/10". The arrow follows isExpanded at bind time, so the
            // header must be rebound after toggling to change it.
            helper.setText(R.id.tv_title, items.getSubset().isDefaultSubset() && TextUtils.isEmpty(items.getSubset().getUgName())
                    ? StringUtils.getString(R.string.contact_subset_default_name)
                    : items.getSubset().getUgName());
            helper.setText(R.id.tv_count, items.getSubset().getOnlineCount() + "/" + data.getChildNode().size());
            helper.setBackgroundResource(R.id.iv_arrow, items.isExpanded() ? R.drawable.ic_contact_subset_arrow_expand : R.drawable.ic_contact_subset_arrow_collapse);
        }
    }

    public static class ContactNodeProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_contact;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode data) {
            ContactNode node = (ContactNode) data;
            CircleImageView cvImage = helper.findView(R.id.contact_item_avatar);
            // Tree rows have no section letter, so tv_key is always gone; the online dot is hidden
            // whenever the node is offline.
            helper.setGone(R.id.tv_key, true);
            //在线状态
            helper.setGone(R.id.iv_online, !node.isOnline());
            helper.setText(R.id.tv_contact_item_name, node.getContact().getNickNameOrRemark());
            // Clears the recycled bitmap before setting either the disabled icon or the loaded
            // avatar.
            cvImage.setImageBitmap(null);
            if(node.getContact().isStatusDisabled()) {
                cvImage.setImageResource(R.drawable.ic_contact_disabled);
            } else {
                ImageLoader.getInstance().load(node.getContact().getAvatar()).placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar)
                        .circleCrop(true)
                        .into(cvImage);
            }
            String roleName = "";
            // Unlike the other adapters, this reads the language type on every bind, so a changed
            // setting shows the next time a row is drawn.
            int roleType = LanguageManager.getInstance().getLanguageType();
            if (roleType == 1 || roleType == 2) {
                roleName = node.getContact().getRoleName();
            } else if (roleType == 0) {
                //自动-根据系统判断
                if ("zh".equals(Locale.getDefault().getLanguage())) {//中文
                    roleName = node.getContact().getRoleName();
                } else {
                    roleName = node.getContact().getRoleNameEn();
                }
            } else {
                roleName = node.getContact().getRoleNameEn();
            }
            if (!TextUtils.isEmpty(roleName)) {
                helper.setVisible(R.id.tv_role_name, true);
                helper.setText(R.id.tv_role_name, roleName);
            } else {
                helper.setVisible(R.id.tv_role_name, false);
            }
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            super.onClick(helper, view, data, position);
            // Forwards only when attached to a ContactSubsetAdapter that has a listener; the cast
            // to ContactNode holds because this provider binds only type 2 rows.
            if (getAdapter() != null && getAdapter() instanceof ContactSubsetAdapter && ((ContactSubsetAdapter) getAdapter()).listener != null) {
                ((ContactSubsetAdapter) getAdapter()).listener.onNodeClick((ContactNode) data);
            }
        }
    }
}
