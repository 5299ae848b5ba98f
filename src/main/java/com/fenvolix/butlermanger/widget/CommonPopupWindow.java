/*
 * Base for popups that inflate a layout into a focusable PopupWindow. The window spans the full
 * width and 70% of the screen height and can be shown at a position or relative to an anchor view.
 * Subclasses customise the window by overriding initWindow, which the constructor calls last; such
 * an override runs before the subclass's own field initialisers and constructor body.
 * LayoutGravity packs horizontal and vertical placement flags into one int and turns them into x
 * and y offsets for showAsDropDown.
 */
package com.fenvolix.butlermanger.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public abstract class CommonPopupWindow {
    protected Context context;
    /**
     * PopupWindow 对象
     */
    protected PopupWindow mInstance;
    /**
     * 设置布局的RootView
     */
    protected View contentView;

    public CommonPopupWindow(Context context, int layout) {
        super();
        this.context = context;

        // With a null root, layout params on the layout's root element are not applied; the
        // PopupWindow constructor below sets the size instead.
        contentView = LayoutInflater.from(context).inflate(layout, null, false);
        // The context must be an Activity, because it is cast to get the window manager.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        // Example: a 1920-pixel-tall screen gives (int)(1920 × 0.7) = 1344 px of height; the final
        // true makes the popup focusable.
        mInstance = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (height * 0.7), true);

        // Called once mInstance exists, because overrides work on the popup; subclass fields are
        // not yet assigned at this point.
        initWindow();
    }

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return mInstance;
    }


    protected void initWindow() {
        // 设置背景
        mInstance.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 点击外部可以关闭popwindow
        mInstance.setOutsideTouchable(true);
        mInstance.setTouchable(true);
    }


    /**
     * 在锚点处显示PopupWindow
     *
     * @param anchor 锚点
     * @param gravity 该PopupWindow的显示样式对象
     * @param xoff x轴偏移距离
     * @param yoff y轴偏移距离
     */
    public void showBashOfAnchor(View anchor, LayoutGravity gravity, int xoff,
                                 int yoff) {
        // The caller's offsets are added to those from the gravity; e.g. a gravity offset of
        // (-300, 0) with xoff 10 and yoff 0 shows the popup at (-290, 0).
        int[] location = gravity.getOffset(anchor, mInstance);
        mInstance.showAsDropDown(anchor, location[0] + xoff, location[1] + yoff);
    }

    public void showAsDropDown(View parent, int xOff, int yOff) {
        mInstance.showAsDropDown(parent, xOff, yOff);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        mInstance.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Each placement flag uses one bit. Bits 0, 2, 4, 6 and 8 are horizontal and bits 1, 3, 5, 7
     * and 9 are vertical. Several flags per axis may be set, and the getters below decide which
     * one wins.
     */
    public static class LayoutGravity {
        /**
         * popWindow的对齐方式
         */

        public final static int ALIGN_LEFT = 1;

        public final static int ALIGN_ABOVE = 1 << 1;

        public final static int ALIGN_RIGHT = 1 << 2;

        public final static int ALIGN_BOTTOM = 1 << 3;

        public final static int TO_LEFT = 1 << 4;

        public final static int TO_ABOVE = 1 << 5;

        public final static int TO_RIGHT = 1 << 6;

        public final static int TO_BOTTOM = 1 << 7;

        public final static int CENTER_HORI = 1 << 8;

        public final static int CENTER_VERT = 1 << 9;

        private int layoutGravity;

        public LayoutGravity(int layoutGravity) {
            super();
            this.layoutGravity = layoutGravity;
        }

        public int getLayoutGravity() {
            return layoutGravity;
        }

        public void setLayoutGravity(int layoutGravity) {
            this.layoutGravity = layoutGravity;
        }

        public void setHoriGravity(int param) {
            // 0x2AA is 2+8+32+128+512, the vertical bits only, so the earlier horizontal choice is
            // cleared before param is ORed in as given.
            layoutGravity = layoutGravity & 0x000002AA;
            layoutGravity |= param;
        }

        public void setVertGravity(int param) {
            // 0x155 is 1+4+16+64+256, the horizontal bits only, so the earlier vertical choice is
            // cleared.
            layoutGravity = layoutGravity & 0x00000155;
            layoutGravity |= param;
        }

        public boolean isParamFit(int param) {
            // True when any bit of param is also set in the current flags.
            return (param & layoutGravity) > 0;
        }

        public int getHoriParam() {
            // The list is checked in order, so when several horizontal flags are set the first one
            // here wins; with none set, ALIGN_LEFT applies.
            int[] horiGravity = {ALIGN_LEFT, ALIGN_RIGHT, TO_LEFT, TO_RIGHT,
                    CENTER_HORI};
            int length = horiGravity.length;
            for (int i = 0; i < length; i++) {
                if (isParamFit(horiGravity[i])) {
                    return horiGravity[i];
                }
            }
            return ALIGN_LEFT;
        }

        public int getVertParam() {
            // The earliest match wins; with no vertical flag set, TO_BOTTOM (zero vertical offset)
            // applies.
            int[] vertGravity = {ALIGN_ABOVE, ALIGN_BOTTOM, TO_ABOVE,
                    TO_BOTTOM, CENTER_VERT};
            int length = vertGravity.length;
            for (int i = 0; i < length; i++) {
                if (isParamFit(vertGravity[i])) {
                    return vertGravity[i];
                }
            }
            return TO_BOTTOM;
        }

        /**
         * Offsets are relative to showAsDropDown's default position, the anchor's bottom-left
         * corner.
         */
        public int[] getOffset(View anchorView, PopupWindow popupWindow) {
            int xoff = 0;
            int yoff = 0;
            int anchorViewWidth = anchorView.getWidth();
            int anchorViewHeight = anchorView.getHeight();
            int popupWidth = popupWindow.getWidth();
            int popupHeight = popupWindow.getHeight();
            View contentView = popupWindow.getContentView();
            // A popup size of MATCH_PARENT (-1) or WRAP_CONTENT (-2) is not a real size, so the
            // content view's laid-out size is used instead; that is 0 before the content has been
            // laid out.
            if (popupWidth <= 0) {
                popupWidth = contentView.getWidth();
            }
            if (popupHeight <= 0) {
                popupHeight = contentView.getHeight();
            }
            int horiParam = getHoriParam();
            switch (horiParam) {
                case ALIGN_LEFT:
                    xoff = 0;
                    break;
                case ALIGN_RIGHT:
                    // Example: with an anchor 200 wide and a popup 500 wide, ALIGN_RIGHT gives
                    // -300, CENTER_HORI -150, TO_LEFT -500 and TO_RIGHT 200.
                    xoff = anchorViewWidth - popupWidth;
                    break;
                case CENTER_HORI:
                    xoff = (anchorViewWidth - popupWidth) / 2;
                    break;
                case TO_LEFT:
                    xoff = -popupWidth;
                    break;
                case TO_RIGHT:
                    xoff = anchorViewWidth;
                    break;
            }
            int vertParam = getVertParam();
            switch (vertParam) {
                case ALIGN_ABOVE:
                    // Example: with a popup 400 tall and an anchor 100 tall, ALIGN_ABOVE gives
                    // -100, ALIGN_BOTTOM -400, CENTER_VERT (-400-100)/2 = -250 and TO_ABOVE -500,
                    // all counted from the anchor's bottom edge.
                    yoff = -anchorViewHeight;
                    break;
                case ALIGN_BOTTOM:
                    yoff = -popupHeight;
                    break;
                case CENTER_VERT:
                    yoff = (-popupHeight - anchorViewHeight) / 2;
                    break;
                case TO_ABOVE:
                    yoff = -anchorViewHeight - popupHeight;
                    break;
                case TO_BOTTOM:
                    yoff = 0;
                    break;
            }
            return new int[]{xoff, yoff};
        }
    } //LayoutGravity
}
