package com.zdtrain.mfc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zdtrain.stub.ApiStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the backend replacement on 127.0.0.1, opens the launcher Activity of the
 * manifest under Robolectric, follows each Activity it starts, saves a PNG of every screen and dialog into
 * target/screens and prints the texts it shows. With -Dstart.agree=true it taps "同意" on the privacy dialog.
 * Not a test of its own: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        try (ApiStubServer server = new ApiStubServer(0)) {
            System.setProperty("zdtrain.api", server.baseUrl());
            // the device's own id, as a phone has one
            android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
            Intent next = launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
            File dir = new File("target/screens");
            dir.mkdirs();
            boolean agree = Boolean.getBoolean("start.agree");
            for (int screen = 1; next != null && screen <= 8; screen++) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, next).setup().get();
                next = null;
                for (int tick = 0; tick < 100 && next == null; tick++) {
                    settle();
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    if (tick == 0) {
                        save(activity.getWindow().getDecorView(), dir, screen + "-" + type.getSimpleName());
                        if (dialog != null && dialog.isShowing()) {
                            save(dialog.getWindow().getDecorView(), dir, screen + "-" + type.getSimpleName() + "-dialog");
                        }
                    }
                    if (agree && dialog != null && dialog.isShowing() && click(dialog.getWindow().getDecorView(), "同意")) {
                        agree = false;
                    }
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                    if (activity.isFinishing() && next == null && tick > 10) {
                        break;
                    }
                }
            }
        }
    }

    /** Runs what the main looper has due, letting background requests finish in real time. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    public static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void save(View root, File dir, String name) throws Exception {
        System.out.println("== " + name);
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
