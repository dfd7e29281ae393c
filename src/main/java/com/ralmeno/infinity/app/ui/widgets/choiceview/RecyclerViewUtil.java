package com.ralmeno.infinity.app.ui.widgets.choiceview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Sets a RecyclerView up as a grid. */
public final class RecyclerViewUtil {
    private RecyclerViewUtil() {
    }

    /** Gives the list a grid of spanCount columns and the adapter; a null list is left alone. */
    public static void initGrid(Context context, RecyclerView recyclerView, RecyclerView.Adapter<?> adapter,
                                int spanCount) {
        if (recyclerView == null) return;
        recyclerView.setLayoutManager(new GridLayoutManager(context != null ? context : recyclerView.getContext(),
                spanCount));
        recyclerView.setAdapter(adapter);
    }
}
