/*
 * Binds tree nodes to rows built from the item_tree_role layout, on top of TreeRecyclerAdapter.
 * Each row shows a checkbox, an optional icon and the node's name. Tapping the checkbox passes its
 * new state to setChecked, and tapping the row calls expandOrCollapse with the bound position. The
 * canSelect flag, fixed at construction, decides whether the checkbox is usable.
 */
package com.sytenia.cloudseq.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.tree.Node;
import com.sytenia.cloudseq.view.tree.TreeRecyclerAdapter;

import java.util.List;

public class SimpleTreeRecyclerAdapter extends TreeRecyclerAdapter {
    // 是否可以点击选择
    private boolean canSelect = true;
    /**
     * These stay -1 unless the seven-argument constructor sets them.
     */
    private int iconExpand = -1;
    private int iconNoExpand = -1;

    /**
     * This constructor leaves canSelect true and both icon fields at -1.
     */
    public SimpleTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas,
                                     int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);

    }

    public SimpleTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas,
                                     int defaultExpandLevel, int iconExpand, int iconNoExpand, boolean canSelect) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
        this.canSelect = canSelect;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, and RecyclerView attaches the returned view
        // itself.
        View view = View.inflate(mContext, R.layout.item_tree_role, null);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onChildBindViewHolder(final Node node, RecyclerView.ViewHolder holder, final int pos) {
        final MyHolder viewHolder = (MyHolder) holder;
        // 可以选择的
        if (canSelect) {
            viewHolder.cb.setEnabled(true);
            viewHolder.llLayout.setClickable(true);
            // The click has already toggled the box when isChecked is read, so setChecked receives
            // the new state.
            viewHolder.cb.setOnClickListener(v -> setChecked(node, viewHolder.cb.isChecked()));
        } else {
            viewHolder.cb.setEnabled(false);
            viewHolder.llLayout.setClickable(false);
            viewHolder.cb.setOnClickListener(null);
            viewHolder.cb.setVisibility(View.GONE);
        }
        // Calling setChecked from code does not fire the click listener, so restoring a recycled
        // holder's state here does not reach setChecked.
        viewHolder.cb.setChecked(node.isChecked());

        // An icon of -1 means the node has none; INVISIBLE keeps the icon's space so labels line
        // up with rows that have one.
        if (node.getIcon() == -1) {
            viewHolder.icon.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.icon.setImageResource(node.getIcon());
        }
        // Setting a click listener makes the row clickable again, so it toggles expansion even
        // when canSelect is false; the lambda keeps the position passed to this bind.
        viewHolder.llLayout.setOnClickListener(v -> expandOrCollapse(pos));

        viewHolder.label.setText(node.getName());
    }

    class MyHolder extends RecyclerView.ViewHolder {
        public CheckBox cb;
        public TextView label;
        public ImageView icon;
        public LinearLayout llLayout;

        public MyHolder(View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb_select_tree);
            label = itemView.findViewById(R.id.id_treenode_label);
            icon = itemView.findViewById(R.id.icon);
            llLayout = itemView.findViewById(R.id.llLayout);
        }
    }
}
