/*
 * A tree node holding an id, its parent's id and a name, plus display state that can change.
 * TreeRecyclerAdapter links nodes through setParent and getChildren, and a node's depth is
 * computed from its parent chain.
 */
package com.sytenia.cloudseq.view.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * 树的节点：id、父节点 id（pId）、名称，以及展开、选中状态。
 */
public class Node<T> {
    private final String id;
    private final String pId;
    private final String name;
    /**
     * Stays -1 until set; TreeRecyclerAdapter assigns -1 to leaves.
     */
    private int icon = -1;
    private boolean expand;
    private boolean checked;
    private Node<T> parent;
    /**
     * getChildren returns this list itself, so callers add children to it directly.
     */
    private final List<Node<T>> children = new ArrayList<>();

    public Node(String id, String pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Node<T> getParent() {
        return parent;
    }

    public void setParent(Node<T> parent) {
        this.parent = parent;
    }

    public List<Node<T>> getChildren() {
        return children;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /** 根节点为 0 级 */
    public int getLevel() {
        // Walks up the parent chain, so the cost grows with depth; a node with no parent counts as
        // a root.
        return parent == null ? 0 : parent.getLevel() + 1;
    }
}
