/*
 * Gives typed access to the three child views of a single list-row layout. inflate supplies the
 * view tree and passes it to bind. bind checks each id in turn and constructs the binding only
 * when all three are present; otherwise it throws with the missing id's name. getRoot returns the
 * LinearLayout root.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.zenmelin.R;

/**
 * Binds list_item_payment_account: one business account row with its delete action.
 */
public final class ListItemPaymentAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountDeleteTv;

  @NonNull
  public final FrameLayout accountItem;

  @NonNull
  public final TextView accountNameTv;

  /**
   * Private, so an instance exists only after bind has found all three views.
   */
  private ListItemPaymentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountDeleteTv, @NonNull FrameLayout accountItem,
      @NonNull TextView accountNameTv) {
    this.rootView = rootView;
    this.accountDeleteTv = accountDeleteTv;
    this.accountItem = accountItem;
    this.accountNameTv = accountNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the row layout params for that
    // container without adding it, and keeps the returned view the row root.
    View root = inflater.inflate(R.layout.list_item_payment_account, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentAccountBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below names the missing view.
    int id;
    // A failed lookup breaks out of this labelled block to the exception below.
    missingId: {
      id = R.id.accountDeleteTv;
      TextView accountDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteTv == null) {
        break missingId;
      }

      id = R.id.accountItem;
      FrameLayout accountItem = ViewBindings.findChildViewById(rootView, id);
      if (accountItem == null) {
        break missingId;
      }

      id = R.id.accountNameTv;
      TextView accountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTv == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new ListItemPaymentAccountBinding((LinearLayout) rootView, accountDeleteTv,
          accountItem, accountNameTv);
    }
    // If accountItem is absent, the message carries its full resource name, and accountNameTv is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
