/*
 * Static helpers with no fields or shared state; each works only on its arguments. Most map app
 * model values (categories, themes, reminders, affirmation sources, screens, subscription actions,
 * edit modes) to short lowercase labels. The list forms map each element through the matching
 * single-value describer and print the resulting list. The others create a shared flow, pack a
 * header's sample count into byte arrays, query XmlPullParser state, copy a parent's hint into an
 * EditorInfo, tint share-card icons and system bars, and interleave strings or clamp ints. The
 * single-value describers throw NoWhenBranchMatchedException for a value outside their known cases
 * instead of returning a default.
 */
package app.helpers;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;

import androidx.appcompat.widget.WithHint;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.affirmations.AffirmationSource;
import editor.EditMode;
import app.content.model.Category;
import app.content.model.ProblemArea;
import app.content.model.Theme;
import app.purchase.flow.SubscriptionScreenAction;
import app.reminders.Reminder;
import screens.ScreenType2;
import sharecard.ShareCardHolder;
import app.themes.ThemeItem;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AppHelpers {
    // Replay defaults to 1 when bit 0 of the mask is set
    public static <T> MutableSharedFlow<T> createChannel(int i10, int i11) {
        // Bit 0 of the mask overrides the caller's replay count. For example, createChannel(5, 1)
        // gives replay 1, and createChannel(5, 0) keeps replay 5.
        if ((i11 & 1) != 0) {
            i10 = 1;
        }
        // With no extra buffer and SUSPEND, emitters suspend once the replay slots are full and a
        // subscriber has not yet collected.
        return SharedFlowKt.MutableSharedFlow(i10, 0, BufferOverflow.SUSPEND);
    }

    /**
     * A null category is a valid case and yields "none". A server category yields its own name, so
     * the label set is open-ended.
     */
    public static final String describeSource(Category category) {
        String str;
        if (category instanceof Category.OwnCategory) {
            str = "own";
        } else if (category instanceof Category.LikedCategory) {
            str = "favorites";
        } else if (category instanceof Category.ServerCategory) {
            str = ((Category.ServerCategory) category).categoryName;
        } else if (category == null) {
            str = "none";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    public static final String describeImageSource(Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "<this>");
        if (theme instanceof Theme.RandomTheme) {
            return "random";
        }
        if (theme instanceof Theme.OwnTheme) {
            return "custom_image";
        }
        if (theme instanceof Theme.ServerTheme) {
            return ((Theme.ServerTheme) theme).name;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * When the reminder is enabled the result is "system" whatever its categories are. Otherwise
     * the result is the printed list of category labels, for example "[own, favorites]", or "[]"
     * when there are none.
     */
    public static final String describeSelection(Reminder reminder) {
        Intrinsics.checkNotNullParameter(reminder, "<this>");
        if (reminder.enabled) {
            return "system";
        }
        Iterable<Category> categories = reminder.categories;
        // The capacity hint falls back to 10 when the iterable's size is not known.
        Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for (Category item : categories) {
            names.add(describeSource(item));
        }
        return names.toString();
    }

    public static final String describeSection(AffirmationSource source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        if (Intrinsics.areEqual(source, AffirmationSource.ProfileSource.INSTANCE)) {
            return "profile";
        }
        if (Intrinsics.areEqual(source, AffirmationSource.OnboardingSource.INSTANCE)) {
            return "categories";
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final String describeScreen(ScreenType2 screen) {
        Intrinsics.checkNotNullParameter(screen, "<this>");
        if (Intrinsics.areEqual(screen, ScreenType2.Main.INSTANCE)) {
            return "main";
        }
        if (Intrinsics.areEqual(screen, ScreenType2.Reminders.INSTANCE)) {
            return "reminders";
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Actions are compared by equality against singleton instances, and the first match wins.
     * Contact and Faq share the "add_reminder" label. An action that is not listed throws.
     */
    public static final String describeOrigin(SubscriptionScreenAction action) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        if (Intrinsics.areEqual(action, SubscriptionScreenAction.DismissPaywallAction.instance)) {
            return "onboarding";
        }
        if (Intrinsics.areEqual(action, SubscriptionScreenAction.ShowWeeklyPlanAction.instance)) {
            return "main ";
        }
        if (Intrinsics.areEqual(action, SubscriptionScreenAction.ShowYearlyPlanAction.instance)) {
            return "premium_popup";
        }
        if (Intrinsics.areEqual(action, SubscriptionScreenAction.ShowAboutAction.instance)) {
            return "category";
        }
        if (Intrinsics.areEqual(action, SubscriptionScreenAction.ShowTrialAction.instance)) {
            return "categories_unlock_all";
        }
        if (Intrinsics.areEqual(action, SubscriptionScreenAction.ShowOffersAction.instance)) {
            return "theme";
        }
        if (Intrinsics.areEqual(action, SubscriptionScreenAction.ShowThemesUnlockAllAction.instance)) {
            return "themes_unlock_all";
        }
        if (Intrinsics.areEqual(action, SubscriptionScreenAction.ShowLifetimePlanAction.instance)) {
            return "profile";
        }
        if (Intrinsics.areEqual(action, SubscriptionScreenAction.ShowSupportAction.instance)) {
            return "more_reminders";
        }
        if (Intrinsics.areEqual(action, SubscriptionScreenAction.ShowContactAction.instance) || Intrinsics.areEqual(action, SubscriptionScreenAction.ShowFaqAction.instance)) {
            return "add_reminder";
        }
        if (Intrinsics.areEqual(action, SubscriptionScreenAction.ShowRestoreAction.instance)) {
            return "past_affirmations_view_all";
        }
        if (Intrinsics.areEqual(action, SubscriptionScreenAction.ShowPrivacyAction.instance)) {
            return "past_affirmations_see_more";
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final String describeBackgroundType(ThemeItem item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        // A server item delegates to describeImageSource, so the label is its theme's name. The
        // random and own cases reuse the same labels that describeImageSource returns for the
        // matching theme kinds.
        if (item instanceof ThemeItem.ServerThemeItem) {
            return describeImageSource(((ThemeItem.ServerThemeItem) item).theme);
        }
        if (item instanceof ThemeItem.RandomThemeItem) {
            return "random";
        }
        if (item instanceof ThemeItem.OwnThemeItem) {
            return "custom_image";
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Uses each problem area's name directly, for example "[sleep, focus]". Unlike
     * describeSources, it does no null check on the list.
     */
    public static final String describeItems(List<ProblemArea> areas) {
        Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(areas, 10));
        for (ProblemArea area : areas) {
            names.add(area.name);
        }
        return names.toString();
    }

    public static final String describeSources(List<? extends Category> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Category item : list) {
            names.add(describeSource(item));
        }
        return names.toString();
    }

    /**
     * A null mode matches neither branch and throws. New is matched by equality with its
     * singleton, and Edit by type.
     */
    public static final String describeMode(EditMode mode) {
        if (Intrinsics.areEqual(mode, EditMode.New.INSTANCE)) {
            return "new";
        }
        if (mode instanceof EditMode.Edit) {
            return "edit";
        }
        throw new NoWhenBranchMatchedException();
    }

    // Sample count stored little-endian at bytes 10-11, converted to nanoseconds at 48 kHz
    public static List<byte[]> buildCodecHeaders(byte[] bArr) {
        // The array must hold at least 12 bytes, or this index throws. For example, bytes 0x38,
        // 0x01 give 312 samples, and 312 × 1e9 / 48000 gives 6,500,000 ns.
        long int24 = ((bArr[10] & 255) | ((bArr[11] & 255) << 8));
        // The multiply cannot overflow a long, because the count is at most 65535.
        long headerSamplesToNanoseconds = (1000000000 * int24) / 48000;
        long offsetNs = 80000000L;
        ArrayList arrayList = new ArrayList(3);
        // The caller's array is stored as given, not copied, so later changes to it show up in the
        // list.
        arrayList.add(0, bArr);
        arrayList.add(1, longToBytes(headerSamplesToNanoseconds));
        arrayList.add(2, longToBytes(offsetNs));
        return arrayList;
    }

    public static byte[] longToBytes(long v) {
        // Uses native byte order, so the bytes depend on the device's endianness.
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(v).array();
    }

    public static void checkArgument(boolean z, String str) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    public static String findAttributeValue(XmlPullParser xmlPullParser, String str) {
        // Returns the value of the first attribute whose name matches exactly, case-sensitively.
        // Returns null when none matches.
        int count = xmlPullParser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            if (xmlPullParser.getAttributeName(i).equals(str)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static final LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "$this$lifecycleScope");
        // The returned scope belongs to the owner's lifecycle and is cancelled when that lifecycle
        // is destroyed.
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        // 3 is XmlPullParser.END_TAG. The && skips getName, which can be null for non-tag events,
        // unless the event type matches.
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(str);
    }

    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        // 2 is XmlPullParser.START_TAG.
        return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(str);
    }

    // The first string may be at most one character longer than the second
    public static String interleave(String str, String str2) {
        StringBuilder stringBuilder;
        // The length difference must be 0 or 1. A longer second string, or a first string two or
        // more characters longer, is rejected.
        if (str.length() - str2.length() < 0 || str.length() - str2.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        stringBuilder = new StringBuilder(str.length() + str2.length());
        // Characters alternate, starting with the first string. For example, "abc" and "de" give
        // "adbec", and "ab" and "cd" give "acbd". Two empty strings give "".
        for (int i = 0; i < str.length(); i++) {
            stringBuilder.append(str.charAt(i));
            if (str2.length() > i) {
                stringBuilder.append(str2.charAt(i));
            }
        }
        return stringBuilder.toString();
    }

    public static InputConnection applyParentHint(InputConnection connection, EditorInfo outAttrs, View view) {
        // The hint is left alone when the editor already set one, and a null connection is passed
        // straight through.
        if (connection == null || outAttrs.hintText != null) {
            return connection;
        }
        // Walks up only while the parent is a View, so the walk stops at the view hierarchy's
        // root. The nearest WithHint ancestor wins, even if its hint is null.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof WithHint) {
                outAttrs.hintText = ((WithHint) parent).getHint();
                return connection;
            }
        }
        return connection;
    }

    public static final void applyDarkIcons(ShareCardHolder shareCardHolder, Window window, boolean darkIcons) {
        Intrinsics.checkNotNullParameter(shareCardHolder, "<this>");
        Iterator iterator = CollectionsKt.listOf(new ImageView[]{
                shareCardHolder.icon1,
                shareCardHolder.icon2,
                shareCardHolder.icon3,
                shareCardHolder.icon4,
        }).iterator();
        int color;
        while (iterator.hasNext()) {
            ImageView icon = (ImageView) iterator.next();
            if (darkIcons) {
                // -16777216 and -1 are the platform's Color.BLACK and Color.WHITE ints. Dark icons
                // get a black tint and light icons a white one.
                color = -16777216;
            } else {
                color = -1;
            }

            icon.setColorFilter(color);
        }

        WindowInsetsControllerCompat controller;
        // From API 30 the window's own controller is used. If it is null, only the icons are
        // changed and the system bars keep their appearance.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                controller = WindowInsetsControllerCompat.toWindowInsetsControllerCompat(insetsController);
            } else {
                controller = null;
            }
        } else {
            // Below API 30 the compat controller is built from the window and the card's root
            // view.
            controller = new WindowInsetsControllerCompat(window, shareCardHolder.root);
        }

        if (controller != null) {
            // A "light" bar appearance draws dark bar icons, which keeps the bars in step with the
            // icon tint above.
            controller.setAppearanceLightStatusBars(darkIcons);
            controller.setAppearanceLightNavigationBars(darkIcons);
        }
    }

    // A launch intent restored from the recents list was already handled when it first arrived
    public static final boolean isIntentConsumed(Intent intent) {
        return TimeFormatter.Companion.isLaunchedFromHistory(intent);
    }

    public static int clamp(int i, int i2, int i3) {
        // The lower bound is checked first. For example, clamp(15, 0, 10) gives 10 and clamp(-2,
        // 0, 10) gives 0. If the lower bound is above the upper one, a value below the lower bound
        // gets the lower bound, and any other value gets the upper bound: clamp(5, 8, 3) gives 8
        // and clamp(9, 8, 3) gives 3.
        return i < i2 ? i2 : i > i3 ? i3 : i;
    }
}
