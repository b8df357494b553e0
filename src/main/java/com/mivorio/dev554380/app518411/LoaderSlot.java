package com.mivorio.dev554380.app518411;

/**
 * Pairs a callback with a position for its owning IconLoader.
 */
final class LoaderSlot {
    final IconLoader owner;
    public DrawableCallback callback;
    public int position;

    private LoaderSlot(IconLoader owner) {
        this.owner = owner;
    }

    LoaderSlot(IconLoader owner, byte unused) {
        this(owner);
    }
}
