/*
 * Profile screen. init registers the activity on the RxBus and loads the user with api.showUser
 * for the stored role, then fills the avatar, name, phone, weixin, qq and features labels. Tapping
 * a field opens its own edit screen, and the @Subscribe methods update one label each when a
 * matching event arrives on the bus. Changing the avatar shows the picked local image at once,
 * compresses it, uploads it as multipart, then swaps in the server URL, stores it and posts the
 * result. Registering in init is paired with unRegister in onDestroy.
 */
package com.fenvolix.butlermanger.ui.three;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.api.Constant;
import com.fenvolix.butlermanger.base.BaseObserver;
import com.fenvolix.butlermanger.base.BasePhotoActivity;
import com.fenvolix.butlermanger.base.HttpResult;
import com.fenvolix.butlermanger.bean.UpdateHeaderImgBean;
import com.fenvolix.butlermanger.bean.UpdateNameBean;
import com.fenvolix.butlermanger.bean.UserInfoBean;
import com.fenvolix.butlermanger.event.IntroduceEvent;
import com.fenvolix.butlermanger.event.QqEvent;
import com.fenvolix.butlermanger.event.WxEvent;
import com.fenvolix.butlermanger.util.GlideUtil;
import com.fenvolix.butlermanger.util.ImageUtil;
import com.fenvolix.butlermanger.util.PhoneUtil;
import com.fenvolix.butlermanger.util.RxBusUtil;
import com.fenvolix.butlermanger.util.RxUtil;
import com.fenvolix.butlermanger.util.SpUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人资料
 */
public class PersonInfoActivity extends BasePhotoActivity {

    @BindView(R.id.iv_header_view)
    ImageView ivHeader;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_special)
    TextView tvSpecial;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, PersonInfoActivity.class));
    }

    @Override
    protected void init() {

        // Registration comes before the request, so bus events are received from the start. It
        // must be balanced by unRegister in onDestroy, or the bus keeps a reference to the
        // destroyed activity.
        RxBusUtil.register(this);

        api.showUser(SpUtil.getRole())
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<UserInfoBean>(context) {
            @Override
            public void receiveResult(UserInfoBean data) {
                initInfo(data);
            }
        });

    }

    private void initInfo(UserInfoBean infoBean) {
        GlideUtil.showCircleImg(infoBean.getHeadimg(), ivHeader);
        tvWx.setText(infoBean.getWeixin());
        tvNickName.setText(infoBean.getName());
        // The phone is shown in the form returned by PhoneUtil.getNickPhone, not as stored.
        tvPhone.setText(PhoneUtil.getNickPhone(infoBean.getPhone()));
        tvQq.setText(infoBean.getQq());
        tvSpecial.setText(infoBean.getFeatures());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @OnClick({R.id.iv_header_view, R.id.tv_nick_name, R.id.tv_qq, R.id.tv_wx, R.id.tv_special})
    public void clickEvent(View view) {

        // Each id opens one screen, except the avatar, which starts the inherited photo flow.
        switch (view.getId()) {
            case R.id.iv_header_view:
                changeHeaderImg();
                break;
            case R.id.tv_nick_name:
                UpdateNameActivity.startMe(context);
                break;
            case R.id.tv_qq:
                UpdateQqActivity.startMe(context);
                break;
            case R.id.tv_wx:
                UpdateWxActivity.startMe(context);
                break;
            case R.id.tv_special:
                UpdateIntroduceActivity.startMe(context);
                break;
        }
    }

    /**
     * The RxBus dispatches by parameter type, so each of these four methods reacts only to its own
     * event class and updates just one label.
     */
    @Subscribe
    public void updateNickName(UpdateNameBean bean) {
        tvNickName.setText(bean.getNickName());
    }

    @Subscribe
    public void updateQq(QqEvent bean) {
        tvQq.setText(bean.getQq());
    }

    @Subscribe
    public void updateWx(WxEvent bean) {
        tvWx.setText(bean.getWx());
    }

    @Subscribe
    public void updateIntroduce(IntroduceEvent bean) {
        tvSpecial.setText(bean.getIntroduce());
    }

    @Override
    protected void onDestroy() {
        // This undoes the registration made in init.
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    /**
     * Receives a local image path. The picked file is shown right away, before any upload, and is
     * replaced by the server copy only on success.
     */
    @Override
    public void updateHeadrImg(final String path) {
        GlideUtil.showCircleWithPath(path, ivHeader);

        // The source emits a single compressed path from ImageUtil.getimage and then completes, so
        // flatMap turns it into exactly one upload request.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                e.onNext(ImageUtil.getimage(path));
                e.onComplete();
            }

        })
                .flatMap(new Function<String, ObservableSource<HttpResult<UpdateHeaderImgBean>>>() {
                    @Override
                    public ObservableSource<HttpResult<UpdateHeaderImgBean>> apply(String path) throws Exception {
                        RequestBody role = RequestBody.create(MediaType.parse("text/plain"), SpUtil.getRole());
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), new File(path));
                        MultipartBody.Part part = MultipartBody.Part.createFormData("header", "android" + System.currentTimeMillis() + ".jpg", requestBody);
                        return api.uploadHeadImg(role, part);
                    }
                })
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<UpdateHeaderImgBean>(context) {
            @Override
            public void receiveResult(UpdateHeaderImgBean data) {
                GlideUtil.showCircleImg(data.getHeadimg(), ivHeader);
                // The new URL is saved under Constant.HEADERIMG and the result bean is posted so
                // that other bus subscribers can refresh their avatar.
                SpUtil.putValue(Constant.HEADERIMG, data.getHeadimg());
                RxBusUtil.postEvent(data);
            }
        });

    }
}
