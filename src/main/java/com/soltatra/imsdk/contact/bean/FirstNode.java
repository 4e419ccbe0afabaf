/*
 * Top-level, expandable header node for a grouped invite list, holding a title, a type code and
 * its child nodes. The showChiled accessors delegate to the expand state inherited from
 * BaseExpandNode, so reading or setting them reports or changes whether the section is open.
 */
package com.soltatra.imsdk.contact.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

@Keep
public class FirstNode extends BaseExpandNode {

    /**
     * Candidate codes for the type field; nothing in this class checks that type holds one of
     * them.
     */
    public static final int INVITE_LIST_NEARLY = 0;
    public static final int INVITE_LIST_SUBSET = 1;
    public static final int INVITE_LIST_GROUP = 2;

    private String title;
    private List<BaseNode> childNode;
    private boolean showChiled = false;
    private boolean isSelected = false;
    private int type;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isShowChiled() {
        return isExpanded();
    }

    public int getType() {
        return type;
    }

    /**
     * Only the no-arg constructor collapses the node explicitly; the two-argument constructor
     * leaves the inherited expand state as it is.
     */
    public FirstNode() {
        setExpanded(false);
    }

    public void setType(int type) {
        this.type = type;
    }

    public FirstNode(List<BaseNode> childNode, String title) {
        this.childNode = childNode;
        this.title = title;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Returns the stored list itself, which is null unless one was given.
        return childNode;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShowChiled(boolean showChiled) {
        setExpanded(showChiled);
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
