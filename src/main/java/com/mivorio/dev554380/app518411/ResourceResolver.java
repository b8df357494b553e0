/*
 * Looks up a drawable by resource name in the app's own package, turning the name into an id with
 * getIdentifier.
 */
package com.mivorio.dev554380.app518411;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Finds the app's drawable resources by name.
 */
final class ResourceResolver {
    Drawable resolve(Context context, String name) {
        Resources res = context.getResources();
        // An unknown name gives id 0, which getDrawable rejects with Resources.NotFoundException.
        return res.getDrawable(res.getIdentifier(name, "drawable", context.getPackageName()));
    }
}
