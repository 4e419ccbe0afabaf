/*
 * Collapses or toggles one expandable row of a BaseNodeAdapter in place. expandOrCollapseExt sends
 * expanded rows to collapseExt and collapsed ones to the adapter's own expand. collapseExt asks
 * flatData how many rows lie under the parent, then removes that many items right after it in
 * data, so those rows must sit there contiguously.
 */
package com.soltatra.imsdk.contact.adapter

import androidx.annotation.IntRange

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp

/**
 * 递归子节点, 给父节点展开收起赋值
 * @param list Collection<BaseNode>
 * @param isExpanded Boolean?
 * @return List<BaseNode>
 */
private fun flatData(
    list: Collection<BaseNode>,
    isExpanded: Boolean? = null
): List<BaseNode> {
    val res = ArrayList<BaseNode>()
    for (node in list) {
        res.add(node)
        if (node is BaseExpandNode) {
            if (isExpanded == true || node.isExpanded) {
                val childNode = node.childNode
                if (!(childNode == null || childNode.isEmpty())) {
                    res.addAll(flatData(childNode, isExpanded))
                }
            }
            if (isExpanded != null) {
                node.isExpanded = isExpanded
            }
        } else {
            // Non-expandable nodes always contribute their children, whatever isExpanded says.
            val childNode = node.childNode
            if (!(childNode == null || childNode.isEmpty())) {
                res.addAll(flatData(childNode, isExpanded))
            }
        }
        // The footer is placed after the node's whole listed subtree.
        if (node is NodeFooterImp) {
            val footerNode = node.footerNode
            footerNode?.let { res.add(it) }
        }
    }
    return res
}

/**
 * 收缩一个节点
 * @param position 节点位置
 * @param animate 是否动画效果, defaults to true
 * @param notify 默认为true
 * @param parentPayload 默认为null
 * @return 父节点收起, 子节点的数量
 */
private fun BaseNodeAdapter.collapseExt(
    @IntRange(from = 0) position: Int,
    isChangeChildCollapse: Boolean = false,
    animate: Boolean = true,
    notify: Boolean = true,
    parentPayload: Any? = null
): Int {
    val parentNode = data[position]
    var itemCount = 0
    if (parentNode is BaseExpandNode) {
        // An already collapsed node has nothing to remove, so 0 is returned with no notification.
        if (!parentNode.isExpanded) {
            return itemCount
        }
        // Adapter positions are shifted by the header rows, while indexes into data are not.
        val parentIndex: Int = position + headerLayoutCount
        parentNode.isExpanded = false

        val nodeChildren = parentNode.childNode
        if (nodeChildren.isNullOrEmpty()) {
            notifyItemChanged(parentIndex, parentPayload)
            return itemCount
        }
        // Passing null keeps each child's own expanded flag, while false also closes them.
        // Example: two children, one open with one child of its own, give 3, so data[position+1
        // until position+4] is cleared.
        itemCount = flatData(parentNode.childNode!!, if (isChangeChildCollapse) false else null).size

        data.subList(position + 1, position + 1 + itemCount).clear()
        if (notify) {
            if (animate) {
                notifyItemChanged(parentIndex, parentPayload)
                notifyItemRangeRemoved(parentIndex + 1, itemCount)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    return itemCount
}

/**
 * 展开或者闭合节点
 * @param position 节点位置
 * @param animate 默认true
 * @param notify 默认true
 * @param parentPayload 默认null
 * @return 返回影响的余项, 子节点数量
 */
fun BaseNodeAdapter.expandOrCollapseExt(
    @IntRange(from = 0) position: Int,
    animate: Boolean = true,
    notify: Boolean = true,
    parentPayload: Any? = null
): Int {
    //获取position处的节点
    val baseNode = data[position]
    // A non-expandable node is left untouched and 0 is returned.
    var count = 0
    if (baseNode is BaseExpandNode) {
        count = if (baseNode.isExpanded) {
            //收缩自己
            collapseExt(position, isChangeChildCollapse = false, animate, notify, parentPayload)
        } else {
            //展开自己
            expand(position, animate, notify, parentPayload)
        }
    }
    return count
}
