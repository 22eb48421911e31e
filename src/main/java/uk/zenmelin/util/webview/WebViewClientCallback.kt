package uk.zenmelin.util.webview

/**
 * Told by [LoadingAwareWebViewClient] when a page has finished loading.
 */
interface WebViewClientCallback {
    fun onLoadingFinished()
}
