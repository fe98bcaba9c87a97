/*
 * Full-screen activity showing a bundled HTML help page from the app's assets in a WebView with
 * JavaScript enabled. It draws behind the system bars, closes from a button, and plays a slide-out
 * animation whenever it finishes. Navigations the page triggers are handed to other apps via
 * ACTION_VIEW instead of loading in place.
 */
package com.cyrirel.manifest.ui.common.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.WindowCompat
import app.base.ComponentActivityBase
import com.cyrirel.manifest.R
import com.cyrirel.manifest.databinding.ActivityWebViewBinding
import timber.log.Timber

class HelpCenterActivity : ComponentActivityBase() {

    private lateinit var binding: ActivityWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is laid out behind the system bars, so the layout has to handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityWebViewBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.btnClose.setOnClickListener { finish() }

        binding.webView.webViewClient = object : WebViewClient() {

            // Links are opened outside the app; if that fails the WebView loads them itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request or URL skips this block and reaches return true, so the
                // navigation is simply cancelled.
                request?.url?.let { url ->
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, url))
                    } catch (e: Throwable) {
                        Timber.e(e)
                        return false
                    }
                }
                return true
            }
        }

        binding.webView.webChromeClient = WebChromeClient()

        with (binding.webView.settings) {
            javaScriptEnabled = true
        }

        binding.webView.loadUrl("file:///android_asset/AffirmationsFAQ.html")
    }

    override fun finish() {
        super.finish()
        // Overriding finish means every close that goes through it, including the close button,
        // gets this exit animation.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

}
