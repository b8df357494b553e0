/*
 * Holds one start-up hook that takes an activity and does nothing.
 */
package com.mivorio.dev554380.app518411;

import android.app.Activity;

final class ActivityInitializer {
    static void initialize(Activity activity) {
        // Nothing to set up: the screen's onCreate does it all.
    }
}
