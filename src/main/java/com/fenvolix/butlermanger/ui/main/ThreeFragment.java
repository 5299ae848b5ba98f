/*
 * Profile page showing the stored avatar, nickname and community name, with entries that open
 * order, finance, personal-info and settings screens. It registers on the RxBus in init and
 * unregisters in onDestroy. While it is registered, the two subscriber methods refresh the avatar
 * and nickname when other screens post update events.
 */
package com.fenvolix.butlermanger.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BaseFragment;
import com.fenvolix.butlermanger.bean.UpdateHeaderImgBean;
import com.fenvolix.butlermanger.bean.UpdateNameBean;
import com.fenvolix.butlermanger.ui.three.FinanceMangerActivity;
import com.fenvolix.butlermanger.ui.three.MyOrderActivity;
import com.fenvolix.butlermanger.ui.three.PersonInfoActivity;
import com.fenvolix.butlermanger.ui.three.SettingActivity;
import com.fenvolix.butlermanger.util.GlideUtil;
import com.fenvolix.butlermanger.util.RxBusUtil;
import com.fenvolix.butlermanger.util.SpUtil;

public class ThreeFragment extends BaseFragment {

    @BindView(R.id.iv_header) ImageView ivHeader;
    @BindView(R.id.tv_nickname) TextView tvNickName;
    @BindView(R.id.tv_community) TextView tvCommunity;
    @BindView(R.id.ll_2) LinearLayout ll2;

    @Override
    protected void init(View v) {
        // Must be paired with the unregister in onDestroy, otherwise the bus keeps delivering to,
        // and holding, this fragment.
        RxBusUtil.register(this);
        GlideUtil.showCircleImg(SpUtil.getUserHeader(), ivHeader);
        tvNickName.setText(SpUtil.getNickName());
        tvCommunity.setText(SpUtil.getCommunityName());

        // Users whose stored role is "2" do not see the ll2 entry, which is the one that opens the
        // finance screen.
        if ("2".equals(SpUtil.getRole())) {
            ll2.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_three_layout;
    }

    @Subscribe
    public void updateHeaderImg(UpdateHeaderImgBean imgBean) {
        GlideUtil.showCircleImg(imgBean.getHeadimg(), ivHeader);
    }

    @Subscribe
    public void updateName(UpdateNameBean nameBean) {
        // Replaces only the shown nickname; the community text keeps the value read in init.
        tvNickName.setText(nameBean.getNickName());
    }


    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5})
    public void clickevent(View v) {
        switch (v.getId()) {
            case R.id.ll_1:
                MyOrderActivity.startMe(context);
                break;
            case R.id.ll_2:
                FinanceMangerActivity.startMe(context);
                break;
            case R.id.ll_4:
                PersonInfoActivity.startMe(context);
                break;
            case R.id.ll_5:
                SettingActivity.startMe(context);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
