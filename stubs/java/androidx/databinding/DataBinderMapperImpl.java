/*
 * Stands in for the data-binding compiler's output (not served): the mapper that DataBindingUtil
 * creates to turn a layout id and its tagged root view into the binding class of the app's two
 * data-binding layouts, fast_layout_title_bar and fast_layout_spring_recycler_view.
 */
package androidx.databinding;

import android.view.View;

import com.ralmeno.infinity.base.R;
import com.ralmeno.infinity.base.databinding.FastLayoutSpringRecyclerViewBindingImpl;
import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBindingImpl;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String TAG_TITLE_BAR = "layout/fast_layout_title_bar_0";
    private static final String TAG_SPRING_RECYCLER_VIEW = "layout/fast_layout_spring_recycler_view_0";

    DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.fast_layout_title_bar && layoutId != R.layout.fast_layout_spring_recycler_view) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.fast_layout_title_bar) {
            if (TAG_TITLE_BAR.equals(tag)) {
                return new FastLayoutTitleBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fast_layout_title_bar is invalid. Received: " + tag);
        }
        if (TAG_SPRING_RECYCLER_VIEW.equals(tag)) {
            return new FastLayoutSpringRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_layout_spring_recycler_view is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Neither layout has a merge root, so none binds several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_TITLE_BAR.equals(tag)) {
            return R.layout.fast_layout_title_bar;
        }
        if (TAG_SPRING_RECYCLER_VIEW.equals(tag)) {
            return R.layout.fast_layout_spring_recycler_view;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // BR holds only _all (0).
        return id == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
