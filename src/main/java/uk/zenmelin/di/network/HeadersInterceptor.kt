package uk.zenmelin.di.network

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the current headers on every request, replacing any of the same name.
 */
class HeadersInterceptor @Inject constructor(private val headerProvider: HeaderProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            headerProvider.headers.forEach { (name, value) -> header(name, value) }
        }.build()
        return chain.proceed(request)
    }
}
