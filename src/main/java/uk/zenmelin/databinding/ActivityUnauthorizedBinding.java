/*
 * Binds the unauthorized screen, whose binding exposes no child views and only carries its
 * LinearLayout root. inflate creates the layout and passes the root to bind, which checks for null
 * and casts.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.zenmelin.R;

public final class ActivityUnauthorizedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityUnauthorizedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnauthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnauthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unauthorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnauthorizedBinding bind(@NonNull View rootView) {
    // There are no id lookups here, so a null root is the only case rejected before the cast. A
    // root that is not a LinearLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityUnauthorizedBinding((LinearLayout) rootView);
  }
}
