/*
 * Base activity for a paged list screen. It builds the adapter by reflection from the subclass's
 * second type argument, keeps one shared data list, and loads pages through the subclass's getApi.
 * init uses recyclerView, so view binding must be done before it runs. It also creates data before
 * the adapter, so the adapter gets that same list. Every request reports to the single observer,
 * which appends the page to data and refreshes the adapter. Pull-to-refresh clears data and resets
 * page to 0, and load-more moves page forward by limit.
 */
package com.fenvolix.butlermanger.base;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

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

//BaseLisActivity定义了两个泛型B和A
//B继承与BaseBean，A继承与BaseRecycleViewAdapter，而且A的实例的泛型是B；

public abstract class BaseListActivity<B extends BaseBean, A extends BaseRecycleViewAdapter<B>> extends BackActivity implements
        SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.OnLoadListener {


    protected BaseObserver<List<B>> observer;
    protected List<B> data;
    protected A adapter;

    /**
     * page is used as an offset, not a page index: with limit 10 the requests go 0, 10, 20, and so
     * on.
     */
    protected int limit = 10;
    @BindView(R.id.rv)
    protected SwipeRecyclerView recyclerView;
    private int page;

    /***********************可重写************************/
    protected boolean isLoadData = true;//是否要请求列表数据

    /***********************重写************************/
    protected abstract Observable<HttpResult<List<B>>> getApi(int page);//获取列表数据的请求

    protected abstract int getItemLayout();//获取item布局,因为adapter泛型继承关系了,所以创建adapter时需要多一个参数

    protected abstract RecyclerView.LayoutManager getLayoutManager();//设置布局,返回null时使用LinearLayoutManager


    //初始化
    @Override
    protected void init() {
        //数据源
        data = new ArrayList<>();
        //适配器
        initAdapter();
        //设置管理器
        recyclerView.getRecyclerView().setLayoutManager(getLayoutManager() == null ? new LinearLayoutManager(context) : getLayoutManager());
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadListener(this);//刷新加载监听
        //设置进度条动画颜色
        recyclerView.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimary);
        //网络请求
        observer = new BaseObserver<List<B>>(context) {
            @Override
            public void receiveResult(List<B> listHttpResult) {
                //关闭刷新显示
                recyclerView.setRefreshing(false);
                // An empty page means the end was reached and shows the no-more footer. A
                // non-empty page only stops the loading indicator.
                if (listHttpResult.size() == 0) {
                    //到底时隐藏加载更多
                    recyclerView.onNoMore("--- 到底了---");
                } else {
                    recyclerView.stopLoadingMore();
                }
                data.addAll(listHttpResult);
                adapter.notifyDataSetChanged();
                // onRefresh turns refresh off while a request runs, and this line turns it back on
                // once a result arrives.
                recyclerView.setRefreshEnable(true);
            }
        };
        // A subclass that sets isLoadData to false skips the first request, and the list stays
        // empty until a refresh or load-more.
        if (isLoadData) {
            //获取数据
            getListData(page);
        }
    }

    //初始化Adapter
    private void initAdapter() {
        //获取父类的类型
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        //获取父类的泛型,返回的是一个数组，其中，序号0对应泛型B，1对应A
        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
        //获取适配器的泛型Clazz对象
        Class clazz = (Class) actualTypeArguments[1];

        // The cast to ParameterizedType only holds when the runtime class directly extends
        // BaseListActivity with concrete type arguments, e.g. BaseListActivity<Item, ItemAdapter>.
        // The adapter needs a (Context, List, int) constructor. If that constructor is missing,
        // not accessible, or throws, the error is only printed and adapter stays null.
        try {
            //利用反射创建适配器对象，传入上下文、数据源以及条目的布局
            adapter = (A) clazz.getDeclaredConstructor(Context.class, List.class, int.class).newInstance(context, data, getItemLayout());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

    }

    //获取列表数据
    protected void getListData(int pageNum) {
        // getApi is called twice here, once for the check and once to subscribe, so each call must
        // build a fresh request. A null return means there is nothing to fetch, and the footer
        // shows an empty no-more text.
        if (getApi(pageNum) == null) {
            recyclerView.onNoMore("");
            return;
        }
        getApi(pageNum).compose(RxUtil.io_main(lifeSubject))
                .subscribe(observer);
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        recyclerView.setRefreshEnable(false);
        // data is cleared before the request so the new first page replaces the old list instead
        // of being appended to it.
        data.clear();
        page = 0;
        getListData(page);
    }

    //上拉加载
    @Override
    public void onLoadMore() {
        // With limit 10, successive load-more calls request offsets 10, 20, 30.
        page += limit;//更新页码
        getListData(page);
    }
}
