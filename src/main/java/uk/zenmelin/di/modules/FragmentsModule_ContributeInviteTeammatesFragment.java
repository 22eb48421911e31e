/*
 * Wires a Dagger subcomponent into any including component so that an InviteTeammatesFragment
 * instance receives its injected members from the parent's bindings.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.businessAccounts.details.InviteTeammatesFragment;

/**
 * Declares the subcomponent that injects InviteTeammatesFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeInviteTeammatesFragment.InviteTeammatesFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeInviteTeammatesFragment {
  private FragmentsModule_ContributeInviteTeammatesFragment() {}

  @Subcomponent
  public interface InviteTeammatesFragmentSubcomponent extends AndroidInjector<InviteTeammatesFragment> {
    /**
     * Creating the injector takes the fragment instance as the one argument.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InviteTeammatesFragment> {}
  }
}
