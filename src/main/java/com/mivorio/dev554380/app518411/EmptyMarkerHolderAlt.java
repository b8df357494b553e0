/*
 * Holds the single EmptyMarkerAlt created when this holder class initializes.
 */
package com.mivorio.dev554380.app518411;

final class EmptyMarkerHolderAlt {

    public static final EmptyMarkerAlt INSTANCE;

    static {
        INSTANCE = new EmptyMarkerAlt();
    }
}
