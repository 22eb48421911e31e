/*
 * Exposes the JourneyPlanMapper binding from the companion object of AddressesModule as a Dagger
 * factory. get() obtains an Android Context from the stored provider and hands it to the module
 * method. Nothing is cached, so the module method runs on every get() call.
 */
package uk.zenmelin.feature.favoritePlaces.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.journey.JourneyPlanMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddressesModule_Companion_ProvideJourneyPlanMapperFactory implements Factory<JourneyPlanMapper> {
  // Resolved only inside get(), so the Context is fetched when a mapper is requested.
  private final Provider<Context> contextProvider;

  public AddressesModule_Companion_ProvideJourneyPlanMapperFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JourneyPlanMapper get() {
    return provideJourneyPlanMapper(contextProvider.get());
  }

  public static AddressesModule_Companion_ProvideJourneyPlanMapperFactory create(
      Provider<Context> contextProvider) {
    return new AddressesModule_Companion_ProvideJourneyPlanMapperFactory(contextProvider);
  }

  public static JourneyPlanMapper provideJourneyPlanMapper(Context context) {
    // A null return from the module method raises a NullPointerException here rather than reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(AddressesModule.Companion.provideJourneyPlanMapper(context));
  }
}
