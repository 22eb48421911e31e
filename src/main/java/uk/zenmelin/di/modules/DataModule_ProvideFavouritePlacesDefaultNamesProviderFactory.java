package uk.zenmelin.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.user.domain.FavouritePlacesDefaultNamesProvider;

/**
 * The Singleton annotation is metadata only. Nothing in this class caches, so two get() calls mean
 * two module invocations unless a wrapper memoizes the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideFavouritePlacesDefaultNamesProviderFactory implements Factory<FavouritePlacesDefaultNamesProvider> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideFavouritePlacesDefaultNamesProviderFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavouritePlacesDefaultNamesProvider get() {
    return provideFavouritePlacesDefaultNamesProvider(module, contextProvider.get());
  }

  public static DataModule_ProvideFavouritePlacesDefaultNamesProviderFactory create(
      DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideFavouritePlacesDefaultNamesProviderFactory(module, contextProvider);
  }

  /**
   * Static entry that skips the Provider layer, for when a Context is already in hand. It enforces
   * the same non-null rule as get().
   */
  public static FavouritePlacesDefaultNamesProvider provideFavouritePlacesDefaultNamesProvider(
      DataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavouritePlacesDefaultNamesProvider(context));
  }
}
