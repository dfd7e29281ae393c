package com.zz.martin.base.afragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.zz.martin.base.StatusLayoutManager;
import com.zz.martin.base.fast.BasePresenter;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * MVP fragment with a paged list: initRecycleView shows mFastAdapter, pulling the SpringView of
 * getBindView reloads page 1 or loads page pageNum + 1 through queryInitData, and
 * mStatusLayoutManager swaps that view for the empty view and back.
 *
 * @param <T> the kind of list
 */
public abstract class BaseRecycleMvpFragment<VB extends ViewBinding, P extends BasePresenter, M, T>
        extends BaseMvpFragment<VB, P, M> {

    public MultiTypeAdapter mFastAdapter;
    public RecyclerView mRecyclerView;
    public SpringView mSpringView;
    public StatusLayoutManager mStatusLayoutManager;
    public int pageNum = 1;
    /** True from a load-more until its page arrives in mFastAdapter, a refresh starts or a request fails. */
    private boolean loadingMore;

    @Override
    protected void onBeforeBind() {
        super.onBeforeBind();
        mFastAdapter = initAdapter();
        mFastAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loadingMore = false;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                loadingMore = false;
            }
        });
        setInitView(initRecycleView(), getBindView());
    }

    public abstract MultiTypeAdapter initAdapter();

    public abstract RecyclerView initRecycleView();

    public abstract SpringView getBindView();

    /** Asks the server for page pageNum. */
    public abstract void queryInitData();

    public void setInitView(RecyclerView recyclerView, SpringView springView) {
        setInitView(recyclerView, springView, true);
    }

    /**
     * Shows mFastAdapter in recyclerView and lets springView refresh, and load more pages when
     * isLoadMore.
     */
    public void setInitView(RecyclerView recyclerView, SpringView springView, boolean isLoadMore) {
        mRecyclerView = recyclerView;
        mSpringView = springView;
        if (recyclerView != null) recyclerView.setAdapter(mFastAdapter);
        if (springView != null) {
            springView.setListener(new SpringView.OnFreshListener() {
                @Override
                public void onRefresh() {
                    loadingMore = false;
                    pageNum = 1;
                    queryInitData();
                }

                @Override
                public void onLoadmore() {
                    loadingMore = true;
                    pageNum++;
                    queryInitData();
                }
            });
            springView.setEnableFooter(isLoadMore);
        }
        View content = springView != null ? springView : recyclerView;
        if (content != null && (mStatusLayoutManager == null || mStatusLayoutManager.getContentView() != content)) {
            mStatusLayoutManager = new StatusLayoutManager(content);
        }
    }

    /** Ends the SpringView's refresh or load-more. */
    public void finishFreshAndLoad() {
        if (mSpringView != null) mSpringView.onFinishFreshAndLoad();
    }

    /**
     * A failed request ends the refresh or load-more it came from; while a load-more waits for its
     * page, it steps back to the last page loaded.
     */
    public void onError(String msg, String code) {
        if (loadingMore && pageNum > 1) pageNum--;
        loadingMore = false;
        finishFreshAndLoad();
    }
}
