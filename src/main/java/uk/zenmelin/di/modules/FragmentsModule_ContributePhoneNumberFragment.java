/*
 * Declares the Dagger subcomponent and factory used to inject PhoneNumberFragment instances. The
 * module has no bindings of its own beyond the subcomponents link.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.sign.PhoneNumberFragment;

@dagger.Module(subcomponents = FragmentsModule_ContributePhoneNumberFragment.PhoneNumberFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributePhoneNumberFragment {
  /**
   * Private, so nothing creates the module.
   */
  private FragmentsModule_ContributePhoneNumberFragment() {}

  @Subcomponent
  public interface PhoneNumberFragmentSubcomponent extends AndroidInjector<PhoneNumberFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PhoneNumberFragment> {}
  }
}
