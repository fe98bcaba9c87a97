/*
 * Opens a URL in a Custom Tab when a browser that supports them can be found, otherwise with a
 * plain VIEW intent. The Custom Tab intent is built first, with toolbar colour, title, animations
 * and an empty session. The browser is then chosen among URL handlers that also expose the custom
 * tabs service. A sole candidate wins; otherwise the default handler is used if it qualifies and
 * no handler claims specific URL paths; failing that, a fixed list of package names is tried in
 * order.
 */
package app.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsService;
import androidx.core.content.ContextCompat;

import com.cyrirel.manifest.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTabsHelper {
    public static final void openCustomTab(Activity activity, String url) {

        // Throws if activity is null.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intent intent = new Intent("android.intent.action.VIEW");
        int intColor = ContextCompat.getColor(activity, R.color.white);
        // ORing in 0xff000000 forces full opacity, e.g. 0x00336699 becomes 0xff336699, while an
        // already opaque colour is unchanged.
        int color = intColor | 0xff000000;
        Bundle bundle = new Bundle();
        // The toolbar colour sits in its own bundle and is merged into the intent further down.
        bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
        // Value 1 is the Custom Tabs constant for showing the page title in the toolbar.
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // Enter animation, kept aside and passed as start options only when a Custom Tab is
        // launched.
        Bundle animation = ActivityOptions.makeCustomAnimation(activity, R.anim.enter_slide_to_top, R.anim.exit_slide_to_top).toBundle();
        // The exit animation travels inside the intent, so the browser can play it when the tab
        // closes.
        intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", ActivityOptions.makeCustomAnimation(activity, R.anim.enter_slide_to_bottom, R.anim.exit_slide_to_bottom).toBundle());
        // A Custom Tabs intent must carry the session key even with no session, so a null binder
        // is stored under it.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle2 = new Bundle();
            bundle2.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle2);

        }
        // Lets an installed instant app handle the link where the browser supports that.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        intent.putExtras(bundle);
        // 0 is the default share state, leaving the share action to the browser's choice.
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        String pkg = null;
        PackageManager packageManager = activity.getPackageManager();
        Intent activityIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // Asks which activity handles this URL by default; its package, or null, becomes the
        // preferred candidate below.
        ResolveInfo resolvedActivityPackage = packageManager.resolveActivity(activityIntent, 0);
        String packageName = (resolvedActivityPackage == null
                || resolvedActivityPackage.activityInfo == null) ? null : resolvedActivityPackage.activityInfo.packageName;
        // Every activity able to view the URL, not just the default one.
        List packagesSupportingCustomTabs = packageManager.queryIntentActivities(activityIntent, 0);
        Intrinsics.checkNotNullExpressionValue(packagesSupportingCustomTabs, "pm.queryIntentActivities(activityIntent, 0)");
        List result = new ArrayList();
        Iterator iterator = packagesSupportingCustomTabs.iterator();
        while (iterator.hasNext()) {
            ResolveInfo resolveInfo = (ResolveInfo) iterator.next();
            // Keeps only packages that also answer the custom tabs connection action with a
            // service, i.e. browsers that support Custom Tabs.
            Intent serviceIntent = new Intent();
            serviceIntent.setAction(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(resolveInfo.activityInfo.packageName);
            ResolveInfo service = packageManager.resolveService(serviceIntent, 0);
            if (!(service == null)) {
                result.add(resolveInfo.activityInfo.packageName);
            }
        }

        // A single supporting package is used straight away. An empty list also takes the else
        // path and ends with pkg null, so the plain intent is used.
        if (result.size() == 1) {
            pkg = (String) result.get(0);
        } else {
            // The default handler is preferred only when it is known; e.g. with candidates [a, b],
            // default a and no specialised handler, a is chosen.
            if (packageName != null && packageName.length() != 0) {
                // The default handler is used only if no app claims specific paths of the URL
                boolean hasSpecializedHandler = false;
                try {
                    List<ResolveInfo> handlers = activity.getPackageManager().queryIntentActivities(activityIntent, PackageManager.GET_RESOLVED_FILTER);
                    Intrinsics.checkNotNullExpressionValue(handlers, "pm.queryIntentActivities\u2026ager.GET_RESOLVED_FILTER)");
                    if (handlers.size() != 0) {
                        for (ResolveInfo handler : handlers) {
                            IntentFilter filter = handler.filter;
                            // A handler counts as specialised only if its matched filter declares
                            // both data authorities and data paths and it has activity info; a
                            // filter with a scheme alone is skipped.
                            if (filter == null || filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0
                                    || handler.activityInfo == null) {
                                continue;
                            }
                            hasSpecializedHandler = true;
                            break;
                        }
                    }
                } catch (RuntimeException e) {
                    // Treated as having no specialized handler
                }
                // The default must itself support Custom Tabs, hence the check against the
                // filtered list.
                if (!hasSpecializedHandler && result.contains(packageName)) {
                    pkg = packageName;
                }
            }
            // The first listed package present in the filtered list wins; if none is present, pkg
            // stays null.
            if (pkg == null) {
                if (result.contains("com.android.chrome")) {
                    pkg = "com.android.chrome";
                } else if (result.contains("com.chrome.beta")) {
                    pkg = "com.chrome.beta";
                } else if (result.contains("com.chrome.dev")) {
                    pkg = "com.chrome.dev";
                } else if (result.contains("com.google.android.apps.chrome")) {
                    pkg = "com.google.android.apps.chrome";
                }
            }
        }
        Uri uri = Uri.parse(url);
        if (pkg != null) {
            intent.setPackage(pkg);
            // Flag 1 grants the chosen browser read permission on the data URI.
            intent.addFlags(1);
            intent.setData(uri);
            // Launches the Custom Tab with the enter animation kept from above.
            ContextCompat.startActivity(activity, intent, animation);

        } else {
            // Plain VIEW intent without any Custom Tab extras; a failure such as no matching
            // activity is logged instead of thrown.
            Intent action = new Intent("android.intent.action.VIEW", uri);
            try {
                activity.startActivity(action);
            } catch (Throwable throwable) {
                timber.log.Timber.e(throwable);
            }
        }

    }
}
