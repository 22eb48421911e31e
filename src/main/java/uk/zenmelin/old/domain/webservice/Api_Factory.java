/*
 * Supplies Api objects to Dagger. get() takes a Context from the stored provider and passes it to
 * newInstance, which calls the Api constructor, so every get() call builds a fresh Api with
 * whatever Context the provider returns at that moment.
 */
package uk.zenmelin.old.domain.webservice;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class Api_Factory implements Factory<Api> {
    // Read only inside get(), never at construction, so no Context is requested until an Api is
    // actually needed.
    private final Provider<Context> contextProvider;

    public Api_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Api get() {
        return newInstance(contextProvider.get());
    }

    public static Api_Factory create(Provider<Context> contextProvider) {
        return new Api_Factory(contextProvider);
    }

    public static Api newInstance(Context context) {
        return new Api(context);
    }
}
