/*
 * Binds the phone number input layout, whose root is a RelativeLayout, to typed fields. inflate
 * builds a detached tree and adds it to the parent only when asked, and getRoot returns that
 * inflated RelativeLayout. bind looks up four children by id, stopping at the first that is
 * missing, then takes the root itself as rlPhoneNumberLayout. That field and getRoot therefore
 * always refer to the same object.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rightcab.eighttwentycabs.R;

public final class ViewPhoneNumberInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView phoneFlagIv;

  @NonNull
  public final TextView phoneNumberCodeTv;

  @NonNull
  public final EditText phoneNumberEt;

  @NonNull
  public final View phoneNumberUnderline;

  @NonNull
  public final RelativeLayout rlPhoneNumberLayout;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private ViewPhoneNumberInputBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView phoneFlagIv, @NonNull TextView phoneNumberCodeTv,
      @NonNull EditText phoneNumberEt, @NonNull View phoneNumberUnderline,
      @NonNull RelativeLayout rlPhoneNumberLayout) {
    this.rootView = rootView;
    this.phoneFlagIv = phoneFlagIv;
    this.phoneNumberCodeTv = phoneNumberCodeTv;
    this.phoneNumberEt = phoneNumberEt;
    this.phoneNumberUnderline = phoneNumberUnderline;
    this.rlPhoneNumberLayout = rlPhoneNumberLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ViewPhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater size the root's layout params from
    // parent without attaching it; attachment happens only through addView.
    View root = inflater.inflate(uk.zenmelin.R.layout.view_phone_number_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is overwritten before each lookup, so on failure it names the view that was not found.
   */
  @NonNull
  public static ViewPhoneNumberInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.phoneFlagIv;
      ImageView phoneFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneFlagIv == null) {
        break missingId;
      }

      id = R.id.phoneNumberCodeTv;
      TextView phoneNumberCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCodeTv == null) {
        break missingId;
      }

      id = R.id.phoneNumberEt;
      EditText phoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.phoneNumberUnderline;
      View phoneNumberUnderline = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberUnderline == null) {
        break missingId;
      }

      // The cast runs after all four lookups, so a missing child id is reported before any
      // ClassCastException from a root that is not a RelativeLayout.
      RelativeLayout rlPhoneNumberLayout = (RelativeLayout) rootView;

      return new ViewPhoneNumberInputBinding((RelativeLayout) rootView, phoneFlagIv,
          phoneNumberCodeTv, phoneNumberEt, phoneNumberUnderline, rlPhoneNumberLayout);
    }
    // Converts the failing id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
