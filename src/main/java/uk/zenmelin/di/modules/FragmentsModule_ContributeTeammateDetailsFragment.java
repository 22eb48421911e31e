/*
 * Declares the Dagger subcomponent used for member injection of TeammateDetailsFragment. Its
 * factory binds each new subcomponent to the fragment instance passed to create.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.businessAccounts.details.teammateDetails.TeammateDetailsFragment;

@dagger.Module(subcomponents = FragmentsModule_ContributeTeammateDetailsFragment.TeammateDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeTeammateDetailsFragment {
  /**
   * Private, since the module exists only for its annotations.
   */
  private FragmentsModule_ContributeTeammateDetailsFragment() {}

  @Subcomponent
  public interface TeammateDetailsFragmentSubcomponent extends AndroidInjector<TeammateDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TeammateDetailsFragment> {}
  }
}
