/*
 * Wraps the confirm-booking layout in one object whose public fields are filled once, so callers
 * reach each view without repeated lookups. Both inflate methods turn the layout into a view tree
 * and hand its root to bind. bind looks up every required id in a fixed order, wraps the included
 * progress section in its own ProgressBarBinding, and only then calls the private constructor. A
 * binding therefore exists only when all sixteen child views were found; otherwise bind throws
 * before any object is made. The root must be a CoordinatorLayout, because bind casts to that
 * type.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * Binds fragment_confirm_booking: the ASAP confirmation bottom sheet; progress is the included
 * progress_bar layout.
 */
public final class FragmentConfirmBookingBinding implements ViewBinding {
  /**
   * Outer view of the inflated layout, kept private and reached only through getRoot; every public
   * field below is a view inside it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomConstraintLayout bottomLayout;

  @NonNull
  public final Button bottomLayoutConfirmBtn;

  @NonNull
  public final Button bottomLayoutConfirmTaxiBtn;

  @NonNull
  public final CardView bottomLayoutCv;

  @NonNull
  public final TextView bottomLayoutFareEstimateTv;

  @NonNull
  public final PaymentView bottomLayoutPaymentMethodPv;

  @NonNull
  public final ImageView bottomLayoutVehicleTypeIv;

  @NonNull
  public final TextView bottomLayoutVehicleTypeTv;

  @NonNull
  public final ImageButton currentLocationIb;

  @NonNull
  public final ImageButton driverNotesIb;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references, so the
   * notes section is shown or hidden through this one field.
   */
  @NonNull
  public final Group notesSectionGroup;

  @NonNull
  public final TextView notesTv;

  /**
   * Not a view but the nested binding for the included progress layout; its own progressBar field
   * reaches the bar itself.
   */
  @NonNull
  public final ProgressBarBinding progress;

  /**
   * Toggles the promo views together in the same way notesSectionGroup does for the notes views.
   */
  @NonNull
  public final Group promoGroup;

  @NonNull
  public final TextView promoTv;

  @NonNull
  public final SurgePricingBannerView viewSurgePrice;

  /**
   * Private so that bind is the only way to build an instance; it stores the arguments without
   * checking them and relies on bind never passing null.
   */
  private FragmentConfirmBookingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomConstraintLayout bottomLayout, @NonNull Button bottomLayoutConfirmBtn,
      @NonNull Button bottomLayoutConfirmTaxiBtn, @NonNull CardView bottomLayoutCv,
      @NonNull TextView bottomLayoutFareEstimateTv,
      @NonNull PaymentView bottomLayoutPaymentMethodPv,
      @NonNull ImageView bottomLayoutVehicleTypeIv, @NonNull TextView bottomLayoutVehicleTypeTv,
      @NonNull ImageButton currentLocationIb, @NonNull ImageButton driverNotesIb,
      @NonNull Group notesSectionGroup, @NonNull TextView notesTv,
      @NonNull ProgressBarBinding progress, @NonNull Group promoGroup, @NonNull TextView promoTv,
      @NonNull SurgePricingBannerView viewSurgePrice) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomLayoutConfirmBtn = bottomLayoutConfirmBtn;
    this.bottomLayoutConfirmTaxiBtn = bottomLayoutConfirmTaxiBtn;
    this.bottomLayoutCv = bottomLayoutCv;
    this.bottomLayoutFareEstimateTv = bottomLayoutFareEstimateTv;
    this.bottomLayoutPaymentMethodPv = bottomLayoutPaymentMethodPv;
    this.bottomLayoutVehicleTypeIv = bottomLayoutVehicleTypeIv;
    this.bottomLayoutVehicleTypeTv = bottomLayoutVehicleTypeTv;
    this.currentLocationIb = currentLocationIb;
    this.driverNotesIb = driverNotesIb;
    this.notesSectionGroup = notesSectionGroup;
    this.notesTv = notesTv;
    this.progress = progress;
    this.promoGroup = promoGroup;
    this.promoTv = promoTv;
    this.viewSurgePrice = viewSurgePrice;
  }

  /**
   * Returns the view that bind received, so after inflate with attachToParent true it is the same
   * child that was added to parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container type,
    // while false keeps the root detached; if the inflater attached it, inflate would return
    // parent instead of the layout's root.
    View root = inflater.inflate(R.layout.fragment_confirm_booking, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmBookingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below names the missing view.
    int id;
    // Each lookup below either keeps a found view or breaks out of this labelled block, so code
    // after the block runs only when a view is missing.
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById returns null rather than throwing when the id is absent, which is what
      // each null check relies on.
      BottomConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayoutConfirmBtn;
      Button bottomLayoutConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutConfirmBtn == null) {
        break missingId;
      }

      id = R.id.bottomLayoutConfirmTaxiBtn;
      Button bottomLayoutConfirmTaxiBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutConfirmTaxiBtn == null) {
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

      id = R.id.bottomLayoutPaymentMethodPv;
      PaymentView bottomLayoutPaymentMethodPv = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutPaymentMethodPv == null) {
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

      id = R.id.progress;
      // Held as a plain View because this id marks an include, and the included layout's root
      // carries it.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The nested bind applies its own check, so if the included layout lacks its progressBar,
      // the exception thrown there names progressBar rather than progress.
      ProgressBarBinding binding_progress = ProgressBarBinding.bind(progress);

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

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a CoordinatorLayout, for example when bind is handed a child view instead
      // of the layout root.
      return new FragmentConfirmBookingBinding((CoordinatorLayout) rootView, bottomLayout,
          bottomLayoutConfirmBtn, bottomLayoutConfirmTaxiBtn, bottomLayoutCv,
          bottomLayoutFareEstimateTv, bottomLayoutPaymentMethodPv, bottomLayoutVehicleTypeIv,
          bottomLayoutVehicleTypeTv, currentLocationIb, driverNotesIb, notesSectionGroup, notesTv,
          binding_progress, promoGroup, promoTv, viewSurgePrice);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; if bottomLayout
    // and promoTv were both absent, only bottomLayout is named, since the lookups stop at the
    // first gap.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a binding with null fields, is what keeps every
    // @NonNull field true for each instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
