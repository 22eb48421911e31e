/*
 * Makes a subcomponent available to any including component; its injector fills the injected
 * members of an EditBusinessAccountAdminEmailFragment instance using the parent component's
 * bindings.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.businessAccounts.details.EditBusinessAccountAdminEmailFragment;

/**
 * Declares the subcomponent that injects EditBusinessAccountAdminEmailFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeEditBusinessAccountAdminEmailFragment.EditBusinessAccountAdminEmailFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeEditBusinessAccountAdminEmailFragment {
  private FragmentsModule_ContributeEditBusinessAccountAdminEmailFragment() {}

  @Subcomponent
  public interface EditBusinessAccountAdminEmailFragmentSubcomponent extends AndroidInjector<EditBusinessAccountAdminEmailFragment> {
    /**
     * Creating the injector takes the fragment instance itself, and the returned injector is tied
     * to that instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditBusinessAccountAdminEmailFragment> {}
  }
}
