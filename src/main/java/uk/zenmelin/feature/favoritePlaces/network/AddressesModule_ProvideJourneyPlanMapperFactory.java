/*
 * Adapts the static AddressesModule.provideJourneyPlanMapper method to Dagger's Factory interface.
 * It calls the method directly on AddressesModule rather than through its companion object. get()
 * pulls a Context from the stored provider each time and passes it through.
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
public final class AddressesModule_ProvideJourneyPlanMapperFactory implements Factory<JourneyPlanMapper> {
  private final Provider<Context> contextProvider;

  public AddressesModule_ProvideJourneyPlanMapperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JourneyPlanMapper get() {
    return provideJourneyPlanMapper(contextProvider.get());
  }

  public static AddressesModule_ProvideJourneyPlanMapperFactory create(
      Provider<Context> contextProvider) {
    return new AddressesModule_ProvideJourneyPlanMapperFactory(contextProvider);
  }

  public static JourneyPlanMapper provideJourneyPlanMapper(Context context) {
    // checkNotNullFromProvides checks the module's result, so a null mapper ends in a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(AddressesModule.provideJourneyPlanMapper(context));
  }
}
