/*
 * Gives typed access to the views of the password update screen: three edit texts, each paired
 * with a TextInputLayout, a change button and a plain View. inflate builds the layout and forwards
 * its root to bind, and bind may also wrap a root inflated elsewhere. bind resolves all eight
 * children in a fixed order before the private constructor stores them in final fields. As a
 * result, an instance never holds a partial set of views.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.rightcab.eighttwentycabs.R;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton changePasswordBtn;

  @NonNull
  public final AppCompatEditText confirmPasswordEt;

  @NonNull
  public final TextInputLayout confirmPasswordTil;

  @NonNull
  public final AppCompatEditText currentPasswordEt;

  @NonNull
  public final TextInputLayout currentPasswordTil;

  /**
   * Declared as a plain View, so any view type with this id satisfies the lookup, and callers get
   * no type-specific methods from it.
   */
  @NonNull
  public final View focusThiefView;

  @NonNull
  public final AppCompatEditText newPasswordEt;

  @NonNull
  public final TextInputLayout newPasswordTil;

  private ActivityUpdatePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton changePasswordBtn, @NonNull AppCompatEditText confirmPasswordEt,
      @NonNull TextInputLayout confirmPasswordTil,
      @NonNull AppCompatEditText currentPasswordEt, @NonNull TextInputLayout currentPasswordTil,
      @NonNull View focusThiefView, @NonNull AppCompatEditText newPasswordEt,
      @NonNull TextInputLayout newPasswordTil) {
    this.rootView = rootView;
    this.changePasswordBtn = changePasswordBtn;
    this.confirmPasswordEt = confirmPasswordEt;
    this.confirmPasswordTil = confirmPasswordTil;
    this.currentPasswordEt = currentPasswordEt;
    this.currentPasswordTil = currentPasswordTil;
    this.focusThiefView = focusThiefView;
    this.newPasswordEt = newPasswordEt;
    this.newPasswordTil = newPasswordTil;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses the parent only for layout parameters. The root is
    // attached by addView below, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(uk.zenmelin.R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. id is overwritten before each
      // search, so it always names the view being sought.
      id = R.id.changePasswordBtn;
      AppCompatButton changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.confirmPasswordEt;
      AppCompatEditText confirmPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.confirmPasswordTil;
      // An edit text and its TextInputLayout are looked up separately, so each needs its own id in
      // the layout. Finding the edit text does not mean its wrapper exists.
      TextInputLayout confirmPasswordTil = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTil == null) {
        break missingId;
      }

      id = R.id.currentPasswordEt;
      AppCompatEditText currentPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEt == null) {
        break missingId;
      }

      id = R.id.currentPasswordTil;
      TextInputLayout currentPasswordTil = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordTil == null) {
        break missingId;
      }

      id = R.id.focusThiefView;
      View focusThiefView = ViewBindings.findChildViewById(rootView, id);
      if (focusThiefView == null) {
        break missingId;
      }

      id = R.id.newPasswordEt;
      AppCompatEditText newPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEt == null) {
        break missingId;
      }

      id = R.id.newPasswordTil;
      TextInputLayout newPasswordTil = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTil == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new ActivityUpdatePasswordBinding((FrameLayout) rootView, changePasswordBtn,
          confirmPasswordEt, confirmPasswordTil, currentPasswordEt, currentPasswordTil,
          focusThiefView, newPasswordEt, newPasswordTil);
    }
    // If currentPasswordEt and newPasswordTil are both missing, the fourth lookup breaks first, so
    // only currentPasswordEt's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
