/*
 * Chrome client that overrides nothing; the constructor's activity argument is not kept.
 */
package com.mivorio.dev554380.app518411;

import android.webkit.WebChromeClient;

/**
 * Website327564's chrome client: the WebView's defaults serve it.
 */
final class Website327564ChromeClient extends WebChromeClient {
	Website327564ChromeClient(final Website327564 activity) {
	}
}
