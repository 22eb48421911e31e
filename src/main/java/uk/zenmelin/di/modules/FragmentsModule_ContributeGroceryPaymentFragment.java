/*
 * Attaches a subcomponent whose AndroidInjector fills the members of a GroceryPaymentFragment
 * instance, resolving dependencies through the component that includes this module.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.cabflow.GroceryPaymentFragment;

/**
 * Declares the subcomponent that injects GroceryPaymentFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeGroceryPaymentFragment.GroceryPaymentFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeGroceryPaymentFragment {
  private FragmentsModule_ContributeGroceryPaymentFragment() {}

  @Subcomponent
  public interface GroceryPaymentFragmentSubcomponent extends AndroidInjector<GroceryPaymentFragment> {
    /**
     * The create call takes the fragment and returns the injector bound to it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GroceryPaymentFragment> {}
  }
}
