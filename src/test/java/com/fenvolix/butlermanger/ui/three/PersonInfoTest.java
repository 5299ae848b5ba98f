/*
 * Tests the personal-info page reached from the Mine tab's ll_4 row. open loads a single user,
 * logs in, keeps the Mine tab's view in mine for later checks, and waits until the page shows the
 * name, so no check races the first load. text reads a TextView, and user() reads user 1 from the
 * server's current data, so each save can be checked both on the page and on the server. One test
 * edits the four text rows; the other replaces the header picture from the camera and from the
 * album.
 */
package com.fenvolix.butlermanger.ui.three;

import static android.Manifest.permission.*;
import static com.fenvolix.butlermanger.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.butlermanger.AppDriver;
import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.ui.main.MainActivity;
import com.fenvolix.butlermanger.util.SpUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;

import stubserver.StubServer;

/** Personal info, reached from the Mine tab's row ll_4. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoTest {

    @After
    public void closeScreens() {
        AppDriver.close();
    }

    private StubServer server;
    private View mine;

    private PersonInfoActivity open() throws Exception {
        server = load("""
                {"users":[{"id":"1","phone":"13800000001","password":"1","role":"1","name":"王管家",
                "headimg":"","weixin":"wx1","qq":"10001","features":"热心"}]}""");
        MainActivity main = login("13800000001", "1");
        click(main.findViewById(R.id.rb_3));
        mine = main.getSupportFragmentManager().findFragmentByTag(R.id.rb_3 + "").getView();
        click(mine.findViewById(R.id.ll_4));
        PersonInfoActivity page = follow(main, PersonInfoActivity.class);
        // Waits for the name because the page fills only after its request answers.
        await(() -> text(page, R.id.tv_nick_name).equals("王管家"));
        return page;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private JsonObject user() {
        return server.getData().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    // showUser fills the page (phone masked); each row's edit screen refuses an empty entry, saves
    // through its own Api call and updates the page through RxBus; the name also reaches the Mine tab.
    @Test
    public void rowsEditOnServerAndPage() throws Exception {
        PersonInfoActivity page = open();
        // The phone shows its middle four digits masked: 13800000001 becomes 138****0001.
        assertEquals("138****0001 wx1 10001 热心", text(page, R.id.tv_phone) + " " + text(page, R.id.tv_wx)
                + " " + text(page, R.id.tv_qq) + " " + text(page, R.id.tv_special));
        // Each row gives the view to tap, its edit screen, the server key it saves under and the
        // edit screen's title.
        Object[][] rows = {{R.id.tv_nick_name, UpdateNameActivity.class, "name", "修改昵称"},
                {R.id.tv_qq, UpdateQqActivity.class, "qq", "修改QQ"},
                {R.id.tv_wx, UpdateWxActivity.class, "weixin", "修改微信"},
                {R.id.tv_special, UpdateIntroduceActivity.class, "features", "个性签名"}};
        for (Object[] row : rows) {
            click(page.findViewById((int) row[0]));
            @SuppressWarnings("unchecked")
            BaseUpdateActivity edit = follow(page, (Class<BaseUpdateActivity>) row[1]);
            assertEquals(row[3], text(edit, R.id.tv_action_bar_title));
            // A first confirm with the field still empty must be refused by a toast.
            click(edit.findViewById(R.id.tv_confirm));
            assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
            // The new value is "新" plus the key, e.g. "新qq", so each row's result can be told
            // apart.
            edit.etContent.setText("新" + row[2]);
            click(edit.findViewById(R.id.tv_confirm));
            // The edit screen finishes only after its save succeeds, so both checks below follow
            // the saved value.
            await(edit::isFinishing);
            assertEquals("新" + row[2], text(page, (int) row[0]));
            assertEquals("新" + row[2], user().get((String) row[2]).getAsString());
        }
        // Of the four fields, only the name is checked in SpUtil and on the Mine tab.
        assertEquals("新name", SpUtil.getNickName());
        assertEquals("新name", ((TextView) mine.findViewById(R.id.tv_nickname)).getText().toString());
    }

    // Camera (request 2, the path the dialog gave) and album (request 3, a Uri) pictures are shrunk by
    // ImageUtil, uploaded, saved in SpUtil and shown on the Mine tab; a missing album file is refused, and
    // so is an album Uri whose provider has no file path for it.
    @Test
    public void headerFromCameraAndAlbum() throws Exception {
        // Granted up front, so asking for these permissions gives true at once, with no system
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        PersonInfoActivity page = open();
        // Each entry gives the picture's width and height and then the expected uploaded size:
        // camera 1600x1200 to 800x600, album 2000x1000 to 500x250. The two empty entries write no
        // file.
        int[][] sizes = {{1600, 1200, 800, 600}, {2000, 1000, 500, 250}, {}, {}};
        for (int[] size : sizes) {
            click(page.findViewById(R.id.iv_header_view));
            ArrayList<View> found = new ArrayList<>();
            // Compared by identity: only the first entry picks the camera, and all others pick the
            // album.
            ShadowDialog.getLatestDialog().getWindow().getDecorView()
                    .findViewsWithText(found, size == sizes[0] ? "拍照" : "从相册选择", View.FIND_VIEWS_WITH_TEXT);
            click(found.get(0));
            IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
            Uri out = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // A camera picture is written where the app's EXTRA_OUTPUT Uri points. Album files are
            // named by entry length, so both empty entries name "0album.jpg".
            File photo = out != null ? new File(page.getExternalCacheDir(), out.getLastPathSegment())
                    : new File(page.getExternalCacheDir(), size.length + "album.jpg");// the last two are never written
            if (size.length > 0) {
                try (FileOutputStream os = new FileOutputStream(photo)) {
                    Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
                }
            }
            // Saved so that the wait below ends only when a new header has been stored.
            String before = SpUtil.getUserHeader();
            // Only the last entry uses a FileProvider content Uri; the authority is the package
            // name plus ".fileprovider".
            Uri album = size == sizes[3] ? FileProvider.getUriForFile(page, page.getPackageName() + ".fileprovider", photo)
                    : Uri.fromFile(photo);
            // A camera result carries no data, because the app already knows its output path; an
            // album result carries the chosen Uri.
            shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, out != null ? null : new Intent().setData(album));
            if (size.length == 0) {
                assertEquals("找不到图片", ShadowToast.getTextOfLatestToast());
                continue;
            }
            await(() -> !SpUtil.getUserHeader().equals(before));
            assertEquals(user().get("headimg").getAsString(), SpUtil.getUserHeader());
            // Downloads the picture from the stored URL to check the size that was uploaded.
            Bitmap sent = BitmapFactory.decodeStream(new URL(SpUtil.getUserHeader()).openStream());
            assertEquals(size[2] + "x" + size[3], sent.getWidth() + "x" + sent.getHeight());
            ImageView header = mine.findViewById(R.id.iv_header);
            await(() -> header.getDrawable() instanceof BitmapDrawable);
        }
    }
}
