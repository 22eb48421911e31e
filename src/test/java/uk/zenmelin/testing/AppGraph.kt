package uk.zenmelin.testing

import dagger.android.DispatchingAndroidInjector
import java.lang.reflect.ParameterizedType
import javax.inject.Provider
import uk.zenmelin.App
import uk.zenmelin.ui.splash.SplashActivity

/**
 * An object of the app's own Dagger graph (the component App injected itself from), as the graph provides it:
 * singletons are the instances the app's screens use. AppComponent exposes no getters, so this reads the provider
 * field of type Provider<T> in the component the activity injectors share.
 */
inline fun <reified T> App.fromGraph(): T = fromGraph(T::class.java)

fun <T> App.fromGraph(type: Class<T>): T {
    fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
    val factories = (androidInjector() as DispatchingAndroidInjector<*>).field("injectorFactories") as Map<*, *>
    val component = (factories[SplashActivity::class.java.name] as Provider<*>).get()!!.field("appComponentImpl")!!
    val provider = component.javaClass.declaredFields.single {
        (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == type &&
            Provider::class.java.isAssignableFrom(it.type)
    }.apply { isAccessible = true }.get(component) as Provider<*>
    return type.cast(provider.get())
}
