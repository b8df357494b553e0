/*
 * Answers every WebView download by starting a view intent for its URL through ActivityLauncher,
 * so the app that handles that address takes over; user agent, disposition, MIME type and length
 * are ignored.
 */
package com.mivorio.dev554380.app518411;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to the system.
 */
final class Website327568DownloadListener implements DownloadListener {
	private final Website327568	activity;

	Website327568DownloadListener(final Website327568 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(final String url, final String userAgent, final String contentDisposition,
			final String mimetype, final long contentLength) {
		ActivityLauncher.startActivityIntent(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
