/*
 * A RecyclerView adapter for a tree. The constructor links nodes into a tree through a map from id
 * to node and flattens it depth-first into mAllNodes, setting each node's first expanded state.
 * refreshNodes then rebuilds the icons and the shown list mNodes. expandOrCollapse and setChecked
 * change node state and notify the view. Binding indents each row by its level before the subclass
 * fills it.
 */
package com.sytenia.cloudseq.view.tree;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 树形列表的 Adapter：按 pId 把节点连成树，只列出祖先都已展开的节点；点击展开/收起子节点。
 * 子类创建 ViewHolder 并在 onChildBindViewHolder 里填充一行。
 */
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    // 全部节点，父节点在前、子节点紧随其后
    protected List<Node> mAllNodes = new ArrayList<>();
    // 当前显示的节点
    protected List<Node> mNodes = new ArrayList<>();
    private int iconExpand = -1;
    private int iconNoExpand = -1;

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        this(mTree, context, datas, defaultExpandLevel, -1, -1);
    }

    /**
     * 层级小于 defaultExpandLevel 的节点初始展开；iconExpand/iconNoExpand 是有子节点时展开/收起的图标。
     */
    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                               int iconExpand, int iconNoExpand) {
        mContext = context;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        Map<String, Node> map = new HashMap<>();
        for (Node node : datas) {
            // With duplicate ids the last node wins, so children attach to it.
            map.put(node.getId(), node);
        }
        List<Node> roots = new ArrayList<>();
        for (Node node : datas) {
            Node parent = map.get(node.getpId());
            // A pId that matches no id, null included, makes the node a root.
            if (parent == null) {
                roots.add(node);
            } else {
                node.setParent(parent);
                parent.getChildren().add(node);
            }
        }
        for (Node node : roots) {
            // Flattening starts only after every parent is linked, so getLevel gives the right
            // depth inside addNode.
            addNode(node, defaultExpandLevel);
        }
        refreshNodes();
    }

    private void addNode(Node node, int defaultExpandLevel) {
        mAllNodes.add(node);
        // Levels below defaultExpandLevel start open: with 1, roots are open and their children
        // show; with 0, only roots show.
        node.setExpand(node.getLevel() < defaultExpandLevel);
        for (Object child : node.getChildren()) {
            addNode((Node) child, defaultExpandLevel);
        }
    }

    // 重算图标和显示的节点
    private void refreshNodes() {
        mNodes.clear();
        for (Node node : mAllNodes) {
            // Leaves get -1, and parents get the icon for their current state.
            node.setIcon(node.isLeaf() ? -1 : node.isExpand() ? iconExpand : iconNoExpand);
            Node parent = node.getParent();
            // Climbs while the ancestors are open; reaching null means every ancestor is open, so
            // the node is shown.
            while (parent != null && parent.isExpand()) {
                parent = parent.getParent();
            }
            if (parent == null) {
                // Follows mAllNodes order, so shown children stay directly below their parent.
                mNodes.add(node);
            }
        }
    }

    /** 展开或收起第 position 行的子节点 */
    public void expandOrCollapse(int position) {
        // position is an index into the shown list mNodes.
        Node node = mNodes.get(position);
        if (!node.isLeaf()) {
            // Descendants keep their own expand flags, so closing and reopening a node restores
            // the deeper branches that were open.
            node.setExpand(!node.isExpand());
            refreshNodes();
            notifyDataSetChanged();
        }
    }

    /** 选中或取消节点及其所有子节点 */
    public void setChecked(Node node, boolean checked) {
        // Only the node and its descendants change; ancestors are untouched, and which rows are
        // shown is not recomputed.
        checkNode(node, checked);
        notifyDataSetChanged();
    }

    private void checkNode(Node node, boolean checked) {
        node.setChecked(checked);
        for (Object child : node.getChildren()) {
            checkNode((Node) child, checked);
        }
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Node node = mNodes.get(position);
        // 按层级缩进
        int indent = (int) (20 * mContext.getResources().getDisplayMetrics().density) * node.getLevel();
        // Start padding is end padding plus the indent, so rebinding a recycled row does not stack
        // indents: at density 2 with end padding 16, a level-2 row gets 40 × 2 + 16 = 96.
        holder.itemView.setPaddingRelative(holder.itemView.getPaddingEnd() + indent, holder.itemView.getPaddingTop(),
                holder.itemView.getPaddingEnd(), holder.itemView.getPaddingBottom());
        onChildBindViewHolder(node, holder, position);
    }

    public abstract void onChildBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);
}
