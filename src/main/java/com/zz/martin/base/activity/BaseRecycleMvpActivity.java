package com.zz.martin.base.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.ralmeno.infinity.base.R;
import com.zz.martin.base.fast.BasePresenter;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * MVP activity with a paged list: the layout's recycler_view shows mFastAdapter, and pulling the
 * SpringView that bindReplaceView returns reloads page 1 or loads page pageNum + 1 through
 * queryInitData.
 *
 * @param <T> the kind of list
 */
public abstract class BaseRecycleMvpActivity<VB extends ViewBinding, P extends BasePresenter, M, T>
        extends BaseMvpActivity<VB, P, M> {

    public MultiTypeAdapter mFastAdapter;
    public RecyclerView mRecyclerView;
    public int pageNum = 1;

    @Override
    public void beforeSetContent() {
        super.beforeSetContent();
        mFastAdapter = initAdapter();
        mRecyclerView = mBinding.getRoot().findViewById(R.id.recycler_view);
        if (mRecyclerView != null) mRecyclerView.setAdapter(mFastAdapter);
        View replaceView = bindReplaceView();
        if (replaceView instanceof SpringView) {
            ((SpringView) replaceView).setListener(new SpringView.OnFreshListener() {
                @Override
                public void onRefresh() {
                    pageNum = 1;
                    queryInitData();
                }

                @Override
                public void onLoadmore() {
                    pageNum++;
                    queryInitData();
                }
            });
        }
    }

    public abstract MultiTypeAdapter initAdapter();

    /** Asks the server for page pageNum. */
    public abstract void queryInitData();

    /** The view that holds the list, a SpringView to pull. */
    public abstract View bindReplaceView();

    /** A failed request ends the refresh or load-more it came from. */
    public void onError(String msg, String code) {
        if (pageNum > 1) pageNum--;
        View replaceView = bindReplaceView();
        if (replaceView instanceof SpringView) ((SpringView) replaceView).onFinishFreshAndLoad();
    }
}
