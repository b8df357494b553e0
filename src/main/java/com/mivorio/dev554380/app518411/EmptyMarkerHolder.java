/*
 * Holds the single EmptyMarker created when this holder class initializes.
 */
package com.mivorio.dev554380.app518411;

final class EmptyMarkerHolder {

    public static final EmptyMarker INSTANCE;

    static {
        INSTANCE = new EmptyMarker();
    }
}
