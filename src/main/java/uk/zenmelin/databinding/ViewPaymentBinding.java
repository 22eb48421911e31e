/*
 * Binds the payment layout's image and text views. inflate attaches the layout into the required
 * parent and binds against that parent. bind checks the image before the text and throws a
 * NullPointerException naming the first of the two ids it cannot find.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rightcab.eighttwentycabs.R;

public final class ViewPaymentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView paymentMethodIv;

  @NonNull
  public final TextView paymentMethodTv;

  private ViewPaymentBinding(@NonNull View rootView, @NonNull ImageView paymentMethodIv,
      @NonNull TextView paymentMethodTv) {
    this.rootView = rootView;
    this.paymentMethodIv = paymentMethodIv;
    this.paymentMethodTv = paymentMethodTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here by name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added to parent, so bind receives parent as the root.
    inflater.inflate(uk.zenmelin.R.layout.view_payment, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paymentMethodIv;
      ImageView paymentMethodIv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIv == null) {
        break missingId;
      }

      id = R.id.paymentMethodTv;
      TextView paymentMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTv == null) {
        break missingId;
      }

      return new ViewPaymentBinding(rootView, paymentMethodIv, paymentMethodTv);
    }
    // Example: if only paymentMethodTv is missing, id holds its id here and the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
