/*
 * Chrome client that overrides nothing; the constructor's activity argument is not kept.
 */
package com.mivorio.dev554380.app518411;

import android.webkit.WebChromeClient;

/**
 * Website327569's chrome client: the WebView's defaults serve it.
 */
final class Website327569ChromeClient extends WebChromeClient {
	Website327569ChromeClient(final Website327569 activity) {
	}
}
