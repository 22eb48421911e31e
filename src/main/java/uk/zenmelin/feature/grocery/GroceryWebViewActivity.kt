/*
 * Shows a delivery page in a web view with a white, light status bar and a toolbar that closes the
 * screen. Callers start it with the intent from getIntent, which carries the URL the page loads.
 * onCreate sets the layout before wiring the toolbar and web view, and the web view client calls
 * back onLoadingFinished to hide the progress bar.
 */
package uk.zenmelin.feature.grocery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import uk.zenmelin.R
import uk.zenmelin.util.getColorCompat
import uk.zenmelin.util.setVisibleOrGone
import uk.zenmelin.util.webview.LoadingAwareWebViewClient
import uk.zenmelin.util.webview.WebViewClientCallback

class GroceryWebViewActivity : AppCompatActivity(), WebViewClientCallback {

    /**
     * Read on first use in setupWebView; requireNotNull throws if the intent lacks the extra or it
     * is not a String.
     */
    private val deliveryUrl: String by lazy { requireNotNull(intent?.extras?.get(EXTRA_DELIVERY_URL) as? String) }
    private val loadingAwareWebViewClient by lazy { LoadingAwareWebViewClient(this) }

    companion object {
        private const val EXTRA_DELIVERY_URL = "DELIVERY_URL"
        fun getIntent(context: Context, deliveryUrl: String): Intent =
            Intent(context, GroceryWebViewActivity::class.java).apply {
                putExtra(EXTRA_DELIVERY_URL, deliveryUrl)
            }
    }

    /**
     * Back walks the web view's history first and closes the activity only when there is no
     * earlier page.
     */
    override fun onBackPressed() {
        if (findViewById<WebView>(R.id.webView).canGoBack()) {
            findViewById<WebView>(R.id.webView).goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grocery_webview)
        window?.apply {
            statusBarColor = getColorCompat(R.color.white)
            // The light status bar flag makes the status bar icons dark, so they stay visible on
            // the white background.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        setupToolbar()
        setupWebView()
    }

    override fun onLoadingFinished() {
        findViewById<ProgressBar>(R.id.progressBar).setVisibleOrGone(false)
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setBackgroundColor(getColorCompat(R.color.white))
        toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupWebView() {
        findViewById<WebView>(R.id.webView).webViewClient = loadingAwareWebViewClient
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).loadUrl(deliveryUrl)
    }

}
