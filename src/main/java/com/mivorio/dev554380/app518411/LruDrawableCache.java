/*
 * Implements DrawableCache on a Picasso LruCache of bitmaps keyed by the decimal string of the id,
 * so id 42 is stored under "42". Drawables are flattened to bitmaps when inserted and wrapped in a
 * fresh BitmapDrawable on each read. Those reads use the resources of a weakly held context.
 */
package com.mivorio.dev554380.app518411;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {
    private WeakReference<Context> contextRef = null;
    private final LruCache lruCache;

    public LruDrawableCache(Context context) {
        super();
        this.lruCache = new LruCache(context);
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public final Drawable getDrawable(int id) {
        Bitmap bitmap = this.lruCache.get(Integer.toString(id));
        // Once the context has been collected, reads return null even for bitmaps that are still
        // cached.
        Context context = this.contextRef != null && this.contextRef.get() != null ? this.contextRef.get() : null;
        Resources resources = context != null ? context.getResources() : null;
        return bitmap != null && resources != null ? new BitmapDrawable(resources, bitmap) : null;
    }

    @Override
    public final void putDrawable(int id, Drawable drawable) {
        Bitmap backingBitmap;
        // A BitmapDrawable's own bitmap is stored as is. A null drawable fails this test and then
        // throws at getIntrinsicWidth below.
        if (drawable instanceof BitmapDrawable) {
            backingBitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Render other drawables into a bitmap of at least 1x1 pixels.
            int w = drawable.getIntrinsicWidth();
            // A drawable with no intrinsic size reports -1 and becomes 1 pixel on that side, so a
            // ColorDrawable is cached as a 1x1 bitmap.
            if (w <= 0) {
                w = 1;
            }

            int h = drawable.getIntrinsicHeight();
            if (h <= 0) {
                h = 1;
            }

            backingBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(backingBitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        // Guards against a BitmapDrawable whose getBitmap returned null.
        if (backingBitmap != null) {
            this.lruCache.set(Integer.toString(id), backingBitmap);
        }

    }

    @Override
    public final boolean hasDrawable(int id) {
        // Checks presence through a full get, so it agrees with getDrawable except when the
        // context is gone.
        return this.lruCache.get(Integer.toString(id)) != null;
    }
}
