/*
 * TextView that gives its compound drawable a fixed size from img_width and img_height, 25 dp each
 * by default. The drawables are resized before the parent measures, so the new bounds count in the
 * same pass. All four sides are checked, but each setCompoundDrawables call keeps only one
 * drawable.
 */
package com.fenvolix.butlermanger.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.fenvolix.butlermanger.R;

@SuppressLint("AppCompatCustomView")
public class MyTextView extends TextView {

    private float mImg_width;
    private float mImg_height;


    public MyTextView(Context context) {
        this(context, null);
    }


    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);

        mImg_width = a.getDimension(R.styleable.MyTextView_img_width, dip2px(context, 25));
        mImg_height = a.getDimension(R.styleable.MyTextView_img_height, dip2px(context, 25));

        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // All four are read before any change, because each setCompoundDrawables call below clears
        // the others.
        Drawable dLeft = getCompoundDrawables()[0];
        Drawable dTop = getCompoundDrawables()[1];
        Drawable dRight = getCompoundDrawables()[2];
        Drawable dBottom = getCompoundDrawables()[3];

        // The order decides which drawable survives when several are set: bottom beats top, top
        // beats right, right beats left. E.g. with left and bottom present, only bottom remains.
        if (dLeft != null) {
            dLeft.setBounds(0, 0, (int) mImg_width, (int) mImg_height);
            setCompoundDrawables(dLeft, null, null, null);
        }
        if (dRight != null) {
            dRight.setBounds(0, 0, (int) mImg_width, (int) mImg_height);
            setCompoundDrawables(null, null, dRight, null);
        }
        if (dTop != null) {
            dTop.setBounds(0, 0, (int) mImg_width, (int) mImg_height);
            setCompoundDrawables(null, dTop, null, null);
        }
        if (dBottom != null) {
            dBottom.setBounds(0, 0, (int) mImg_width, (int) mImg_height);
            setCompoundDrawables(null, null, null, dBottom);
        }
        // Measuring after resizing lets the text's width and height include the new drawable
        // bounds.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 25 dp at density 3.0 gives 75 + 0.5 = 75.5, truncated to 75 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
