package com.fenvolix.butlermanger.base;

import android.widget.TextView;

import butterknife.BindView;

import com.fenvolix.butlermanger.R;

/**
 * Activity twin of BaseViewPagerFragment: a title over the tab strip and pager of
 * BaseNoTitleViewPagerActivity; subclasses supply the title, the page classes and the tab titles.
 */
public abstract class BaseViewPagerActivity extends BaseNoTitleViewPagerActivity {

    @BindView(R.id.tv_action_bar_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.view_pager_layout;
    }

    @Override
    protected void init() {
        tvTitle.setText(getTitleName());
        super.init();
    }

    public abstract String getTitleName();
}
