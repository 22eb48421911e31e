/*
 * Registers with Dagger an injector subcomponent for ProfileContentFragment. A parent component
 * that installs this module gets the subcomponent's factory for member injection.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.navigationdrawer.profile.ProfileContentFragment;

@dagger.Module(subcomponents = FragmentsModule_ContributeProfileContentFragment.ProfileContentFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeProfileContentFragment {
  private FragmentsModule_ContributeProfileContentFragment() {}

  @Subcomponent
  public interface ProfileContentFragmentSubcomponent extends AndroidInjector<ProfileContentFragment> {
    /**
     * The create method receives the fragment instance that the new injector is bound to.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileContentFragment> {}
  }
}
