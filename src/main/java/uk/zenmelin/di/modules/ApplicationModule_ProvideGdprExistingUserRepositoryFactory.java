/*
 * Builds a GdprConsentRepository from three dependencies: the consent API, the user repository and
 * a Context. Each is fetched from its own provider at the moment get() runs. The three values go
 * to ApplicationModule.provideGdprExistingUserRepository in that fixed order, and the result is
 * checked for null before it is returned. The constructor and create() only store providers, so
 * nothing upstream is resolved until a repository is requested.
 */
package uk.zenmelin.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.user.domain.UserRepository;
import uk.zenmelin.feature.gdpr.GdprConsentApi;
import uk.zenmelin.feature.gdpr.GdprConsentRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideGdprExistingUserRepositoryFactory implements Factory<GdprConsentRepository> {
  /**
   * Providers are held rather than instances, so each dependency's own binding decides whether a
   * value is reused or made fresh for every get().
   */
  private final Provider<GdprConsentApi> gdprConsentApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideGdprExistingUserRepositoryFactory(
      Provider<GdprConsentApi> gdprConsentApiProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider) {
    this.gdprConsentApiProvider = gdprConsentApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GdprConsentRepository get() {
    // Java evaluates arguments left to right, so the API provider is called first, then the user
    // repository, then the Context.
    return provideGdprExistingUserRepository(gdprConsentApiProvider.get(), userRepositoryProvider.get(), contextProvider.get());
  }

  public static ApplicationModule_ProvideGdprExistingUserRepositoryFactory create(
      Provider<GdprConsentApi> gdprConsentApiProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideGdprExistingUserRepositoryFactory(gdprConsentApiProvider, userRepositoryProvider, contextProvider);
  }

  public static GdprConsentRepository provideGdprExistingUserRepository(
      GdprConsentApi gdprConsentApi, UserRepository userRepository, Context context) {
    // A null from the module method becomes a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideGdprExistingUserRepository(gdprConsentApi, userRepository, context));
  }
}
