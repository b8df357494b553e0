/*
 * Builds the application's about dialog from the about_dialog layout. It fills each optional text
 * view with formatted string resources and hides other views the layout may contain. Every view
 * lookup is null-guarded, so a layout can leave out any field and the dialog still builds. The
 * version line comes from the package manager through getAppVersionName, and the logo and banner
 * views share one click listener.
 */
package com.mivorio.dev554380.app518411;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

final class AboutDialogs {
    /**
     * Returns a created but unshown dialog, so the caller must call show on it.
     */
    static AlertDialog createAboutDialog(Context context) {
        String title = context.getString(R.string.about_dialog_title,
                context.getString(R.string.app_name));

        // The views inflated below and the dialog builder both use this wrapper, so the
        // AboutDialog style applies to the content and the frame alike.
        Context wrapper = new ContextThemeWrapper(context, R.style.AboutDialog);

        // Inflate the about layout with the dialog theme.
        View view = View.inflate(wrapper, R.layout.about_dialog, null);

        // Get our custom fields and set the text if present in the layout
        TextView t;

        t = (TextView) view.findViewById(R.id.app_version);
        if (t != null) {
            // The name is read from the installed package at call time rather than from a
            // resource.
            String appVersion = getAppVersionName(context);
            t.setText(Html.fromHtml(context.getString(R.string.about_dialog_app_version, appVersion)));
        }

        t = (TextView) view.findViewById(R.id.app_developer);
        if (t != null) {
            // Without this movement method the anchor in the rendered HTML would display, but taps
            // on it would not follow the link.
            t.setMovementMethod(LinkMovementMethod.getInstance());
            StringBuilder sb = new StringBuilder();
            sb.append("<b>");
            sb.append("<a href=\"http://www.mivorio.com/profiles/sampledev\">");
            sb.append("sampledev");
            sb.append("</a>");
            sb.append("</b>");
            // The markup is placed into the resource string first, and the whole result is then
            // parsed by Html.fromHtml, so the resource text may carry HTML as well.
            t.setText(Html.fromHtml(context.getString(R.string.about_dialog_developed_by, sb.toString())));
            // Made visible explicitly, whatever visibility the layout gives this view.
            t.setVisibility(View.VISIBLE);
        }

        t = (TextView) view.findViewById(R.id.build_version);
        if (t != null) {
            String buildVersion = "4.6.1/334";
            t.setText(context.getString(R.string.about_dialog_build_version, buildVersion));
        }

        t = (TextView) view.findViewById(R.id.copyright);
        if (t != null) {
            t.setText(context.getString(R.string.about_dialog_copyright, "2016"));
        }

        // One listener instance serves both the logo and the banner views below.
        AboutLinkClickListener linkHandler = new AboutLinkClickListener(context);

        View v;

        v = view.findViewById(R.id.about_separator);
        if (v != null) {
            v.setVisibility(View.GONE);
        }

        t = (TextView) view.findViewById(R.id.about_mivorio);
        if (t != null) {
            t.setMovementMethod(LinkMovementMethod.getInstance());
            StringBuilder sb = new StringBuilder();
            sb.append("<b>");
            sb.append("<a href=\"http://www.mivorio.com/profiles/sampledev\">");
            sb.append("Mivorio");
            sb.append("</a>");
            sb.append("</b>");
            t.setText(Html.fromHtml(context.getString(R.string.about_dialog_mivorio_blurb, sb.toString())));
        }

        v = view.findViewById(R.id.mivorio_logo);
        if (v != null) {
            v.setOnClickListener(linkHandler);
        }

        v = view.findViewById(R.id.mivorio_banner);
        if (v != null) {
            v.setOnClickListener(linkHandler);
        }

        t = (TextView) view.findViewById(R.id.custom_text);
        if (t != null) {
            t.setVisibility(View.GONE);
        }

        Analytics.isEnabled();
        v = view.findViewById(R.id.analytics_notice);
        if (v != null) {
            v.setVisibility(View.GONE);
        }

        // The positive button has no listener, so tapping it only dismisses the dialog.
        return new AlertDialog.Builder(wrapper)
                .setTitle(title)
                .setView(view)
                .setPositiveButton(android.R.string.ok, null)
                .setIcon(R.drawable.ic_launcher_icon)
                .create();
    }

    private static String getAppVersionName(Context context)
    {
        try {
            // Looks up this app's own package by name and reads versionName from the returned
            // PackageInfo.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // fall back to an empty version name
            return "";
        }
    }
}
