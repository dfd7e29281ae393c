/*
 * Inner rows of the area code picker: each row shows one entry's name and code, and a tap passes
 * that entry to the selection listener. The outer adapter builds one of these per group and gives
 * it the group's entries and its listener.
 */
package com.ralmeno.infinity.app.ui.login.selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmeno.infinity.app.bean.SelectPhoneAreaCodeBean;
import com.ralmeno.infinity.module.R;

import java.util.ArrayList;
import java.util.List;

public class MyItemAdapter extends RecyclerView.Adapter<MyItemAdapter.MyHolder> {
    private ArrayList<SelectPhoneAreaCodeBean.AreaCodeListBean> lists = new ArrayList<>();
    /**
     * Read when a click happens, not when the row is bound, so a listener set after binding still
     * receives taps.
     */
    private MyAdapter.SelectionItemListener selectionItemListener;

    public MyAdapter.SelectionItemListener getSelectionItemListener() {
        return selectionItemListener;
    }

    public void setSelectionItemListener(MyAdapter.SelectionItemListener selectionItemListener) {
        this.selectionItemListener = selectionItemListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_item, parent, false);
        MyHolder myHolder = new MyHolder(inflate);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        holder.mIvContent.setText(lists.get(position).getAreaName());
        holder.mIvCode.setText(lists.get(position).getAreaCode());
        // The click handler captures the position from this bind; setList rebinds every row, so
        // after a list change the positions line up with the new entries again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (selectionItemListener!=null){
                    selectionItemListener.Onclick(lists.get(position));
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return lists.size();
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ImageView mIvAvatar;
        TextView mTvNickname;
        TextView mIvCode;
        TextView mIvContent;
        RecyclerView recyclerView;

        /**
         * Looks up only the code and name text views; the other fields stay null in this adapter.
         */
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mIvCode = itemView.findViewById(R.id.iv_code);
            mIvContent = itemView.findViewById(R.id.iv_content);
        }
    }

    /**
     * Copies the given entries into this adapter's own list and redraws all rows.
     */
    public void setList(List<SelectPhoneAreaCodeBean.AreaCodeListBean> list) {
        lists.clear();
        lists.addAll(list);
        notifyDataSetChanged();
    }

    interface SelectionItemListener {
        void  Onclick(SelectPhoneAreaCodeBean.AreaCodeListBean itemBean);

    }
}
