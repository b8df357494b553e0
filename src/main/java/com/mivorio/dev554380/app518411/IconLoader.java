/*
 * Holds the state for loading icons. This covers a DrawableCache, a list of pending LoaderSlot
 * requests, a Handler, a worker thread built around an IconLoadTask, and weak references to the
 * context and to a TypedArray. The TypedArray comes from the activity_000_icons resource array.
 * recycleIcons and reloadIcons recycle it and obtain it again.
 */
package com.mivorio.dev554380.app518411;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconLoader {

    final DrawableCache cache;
    final ArrayList<LoaderSlot> pendingIcons;
    /**
     * new Handler() binds to the Looper of the constructing thread, so the loader must be built on
     * a thread that has one, such as the main thread.
     */
    final Handler handler = new Handler();
    private int iconArrayResId = 0;
    final IconLoadTask loaderTask = new IconLoadTask(this);
    Thread thread;

    WeakReference<Context> contextRef = null;
    WeakReference<TypedArray> iconArrayRef = null;

    IconLoader(DrawableCache cache, Context context) {
        this.thread = new Thread(this.loaderTask);
        this.contextRef = null;
        this.iconArrayRef = null;
        this.cache = cache;
        this.pendingIcons = new ArrayList<>();
        this.iconArrayResId = R.array.activity_000_icons;
        this.contextRef = new WeakReference<>(context);
        Resources res = context.getResources();
        if (res != null) {
            this.iconArrayRef = new WeakReference<>(res.obtainTypedArray(this.iconArrayResId));
        }

    }

    public final void recycleIcons() {
        if (this.iconArrayRef != null) {
            TypedArray iconArray = this.iconArrayRef.get();
            if (iconArray != null) {
                iconArray.recycle();
                // Clearing the reference makes a second call skip recycle, since recycling a
                // TypedArray twice throws.
                this.iconArrayRef.clear();
            }
        }
    }

    public final void reloadIcons(Resources res) {
        // The old array is recycled before a new one is obtained from the given resources. A null
        // res leaves no usable array.
        this.recycleIcons();
        if (res != null) {
            this.iconArrayRef = new WeakReference<>(res.obtainTypedArray(this.iconArrayResId));
        }

    }
}
