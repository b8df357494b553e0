/*
 * Command-line entry that renders one app screen through a Robolectric test. main stores the PNG
 * path, the optional activity name and the optional page in system properties. It then runs the
 * show test with JUnitCore, prints any failure traces and exits with 0 or 1. show builds either
 * the launcher intent or an intent for the named class, adds the page extra and sets the activity
 * up. It waits for HomeScreen's icons, idles the looper, prints the view tree and writes the decor
 * view as a PNG.
 */
package com.mivorio.dev554380.app518411;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start command, not a test: Robolectric, the app's host here, creates the manifest's
 * launcher activity, or the activity named on the command line with an optional NAVIGATION_PAGE;
 * the screen's views are printed with their ids and texts and the screen is written as a PNG.
 * Arguments: PNG path [activity, e.g. Website327564] [NAVIGATION_PAGE, e.g. /index.html].
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        // System properties are the only channel from main to the test, so all of them are set
        // before runClasses.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The PNG path is required; calling with no arguments throws
        // ArrayIndexOutOfBoundsException before any test runs.
        System.setProperty("start.png", args[0]);
        // A missing argument becomes an empty string, which show takes to mean the launcher
        // activity and an empty page.
        System.setProperty("start.activity", args.length > 1 ? args[1] : "");
        System.setProperty("start.page", args.length > 2 ? args[2] : "");
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("start.activity");
        // An empty name selects the manifest's launcher intent; a name such as Website327564
        // becomes the package name, a dot and that name.
        Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, app.getPackageName() + "." + name);
        // The extra is always added, as an empty string when no page was given.
        intent.putExtra("com.mivorio.dev554380.app518411.NAVIGATION_PAGE", System.getProperty("start.page"));
        // Class.forName or asSubclass throws if the name is unknown or not an Activity, which
        // fails the test, so main exits with 1.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        if (activity instanceof HomeScreen) {
            ((HomeScreen) activity).iconLoader.thread.join();
        }
        // Runs posted work, such as the icon callbacks, before the views are printed and drawn.
        shadowOf(Looper.getMainLooper()).idle();

        View decor = activity.getWindow().getDecorView();
        print(decor, "");
        // setup() has laid out the decor view; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("start.png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + System.getProperty("start.png"));
    }

    private static void print(View view, String indent) {
        // Only positive ids are looked up by name; views without an id print their class name
        // alone.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        // Children are printed depth-first, indented two more spaces per level.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
