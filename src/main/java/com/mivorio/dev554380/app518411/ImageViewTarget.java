/*
 * Delivers a loaded drawable to an ImageView only while the view still carries the matching
 * integer tag. The view is held through a soft reference, so memory pressure can reclaim it and
 * the delivery is then dropped.
 */
package com.mivorio.dev554380.app518411;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewTarget implements DrawableCallback {
    private final SoftReference<ImageView> viewRef;
    private final int tagId;

    public ImageViewTarget(ImageView target, int id) {
        super();
        this.viewRef = new SoftReference<>(target);
        this.tagId = id;
    }

    @Override
    public final void onDrawableLoaded(Drawable response) {
        ImageView target = this.viewRef.get();

        if (target != null) {
            // Only apply the drawable if the view still waits for this id.
            Object tag = target.getTag();
            if (tag != null && tag instanceof Integer && ((Integer) tag).intValue() == this.tagId) {
                // Clearing the tag makes a later delivery for the same id leave the view alone.
                target.setTag(null);
                target.setImageDrawable(response);
            }

        }

    }
}
