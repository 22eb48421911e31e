/*
 * Fills in the single injectable field of an existing MailActivity: the provider of the assisted
 * view-model factory is kept from construction or create, and each injectMembers call asks that
 * provider for a value and stores it through the static setter, which can also be called on its
 * own.
 */
package uk.zenmelin.old.ui.navigationdrawer.inbox;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.mail.MailViewModel;

@QualifierMetadata
@DaggerGenerated
public final class MailActivity_MembersInjector implements MembersInjector<MailActivity> {
  private final Provider<MailViewModel.AssistedFactory> mailViewModelFactoryProvider;

  public MailActivity_MembersInjector(
      Provider<MailViewModel.AssistedFactory> mailViewModelFactoryProvider) {
    this.mailViewModelFactoryProvider = mailViewModelFactoryProvider;
  }

  public static MembersInjector<MailActivity> create(
      Provider<MailViewModel.AssistedFactory> mailViewModelFactoryProvider) {
    return new MailActivity_MembersInjector(mailViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MailActivity instance) {
    // The provider is queried on every call, so injecting the same activity twice fetches a value
    // twice; whatever it returns is stored as is, with no null check.
    injectMailViewModelFactory(instance, mailViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("uk.zenmelin.old.ui.navigationdrawer.inbox.MailActivity.mailViewModelFactory")
  public static void injectMailViewModelFactory(MailActivity instance,
      MailViewModel.AssistedFactory mailViewModelFactory) {
    instance.mailViewModelFactory = mailViewModelFactory;
  }
}
