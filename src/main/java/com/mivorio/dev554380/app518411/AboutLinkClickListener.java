/*
 * Click listener that starts a view intent for one fixed web address, so the system chooses the
 * app that opens it; it keeps only the context it starts from.
 */
package com.mivorio.dev554380.app518411;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the maker's page, the one that the About dialog's links show.
 */
final class AboutLinkClickListener implements View.OnClickListener {
    private final Context context;

    AboutLinkClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.mivorio.com/profiles/sampledev")));
    }
}
