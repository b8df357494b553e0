/*
 * Robolectric tests of the launcher and its icon pipeline, run with native graphics so that real
 * bitmap pixels can be read. The list test joins the loader thread and idles the main looper so
 * the posted icon callbacks have run. It then checks each row's title and icon colour, and the
 * activity a tap starts. Other tests cover destroying the screen after the icons were reloaded,
 * launching a class that is not an activity by name, a target ignoring a view that waits for
 * another position, and the cache turning any drawable into a bitmap.
 */
package com.mivorio.dev554380.app518411;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.Reference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {
    /**
     * Suffixes of the page titles and screen class names, in the home screen's row order.
     */
    private static final String[] PAGES = {"327564", "327567", "327568", "327569"};
    /**
     * Expected ARGB value of each page's icon at pixel (1, 1), in the same order.
     */
    private static final int[] ICON_COLOURS = {0xFFC62828, 0xFF2E7D32, 0xFF1565C0, 0xFFEF6C00};

    /** Started by name: not an activity, so its runIntent methods run. */
    public static final class Runner {
        /**
         * Static so the test can read afterwards which activity runIntent was given.
         */
        static Activity ranWith;

        public void runIntent(Activity activity) {
            ranWith = activity;
        }
    }

    @Test
    public void listsThePagesWithTheirIconsAndOpensTheTappedOne() throws InterruptedException {
        HomeScreen home = Robolectric.setupActivity(HomeScreen.class);
        // Join comes before idling: once the thread has ended, every icon callback is already
        // posted, so idle() then runs all of them.
        home.iconLoader.thread.join();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup rows = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(PAGES.length, rows.getChildCount());
        for (int i = 0; i < PAGES.length; i++) {
            TextView title = (TextView) rows.getChildAt(i).findViewById(android.R.id.text1);
            assertEquals("Website " + PAGES[i], title.getText().toString());
            ImageView icon = (ImageView) rows.getChildAt(i).findViewById(android.R.id.icon);
            // The loaded icon must be a BitmapDrawable, or the cast fails.
            assertEquals(ICON_COLOURS[i], ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(1, 1));
        }

        // Row 1 corresponds to PAGES[1], so Website327567 must be the activity started.
        rows.getChildAt(1).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Website327567.class.getName(), started.getComponent().getClassName());
        // Masking checks that CLEAR_TOP is set, whatever other flags the launcher adds.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void theScreenIsDestroyedAfterTheIconsWereReloadedWithoutResources() throws InterruptedException {
        ActivityController<HomeScreen> controller = Robolectric.buildActivity(HomeScreen.class).setup();
        IconLoader loader = controller.get().iconLoader;
        loader.thread.join();
        // Loading the resources again leaves a fresh icon array that the loader reaches only
        // through its weak reference.
        loader.reloadIcons(RuntimeEnvironment.getApplication().getResources());
        // Held here, so that no garbage collection empties the loader's weak reference.
        Object icons = loader.iconArrayRef.get();
        loader.reloadIcons(null);
        // The test passes if destroy completes without throwing after reloadIcons was last given
        // null resources.
        controller.destroy();
        Reference.reachabilityFence(icons);
    }

    @Test
    public void aNamedClassThatIsNoActivityRunsItsRunIntentAndAnUnknownNameStartsNothing() {
        HomeScreen home = Robolectric.setupActivity(HomeScreen.class);

        // The launcher gets the nested class's binary name with its dollar sign, with no package
        // in front.
        ActivityLauncher.startNamedActivity(home, "HomeScreenTest$Runner", "runner");
        assertSame(home, Runner.ranWith);
        ActivityLauncher.startNamedActivity(home, "NoSuchScreen", "missing");
        // An unknown name must neither start an activity nor throw.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aTargetLeavesAViewThatWaitsForAnotherIconAlone() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.setTag(2);
        // The view is tagged 2 but the target was made for 1, so the drawable is dropped and the
        // tag is kept.
        new ImageViewTarget(view, 1).onDrawableLoaded(new ColorDrawable(0xFF000000));
        assertNull(view.getDrawable());
        assertEquals(2, view.getTag());
    }

    @Test
    public void theCacheKeepsADrawableThatIsNoBitmapAsOne() {
        LruDrawableCache cache = new LruDrawableCache(RuntimeEnvironment.getApplication());
        // A colour drawable goes in, and the cache hands back a BitmapDrawable whose pixel (0, 0)
        // has the same colour.
        cache.putDrawable(7, new ColorDrawable(0xFF1565C0));
        assertEquals(0xFF1565C0, ((BitmapDrawable) cache.getDrawable(7)).getBitmap().getPixel(0, 0));
    }
}
