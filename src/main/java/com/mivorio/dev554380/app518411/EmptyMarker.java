package com.mivorio.dev554380.app518411;

/**
 * The byte argument only separates the package-visible constructor from the private one.
 */
public final class EmptyMarker {

    private EmptyMarker() {
    }

    EmptyMarker(byte unused) {
        this();
    }
}
