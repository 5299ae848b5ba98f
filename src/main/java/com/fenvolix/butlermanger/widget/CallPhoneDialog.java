/*
 * Shows a phone number in an action-sheet dialog and, when confirm is tapped, asks at runtime for
 * the call permission and places a call to that number with an ACTION_CALL intent. The constructor
 * inflates the layout and binds the views. The click handler then issues the permission request,
 * and its result decides between starting the call and dismissing.
 */
package com.fenvolix.butlermanger.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BaseObserver;

public class CallPhoneDialog extends Dialog {

    private String phone;
    private Context context;
    private RxPermissions permissions;

    @BindView(R.id.tv_phone_num)
    TextView tvPhone;

    public CallPhoneDialog(@NonNull Context context, String phone) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.phone = phone;

        init();
    }

    private void init() {
        setContentView(R.layout.call_phone_dialog_layout);
        ButterKnife.bind(this);

        tvPhone.setText(phone);

        // The context passed to the constructor must be an Activity because it is cast here for
        // RxPermissions; any other Context throws ClassCastException.
        permissions = new RxPermissions((Activity) context);
    }

    @SuppressLint("MissingPermission")
    @OnClick({R.id.tv_confirm, R.id.tv_cancle})
    public void onClick(View view) {

        // Cancel skips this branch and only reaches the dismiss at the end of the method.
        if (view.getId() == R.id.tv_confirm) {
            permissions.request(Manifest.permission.CALL_PHONE)
                    .subscribe(new BaseObserver<Boolean>(context, false) {
                        @Override
                        public void receiveResult(Boolean granted) {
                            // granted is true only when CALL_PHONE is allowed; the number is
                            // appended to "tel:" exactly as given, so a null phone becomes
                            // "tel:null".
                            if (granted) {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                CallPhoneDialog.this.context.startActivity(intent);
                            } else {
                                dismiss();
                            }
                        }
                    });
        }

        // Runs for both buttons right after the request is issued, so closing the dialog does not
        // wait for the observer; the observer still uses the context kept in the field.
        dismiss();
    }
}
