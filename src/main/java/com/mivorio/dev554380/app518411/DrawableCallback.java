/*
 * Callback that receives a drawable once its load has finished.
 */
package com.mivorio.dev554380.app518411;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawableLoaded(Drawable result);
}
