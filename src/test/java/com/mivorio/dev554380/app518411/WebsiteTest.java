/*
 * Robolectric tests of the web page screens. One test opens all four and checks each screen's
 * bundled start page, its asset, the bar's title and its display options. The others use
 * Website327564 only. They cover the navigation-page extra, the refresh spinner, link and download
 * routing, the back key across recreation, and WebView pause and resume. build starts the screen
 * with a given page extra, web returns its WebView's shadow, and showsSpinner searches the view
 * tree for a visible progress bar.
 */
package com.mivorio.dev554380.app518411;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** The four web page screens are the same code: all open here, the other jobs run on one. */
@RunWith(RobolectricTestRunner.class)
public class WebsiteTest {
    /**
     * Intent extra key the screens read their navigation page from; Start adds the same key.
     */
    private static final String PAGE_EXTRA = "com.mivorio.dev554380.app518411.NAVIGATION_PAGE";
    /**
     * The start page of the screen the single-screen tests build; every refused path falls back to
     * it.
     */
    private static final String START = "file:///android_asset/Website327564/index.html";

    private static ActivityController<Website327564> build(String page) {
        // setup() takes the activity through create, start and resume, so the WebView has been
        // told what to load before the test reads it.
        return Robolectric.buildActivity(Website327564.class, new Intent().putExtra(PAGE_EXTRA, page)).setup();
    }

    private static ShadowWebView web(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView1));
    }

    private static boolean showsSpinner(View view) {
        if (view instanceof ProgressBar) {
            // isShown is true only when the bar and all its ancestors are visible and the view is
            // attached to a window.
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            // Depth-first search that stops at the first visible progress bar.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSpinner(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void eachScreenOpensWithItsBundledStartPageUnderItsTitledBar() throws Exception {
        Class<?>[] screens = {Website327564.class, Website327567.class, Website327568.class, Website327569.class};
        for (Class<?> screen : screens) {
            SherlockActivity activity = (SherlockActivity) Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            String name = screen.getSimpleName();
            assertEquals("file:///android_asset/" + name + "/index.html", web(activity).getLastLoadedUrl());
            // open throws if the asset is missing, so opening and closing it proves the file
            // exists.
            activity.getAssets().open(name + "/index.html").close();
            // substring(7) drops the leading seven letters, so Website327564 must be titled
            // Website 327564.
            assertEquals("Website " + name.substring(7), activity.getSupportActionBar().getTitle());
            // The bar must carry the display options from the same integer resource that
            // ActionBarHelper reads.
            assertEquals(activity.getResources().getInteger(R.integer.action_bar_style),
                    activity.getSupportActionBar().getDisplayOptions());
        }
    }

    @Test
    public void aNavigationPageOpensThatAssetAndOneLeavingTheFolderOpensTheStartPage() {
        // A query string after the page is kept: /index.html?part=2 is loaded from the screen's
        // folder with ?part=2 appended.
        assertEquals(START + "?part=2", web(build("/index.html?part=2").get()).getLastLoadedUrl());
        // Plain, percent-encoded, backslash and tab-split parent-directory forms must all fall
        // back to the start page.
        for (String refused : new String[] {"/../x.html", "/%2E%2E/x.html", "/..\\x.html", "/.\t./x.html"}) {
            // The path is passed as the assertion message, so a failure names the form that got
            // through.
            assertEquals(refused, START, web(build(refused).get()).getLastLoadedUrl());
        }
    }

    @Test
    public void theRefreshItemSpinsWhileAPageLoadsAndRefreshReloads() {
        Website327564 activity = build(null).get();
        View decor = activity.getWindow().getDecorView();
        // The looper is idled before each check, so queued view updates have been applied.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(showsSpinner(decor));

        // The client's callbacks are called directly, as the WebView would call them around a
        // load.
        web(activity).getWebViewClient().onPageStarted(activity.webView, START, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showsSpinner(decor));
        web(activity).getWebViewClient().onPageFinished(activity.webView, START);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(showsSpinner(decor));

        // The refresh item must be handled and must reload the WebView exactly once.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
        assertEquals(1, web(activity).getReloadInvocations());
    }

    @Test
    public void webLinksStayInTheWebViewAndOtherSchemesAndDownloadsLeaveTheApp() {
        Website327564 activity = build(null).get();
        ShadowWebView web = web(activity);

        // An https link stays in the WebView, so no activity is started.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(activity.webView, "https://www.example.com/"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A mailto link is overridden and leaves the app as a view intent carrying the same URL.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(activity.webView, "mailto:info@example.com"));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:info@example.com", mail.getDataString());

        // The download's URL becomes the view intent's data; its other arguments play no part.
        web.getDownloadListener().onDownloadStart("https://www.example.com/file.pdf", "agent", "", "application/pdf", 10);
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://www.example.com/file.pdf", download.getDataString());
    }

    @Test
    public void backWalksTheHistoryThatRecreationKeepsThenLeaves() {
        ActivityController<Website327564> controller = build(null);
        web(controller.get()).pushEntryToHistory(START);
        web(controller.get()).pushEntryToHistory("https://www.example.com/");

        // recreate() destroys the activity and builds a new one, which must still have history for
        // the back key to step through once.
        Website327564 activity = controller.recreate().get();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, web(activity).getGoBackInvocations());

        // A back press must then end the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseAndResumeReachTheWebView() {
        ActivityController<Website327564> controller = build(null);
        // setup() has already resumed the activity, and that resume must reach the WebView.
        assertTrue(web(controller.get()).wasOnResumeCalled());
        // Pausing the activity must call the WebView's onPause.
        controller.pause();
        assertTrue(web(controller.get()).wasOnPauseCalled());
    }
}
