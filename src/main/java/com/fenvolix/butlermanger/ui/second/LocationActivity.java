/*
 * Takes a message id from the launching intent, asks the server for the position tied to it, and
 * writes the address and the latitude/longitude pair into two text views. Nothing is shown until
 * the request succeeds; failures are left to BaseObserver.
 */
package com.fenvolix.butlermanger.ui.second;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BackActivity;
import com.fenvolix.butlermanger.base.BaseObserver;
import com.fenvolix.butlermanger.bean.LocationBean;
import com.fenvolix.butlermanger.util.RxUtil;

/**
 * 查看位置: the last position reported for a pick-up message, as text.
 */
public class LocationActivity extends BackActivity {

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    public static void startMe(Context context, String tongzhiid) {
        Intent intent = new Intent(context, LocationActivity.class);
        // The key must match the one read in init.
        intent.putExtra("tongzhiid", tongzhiid);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // Null if the activity was started without startMe; it is passed to the request unchecked.
        String tongzhiid = getIntent().getStringExtra("tongzhiid");
        api.seeDingwei(tongzhiid)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<LocationBean>(context) {
            @Override
            public void receiveResult(LocationBean data) {
                tvAddress.setText(data.getAddress());
                // Example: latitude 30.5 and longitude 114.3 give 纬度:30.5 经度:114.3.
                tvLocation.setText("纬度:" + data.getLatitude() + " 经度:" + data.getLongitude());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }
}
