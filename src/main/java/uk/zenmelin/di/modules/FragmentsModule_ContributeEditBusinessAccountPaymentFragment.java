/*
 * Registers a subcomponent with any including component so that an
 * EditBusinessAccountPaymentFragment instance has its injected members filled from the parent's
 * bindings.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.businessAccounts.details.EditBusinessAccountPaymentFragment;

/**
 * Declares the subcomponent that injects EditBusinessAccountPaymentFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeEditBusinessAccountPaymentFragment.EditBusinessAccountPaymentFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeEditBusinessAccountPaymentFragment {
  private FragmentsModule_ContributeEditBusinessAccountPaymentFragment() {}

  @Subcomponent
  public interface EditBusinessAccountPaymentFragmentSubcomponent extends AndroidInjector<EditBusinessAccountPaymentFragment> {
    /**
     * The factory turns the fragment passed to its create call into an injector bound to it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditBusinessAccountPaymentFragment> {}
  }
}
