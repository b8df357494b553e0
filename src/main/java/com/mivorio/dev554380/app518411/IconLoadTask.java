/*
 * Runs on the IconLoader's thread and walks the pending slots once, in queue order. It reads the
 * shared cache and icon array there, then posts each result to the loader's handler, so every
 * callback runs on that handler's thread and not the loading one.
 */
package com.mivorio.dev554380.app518411;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * The IconLoader thread's work: each pending slot gets its icon from the cache, or else from the
 * icon array, which then fills the cache. Results reach the callbacks through the loader's handler.
 */
final class IconLoadTask implements Runnable {
    final IconLoader owner;

    IconLoadTask(IconLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TypedArray iconArray = this.owner.iconArrayRef.get();
        for (final LoaderSlot slot : this.owner.pendingIcons) {
            Drawable icon = this.owner.cache.getDrawable(slot.position);
            // On a cache miss the drawable is read from the typed array at the slot's position and
            // stored, so a later load of the same position hits the cache.
            if (icon == null) {
                icon = iconArray.getDrawable(slot.position);
                this.owner.cache.putDrawable(slot.position, icon);
            }
            // Copied to a final local so the posted runnable can capture it.
            final Drawable result = icon;
            this.owner.handler.post(new Runnable() {
                @Override
                public void run() {
                    slot.callback.onDrawableLoaded(result);
                }
            });
        }
    }
}
