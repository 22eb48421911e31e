/*
 * Builds the networking stack once per component as singletons. Gson gets custom deserializers and
 * feeds Retrofit's converter. OkHttp gets timeouts, the headers interceptor and the logging
 * interceptor, and is handed to Retrofit. HeaderProvider is injected with the Api from provideApi,
 * so the same Api instance supplies every request's headers.
 */
package uk.zenmelin.di.network

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.zenmelin.data.company.data.CompanyTransformer
import uk.zenmelin.data.company.domain.Company
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.data.user.data.UserTransformer
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.feature.favoritePlaces.network.serialization.PointOfInterestDeserializer
import uk.zenmelin.feature.payment.adyen.network.model.Authenticatable
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.domain.webservice.Api
import uk.zenmelin.old.domain.webservice.CONNECT_TIMEOUT
import uk.zenmelin.old.domain.webservice.READ_TIMEOUT
import uk.zenmelin.old.domain.webservice.WRITE_TIMEOUT

/**
 * The system property that holds the backend base URL (ending in "/"); tests and the start
 * command set it.
 */
private const val API_URL_PROPERTY = "zenmelin.api.url"

/**
 * Used when the property is unset; it keeps the trailing "/", because Retrofit rejects a base URL
 * whose path does not end in one.
 */
private const val DEFAULT_API_URL = "http://localhost:8080/"

/**
 * Provides the Retrofit instance every API service is created from.
 */
@Module
object NetworkModule {

    /**
     * One Api for the whole graph, so HeaderProvider and any other consumer read the same
     * headersMap.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun provideApi(context: Context): Api = Api(context)

    /**
     * Gets the CompanyRepository so PointOfInterest parsing can use it; provideGson registers it.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun providePointOfInterestDeserializer(companyRepository: CompanyRepository): PointOfInterestDeserializer =
        PointOfInterestDeserializer(companyRepository)

    /**
     * Places, companies, users and authenticatables are read with the org.json parsers their
     * models already have; the rest by their SerializedName fields.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun provideGson(poiDeserializer: PointOfInterestDeserializer): Gson = GsonBuilder()
        .registerTypeAdapter(PointOfInterest::class.java, poiDeserializer)
        .registerTypeAdapter(Company::class.java, JsonDeserializer<Company> { json, _, _ ->
            CompanyTransformer.getFromJsonResponse(JSONObject(json.toString()))
        })
        .registerTypeAdapter(User::class.java, JsonDeserializer<User> { json, _, _ ->
            UserTransformer.getFromJsonResponse(JSONObject(json.toString()))
        })
        .registerTypeAdapter(Authenticatable::class.java, JsonDeserializer<Authenticatable> { json, _, _ ->
            Authenticatable.parseFrom(JSONObject(json.toString()))
        })
        .create()

    /**
     * A singleton is enough because it asks HeaderProvider for the headers on every request, so
     * later changes in Api apply without rebuilding the client.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun provideHeadersInterceptor(headerProvider: HeaderProvider): HeadersInterceptor = HeadersInterceptor(headerProvider)

    /**
     * BASIC logs only the request and response lines, never headers or bodies, so the injected
     * headers stay out of the log.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    /**
     * Application interceptors run in the order they are added, so the headers are on the request
     * before logging and the network see it. The timeout constants are read as seconds.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun provideOkHttpClient(
        headersInterceptor: HeadersInterceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor(headersInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    /**
     * The base URL is read when Retrofit is first built, from the zenmelin.api.url property.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}
