/*
 * Shows one WebView in an ActionBarSherlock activity whose first page comes from the launching
 * intent, saved state or a string resource. onCreate styles the action bar and configures the
 * WebView. It then loads an asset page named by the NAVIGATION_PAGE extra if isAssetPage accepts
 * it, else restores saved WebView state, else loads the default URL. Lifecycle callbacks report to
 * IntentRunner and pause or resume the WebView and cookie syncing. refreshItem, captured when the
 * menu is built, is what showProgress and hideProgress change.
 */
package com.mivorio.dev554380.app518411;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website327567 extends SherlockActivity {
	private static ResourceResolver resourceResolver = new ResourceResolver();

	// Tracking for style changes
	int						actionBarStyle	= -1;
	private int						savedStyle		= -1;

	/**
	 * Rejects a page only when its path has a ".." segment. The string is cut at the first '?' or
	 * '#', percent-decoded, stripped of tabs and line breaks, and has backslashes turned into
	 * slashes before splitting. Example: "/a%2F..%5Cb.html?x" becomes "/a/../b.html" and returns
	 * false, while "/help/index.html#top" returns true.
	 */
	private static boolean isAssetPage(final String page) {
		String path = page.replaceAll("[\\t\\n\\r]", "");
		int cut = path.length();
		final int query = path.indexOf('?');
		final int fragment = path.indexOf('#');
		if (query >= 0) {
			cut = query;
		}
		if (fragment >= 0 && fragment < cut) {
			cut = fragment;
		}
		// Decoding happens after the cut, so an encoded %3F or %23 stays in the path. The second
		// strip removes tabs or line breaks that decoding itself produced.
		path = Uri.decode(path.substring(0, cut)).replaceAll("[\\t\\n\\r]", "").replace('\\', '/');
		for (final String segment : path.split("/")) {
			if (segment.equals("..")) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Calls a public no-argument WebView method by name through reflection. A method missing on
	 * the running platform, an access failure or an exception thrown inside it is ignored, and a
	 * null webView makes the call a no-op.
	 */
	private void invokeWebViewMethod(final String methodName) {
		if (webView == null) {
			return;
		}
		try {
			final Method method = WebView.class.getMethod(methodName);
			method.invoke(webView);
		} catch (final NoSuchMethodException e) {
			// No such method
		} catch (final IllegalAccessException e) {
			// Security restrictions
		} catch (final InvocationTargetException e) {
			// Internal exception of some sort
		}
	}

	// Progress state management
	private MenuItem	refreshItem;
	boolean				loadingFlag		= false;
	boolean				progressVisible	= false;

	/**
	 * Does nothing until onCreateOptionsMenu has stored refreshItem. It swaps the refresh item's
	 * view for the indeterminate progress layout, and hideProgress restores the plain item by
	 * clearing the action view.
	 */
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		IntentRunner.notifyBackPressed(this);
		super.onBackPressed();
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.website327567);

		// Setup actionbar
		if (actionBarStyle == -1) {
			actionBarStyle = ActionBarHelper.readStyle(this);
		}
		final ActionBar actionbar = getSupportActionBar();
		if (actionbar != null) {
			ActionBarHelper.applyBackground(actionbar, false, resourceResolver.resolve(this, "list"));
			ActionBarHelper.applyStyle(this, actionbar, actionBarStyle);
		}

		CookieSyncManager.createInstance(this);
		// Assigned only here; onKeyDown and onSaveInstanceState use it without a null check, so
		// they depend on onCreate having set it.
		webView = (WebView)findViewById(R.id.webView1);

		webView.setWebChromeClient(new Website327567ChromeClient(this));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Website327567WebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new Website327567DownloadListener(this));

		String navigationPage = "";
		// Load webview

		Intent callingIntent = getIntent();
		if (callingIntent != null) {
			// getStringExtra gives null when the extra is absent, replacing the "" start value;
			// the check below treats null and "" alike.
			navigationPage = callingIntent.getStringExtra("com.mivorio.dev554380.app518411.NAVIGATION_PAGE");
		}
		if (navigationPage != null && !(navigationPage.equals("")) && isAssetPage(navigationPage)) {
			final String url = "file:///android_asset/Website327567" + navigationPage;
			webView.loadUrl(url);
		} else {
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.Website327567_webview_content));
			}
		}

		IntentRunner.prepare();
		ActivityInitializer.initialize(this);
	}

	@Override
	protected Dialog onCreateDialog(final int id) {
		final Dialog dialog;
		switch (id) {
			case 0:
				dialog = AboutDialogs.createAboutDialog(this);
				break;
			default:
				dialog = super.onCreateDialog(id);
				break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		final MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addMenuItems(inflater, menu);

		refreshItem = menu.findItem(R.id.refresh);
		if (progressVisible) {
			showProgress();
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		IntentRunner.notifyDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Check if the key event was the Back button and if there's history
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			// Returning true consumes the key, so onBackPressed and its IntentRunner notice only
			// run when the WebView has no history left.
			return true;
		}
		// If it wasn't the Back key or there's no web page history, bubble up
		// to the default
		// system behavior (probably exit the activity)
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean result;

		switch (item.getItemId()) {
			case R.id.refresh:
				if (webView != null) {
					webView.reload();
				}
				result = true;
				break;
			default:
				result = ActionBarHelper.handleItemSelected(this, item);
				if (!result) {
					result = super.onOptionsItemSelected(item);
				}
				break;
		}

		return result;
	}

	@Override
	protected void onPause() {
		// Reports to IntentRunner first, then pauses the activity, the WebView and cookie syncing;
		// onResume runs the same steps in reverse order.
		IntentRunner.notifyPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(final int id, final Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		IntentRunner.notifyResume(this);
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView's history into the bundle that onCreate passes to restoreState when
		// no page extra is given.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		IntentRunner.notifyStart(this);
		ActionBarHelper.refreshStyle(getSupportActionBar(), actionBarStyle);
	}

	@Override
	protected void onStop() {
		super.onStop();
		IntentRunner.notifyStop(this);
	}

	WebView				webView;
	private boolean		zoomEnabled	= true;

	boolean				geolocationEnabled	= false;
}
