/*
 * Reports analytics as switched off: isEnabled always returns false.
 */
package com.mivorio.dev554380.app518411;

/**
 * The app has no analytics service.
 */
final class Analytics {
    static boolean isEnabled() {
        return false;
    }
}
