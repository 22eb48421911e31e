package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.zenmelin.R;

/**
 * Binds view_surge_pricing_banner, a merge layout inflated into SurgePricingBannerView.
 */
public final class ViewSurgePricingBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtSurgeValue;

  private ViewSurgePricingBannerBinding(@NonNull View rootView, @NonNull TextView txtSurgeValue) {
    this.rootView = rootView;
    this.txtSurgeValue = txtSurgeValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSurgePricingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is a <merge>: its views are added straight into parent, which is then the root.
    inflater.inflate(R.layout.view_surge_pricing_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSurgePricingBannerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below names the missing view.
    int id;
    missingId: {
      id = R.id.txtSurgeValue;
      TextView txtSurgeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSurgeValue == null) {
        break missingId;
      }

      return new ViewSurgePricingBannerBinding(rootView, txtSurgeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
