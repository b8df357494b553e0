/*
 * Robolectric tests of the About dialog, reached from the first web page screen's menu. Each test
 * clicks the About item, idles the main looper so the dialog is shown, and inspects the latest
 * alert dialog. One test checks the dialog's title, its detail texts and the link spans in two of
 * its text views, then closes it with the positive button. The other taps the logo and expects a
 * view intent for the maker's page.
 */
package com.mivorio.dev554380.app518411;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    /**
     * Must match both the address AboutLinkClickListener opens and the URL in the dialog's link
     * spans.
     */
    private static final String MAKER_PAGE = "http://www.mivorio.com/profiles/sampledev";

    private static AlertDialog chooseAbout(Website327564 activity) {
        // clickMenuItem returns false if no item with this id was handled, which fails the test
        // here.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
        // Runs the main looper's queued work before the latest dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void theAboutItemShowsTheAppsDetailsUntilOk() {
        AlertDialog dialog = chooseAbout(Robolectric.setupActivity(Website327564.class));

        assertTrue(dialog.isShowing());
        assertEquals("About Mivorio Pages", shadowOf(dialog).getTitle().toString());
        assertEquals("Version 1.0", text(dialog, R.id.app_version));
        assertEquals("Developed by sampledev", text(dialog, R.id.app_developer));
        assertEquals("Build 4.6.1/334", text(dialog, R.id.build_version));
        assertEquals("Copyright 2016", text(dialog, R.id.copyright));
        assertEquals("Made with Mivorio", text(dialog, R.id.about_mivorio));
        // Both the developer line and the closing line must carry a link, and only the first
        // URLSpan of each is checked.
        for (int link : new int[] {R.id.app_developer, R.id.about_mivorio}) {
            Spanned spanned = (Spanned) ((TextView) dialog.findViewById(link)).getText();
            assertEquals(MAKER_PAGE, spanned.getSpans(0, spanned.length(), URLSpan.class)[0].getURL());
        }

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog's state is read only after idling, so any queued dismissal work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tappingTheLogoOpensTheMakersPage() {
        Website327564 activity = Robolectric.setupActivity(Website327564.class);
        chooseAbout(activity).findViewById(R.id.mivorio_logo).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The logo's click must start a view intent whose data is exactly the maker's page.
        assertEquals(MAKER_PAGE, opened.getDataString());
    }
}
