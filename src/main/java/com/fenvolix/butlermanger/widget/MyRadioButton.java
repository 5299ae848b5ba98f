/*
 * RadioButton that forces its compound drawable to a fixed size from the img_width and img_height
 * attributes, 25 dp each by default. The size is read once in the constructor and applied on every
 * measure pass. Only the left, top and right drawables are checked, and after resizing only one of
 * them is kept.
 */
package com.fenvolix.butlermanger.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.fenvolix.butlermanger.R;

@SuppressLint("AppCompatCustomView")
public class MyRadioButton extends RadioButton {

    private float mImg_width;
    private float mImg_height;

    public MyRadioButton(Context context) {
        this(context, null);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);

        // getDimension returns pixels, so the default is converted with dip2px; e.g. 25 dp at
        // density 2.0 gives 50 px.
        mImg_width = a.getDimension(R.styleable.MyRadioButton_img_width, dip2px(context, 25));
        mImg_height = a.getDimension(R.styleable.MyRadioButton_img_height, dip2px(context, 25));

        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring happens before the drawables are resized, so this pass uses their previous
        // bounds.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Drawable drawableLeft = getCompoundDrawables()[0];
        Drawable drawableTop = getCompoundDrawables()[1];
        Drawable drawableRight = getCompoundDrawables()[2];

        // Each branch replaces all four drawables with a single one, so the last branch that
        // matches wins: top over right, right over left. E.g. with left and top set, only top
        // remains.
        if (drawableLeft != null) {
            drawableLeft.setBounds(0, 0, (int) mImg_width, (int) mImg_height);
            setCompoundDrawables(drawableLeft, null, null, null);
        }
        if (drawableRight != null) {
            drawableRight.setBounds(0, 0, (int) mImg_width, (int) mImg_height);
            setCompoundDrawables(null, null, drawableRight, null);
        }
        if (drawableTop != null) {
            drawableTop.setBounds(0, 0, (int) mImg_width, (int) mImg_height);
            setCompoundDrawables(null, drawableTop, null, null);
        }
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 25 dp at density 1.5 is 37.5 +
        // 0.5 = 38 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
