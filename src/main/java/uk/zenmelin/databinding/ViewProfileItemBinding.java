/*
 * Binds the profile item layout's four views to typed fields. inflate attaches the layout into a
 * required parent and passes that parent to bind, so the parent is the binding's root. bind checks
 * the alert image, counter text, progress bar and item text in that order. It throws a
 * NullPointerException naming the first of them it cannot find.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rightcab.eighttwentycabs.R;

public final class ViewProfileItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView settingsItemAlertIv;

  @NonNull
  public final TextView settingsItemCounterTv;

  @NonNull
  public final ProgressBar settingsItemPb;

  @NonNull
  public final TextView settingsItemTv;

  private ViewProfileItemBinding(@NonNull View rootView, @NonNull ImageView settingsItemAlertIv,
      @NonNull TextView settingsItemCounterTv, @NonNull ProgressBar settingsItemPb,
      @NonNull TextView settingsItemTv) {
    this.rootView = rootView;
    this.settingsItemAlertIv = settingsItemAlertIv;
    this.settingsItemCounterTv = settingsItemCounterTv;
    this.settingsItemPb = settingsItemPb;
    this.settingsItemTv = settingsItemTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The views are added into parent instead of forming a standalone tree, so parent cannot be
   * omitted.
   */
  @NonNull
  public static ViewProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime check is needed because @NonNull does not stop a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the inflater attaches the views to parent, and bind then searches
    // parent's descendants.
    inflater.inflate(uk.zenmelin.R.layout.view_profile_item, parent);
    return bind(parent);
  }

  /**
   * The fixed order decides which id is reported: if both the counter and the item text are
   * missing, only the counter is named.
   */
  @NonNull
  public static ViewProfileItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settingsItemAlertIv;
      ImageView settingsItemAlertIv = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemAlertIv == null) {
        break missingId;
      }

      id = R.id.settingsItemCounterTv;
      TextView settingsItemCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemCounterTv == null) {
        break missingId;
      }

      id = R.id.settingsItemPb;
      ProgressBar settingsItemPb = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemPb == null) {
        break missingId;
      }

      id = R.id.settingsItemTv;
      TextView settingsItemTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemTv == null) {
        break missingId;
      }

      return new ViewProfileItemBinding(rootView, settingsItemAlertIv, settingsItemCounterTv,
          settingsItemPb, settingsItemTv);
    }
    // id still holds the value from the failing lookup when control leaves the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
