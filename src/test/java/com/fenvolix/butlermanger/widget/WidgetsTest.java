package com.fenvolix.butlermanger.widget;

import static android.R.attr.*;
import static android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND;
import static com.fenvolix.butlermanger.widget.CommonPopupWindow.LayoutGravity.*;
import static org.junit.Assert.*;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;
import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.bean.LabelBean;
import com.fenvolix.butlermanger.widget.CommonPopupWindow.LayoutGravity;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

/** Widgets the screens use. xxhdpi: 1dp = 3px. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class WidgetsTest {
    private AppCompatActivity act;

    @Before
    public void setUp() {
        var c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(R.style.AppTheme);
        act = c.setup().get();
    }

    /** Compound drawable bounds (l, t, r, b; null if none) after a measure. */
    private static List<Rect> bounds(TextView v) {
        v.measure(0, 0);
        List<Rect> r = new ArrayList<>();
        for (Drawable d : v.getCompoundDrawables()) r.add(d == null ? null : d.getBounds());
        return r;
    }

    private static List<Rect> only(int side, int w, int h) {
        List<Rect> l = Arrays.asList(null, null, null, null);
        l.set(side, new Rect(0, 0, w, h));
        return l;
    }

    /** Drawables on the named sides of "ltrb"; if sized, img_width 10dp, img_height 20dp. */
    private static android.util.AttributeSet attrs(boolean sized, String sides) {
        var b = Robolectric.buildAttributeSet();
        for (char s : sides.toCharArray()) b.addAttribute(new int[]{drawableLeft, drawableTop, drawableRight,
                drawableBottom}["ltrb".indexOf(s)], "@drawable/ic_arrow_right");
        if (sized) b.addAttribute(R.attr.img_width, "10dp").addAttribute(R.attr.img_height, "20dp");
        return b.build();
    }

    /** Real layouts: tabs keep their top icon at app:img_* 24dp; Mine rows their arrow at RowArrow's 16dp. */
    @Test
    public void layoutsSizeTheirDrawablesFromAttributes() {
        act.setContentView(R.layout.activity_main);
        for (int id : new int[]{R.id.rb_1, R.id.rb_2, R.id.rb_3})
            assertEquals(only(1, 72, 72), bounds((MyRadioButton) act.findViewById(id)));
        act.setContentView(R.layout.fragment_three_layout);
        for (int id : new int[]{R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5})
            assertEquals(only(2, 48, 48), bounds((MyTextView) ((ViewGroup) act.findViewById(id)).getChildAt(0)));
    }

    /** One drawable survives (MyRadioButton: top > right > left; MyTextView: bottom > top > right > left),
     *  width from img_width, height from img_height, 25dp when they are absent. */
    @Test
    public void oneDrawableSurvivesSizedFromAttributesOr25dp() {
        assertEquals(only(1, 30, 60), bounds(new MyRadioButton(act, attrs(true, "ltr"))));
        assertEquals(only(2, 30, 60), bounds(new MyRadioButton(act, attrs(true, "lr"))));
        assertEquals(only(0, 75, 75), bounds(new MyRadioButton(act, attrs(false, "l"))));
        assertEquals(only(3, 30, 60), bounds(new MyTextView(act, attrs(true, "ltrb"))));
        assertEquals(only(1, 30, 60), bounds(new MyTextView(act, attrs(true, "ltr"))));
        assertEquals(only(2, 30, 60), bounds(new MyTextView(act, attrs(true, "lr"))));
        assertEquals(only(0, 75, 75), bounds(new MyTextView(act, attrs(false, "l"))));
    }

    /** Each case (anchor 100x50, popup 300x200), defaults, first listed wins, content size for an
     *  unsized popup, set*Gravity keeping the other axis. */
    @Test
    public void layoutGravityOffsets() {
        View anchor = new View(act), content = new View(act);
        anchor.layout(0, 0, 100, 50);
        content.layout(0, 0, 300, 200);
        PopupWindow popup = new PopupWindow(content, 300, 200);
        int[][] cases = {{ALIGN_LEFT | ALIGN_ABOVE, 0, -50}, {ALIGN_RIGHT | ALIGN_BOTTOM, -200, -200},
                {CENTER_HORI | CENTER_VERT, -100, -125}, {TO_LEFT | TO_ABOVE, -300, -250},
                {TO_RIGHT | TO_BOTTOM, 100, 0}, {ALIGN_BOTTOM, 0, -200}, {TO_RIGHT, 100, 0},
                {ALIGN_RIGHT | CENTER_HORI | TO_ABOVE | CENTER_VERT, -200, -250}};
        for (int[] c : cases)
            assertArrayEquals("" + c[0], new int[]{c[1], c[2]}, new LayoutGravity(c[0]).getOffset(anchor, popup));
        assertArrayEquals(new int[]{-300, -250},
                new LayoutGravity(TO_LEFT | TO_ABOVE).getOffset(anchor, new PopupWindow(content, -1, -2)));
        LayoutGravity g = new LayoutGravity(ALIGN_RIGHT | TO_ABOVE);
        g.setHoriGravity(TO_LEFT);
        assertArrayEquals(new int[]{-300, -250}, g.getOffset(anchor, popup));
        g.setVertGravity(CENTER_VERT);
        assertArrayEquals(new int[]{-300, -125}, g.getOffset(anchor, popup));
    }

    /** show dims the window; rows are "全部" then the labels; a tap dismisses, restores the window,
     *  then gives the row's LabelBean to the listener. */
    @Test
    public void labelPopupDimsRestoresAndReportsChosenLabel() {
        var anchor = new TextView(act);
        act.setContentView(anchor);
        var labels = List.of(new LabelBean("教育服务", "0"), new LabelBean("家政服务", "1"));
        var popup = new LabelPopupWindow(act, labels);
        List<Object> seen = new ArrayList<>();
        popup.setListener(b -> Collections.addAll(seen, b, act.getWindow().getAttributes().alpha));
        popup.show(anchor);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        var lp = act.getWindow().getAttributes();
        assertTrue(popup.getPopupWindow().isShowing());
        assertEquals(0.8f, lp.alpha, 0f);
        assertNotEquals(0, lp.flags & FLAG_DIM_BEHIND);
        RecyclerView list = popup.getContentView().findViewById(R.id.data_list);
        assertEquals("全部", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(List.of(labels.get(1), 1.0f), seen);
        assertFalse(popup.getPopupWindow().isShowing());
        assertEquals(0, act.getWindow().getAttributes().flags & FLAG_DIM_BEHIND);
    }
}
