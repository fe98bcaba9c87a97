/*
 * Builds the final onboarding screen: it inflates the layout, checks that every required view
 * exists, hands the ready button's clicks to ReadyClickListener, and turns three legal phrases
 * inside the agreement sentence into underlined, tappable spans. Each span's callback opens its
 * own web page in a custom tab through CustomTabsHelper. The spans are placed by searching the
 * already formatted sentence for each phrase, so a phrase must appear in the sentence exactly as
 * the separate string resource gives it.
 */
package com.cyrirel.manifest.ui.sections.onboarding.iamready

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.ui.CallbackClickSpan
import app.ui.CallbackLinkSpan
import app.ui.CallbackTextSpan
import app.ui.CustomTabsHelper
import com.cyrirel.manifest.R
import com.google.android.material.button.MaterialButton
import listeners.ReadyClickListener
import ui.hilt.HiltFragment as BaseFragment

class IamReadyFragment : BaseFragment() {

    val viewModel: IamReadyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // With a null parent and attachToRoot false, the returned view is the layout's own top
        // element; it is later cast to ConstraintLayout, so the layout's root must be one.
        val root = inflater.inflate(R.layout.fragment_iamready, null, false)
        // Each required view is looked up by hand; a missing one throws at once with its resource
        // name, rather than failing later on a null.
        val btnReady = root.findViewById<MaterialButton?>(R.id.btnReady)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                R.id.btnReady
            ))
        val ivManifest = root.findViewById<ImageView?>(R.id.ivManifest)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                R.id.ivManifest
            ))
        val readAndRepeat = root.findViewById<TextView?>(R.id.read_and_repeat)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                R.id.read_and_repeat
            ))
        val tvTerms = root.findViewById<TextView?>(R.id.tvTerms)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                R.id.tvTerms
            ))
        val constraintLayout = root as ConstraintLayout
        // The listener is given this fragment, so the ready action runs with access to it.
        btnReady.setOnClickListener(ReadyClickListener(this))

        // Make the three legal links inside the agreement text clickable and underlined
        val activity = requireActivity()
        val privacyText = activity.getString(R.string.privacy_policy)
        val subscriptionText = activity.getString(R.string.subscription_terms)
        val termsText = activity.getString(R.string.terms)
        // Each callback calls requireActivity() when tapped, not when built, so it uses the
        // activity attached at that moment and throws if the fragment is detached.
        val privacyClick: () -> Unit = {
            CustomTabsHelper.openCustomTab(
                requireActivity(),
                "https://static.docs-host.example/info/privacy-policy.html"
            )
        }
        val subsTermsClick: () -> Unit = {
            CustomTabsHelper.openCustomTab(
                requireActivity(),
                "https://billing-site.example/subscription-terms"
            )
        }
        val termsClick: () -> Unit = {
            CustomTabsHelper.openCustomTab(
                requireActivity(),
                "https://static.docs-host.example/info/terms.html"
            )
        }
        val clickSpan = CallbackClickSpan(privacyClick)
        val linkSpan = CallbackLinkSpan(subsTermsClick)
        val textSpan = CallbackTextSpan(termsClick)
        // The three phrases are passed as format arguments, so they appear verbatim in the
        // resulting sentence, where the indexOf searches below can find them.
        val spannableStringBuilder =
            SpannableStringBuilder(
                activity.getString(
                    R.string.terms_of_service_agreement,
                    privacyText,
                    subscriptionText,
                    termsText
                )
            )

        // The search is case-sensitive and finds the first occurrence; the end is start plus
        // length, e.g. a 14-character phrase found at index 30 spans 30 to 44.
        val indexOfPrivacy = spannableStringBuilder.indexOf(privacyText, 0, false)
        val endPrivacyIndex = privacyText.length + indexOfPrivacy
        spannableStringBuilder.setSpan(clickSpan, indexOfPrivacy, endPrivacyIndex, 0x21)
        spannableStringBuilder.setSpan(
            UnderlineSpan(), indexOfPrivacy,
            endPrivacyIndex, 0x21
        )

        val indexOfSubs = spannableStringBuilder.indexOf(subscriptionText, 0, false)
        val endSubsIndex = subscriptionText.length + indexOfSubs
        spannableStringBuilder.setSpan(linkSpan, indexOfSubs, endSubsIndex, 0x21)
        spannableStringBuilder.setSpan(
            UnderlineSpan(), indexOfSubs,
            endSubsIndex, 0x21
        )

        val indexOfTerms = spannableStringBuilder.indexOf(termsText, 0, false)
        val endTermsIndex = termsText.length + indexOfTerms
        spannableStringBuilder.setSpan(textSpan, indexOfTerms, endTermsIndex, 0x21)
        spannableStringBuilder.setSpan(
            UnderlineSpan(), indexOfTerms,
            endTermsIndex, 0x21
        )

        tvTerms.text = spannableStringBuilder
        // LinkMovementMethod dispatches taps in the text to ClickableSpan instances; without a
        // movement method like it, taps on the spans do not reach their callbacks.
        tvTerms.movementMethod = LinkMovementMethod.getInstance()
        return constraintLayout
    }
}
