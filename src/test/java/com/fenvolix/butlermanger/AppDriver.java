package com.fenvolix.butlermanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.fenvolix.butlermanger.ui.main.LoginActivity;
import com.fenvolix.butlermanger.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Drives the app as a user would, against the stand-in server: one server per test JVM, on the
 * port of the system property api.host (set by the pom, read by ApiService), unless stub.external
 * says one was already started there (stubs/server/run.sh).
 */
public final class AppDriver {

    private static StubServer server;
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Starts the server if needed and gives it this data (JSON, as in stubs/server/sample-data.json). */
    public static synchronized StubServer load(String json) throws IOException {
        if (Boolean.getBoolean("stub.external")) {
            return null;//the running server keeps the data it was started with
        }
        if (server == null) {
            server = new StubServer(URI.create(System.getProperty("api.host")).getPort());
            server.start();
        }
        server.load(json);
        return server;
    }

    /** The sample data that stubs/server/run.sh starts with. */
    public static String sampleData() throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs/server/sample-data.json")), StandardCharsets.UTF_8);
    }

    /** Runs the main looper until the condition holds (requests run on other threads), 15 s at most. */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 750; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for the app");
    }

    /** Clicks, then idles the main looper (ButterKnife's click debouncing re-arms there). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app at its launcher, logs in with the phone and password and returns MainActivity. */
    public static MainActivity login(String phone, String password) throws Exception {
        final LoginActivity login = start(Robolectric.buildActivity(LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        click(login.findViewById(R.id.tv_login));
        await(login::isFinishing);
        return follow(login, MainActivity.class);
    }

    /** Creates the activity that `from` started last, which must be of the given class. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(Robolectric.buildActivity(expected, intent));
    }

    private static <T extends Activity> T start(ActivityController<T> controller) {
        screens.add(controller);
        return controller.setup().get();
    }

    /**
     * Destroys the screens a test opened (Robolectric leaves them alive), which stops their requests,
     * so that none of them answers into the next test. Call it after each test.
     */
    public static void close() {
        for (ActivityController<?> controller : screens) {
            controller.pause().stop().destroy();
        }
        screens.clear();
    }
}
