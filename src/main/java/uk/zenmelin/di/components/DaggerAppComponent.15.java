package uk.zenmelin.di.components;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeBaseLocationActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeContactPreferencesActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeGdprExistingUserActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeInviteFriendsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributePhoneNumberActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeResetPasswordActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeSearchPickStopActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeTermsAndConditionsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeUpdatePasswordActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeVerifyCodeActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeViaAddressSearchActivity;
import uk.zenmelin.di.modules.FragmentsModule_ContributeBookingScheduledFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeCabFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeConfirmBookingFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeConfirmPreBookingFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeCountrySearchFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeEmailFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeEnterDestinationFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeMapFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeNameFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributePasswordFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributePaymentMethodFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributePhoneNumberFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeSearchingDriversFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeVerifyNumberFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeWelcomeFragment;
import uk.zenmelin.feature.gdpr.ContactPreferencesActivity;
import uk.zenmelin.feature.gdpr.GdprExistingUserActivity;
import uk.zenmelin.feature.invitefriends.InviteFriendsActivity;
import uk.zenmelin.feature.journey.SearchPickStopActivity;
import uk.zenmelin.feature.journey.ViaAddressSearchActivity;
import uk.zenmelin.feature.resetpassword.ResetPasswordActivity;
import uk.zenmelin.feature.updatepassword.UpdatePasswordActivity;
import uk.zenmelin.feature.updatephone.PhoneNumberActivity;
import uk.zenmelin.feature.updatephone.VerifyCodeActivity;
import uk.zenmelin.old.domain.core.BaseLocationActivity;
import uk.zenmelin.old.ui.cabflow.BookingScheduledFragment;
import uk.zenmelin.old.ui.cabflow.CabFragment;
import uk.zenmelin.old.ui.cabflow.ConfirmBookingFragment;
import uk.zenmelin.old.ui.cabflow.ConfirmPreBookingFragment;
import uk.zenmelin.old.ui.cabflow.EnterDestinationFragment;
import uk.zenmelin.old.ui.cabflow.MapFragment;
import uk.zenmelin.old.ui.cabflow.SearchingDriversFragment;
import uk.zenmelin.old.ui.sign.CountrySearchFragment;
import uk.zenmelin.old.ui.sign.EmailFragment;
import uk.zenmelin.old.ui.sign.NameFragment;
import uk.zenmelin.old.ui.sign.PasswordFragment;
import uk.zenmelin.old.ui.sign.PaymentMethodFragment;
import uk.zenmelin.old.ui.sign.PhoneNumberFragment;
import uk.zenmelin.old.ui.sign.WelcomeFragment;
import uk.zenmelin.old.ui.sign.verifynumber.VerifyNumberFragment;
import uk.zenmelin.old.ui.terms.TermsActivity;

/**
 * Holds one factory per activity or fragment type that this component can inject. Every factory
 * keeps the same AppComponentImpl, so all subcomponents made from it are children of one parent
 * and draw on that parent's bindings.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * All factories below follow one pattern. Each stores the parent component, rejects a null
   * target, and returns a new subcomponent bound to that one instance.
   */
  private static final class CountrySearchFragmentSubcomponentFactory implements FragmentsModule_ContributeCountrySearchFragment.CountrySearchFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * The constructor is private, so only code inside DaggerAppComponent can build a factory. The
     * final field means a factory never switches to a different parent component.
     */
    private CountrySearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeCountrySearchFragment.CountrySearchFragmentSubcomponent create(
        CountrySearchFragment countrySearchFragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent exists, so
      // the Impl constructor is never handed null.
      Preconditions.checkNotNull(countrySearchFragment);
      // A fresh subcomponent is built on every call and the factory caches nothing. Two calls for
      // the same fragment give two distinct objects.
      return new CountrySearchFragmentSubcomponentImpl(appComponentImpl, countrySearchFragment);
    }
  }

  /**
   * Builds the subcomponent for BookingScheduledFragment, declared under
   * FragmentsModule_ContributeBookingScheduledFragment.
   */
  private static final class BookingScheduledFragmentSubcomponentFactory implements FragmentsModule_ContributeBookingScheduledFragment.BookingScheduledFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BookingScheduledFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeBookingScheduledFragment.BookingScheduledFragmentSubcomponent create(
        BookingScheduledFragment bookingScheduledFragment) {
      // Null check comes first so a missing fragment fails fast, not inside the subcomponent.
      Preconditions.checkNotNull(bookingScheduledFragment);
      return new BookingScheduledFragmentSubcomponentImpl(appComponentImpl, bookingScheduledFragment);
    }
  }

  /**
   * ConfirmPreBookingFragment and ConfirmBookingFragment are separate types with separate
   * factories. Changing one does not affect the other.
   */
  private static final class ConfirmPreBookingFragmentSubcomponentFactory implements FragmentsModule_ContributeConfirmPreBookingFragment.ConfirmPreBookingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ConfirmPreBookingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeConfirmPreBookingFragment.ConfirmPreBookingFragmentSubcomponent create(
        ConfirmPreBookingFragment confirmPreBookingFragment) {
      // Rejects null before the subcomponent is constructed.
      Preconditions.checkNotNull(confirmPreBookingFragment);
      return new ConfirmPreBookingFragmentSubcomponentImpl(appComponentImpl, confirmPreBookingFragment);
    }
  }

  /**
   * Factory for ConfirmBookingFragment. See the note on ConfirmPreBookingFragment for the
   * near-identical name.
   */
  private static final class ConfirmBookingFragmentSubcomponentFactory implements FragmentsModule_ContributeConfirmBookingFragment.ConfirmBookingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ConfirmBookingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeConfirmBookingFragment.ConfirmBookingFragmentSubcomponent create(
        ConfirmBookingFragment confirmBookingFragment) {
      Preconditions.checkNotNull(confirmBookingFragment);
      return new ConfirmBookingFragmentSubcomponentImpl(appComponentImpl, confirmBookingFragment);
    }
  }

  /**
   * Factory for SearchingDriversFragment in the cab flow.
   */
  private static final class SearchingDriversFragmentSubcomponentFactory implements FragmentsModule_ContributeSearchingDriversFragment.SearchingDriversFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchingDriversFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeSearchingDriversFragment.SearchingDriversFragmentSubcomponent create(
        SearchingDriversFragment searchingDriversFragment) {
      Preconditions.checkNotNull(searchingDriversFragment);
      return new SearchingDriversFragmentSubcomponentImpl(appComponentImpl, searchingDriversFragment);
    }
  }

  /**
   * Factory for EnterDestinationFragment in the cab flow.
   */
  private static final class EnterDestinationFragmentSubcomponentFactory implements FragmentsModule_ContributeEnterDestinationFragment.EnterDestinationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EnterDestinationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeEnterDestinationFragment.EnterDestinationFragmentSubcomponent create(
        EnterDestinationFragment enterDestinationFragment) {
      Preconditions.checkNotNull(enterDestinationFragment);
      return new EnterDestinationFragmentSubcomponentImpl(appComponentImpl, enterDestinationFragment);
    }
  }

  /**
   * This MapFragment is uk.zenmelin.old.ui.cabflow.MapFragment, per the import. The nested interface
   * ties it to that type alone.
   */
  private static final class MapFragmentSubcomponentFactory implements FragmentsModule_ContributeMapFragment.MapFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeMapFragment.MapFragmentSubcomponent create(MapFragment mapFragment) {
      Preconditions.checkNotNull(mapFragment);
      return new MapFragmentSubcomponentImpl(appComponentImpl, mapFragment);
    }
  }

  /**
   * Factory for CabFragment in the cab flow.
   */
  private static final class CabFragmentSubcomponentFactory implements FragmentsModule_ContributeCabFragment.CabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeCabFragment.CabFragmentSubcomponent create(CabFragment cabFragment) {
      Preconditions.checkNotNull(cabFragment);
      return new CabFragmentSubcomponentImpl(appComponentImpl, cabFragment);
    }
  }

  /**
   * Factory for EmailFragment from the sign flow.
   */
  private static final class EmailFragmentSubcomponentFactory implements FragmentsModule_ContributeEmailFragment.EmailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EmailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeEmailFragment.EmailFragmentSubcomponent create(EmailFragment emailFragment) {
      Preconditions.checkNotNull(emailFragment);
      return new EmailFragmentSubcomponentImpl(appComponentImpl, emailFragment);
    }
  }

  /**
   * PhoneNumberActivity here is uk.zenmelin.feature.updatephone.PhoneNumberActivity. It is a
   * different type from PhoneNumberFragment in uk.zenmelin.old.ui.sign, and each has its own factory
   * and subcomponent.
   */
  private static final class PhoneNumberActivitySubcomponentFactory implements ActivitiesModule_ContributePhoneNumberActivity.PhoneNumberActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PhoneNumberActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributePhoneNumberActivity.PhoneNumberActivitySubcomponent create(
        PhoneNumberActivity phoneNumberActivity) {
      // Rejects a null activity before building its subcomponent.
      Preconditions.checkNotNull(phoneNumberActivity);
      return new PhoneNumberActivitySubcomponentImpl(appComponentImpl, phoneNumberActivity);
    }
  }

  /**
   * VerifyNumberFragment (uk.zenmelin.old.ui.sign.verifynumber) is distinct from VerifyCodeActivity
   * (uk.zenmelin.feature.updatephone). They are served by different modules.
   */
  private static final class VerifyNumberFragmentSubcomponentFactory implements FragmentsModule_ContributeVerifyNumberFragment.VerifyNumberFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VerifyNumberFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeVerifyNumberFragment.VerifyNumberFragmentSubcomponent create(
        VerifyNumberFragment verifyNumberFragment) {
      Preconditions.checkNotNull(verifyNumberFragment);
      return new VerifyNumberFragmentSubcomponentImpl(appComponentImpl, verifyNumberFragment);
    }
  }

  /**
   * Factory for PaymentMethodFragment from the sign flow.
   */
  private static final class PaymentMethodFragmentSubcomponentFactory implements FragmentsModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PaymentMethodFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent create(
        PaymentMethodFragment paymentMethodFragment) {
      Preconditions.checkNotNull(paymentMethodFragment);
      return new PaymentMethodFragmentSubcomponentImpl(appComponentImpl, paymentMethodFragment);
    }
  }

  /**
   * PasswordFragment is a sign-flow fragment. It is unrelated to the UpdatePasswordActivity and
   * ResetPasswordActivity factories.
   */
  private static final class PasswordFragmentSubcomponentFactory implements FragmentsModule_ContributePasswordFragment.PasswordFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PasswordFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributePasswordFragment.PasswordFragmentSubcomponent create(
        PasswordFragment passwordFragment) {
      Preconditions.checkNotNull(passwordFragment);
      return new PasswordFragmentSubcomponentImpl(appComponentImpl, passwordFragment);
    }
  }

  /**
   * Factory for UpdatePasswordActivity, declared under
   * ActivitiesModule_ContributeUpdatePasswordActivity.
   */
  private static final class UpdatePasswordActivitySubcomponentFactory implements ActivitiesModule_ContributeUpdatePasswordActivity.UpdatePasswordActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UpdatePasswordActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeUpdatePasswordActivity.UpdatePasswordActivitySubcomponent create(
        UpdatePasswordActivity updatePasswordActivity) {
      Preconditions.checkNotNull(updatePasswordActivity);
      return new UpdatePasswordActivitySubcomponentImpl(appComponentImpl, updatePasswordActivity);
    }
  }

  /**
   * Factory for NameFragment from the sign flow.
   */
  private static final class NameFragmentSubcomponentFactory implements FragmentsModule_ContributeNameFragment.NameFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NameFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeNameFragment.NameFragmentSubcomponent create(NameFragment nameFragment) {
      Preconditions.checkNotNull(nameFragment);
      return new NameFragmentSubcomponentImpl(appComponentImpl, nameFragment);
    }
  }

  /**
   * Factory for ResetPasswordActivity. It is a separate type from UpdatePasswordActivity.
   */
  private static final class ResetPasswordActivitySubcomponentFactory implements ActivitiesModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ResetPasswordActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent create(
        ResetPasswordActivity resetPasswordActivity) {
      Preconditions.checkNotNull(resetPasswordActivity);
      return new ResetPasswordActivitySubcomponentImpl(appComponentImpl, resetPasswordActivity);
    }
  }

  /**
   * Sign-flow PhoneNumberFragment. See the note on PhoneNumberActivity for the name overlap.
   */
  private static final class PhoneNumberFragmentSubcomponentFactory implements FragmentsModule_ContributePhoneNumberFragment.PhoneNumberFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PhoneNumberFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributePhoneNumberFragment.PhoneNumberFragmentSubcomponent create(
        PhoneNumberFragment phoneNumberFragment) {
      Preconditions.checkNotNull(phoneNumberFragment);
      return new PhoneNumberFragmentSubcomponentImpl(appComponentImpl, phoneNumberFragment);
    }
  }

  /**
   * Factory for InviteFriendsActivity.
   */
  private static final class InviteFriendsActivitySubcomponentFactory implements ActivitiesModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InviteFriendsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent create(
        InviteFriendsActivity inviteFriendsActivity) {
      Preconditions.checkNotNull(inviteFriendsActivity);
      return new InviteFriendsActivitySubcomponentImpl(appComponentImpl, inviteFriendsActivity);
    }
  }

  /**
   * GdprExistingUserActivity and ContactPreferencesActivity both live in uk.zenmelin.feature.gdpr but
   * have independent subcomponents.
   */
  private static final class GdprExistingUserActivitySubcomponentFactory implements ActivitiesModule_ContributeGdprExistingUserActivity.GdprExistingUserActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GdprExistingUserActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeGdprExistingUserActivity.GdprExistingUserActivitySubcomponent create(
        GdprExistingUserActivity gdprExistingUserActivity) {
      Preconditions.checkNotNull(gdprExistingUserActivity);
      return new GdprExistingUserActivitySubcomponentImpl(appComponentImpl, gdprExistingUserActivity);
    }
  }

  /**
   * Factory for ContactPreferencesActivity.
   */
  private static final class ContactPreferencesActivitySubcomponentFactory implements ActivitiesModule_ContributeContactPreferencesActivity.ContactPreferencesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ContactPreferencesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeContactPreferencesActivity.ContactPreferencesActivitySubcomponent create(
        ContactPreferencesActivity contactPreferencesActivity) {
      Preconditions.checkNotNull(contactPreferencesActivity);
      return new ContactPreferencesActivitySubcomponentImpl(appComponentImpl, contactPreferencesActivity);
    }
  }

  /**
   * BaseLocationActivity comes from uk.zenmelin.old.domain.core, not a ui package. Its factory
   * follows the same pattern as the others.
   */
  private static final class BaseLocationActivitySubcomponentFactory implements ActivitiesModule_ContributeBaseLocationActivity.BaseLocationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BaseLocationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeBaseLocationActivity.BaseLocationActivitySubcomponent create(
        BaseLocationActivity baseLocationActivity) {
      Preconditions.checkNotNull(baseLocationActivity);
      return new BaseLocationActivitySubcomponentImpl(appComponentImpl, baseLocationActivity);
    }
  }

  /**
   * SearchPickStopActivity and ViaAddressSearchActivity both live in uk.zenmelin.feature.journey,
   * each with its own factory.
   */
  private static final class SearchPickStopActivitySubcomponentFactory implements ActivitiesModule_ContributeSearchPickStopActivity.SearchPickStopActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchPickStopActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeSearchPickStopActivity.SearchPickStopActivitySubcomponent create(
        SearchPickStopActivity searchPickStopActivity) {
      Preconditions.checkNotNull(searchPickStopActivity);
      return new SearchPickStopActivitySubcomponentImpl(appComponentImpl, searchPickStopActivity);
    }
  }

  /**
   * Factory for ViaAddressSearchActivity.
   */
  private static final class ViaAddressSearchActivitySubcomponentFactory implements ActivitiesModule_ContributeViaAddressSearchActivity.ViaAddressSearchActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ViaAddressSearchActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeViaAddressSearchActivity.ViaAddressSearchActivitySubcomponent create(
        ViaAddressSearchActivity viaAddressSearchActivity) {
      Preconditions.checkNotNull(viaAddressSearchActivity);
      return new ViaAddressSearchActivitySubcomponentImpl(appComponentImpl, viaAddressSearchActivity);
    }
  }

  /**
   * Factory for VerifyCodeActivity in the updatephone feature.
   */
  private static final class VerifyCodeActivitySubcomponentFactory implements ActivitiesModule_ContributeVerifyCodeActivity.VerifyCodeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VerifyCodeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeVerifyCodeActivity.VerifyCodeActivitySubcomponent create(
        VerifyCodeActivity verifyCodeActivity) {
      Preconditions.checkNotNull(verifyCodeActivity);
      return new VerifyCodeActivitySubcomponentImpl(appComponentImpl, verifyCodeActivity);
    }
  }

  /**
   * Factory for WelcomeFragment from the sign flow.
   */
  private static final class WelcomeFragmentSubcomponentFactory implements FragmentsModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WelcomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent create(
        WelcomeFragment welcomeFragment) {
      Preconditions.checkNotNull(welcomeFragment);
      return new WelcomeFragmentSubcomponentImpl(appComponentImpl, welcomeFragment);
    }
  }

  /**
   * The interface for TermsActivity is nested in
   * ActivitiesModule_ContributeTermsAndConditionsActivity. A search for a module named after
   * TermsActivity will not find it.
   */
  private static final class TermsActivitySubcomponentFactory implements ActivitiesModule_ContributeTermsAndConditionsActivity.TermsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TermsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeTermsAndConditionsActivity.TermsActivitySubcomponent create(
        TermsActivity termsActivity) {
      // A null TermsActivity fails here with a NullPointerException, the same as every other
      // factory.
      Preconditions.checkNotNull(termsActivity);
      return new TermsActivitySubcomponentImpl(appComponentImpl, termsActivity);
    }
  }
}
