/*
 * Static helpers the screens call from their action bar and options menu callbacks. The bar's
 * display options come from an integer resource and are set as one bit set, and the options menu
 * gains an About item. Selecting that item shows dialog 0, so every screen using these helpers
 * must build that dialog in onCreateDialog.
 */
package com.mivorio.dev554380.app518411;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Styles the screens' action bar and adds the About item to their options menu. The style is the
 * bar's display options, set in res/values.
 */
final class ActionBarHelper {
    /**
     * The value is used as the full display options mask, so every flag the bar should show must
     * be set in the resource.
     */
    static int readStyle(Context context) {
        return context.getResources().getInteger(R.integer.action_bar_style);
    }

    static void applyStyle(Activity activity, ActionBar actionBar, int style) {
        refreshStyle(actionBar, style);
    }

    static void refreshStyle(ActionBar actionBar, int style) {
        // A null bar leaves nothing to style, so the call does nothing instead of throwing.
        if (actionBar != null) {
            actionBar.setDisplayOptions(style);
        }
    }

    /**
     * The screens pass false for the flag, and the app has no other bar to give it meaning.
     */
    static void applyBackground(ActionBar actionBar, boolean unused, Drawable background) {
        actionBar.setBackgroundDrawable(background);
    }

    static void addMenuItems(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.about_menu, menu);
    }

    /**
     * Answers the About item with the About dialog, which each screen's onCreateDialog(0) builds.
     */
    static boolean handleItemSelected(Activity activity, MenuItem item) {
        // Other items return false, so the caller can pass them on to its own handling or to the
        // framework.
        if (item.getItemId() != R.id.about) {
            return false;
        }
        activity.showDialog(0);
        return true;
    }
}
