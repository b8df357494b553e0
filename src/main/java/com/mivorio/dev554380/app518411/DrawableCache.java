/*
 * Contract for storing and retrieving drawables by an integer id.
 */
package com.mivorio.dev554380.app518411;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
    Drawable getDrawable(int id);

    void putDrawable(int id, Drawable value);

    boolean hasDrawable(int id);
}
