/*
 * Ties a web page screen's WebView to its activity. Page start and finish set the activity's
 * loading and progress flags and show or hide its spinner. Link taps are split by URL scheme.
 */
package com.mivorio.dev554380.app518411;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows Website327564's spinner while a page loads, and sends links of other schemes than web and file
 * ones out of the app.
 */
final class Website327564WebViewClient extends WebViewClient {
	private final Website327564	activity;

	Website327564WebViewClient(final Website327564 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
		// Both flags are set before showProgress is called, so that method already sees the new
		// state.
		activity.loadingFlag = true;
		activity.progressVisible = true;
		activity.showProgress();
	}

	@Override
	public void onPageFinished(final WebView view, final String url) {
		activity.loadingFlag = false;
		activity.progressVisible = false;
		activity.hideProgress();
	}

	@Override
	public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
		final String scheme = Uri.parse(url).getScheme();
		// Returning false lets the WebView load http, https and file URLs itself. The match is
		// case-sensitive, and a scheme-less URL has a null scheme, so both of those leave the app.
		if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)) {
			return false;
		}
		// Returning true stops the WebView from loading a URL that has already gone to another
		// app, such as a mailto link.
		ActivityLauncher.startActivityIntent(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		return true;
	}
}
