/*
 * Builds the launcher screen in code, as a vertical list with one row per entry of PAGES. Each row
 * shows its title from a string array and an icon that an IconLoader fetches on its own thread.
 * Every row queues a LoaderSlot for its position before that thread starts, so the queue is
 * complete when loading begins. A tap hands the page's class name and title to ActivityLauncher.
 * The loader recycles its icons when the screen is destroyed.
 */
package com.mivorio.dev554380.app518411;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The launcher: one row a web page, its icon loaded by IconLoader; a tap opens the page.
 */
public class HomeScreen extends SherlockActivity {
    /** The web page screens, in the order of R.array.activity_000_titles and activity_000_icons. */
    private static final String[] PAGES = {"Website327564", "Website327567", "Website327568", "Website327569"};

    /**
     * Package-visible; the tests reach it to join the loading thread and read its icon array.
     */
    IconLoader iconLoader;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        setContentView(rows);

        iconLoader = new IconLoader(new LruDrawableCache(this), this);
        final String[] titles = getResources().getStringArray(R.array.activity_000_titles);
        // The titles array needs at least PAGES.length entries, or titles[position] throws.
        for (int position = 0; position < PAGES.length; position++) {
            final View row = getLayoutInflater().inflate(android.R.layout.activity_list_item, rows, false);
            ((TextView) row.findViewById(android.R.id.text1)).setText(titles[position]);
            final ImageView icon = (ImageView) row.findViewById(android.R.id.icon);
            // The tag records the position this view waits for; the target gets the same position,
            // and a target whose position differs from the tag leaves the view alone.
            icon.setTag(position);
            final LoaderSlot slot = new LoaderSlot(iconLoader);
            slot.position = position;
            slot.callback = new ImageViewTarget(icon, position);
            iconLoader.pendingIcons.add(slot);

            // Copied into final locals so the anonymous listener can capture this row's values.
            final String page = PAGES[position];
            final String reference = titles[position];
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    ActivityLauncher.startNamedActivity(HomeScreen.this, page, reference);
                }
            });
            rows.addView(row);
        }
        // Started only once every slot is queued, because the load task walks pendingIcons a
        // single time.
        iconLoader.thread.start();
    }

    @Override
    protected void onDestroy() {
        // Icons are released before the activity's own teardown runs.
        iconLoader.recycleIcons();
        super.onDestroy();
    }
}
