/*
 * Two-level list of phone area codes: each outer row shows a group name and holds its own nested
 * RecyclerView filled by a fresh MyItemAdapter with that group's entries. A selection listener set
 * here is handed to every inner adapter when its row is bound, so a tap on any inner entry reaches
 * it. The listener has to be set before rows are bound, because rows already bound keep the old
 * one until they bind again.
 */
package com.ralmeno.infinity.app.ui.login.selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmeno.infinity.app.bean.SelectPhoneAreaCodeBean;
import com.ralmeno.infinity.module.R;
import com.zz.martin.common.viselog.ViseLog;
import com.zz.martin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {
    /**
     * Owned copy of the groups; setList replaces its contents and rebinds all rows.
     */
    private ArrayList<SelectPhoneAreaCodeBean> lists = new ArrayList<>();
    private SelectionItemListener selectionItemListener;

    public SelectionItemListener getSelectionItemListener() {
        return selectionItemListener;
    }

    public void setSelectionItemListener(SelectionItemListener selectionItemListener) {
        this.selectionItemListener = selectionItemListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        MyHolder myHolder = new MyHolder(inflate);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // Logs each group name at error level on every bind.
        ViseLog.e("=====================" + lists.get(position).getAreaName());
        holder.mTvNickname.setText(lists.get(position).getAreaName());
        // Each bind builds a new inner adapter and layout manager, so a recycled row never shows
        // the entries of its previous group.
        MyItemAdapter myItemAdapter = new MyItemAdapter();
        holder.recyclerView.setHasFixedSize(false);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        holder.recyclerView.setAdapter(myItemAdapter);
        myItemAdapter.setSelectionItemListener(selectionItemListener);
        myItemAdapter.setList(lists.get(position).getAreaCodeList());

    }


    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Only the nested list and the name text are looked up; the other fields stay null in this
     * adapter.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        ImageView mIvAvatar;
        TextView mTvNickname;
        TextView mIvCode;
        TextView mIvContent;
        RecyclerView recyclerView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            mTvNickname = itemView.findViewById(R.id.tv_nickname);
        }
    }

    public void setList(List<SelectPhoneAreaCodeBean> list) {
        lists.clear();
        lists.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Called with the tapped inner entry when an inner row is clicked.
     */
    public interface SelectionItemListener {
        void  Onclick(SelectPhoneAreaCodeBean.AreaCodeListBean itemBean);

    }
}
