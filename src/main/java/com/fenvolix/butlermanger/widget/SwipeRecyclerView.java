/*
 * List view with pull-to-refresh and load-more at the bottom: a SwipeRefreshLayout around a
 * RecyclerView, with a footer line below it. A pull calls onRefresh, and scrolling to the last
 * item calls onLoadMore once. After each load the owner must call stopLoadingMore or onNoMore,
 * which clear the loading flag. The two flags and the refresh state decide whether another
 * load-more may start.
 */
package com.fenvolix.butlermanger.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新、滑到底部加载更多的列表: SwipeRefreshLayout 包着 RecyclerView, 下面一行提示
 * (加载中... / 没有更多)
 */
public class SwipeRecyclerView extends LinearLayout {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private TextView tvFooter;
    private OnLoadListener onLoadListener;

    /**
     * Set when onLoadMore is called and cleared by stopLoadingMore, onNoMore or a pull, so one
     * scroll triggers one load.
     */
    private boolean isLoadingMore;//正在加载更多
    /**
     * Set by onNoMore; cleared by a pull or by stopLoadingMore.
     */
    private boolean isNoMore;//没有更多了, 刷新后才能再加载

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Height 0 with weight 1 makes the list take the space the footer leaves, keeping the
        // footer at the bottom.
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        tvFooter = new TextView(context);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        tvFooter.setPadding(padding, padding, padding, padding);
        tvFooter.setGravity(Gravity.CENTER);
        tvFooter.setTextColor(Color.GRAY);
        // Hidden until a load-more starts or onNoMore shows its text.
        tvFooter.setVisibility(GONE);
        addView(tvFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull resets both flags and hides the footer, so paging starts again from the
                // first page.
                isNoMore = false;
                isLoadingMore = false;
                tvFooter.setVisibility(GONE);
                if (onLoadListener != null) {
                    onLoadListener.onRefresh();
                }
            }
        });

        //滑到最后一条时加载更多
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // No load-more while one is running, after the end was reached, during a refresh,
                // or without a listener.
                if (onLoadListener == null || isLoadingMore || isNoMore || swipeRefreshLayout.isRefreshing()) {
                    return;
                }
                // Needs a LinearLayoutManager or a subclass of it, since the check below asks for
                // the last visible position.
                if (!(rv.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                int count = manager.getItemCount();
                // Example: with 20 items, load-more fires when position 19 is visible; an empty
                // list never triggers it.
                if (count > 0 && manager.findLastVisibleItemPosition() == count - 1) {
                    // Set before the listener is called, so scroll events that follow cannot start
                    // a second load.
                    isLoadingMore = true;
                    tvFooter.setText("加载中...");
                    tvFooter.setVisibility(VISIBLE);
                    onLoadListener.onLoadMore();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void setRefreshing(boolean refreshing) {
        // Only the spinner changes; the load-more flags stay as they are.
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    public void setRefreshEnable(boolean enable) {
        // Disabling stops pull gestures, so the pull that resets the flags can no longer happen.
        swipeRefreshLayout.setEnabled(enable);
    }

    //本次加载完成, 可以继续加载更多
    public void stopLoadingMore() {
        // Without this call, or onNoMore, isLoadingMore stays true and no further load-more fires
        // until a pull.
        isLoadingMore = false;
        isNoMore = false;//a page came (also after a refresh not made by a swipe), so more may follow
        tvFooter.setVisibility(GONE);
    }

    //没有更多了, 显示提示, 直到下次刷新
    public void onNoMore(String text) {
        // The footer text stays visible and load-more stays off until a pull or stopLoadingMore.
        isLoadingMore = false;
        isNoMore = true;
        tvFooter.setText(text);
        tvFooter.setVisibility(VISIBLE);
    }

    /**
     * Both callbacks arrive from view events, on the main thread.
     */
    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }
}
