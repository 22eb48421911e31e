/*
 * Gives typed access to the fragment_base_pre_booking layout: a CoordinatorLayout root holding the
 * pre-booking sheet, its fare, vehicle, payment, notes and promo views, and the location, cancel,
 * progress and surge banner controls. The inflate overloads create the views and pass the root to
 * bind. bind resolves nineteen children by id in a fixed order and calls the private constructor
 * only when every one is found. A single missing id aborts the whole binding with a
 * NullPointerException naming it, so either all public fields are set or no object exists. The
 * object keeps references only; it holds no other state and adds no listeners.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.zenmelin.R;
import uk.zenmelin.feature.surge.SurgePricingBannerView;
import uk.zenmelin.util.views.BottomConstraintLayout;
import uk.zenmelin.util.views.PaymentView;

/**
 * Binds fragment_base_pre_booking: the pre-booking bottom sheet and the controls above it.
 */
public final class FragmentBasePreBookingBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind; the layout's root must be a CoordinatorLayout, or bind
   * throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The sheet container. The views prefixed bottomLayout are looked up from rootView as well, not
   * from this view.
   */
  @NonNull
  public final BottomConstraintLayout bottomLayout;

  @NonNull
  public final TextView bottomLayoutChangePickupTimeTv;

  @NonNull
  public final Button bottomLayoutConfirmBtn;

  @NonNull
  public final CardView bottomLayoutCv;

  @NonNull
  public final TextView bottomLayoutFareEstimateTv;

  @NonNull
  public final TextView bottomLayoutPaymentMethodErrorTv;

  @NonNull
  public final PaymentView bottomLayoutPaymentMethodPv;

  @NonNull
  public final TextView bottomLayoutTitleTv;

  @NonNull
  public final ImageView bottomLayoutVehicleTypeIv;

  @NonNull
  public final TextView bottomLayoutVehicleTypeTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageButton currentLocationIb;

  @NonNull
  public final ImageButton driverNotesIb;

  /**
   * A ConstraintLayout Group helper: changing its visibility applies to the views it references,
   * which lets the notes section be shown or hidden as one.
   */
  @NonNull
  public final Group notesSectionGroup;

  @NonNull
  public final TextView notesTv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Also a Group helper, so the promo views are toggled together through it.
   */
  @NonNull
  public final Group promoGroup;

  @NonNull
  public final TextView promoTv;

  @NonNull
  public final SurgePricingBannerView viewSurgePrice;

  /**
   * Private, so bind, after its null checks, is the only way to build one; the parameters follow
   * the same order as the fields.
   */
  private FragmentBasePreBookingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomConstraintLayout bottomLayout,
      @NonNull TextView bottomLayoutChangePickupTimeTv, @NonNull Button bottomLayoutConfirmBtn,
      @NonNull CardView bottomLayoutCv, @NonNull TextView bottomLayoutFareEstimateTv,
      @NonNull TextView bottomLayoutPaymentMethodErrorTv,
      @NonNull PaymentView bottomLayoutPaymentMethodPv, @NonNull TextView bottomLayoutTitleTv,
      @NonNull ImageView bottomLayoutVehicleTypeIv, @NonNull TextView bottomLayoutVehicleTypeTv,
      @NonNull TextView cancelTv, @NonNull ImageButton currentLocationIb, @NonNull ImageButton driverNotesIb,
      @NonNull Group notesSectionGroup, @NonNull TextView notesTv, @NonNull ProgressBar progressBar,
      @NonNull Group promoGroup, @NonNull TextView promoTv,
      @NonNull SurgePricingBannerView viewSurgePrice) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomLayoutChangePickupTimeTv = bottomLayoutChangePickupTimeTv;
    this.bottomLayoutConfirmBtn = bottomLayoutConfirmBtn;
    this.bottomLayoutCv = bottomLayoutCv;
    this.bottomLayoutFareEstimateTv = bottomLayoutFareEstimateTv;
    this.bottomLayoutPaymentMethodErrorTv = bottomLayoutPaymentMethodErrorTv;
    this.bottomLayoutPaymentMethodPv = bottomLayoutPaymentMethodPv;
    this.bottomLayoutTitleTv = bottomLayoutTitleTv;
    this.bottomLayoutVehicleTypeIv = bottomLayoutVehicleTypeIv;
    this.bottomLayoutVehicleTypeTv = bottomLayoutVehicleTypeTv;
    this.cancelTv = cancelTv;
    this.currentLocationIb = currentLocationIb;
    this.driverNotesIb = driverNotesIb;
    this.notesSectionGroup = notesSectionGroup;
    this.notesTv = notesTv;
    this.progressBar = progressBar;
    this.promoGroup = promoGroup;
    this.promoTv = promoTv;
    this.viewSurgePrice = viewSurgePrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent and so no layout parameters from one.
   */
  @NonNull
  public static FragmentBasePreBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasePreBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own root view. The parent only shapes its
    // layout parameters, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_base_pre_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasePreBookingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below names the missing view.
    int id;
    // Nineteen lookups run in alphabetical field order. If only viewSurgePrice is missing, the
    // eighteen views found before it are discarded and the message names viewSurgePrice.
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById walks the root's direct children and searches each subtree, so views
      // nested inside the sheet are found from rootView. If two views share an id, the match under
      // the earliest child is taken. A match of a different class throws ClassCastException on
      // assignment.
      BottomConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayoutChangePickupTimeTv;
      TextView bottomLayoutChangePickupTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutChangePickupTimeTv == null) {
        break missingId;
      }

      id = R.id.bottomLayoutConfirmBtn;
      Button bottomLayoutConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutConfirmBtn == null) {
        break missingId;
      }

      id = R.id.bottomLayoutCv;
      CardView bottomLayoutCv = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutCv == null) {
        break missingId;
      }

      id = R.id.bottomLayoutFareEstimateTv;
      TextView bottomLayoutFareEstimateTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutFareEstimateTv == null) {
        break missingId;
      }

      id = R.id.bottomLayoutPaymentMethodErrorTv;
      TextView bottomLayoutPaymentMethodErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutPaymentMethodErrorTv == null) {
        break missingId;
      }

      id = R.id.bottomLayoutPaymentMethodPv;
      PaymentView bottomLayoutPaymentMethodPv = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutPaymentMethodPv == null) {
        break missingId;
      }

      id = R.id.bottomLayoutTitleTv;
      TextView bottomLayoutTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutTitleTv == null) {
        break missingId;
      }

      id = R.id.bottomLayoutVehicleTypeIv;
      ImageView bottomLayoutVehicleTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutVehicleTypeIv == null) {
        break missingId;
      }

      id = R.id.bottomLayoutVehicleTypeTv;
      TextView bottomLayoutVehicleTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutVehicleTypeTv == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.currentLocationIb;
      ImageButton currentLocationIb = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationIb == null) {
        break missingId;
      }

      id = R.id.driverNotesIb;
      ImageButton driverNotesIb = ViewBindings.findChildViewById(rootView, id);
      if (driverNotesIb == null) {
        break missingId;
      }

      id = R.id.notesSectionGroup;
      Group notesSectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (notesSectionGroup == null) {
        break missingId;
      }

      id = R.id.notesTv;
      TextView notesTv = ViewBindings.findChildViewById(rootView, id);
      if (notesTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promoGroup;
      Group promoGroup = ViewBindings.findChildViewById(rootView, id);
      if (promoGroup == null) {
        break missingId;
      }

      id = R.id.promoTv;
      TextView promoTv = ViewBindings.findChildViewById(rootView, id);
      if (promoTv == null) {
        break missingId;
      }

      id = R.id.viewSurgePrice;
      SurgePricingBannerView viewSurgePrice = ViewBindings.findChildViewById(rootView, id);
      if (viewSurgePrice == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. Many neighbours are TextViews,
      // so a swapped pair would still compile and bind the wrong view.
      return new FragmentBasePreBookingBinding((CoordinatorLayout) rootView, bottomLayout,
          bottomLayoutChangePickupTimeTv, bottomLayoutConfirmBtn, bottomLayoutCv,
          bottomLayoutFareEstimateTv, bottomLayoutPaymentMethodErrorTv, bottomLayoutPaymentMethodPv,
          bottomLayoutTitleTv, bottomLayoutVehicleTypeIv, bottomLayoutVehicleTypeTv, cancelTv,
          currentLocationIb, driverNotesIb, notesSectionGroup, notesTv, progressBar, promoGroup,
          promoTv, viewSurgePrice);
    }
    // id still holds the failed lookup; getResourceName turns it into the package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
