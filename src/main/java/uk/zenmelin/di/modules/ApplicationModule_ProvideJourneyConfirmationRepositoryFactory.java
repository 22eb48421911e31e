/*
 * Provides the JourneyConfirmationRepository binding by combining a Context with a GetMeUseCase,
 * both drawn from providers when get() is called. The static provide method does the actual work,
 * so it can also be called with ready values. It refuses a null result from
 * ApplicationModule.provideJourneyConfirmationRepository.
 */
package uk.zenmelin.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase;
import uk.zenmelin.feature.bookings.JourneyConfirmationRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideJourneyConfirmationRepositoryFactory implements Factory<JourneyConfirmationRepository> {
  private final Provider<Context> contextProvider;

  /**
   * GetMeUseCase comes through a provider like the Context, so its own binding decides whether the
   * same instance is reused across calls.
   */
  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  public ApplicationModule_ProvideJourneyConfirmationRepositoryFactory(
      Provider<Context> contextProvider, Provider<GetMeUseCase> getMeUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
  }

  @Override
  public JourneyConfirmationRepository get() {
    // The Context is obtained before GetMeUseCase because arguments are evaluated left to right.
    return provideJourneyConfirmationRepository(contextProvider.get(), getMeUseCaseProvider.get());
  }

  public static ApplicationModule_ProvideJourneyConfirmationRepositoryFactory create(
      Provider<Context> contextProvider, Provider<GetMeUseCase> getMeUseCaseProvider) {
    return new ApplicationModule_ProvideJourneyConfirmationRepositoryFactory(contextProvider, getMeUseCaseProvider);
  }

  public static JourneyConfirmationRepository provideJourneyConfirmationRepository(Context context,
      GetMeUseCase getMeUseCase) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideJourneyConfirmationRepository(context, getMeUseCase));
  }
}
