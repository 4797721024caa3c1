package com.gardetia.cloud.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.gardetia.cloud.remote.AccountService;
import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.ui.activity.SplashActivity;
import com.gardetia.cloud.viewmodel.LoginViewModel;
import com.gardetia.stubs.sdk.LocalServer;
import com.gardetia.stubs.sdk.SignIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

/**
 * Runs the app as its user would under Robolectric: launcher activity first, then taps, typing, waiting
 * for background work (idling the main looper meanwhile) and following each started activity.
 */
public final class AppDriver {
    public static final long SPLASH_DELAY_MS = 3000;
    public static final String PASSWORD = "secret1";
    /** The app's buttons (DebouncedClickListener) take a second tap only after 800 ms of real time: a wait before one. */
    public static final long DEBOUNCE_MS = 850;
    private static final long TIMEOUT_MS = 20000;
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private static ActivityController<? extends Activity> resumed;
    /** The Application of the test the stack's screens belong to; screens an earlier test left are destroyed. */
    private static Application owner;

    private AppDriver() {
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Launches SplashActivity as the home screen does, storage permission granted as the user would. Screens an
     * earlier launch left are destroyed first, so they no longer hear the app's events.
     */
    public static SplashActivity launch() {
        while (!stack.isEmpty()) {
            destroy(stack.get(stack.size() - 1));
        }
        owner = app();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app(), SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        stack.add(splash);
        resumed = splash;
        idle();
        return splash.get();
    }

    /** Launches the app and waits out the splash: the screen it leads to (login or main). */
    public static Activity startApp() {
        launch();
        advance(SPLASH_DELAY_MS + 100);
        return next();
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets ms of the app's clock pass, running what falls due. */
    public static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits (real time, the app's clock going along) until done, or fails after a timeout. */
    public static void waitFor(String what, BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            step();
        }
    }

    /** Lets ms pass on the app's clock and at least as much real time, the main looper running (background loads, delays). */
    public static void rest(long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        long realEnd = System.nanoTime() + ms * 1_000_000;
        while (SystemClock.uptimeMillis() < end || System.nanoTime() < realEnd) {
            step();
        }
    }

    private static void step() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        advance(10);
    }

    /** The value of an Observable of the app's (io work, main-thread delivery); fails on its error. */
    public static <T> T await(Observable<T> observable) {
        TestObserver<T> observer = run(observable);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /** The error an Observable of the app's ends with; fails if it gives a value. */
    public static Throwable error(Observable<?> observable) {
        TestObserver<?> observer = run(observable);
        observer.assertNoValues();
        return observer.errors().get(0);
    }

    private static <T> TestObserver<T> run(Observable<T> observable) {
        TestObserver<T> observer = observable.test();
        waitFor("a result", () -> observer.valueCount() > 0 || observer.errorCount() > 0 || observer.completions() > 0);
        idle();
        return observer;
    }

    /** The screen on top; activities that finished are destroyed and the one they uncover resumed. */
    public static Activity current() {
        prune(true);
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private static void prune(boolean resumeTop) {
        if (owner != app()) {
            while (!stack.isEmpty()) {
                destroy(stack.get(stack.size() - 1));
            }
            owner = app();
        }
        idle();
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                destroy(stack.get(i));
            }
        }
        if (resumeTop && resumed == null && !stack.isEmpty()) {
            resumed = stack.get(stack.size() - 1);
            resumed.restart().resume();
            idle();
        }
    }

    private static void destroy(ActivityController<? extends Activity> controller) {
        if (controller == resumed) {
            controller.pause().stop();
            resumed = null;
        }
        controller.destroy();
        stack.remove(controller);
    }

    /** Waits for the app to start an activity, then brings it up over the current one (which stops). */
    public static Activity next() {
        waitFor("an activity to start", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("not one of the app's screens: " + intent, intent.getComponent());
        prune(false);
        if (resumed != null) {
            resumed.pause().stop();
        }
        Class<? extends Activity> type;
        try {
            // As Android starts it: a declared activity, or the one an activity-alias targets.
            ActivityInfo info = app().getPackageManager().getActivityInfo(intent.getComponent(), 0);
            type = Class.forName(info.targetActivity != null ? info.targetActivity : info.name).asSubclass(Activity.class);
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new AssertionError("not declared in the manifest: " + intent.getComponent(), e);
        }
        resumed = Robolectric.buildActivity(type, intent).setup();
        stack.add(resumed);
        idle();
        return resumed.get();
    }

    /** Turns the device: the current screen is destroyed and built again from its saved state. */
    public static Activity recreate() {
        current();
        resumed.recreate();
        idle();
        return resumed.get();
    }

    /** Presses Back on the current screen; returns the screen then on top. */
    public static Activity back() {
        current().onBackPressed();
        return current();
    }

    /** The view with this id on screen: in the newest showing dialog that has it, else in the current activity. */
    public static View find(int id) {
        View found = null;
        for (View root : windows()) {
            View view = root.findViewById(id);
            found = view != null ? view : found;
        }
        assertNotNull("no view " + app().getResources().getResourceEntryName(id) + " on screen", found);
        return found;
    }

    /** The shown TextView (or button) showing exactly this text, newest window first; null if none. */
    public static TextView findText(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView view = findText(roots.get(i), text);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The current activity's window, then its showing dialogs in the order shown. */
    private static List<View> windows() {
        Activity activity = current();
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : dialogs(activity)) {
            roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    private static List<Dialog> dialogs(Activity activity) {
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && context == activity) {
                dialogs.add(dialog);
            }
        }
        return dialogs;
    }

    /** A tap: goes to the first clickable view from this one up, if shown and enabled, as on a screen. Returns whether it did. */
    public static boolean click(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        boolean reached = view.isShown() && view.isEnabled() && view.performClick();
        idle();
        return reached;
    }

    public static boolean click(int id) {
        return click(find(id));
    }

    public static boolean clickText(String text) {
        TextView view = findText(text);
        assertNotNull("no text \"" + text + "\" on screen", view);
        return click(view);
    }

    /**
     * Fails unless each view is shown whole on screen (not gone, not of zero size, not cut off by a parent; a text
     * view holding a text of its full height) and none covers another.
     */
    public static void assertOnScreen(View... views) {
        List<Rect> seen = new ArrayList<>();
        for (View view : views) {
            String name = view.getId() == View.NO_ID ? String.valueOf(view) : app().getResources().getResourceEntryName(view.getId());
            Rect visible = new Rect();
            assertTrue(name + " is not shown whole", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                    && view.getGlobalVisibleRect(visible) && visible.width() == view.getWidth() && visible.height() == view.getHeight());
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                assertTrue(name + " shows no text", text.length() > 0 && text.getLayout() != null);
                assertTrue(name + " cuts its text", text.getLayout().getHeight() + text.getTotalPaddingTop() + text.getTotalPaddingBottom() <= text.getHeight());
            }
            for (Rect other : seen) {
                assertTrue(name + " covers another view", !Rect.intersects(visible, other));
            }
            seen.add(visible);
        }
    }

    /** Types text into the field, replacing what it held. */
    public static void type(int id, String text) {
        TextView field = (TextView) find(id);
        field.requestFocus();
        field.setText(text);
        idle();
    }

    public static String newPhone() {
        return "139" + String.format("%08d", new Random().nextInt(100000000));
    }

    /** Registers an account with the SMS code the SDK stand-in issued; returns the user (not stored). */
    public static UserInfoBean register(String phone, String password) {
        AccountService account = new AccountService();
        String codeToken = await(account.sendSmsCode(phone, 1));
        return await(account.registerByPhone(phone, SignIn.lastSmsCode(phone), password, codeToken)).getResult();
    }

    /** A new account (password PASSWORD) signed in and stored as the app stores it after login. */
    public static UserInfoBean signIn() {
        signOut();
        UserInfoBean user = register(newPhone(), PASSWORD);
        UserSession.getInstance().setUser(user);
        return user;
    }

    /** Drops the stored session, device and selection, as the app's log out does. */
    public static void signOut() {
        new LoginViewModel().logout();
    }

    /** Gives the stand-in device a fresh storage folder; returns its one root ("共享空间") for the test's files. */
    public static File deviceFolder() {
        try {
            File device = Files.createTempDirectory("gardetia-device").toFile();
            File root = new File(device, "共享空间");
            root.mkdirs();
            LocalServer.useDeviceRoot(device);
            return root;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Saves the current screen, with its showing dialogs, to target/screens/NAME.png (needs native graphics). */
    public static File screenshot(String name) {
        Activity activity = current();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Rect screen = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (Dialog dialog : dialogs(activity)) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            View window = dialog.getWindow().getDecorView();
            Rect frame = new Rect();
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), screen, params.x, params.y, frame);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
            canvas.restore();
        }
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }
}
