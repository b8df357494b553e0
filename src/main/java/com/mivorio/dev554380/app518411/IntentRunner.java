/*
 * Static hooks named after the activity lifecycle steps: prepare, before-start, start, resume,
 * pause, stop, destroy and back. Each takes at most the activity, keeps no state and returns
 * without effect, so calls to them can be added or removed in any order.
 */
package com.mivorio.dev554380.app518411;

import android.app.Activity;

/**
 * The screens' lifecycle hooks. Nothing in the app reads anything they could record, so each is
 * empty.
 */
final class IntentRunner {
    static void prepare() {
        // Nothing to prepare.
    }

    static void onBeforeStartActivity() {
        // Nothing to do before an activity starts.
    }

    static void notifyStart(Activity activity) {
        // Nothing to do on start.
    }

    static void notifyResume(Activity activity) {
        // Nothing to do on resume.
    }

    static void notifyPause(Activity activity) {
        // Nothing to do on pause.
    }

    static void notifyStop(Activity activity) {
        // Nothing to do on stop.
    }

    static void notifyDestroy(Activity activity) {
        // Nothing to do on destroy.
    }

    static void notifyBackPressed(Activity activity) {
        // Nothing to do on back.
    }
}
