/*
 * Builds ValidateInvoiceFormDataUseCase objects, which take no dependencies, so the factory holds
 * no state. get() and newInstance construct a new use case on each call, while create hands back
 * one shared factory.
 */
package uk.zenmelin.feature.businessAccounts.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidateInvoiceFormDataUseCase_Factory implements Factory<ValidateInvoiceFormDataUseCase> {
  @Override
  public ValidateInvoiceFormDataUseCase get() {
    return newInstance();
  }

  public static ValidateInvoiceFormDataUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateInvoiceFormDataUseCase newInstance() {
    return new ValidateInvoiceFormDataUseCase();
  }

  // The JVM initializes this class once, on first use from create(), so every create() call
  // returns the same factory.
  private static final class InstanceHolder {
    private static final ValidateInvoiceFormDataUseCase_Factory INSTANCE = new ValidateInvoiceFormDataUseCase_Factory();
  }
}
