/*
 * Binds the views of the phone number fragment layout to typed fields, so callers reach them
 * without repeated lookups. Callers either use inflate, which inflates the layout and then calls
 * bind, or call bind directly on a root that is already inflated. bind looks up each child id in
 * turn, wraps included layouts in their own binding objects and passes everything to the private
 * constructor. A missing required view stops the search with a NullPointerException naming its id,
 * while a missing optional view is stored as null.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.zenmelin.R;

public final class FragmentPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nullable because bind stores whatever the optional lookup returns, which is null when the
   * layout has no view with this id; callers must check before use.
   */
  @Nullable
  public final ImageView image;

  @NonNull
  public final RelativeLayout phoneNumberBottomRl;

  /**
   * A nested binding rather than a raw view: bind finds the included view and hands it to
   * ViewPhoneNumberInputBinding.bind.
   */
  @NonNull
  public final ViewPhoneNumberInputBinding phoneNumberInputView;

  @NonNull
  public final TextView phoneNumberLabelTv;

  @NonNull
  public final TextView phoneNumberNeedHelpTv;

  @NonNull
  public final ImageButton phoneNumberNextBtn;

  /**
   * Null when no view with the progress id exists; otherwise a binding built from that view.
   */
  @Nullable
  public final ProgressBarBinding progress;

  @Nullable
  public final ConstraintLayout reCaptchaLayout;

  @Nullable
  public final CheckBox recaptchaCheckBox;

  private FragmentPhoneNumberBinding(@NonNull RelativeLayout rootView, @Nullable ImageView image,
      @NonNull RelativeLayout phoneNumberBottomRl,
      @NonNull ViewPhoneNumberInputBinding phoneNumberInputView,
      @NonNull TextView phoneNumberLabelTv, @NonNull TextView phoneNumberNeedHelpTv,
      @NonNull ImageButton phoneNumberNextBtn, @Nullable ProgressBarBinding progress,
      @Nullable ConstraintLayout reCaptchaLayout, @Nullable CheckBox recaptchaCheckBox) {
    this.rootView = rootView;
    this.image = image;
    this.phoneNumberBottomRl = phoneNumberBottomRl;
    this.phoneNumberInputView = phoneNumberInputView;
    this.phoneNumberLabelTv = phoneNumberLabelTv;
    this.phoneNumberNeedHelpTv = phoneNumberNeedHelpTv;
    this.phoneNumberNextBtn = phoneNumberNextBtn;
    this.progress = progress;
    this.reCaptchaLayout = reCaptchaLayout;
    this.recaptchaCheckBox = recaptchaCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs; any attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_phone_number, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberBinding bind(@NonNull View rootView) {
    // Holds the id of the latest required lookup, so after a break it names the view that was
    // missing.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the throw
    // below; lookups run in order, so only the first missing required view is reported.
    missingId: {
      // Optional view, may be absent in some layout variants
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);

      id = R.id.phoneNumberBottomRl;
      RelativeLayout phoneNumberBottomRl = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberBottomRl == null) {
        break missingId;
      }

      id = R.id.phoneNumberInputView;
      View phoneNumberInputView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputView == null) {
        break missingId;
      }
      ViewPhoneNumberInputBinding binding_phoneNumberInputView = ViewPhoneNumberInputBinding.bind(phoneNumberInputView);

      // This id comes from com.rightcab.eighttwentycabs.R, not uk.zenmelin.R. The lookup succeeds
      // only if that constant matches the id in the inflated layout.
      id = com.rightcab.eighttwentycabs.R.id.phoneNumberLabelTv;
      TextView phoneNumberLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabelTv == null) {
        break missingId;
      }

      id = com.rightcab.eighttwentycabs.R.id.phoneNumberNeedHelpTv;
      TextView phoneNumberNeedHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberNeedHelpTv == null) {
        break missingId;
      }

      id = com.rightcab.eighttwentycabs.R.id.phoneNumberNextBtn;
      ImageButton phoneNumberNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberNextBtn == null) {
        break missingId;
      }

      // The progress view is optional, so it is wrapped in a ProgressBarBinding only when found;
      // the null branch keeps bind from being called on a missing view.
      View progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      ProgressBarBinding binding_progress;
      if (progress == null) {
        binding_progress = null;
      } else {
        binding_progress = ProgressBarBinding.bind(progress);
      }

      ConstraintLayout reCaptchaLayout = ViewBindings.findChildViewById(rootView, R.id.reCaptchaLayout);

      CheckBox recaptchaCheckBox = ViewBindings.findChildViewById(rootView, R.id.recaptchaCheckBox);

      // The root is cast to RelativeLayout here, so a root of any other type throws
      // ClassCastException even when every required child was found.
      return new FragmentPhoneNumberBinding((RelativeLayout) rootView, image, phoneNumberBottomRl,
          binding_phoneNumberInputView, phoneNumberLabelTv, phoneNumberNeedHelpTv,
          phoneNumberNextBtn, binding_progress, reCaptchaLayout, recaptchaCheckBox);
    }
    // getResourceName turns the id into a package:type/name string; for example, a missing
    // phoneNumberNextBtn gives a message ending in id/phoneNumberNextBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
