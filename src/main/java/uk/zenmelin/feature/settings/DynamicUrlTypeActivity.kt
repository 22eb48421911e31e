/*
 * Shows a web page for the DynamicUrlType passed in the launching intent. onCreate sets the layout
 * and injects dependencies. It then titles the toolbar from the type, configures the WebView and
 * observes the view model's company id. Finally it calls load, and the page itself loads only when
 * that company id arrives.
 */
package uk.zenmelin.feature.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import dagger.android.AndroidInjection
import javax.inject.Inject
import uk.zenmelin.R
import uk.zenmelin.common.DynamicUrlType
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.old.ui.views.ThemeStyler

class DynamicUrlTypeActivity : AppCompatActivity() {

    companion object {
        private const val REDIRECT_FIELD = "/redirect?field="
        private const val EXTRA_DYNAMIC_URL_TYPE = "DYNAMIC_URL_TYPE"

        fun getIntent(
            context: Context,
            dynamicUrlType: DynamicUrlType
        ) = Intent(context, DynamicUrlTypeActivity::class.java).apply {
            putExtra(EXTRA_DYNAMIC_URL_TYPE, dynamicUrlType)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val dynamicUrlTypeViewModel: DynamicUrlTypeViewModel by viewModels { viewModelFactory }

    /**
     * This is read first in setupToolbar, so an intent without a DynamicUrlType extra fails with
     * IllegalArgumentException during onCreate.
     */
    private val dynamicUrlType by lazy {
        intent?.extras?.get(EXTRA_DYNAMIC_URL_TYPE) as? DynamicUrlType
            ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_url_type)
        // Injection must happen before the view model is first touched in observeEvents, because
        // viewModelFactory is lateinit.
        AndroidInjection.inject(this)
        ThemeStyler.applyThemeColor(this)

        setupToolbar()
        setupWebView()
        observeEvents()
        dynamicUrlTypeViewModel.load()
    }

    private fun getUrl(companyId: Int) = "https://app.mobility-portal.example/company/$companyId$REDIRECT_FIELD${dynamicUrlType.name.lowercase()}"

    private fun observeEvents() {
        dynamicUrlTypeViewModel.companyIdEvent.observe(this) { companyId ->
            findViewById<WebView>(R.id.webView).loadUrl(getUrl(companyId))
        }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(dynamicUrlType.titleResId)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupWebView() {
        with(findViewById<WebView>(R.id.webView)) {
            // With a WebViewClient set, link navigation stays inside this WebView instead of being
            // passed to another app.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = false
        }
    }
}
