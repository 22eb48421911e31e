/*
 * Gives typed access to the fragment_booking_scheduled layout: the date, route, fare, payment,
 * vehicle and title views plus the done button, under a CoordinatorLayout root. inflate creates
 * the tree and hands the root to bind. bind resolves all eleven children by id and only then
 * builds the object; any missing id stops the process with a NullPointerException naming it.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.zenmelin.R;
import uk.zenmelin.util.views.BottomConstraintLayout;
import uk.zenmelin.util.views.PaymentView;

/**
 * Binds fragment_booking_scheduled: the summary of a booking that was scheduled.
 */
public final class FragmentBookingScheduledBinding implements ViewBinding {
  /**
   * The same view bind received, cast to CoordinatorLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomConstraintLayout bottomLayout;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView estimatedFareTv;

  @NonNull
  public final TextView estimatedMessageTv;

  @NonNull
  public final TextView fromTv;

  @NonNull
  public final PaymentView paymentView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toTv;

  @NonNull
  public final ImageView vehicleTypeIv;

  @NonNull
  public final TextView vehicleTypeNameTv;

  /**
   * Reached only from bind once every view is non-null, so each public field can be used without
   * checks.
   */
  private FragmentBookingScheduledBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomConstraintLayout bottomLayout, @NonNull TextView dateTv,
      @NonNull Button doneButton, @NonNull TextView estimatedFareTv,
      @NonNull TextView estimatedMessageTv, @NonNull TextView fromTv,
      @NonNull PaymentView paymentView, @NonNull TextView titleTv, @NonNull TextView toTv,
      @NonNull ImageView vehicleTypeIv, @NonNull TextView vehicleTypeNameTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.dateTv = dateTv;
    this.doneButton = doneButton;
    this.estimatedFareTv = estimatedFareTv;
    this.estimatedMessageTv = estimatedMessageTv;
    this.fromTv = fromTv;
    this.paymentView = paymentView;
    this.titleTv = titleTv;
    this.toTv = toTv;
    this.vehicleTypeIv = vehicleTypeIv;
    this.vehicleTypeNameTv = vehicleTypeNameTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentBookingScheduledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which bind expects;
    // the parent, if any, only supplies its layout parameters.
    View root = inflater.inflate(R.layout.fragment_booking_scheduled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingScheduledBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below names the missing view.
    int id;
    // Checks run alphabetically by field. For example, with paymentView and toTv both missing,
    // bottomLayout through fromTv are found, then paymentView breaks out first and only it is
    // named.
    missingId: {
      id = R.id.bottomLayout;
      BottomConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.estimatedFareTv;
      TextView estimatedFareTv = ViewBindings.findChildViewById(rootView, id);
      if (estimatedFareTv == null) {
        break missingId;
      }

      id = R.id.estimatedMessageTv;
      TextView estimatedMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (estimatedMessageTv == null) {
        break missingId;
      }

      id = R.id.fromTv;
      TextView fromTv = ViewBindings.findChildViewById(rootView, id);
      if (fromTv == null) {
        break missingId;
      }

      // The view with this id must be a PaymentView; a view of another class makes the assignment
      // throw ClassCastException.
      id = R.id.paymentView;
      PaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toTv;
      TextView toTv = ViewBindings.findChildViewById(rootView, id);
      if (toTv == null) {
        break missingId;
      }

      id = R.id.vehicleTypeIv;
      ImageView vehicleTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeIv == null) {
        break missingId;
      }

      id = R.id.vehicleTypeNameTv;
      TextView vehicleTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeNameTv == null) {
        break missingId;
      }

      // The argument order must follow the constructor. titleTv and toTv are adjacent TextViews,
      // so swapping them would compile and bind each field to the other's view.
      return new FragmentBookingScheduledBinding((CoordinatorLayout) rootView, bottomLayout, dateTv,
          doneButton, estimatedFareTv, estimatedMessageTv, fromTv, paymentView, titleTv, toTv,
          vehicleTypeIv, vehicleTypeNameTv);
    }
    // Reached only through a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
