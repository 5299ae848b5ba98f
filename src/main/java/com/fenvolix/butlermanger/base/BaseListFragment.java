/*
 * Fragment version of the paged list base. init(rootView) creates the data list, builds the
 * adapter by reflection from the second type argument, and always requests the page at the current
 * offset. The single observer appends results and refreshes the adapter. onRefresh resets the
 * offset and the list, and onLoadMore moves forward by limit. Unlike the activity, it has no
 * switch to skip the first load, and empty pages are never added to data.
 */
package com.fenvolix.butlermanger.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.util.RxUtil;
import com.fenvolix.butlermanger.widget.SwipeRecyclerView;

import io.reactivex.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment<B extends BaseBean, A extends BaseRecycleViewAdapter<B>>
        extends BaseFragment implements SwipeRecyclerView.OnLoadListener {


    protected BaseObserver<List<B>> observer;
    protected List<B> data;
    protected A adapter;
    /**
     * page is an offset, not an index: 0, then 10, 20 with limit 10. Subclasses can read or change
     * it.
     */
    protected int page;
    protected int limit = 10;

    @BindView(R.id.rv)
    protected SwipeRecyclerView recyclerView;

    @Override
    protected void init(View rootView) {
        //数据源
        data = new ArrayList<>();
        //适配器
        initAdapter();
        //设置管理器
        recyclerView.getRecyclerView().setLayoutManager(getLayoutManager() == null ?
                new LinearLayoutManager(context) : getLayoutManager());
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadListener(this);
        recyclerView.getSwipeRefreshLayout().setColorSchemeResources(R.color.color_action_bar);
        //网络请求
        observer = new BaseObserver<List<B>>(context) {
            @Override
            public void receiveResult(List<B> listHttpResult) {
                recyclerView.setRefreshing(false);
                // Only non-empty pages are appended. An empty page shows the no-more footer and
                // leaves data as it was.
                if (listHttpResult.size() == 0) {
                    //到底时隐藏加载更多
                    recyclerView.onNoMore("--- 到底了---");
                } else {
                    recyclerView.stopLoadingMore();
                    data.addAll(listHttpResult);
                }
                adapter.notifyDataSetChanged();
                recyclerView.setRefreshEnable(true);
            }
        };
        getListData(page);
    }

    //初始化adapter
    @SuppressWarnings("unchecked")
    private void initAdapter() {
        // The concrete fragment must extend BaseListFragment directly with real type arguments, or
        // this cast fails. Index 1 is A, the adapter class.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Type[] actualTypeArguments = type.getActualTypeArguments();
        Class clazz = (Class) actualTypeArguments[1];

        try {
            // Any reflection failure is only printed, so adapter stays null and setAdapter then
            // receives null.
            adapter = (A) clazz.getDeclaredConstructor(Context.class, List.class, int.class)
                    .newInstance(context, data, getItemLayout());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Fragment.InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        }
    }


    protected void getListData(int pageNum) {
        // getApi runs twice per load, so each call must return a new request. null ends the list
        // with an empty no-more text.
        if (getApi(pageNum) == null) {
            recyclerView.onNoMore("");
            return;
        }
        getApi(pageNum).compose(RxUtil.io_main(lifeSubject))
                .subscribe(observer);
    }

    @Override
    public void onRefresh() {
        // Refresh stays off until receiveResult turns it back on.
        recyclerView.setRefreshEnable(false);
        data.clear();
        page = 0;
        getListData(page);
    }

    @Override
    public void onLoadMore() {
        page += limit;
        getListData(page);
    }


    /***********************重写************************/
    protected abstract Observable<HttpResult<List<B>>> getApi(int page);//获取列表数据的请求

    protected abstract int getItemLayout();//获取item布局,因为adapter泛型继承关系了,所以创建adapter时需要多一个参数

    protected abstract RecyclerView.LayoutManager getLayoutManager();//设置布局,返回null时使用LinearLayoutManager
}
