/*
 * Binds the code verification screen, keeping typed references to its entry field, its text view
 * and two buttons beneath a FrameLayout root. inflate creates the layout and passes its root to
 * bind. bind finds the four children in order and throws for the first one missing.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rightcab.eighttwentycabs.R;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton resendBtn;

  @NonNull
  public final AppCompatButton verificationBtn;

  @NonNull
  public final AppCompatEditText verificationEt;

  @NonNull
  public final AppCompatTextView verificationTv;

  private ActivityVerifyCodeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton resendBtn, @NonNull AppCompatButton verificationBtn,
      @NonNull AppCompatEditText verificationEt, @NonNull AppCompatTextView verificationTv) {
    this.rootView = rootView;
    this.resendBtn = resendBtn;
    this.verificationBtn = verificationBtn;
    this.verificationEt = verificationEt;
    this.verificationTv = verificationTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. When attachToParent is true, the root is added through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(uk.zenmelin.R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.resendBtn;
      AppCompatButton resendBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendBtn == null) {
        break missingId;
      }

      id = R.id.verificationBtn;
      AppCompatButton verificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (verificationBtn == null) {
        break missingId;
      }

      id = R.id.verificationEt;
      AppCompatEditText verificationEt = ViewBindings.findChildViewById(rootView, id);
      if (verificationEt == null) {
        break missingId;
      }

      // This id is taken from uk.zenmelin.R, while the three above come from the imported R class.
      // Either way, the lookup fails only when the resulting id is absent under the root.
      id = uk.zenmelin.R.id.verificationTv;
      AppCompatTextView verificationTv = ViewBindings.findChildViewById(rootView, id);
      if (verificationTv == null) {
        break missingId;
      }

      return new ActivityVerifyCodeBinding((FrameLayout) rootView, resendBtn, verificationBtn,
          verificationEt, verificationTv);
    }
    // Only reached through a break. For example, a missing resendBtn stops the block at the first
    // lookup and the message names it, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
