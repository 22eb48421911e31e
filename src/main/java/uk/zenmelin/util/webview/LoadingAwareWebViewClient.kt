package uk.zenmelin.util.webview

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A WebViewClient that reports each finished page load to [callback].
 */
class LoadingAwareWebViewClient(private val callback: WebViewClientCallback) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        callback.onLoadingFinished()
    }
}
