/*
 * Adds a Dagger subcomponent to any including component; the subcomponent injects members into a
 * ConfirmBookingFragment instance using bindings from its parent.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.cabflow.ConfirmBookingFragment;

/**
 * Declares the subcomponent that injects ConfirmBookingFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeConfirmBookingFragment.ConfirmBookingFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeConfirmBookingFragment {
  /**
   * Dagger uses only the annotations here, so this constructor is never called.
   */
  private FragmentsModule_ContributeConfirmBookingFragment() {}

  @Subcomponent
  public interface ConfirmBookingFragmentSubcomponent extends AndroidInjector<ConfirmBookingFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ConfirmBookingFragment> {}
  }
}
