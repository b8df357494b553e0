/*
 * Holder that pairs a callback and a position with its owning IconLoader.
 */
package com.mivorio.dev554380.app518411;

final class LoaderSlot {
    final IconLoader owner;
    public DrawableCallback callback;
    public int position;

    LoaderSlot(IconLoader owner) {
        this.owner = owner;
    }
}
