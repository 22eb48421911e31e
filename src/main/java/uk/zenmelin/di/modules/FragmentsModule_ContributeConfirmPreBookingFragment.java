/*
 * Declares a subcomponent for the including component that fills the injected members of a
 * ConfirmPreBookingFragment instance, resolving dependencies through the parent graph.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.cabflow.ConfirmPreBookingFragment;

/**
 * Declares the subcomponent that injects ConfirmPreBookingFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeConfirmPreBookingFragment.ConfirmPreBookingFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeConfirmPreBookingFragment {
  private FragmentsModule_ContributeConfirmPreBookingFragment() {}

  @Subcomponent
  public interface ConfirmPreBookingFragmentSubcomponent extends AndroidInjector<ConfirmPreBookingFragment> {
    /**
     * The factory turns a given fragment instance into an injector bound to it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ConfirmPreBookingFragment> {}
  }
}
