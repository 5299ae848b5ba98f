/*
 * Gives subclasses a back button: a click on the iv_left view calls finish().
 */
package com.fenvolix.butlermanger.base;

import android.view.View;

import butterknife.OnClick;

import com.fenvolix.butlermanger.R;

public abstract class BackActivity extends BaseActivity {
    @OnClick(R.id.iv_left)
    public void finishActivity(View view) {
        finish();
    }
}
