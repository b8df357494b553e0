/*
 * Chrome client that overrides nothing; the constructor's activity argument is not kept.
 */
package com.mivorio.dev554380.app518411;

import android.webkit.WebChromeClient;

/**
 * Website327567's chrome client: the WebView's defaults serve it.
 */
final class Website327567ChromeClient extends WebChromeClient {
	Website327567ChromeClient(final Website327567 activity) {
	}
}
