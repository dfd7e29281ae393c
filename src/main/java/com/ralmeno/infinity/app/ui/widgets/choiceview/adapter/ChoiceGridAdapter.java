package com.ralmeno.infinity.app.ui.widgets.choiceview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmeno.infinity.app.ui.widgets.choiceview.bean.GridItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the filter grid adapters: holds the cells, gives each its type as view type, and reads
 * the choices section by section. Sections begin at the title cells (type 1) and are counted
 * from 1.
 */
public abstract class ChoiceGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GridItemBean> data = new ArrayList<>();

    public List<GridItemBean> getMData() {
        return data;
    }

    public void setMData(List<GridItemBean> data) {
        this.data = data;
    }

    public void initData(List<GridItemBean> data) {
        setMData(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    /** The first chosen cell of the given section, or null when none is chosen. */
    public GridItemBean getChoiceItem(int section) {
        for (GridItemBean item : section(section)) {
            if (item.isChoice()) return item;
        }
        return null;
    }

    /** Every chosen cell of the given section. */
    public List<GridItemBean> getMultiChoiceItem(int section) {
        List<GridItemBean> chosen = new ArrayList<>();
        for (GridItemBean item : section(section)) {
            if (item.isChoice()) chosen.add(item);
        }
        return chosen;
    }

    /** Unchooses every cell. */
    public void resetChoice() {
        for (GridItemBean item : data) {
            item.setChoice(false);
        }
        notifyDataSetChanged();
    }

    private List<GridItemBean> section(int section) {
        List<GridItemBean> cells = new ArrayList<>();
        int current = 0;
        for (GridItemBean item : data) {
            if (item.getType() == 1) {
                current++;
            } else if (current == section) {
                cells.add(item);
            }
        }
        return cells;
    }
}
