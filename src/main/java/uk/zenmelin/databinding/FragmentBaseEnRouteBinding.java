/*
 * Inflates or wraps the fragment_base_en_route layout and exposes 27 of its child views, plus the
 * CoordinatorLayout root, as final fields. inflate delegates to bind, which looks the views up one
 * after another inside a labelled block. The first lookup that returns null jumps out of the
 * block, and the method throws NullPointerException carrying that view's resource name. Otherwise
 * the private constructor receives every view in a fixed argument order. Adding or removing a view
 * therefore means changing four places in step: the field, the constructor parameter and
 * assignment, the lookup in bind, and the argument passed to the constructor.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rightcab.eighttwentycabs.R;

import uk.zenmelin.feature.tip.TipSectionView;
import uk.zenmelin.util.views.BottomConstraintLayout;
import uk.zenmelin.util.views.PaymentView;

/**
 * Every public field is non-null once an instance exists, because bind refuses to construct one
 * unless each lookup succeeded.
 */
public final class FragmentBaseEnRouteBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from casting the view given to bind, so the layout's root must
   * be a CoordinatorLayout or bind throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * findChildViewById returns its result through an unchecked generic cast. If the view with this
   * id is of another class, the assignment in bind throws ClassCastException rather than yielding
   * null.
   */
  @NonNull
  public final BottomConstraintLayout bottomLayout;

  @NonNull
  public final Guideline bottomLayoutBottomGl;

  @NonNull
  public final Guideline bottomLayoutEndGl;

  @NonNull
  public final Guideline bottomLayoutStartGl;

  @NonNull
  public final TextView bottomLayoutTitleTv;

  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final AppCompatTextView driverCarTv;

  @NonNull
  public final AppCompatTextView driverCompanyTv;

  @NonNull
  public final TextView driverEtaLabelTv;

  @NonNull
  public final LinearLayout driverEtaLl;

  @NonNull
  public final ProgressBar driverEtaPb;

  @NonNull
  public final TextView driverEtaValueTv;

  @NonNull
  public final AppCompatImageView driverMessageIv;

  /**
   * A ConstraintLayout Group is itself a View with its own id, so it is found and required like
   * any other child.
   */
  @NonNull
  public final Group driverNotesGroup;

  @NonNull
  public final AppCompatTextView driverNumberTv;

  @NonNull
  public final AppCompatImageView driverPhoneIv;

  @NonNull
  public final FrameLayout driverPictureFl;

  @NonNull
  public final AppCompatImageView driverPictureIv;

  @NonNull
  public final AppCompatTextView driverRatingTv;

  @NonNull
  public final View driverSeparator;

  @NonNull
  public final AppCompatImageView notesIv;

  @NonNull
  public final View notesSeparator;

  @NonNull
  public final AppCompatTextView notesTv;

  @NonNull
  public final PaymentView paymentInfoPv;

  @NonNull
  public final View tipSectionSeparator;

  @NonNull
  public final View titleSeparator;

  @NonNull
  public final TipSectionView viewTipSection;

  /**
   * Only stores references; all checking happens in bind before this is called.
   */
  private FragmentBaseEnRouteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomConstraintLayout bottomLayout,
      @NonNull Guideline bottomLayoutBottomGl, @NonNull Guideline bottomLayoutEndGl,
      @NonNull Guideline bottomLayoutStartGl, @NonNull TextView bottomLayoutTitleTv,
      @NonNull AppCompatTextView cancelTv, @NonNull AppCompatTextView driverCarTv,
      @NonNull AppCompatTextView driverCompanyTv, @NonNull TextView driverEtaLabelTv,
      @NonNull LinearLayout driverEtaLl, @NonNull ProgressBar driverEtaPb,
      @NonNull TextView driverEtaValueTv, @NonNull AppCompatImageView driverMessageIv,
      @NonNull Group driverNotesGroup, @NonNull AppCompatTextView driverNumberTv,
      @NonNull AppCompatImageView driverPhoneIv, @NonNull FrameLayout driverPictureFl,
      @NonNull AppCompatImageView driverPictureIv, @NonNull AppCompatTextView driverRatingTv,
      @NonNull View driverSeparator, @NonNull AppCompatImageView notesIv,
      @NonNull View notesSeparator, @NonNull AppCompatTextView notesTv,
      @NonNull PaymentView paymentInfoPv, @NonNull View tipSectionSeparator,
      @NonNull View titleSeparator, @NonNull TipSectionView viewTipSection) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomLayoutBottomGl = bottomLayoutBottomGl;
    this.bottomLayoutEndGl = bottomLayoutEndGl;
    this.bottomLayoutStartGl = bottomLayoutStartGl;
    this.bottomLayoutTitleTv = bottomLayoutTitleTv;
    this.cancelTv = cancelTv;
    this.driverCarTv = driverCarTv;
    this.driverCompanyTv = driverCompanyTv;
    this.driverEtaLabelTv = driverEtaLabelTv;
    this.driverEtaLl = driverEtaLl;
    this.driverEtaPb = driverEtaPb;
    this.driverEtaValueTv = driverEtaValueTv;
    this.driverMessageIv = driverMessageIv;
    this.driverNotesGroup = driverNotesGroup;
    this.driverNumberTv = driverNumberTv;
    this.driverPhoneIv = driverPhoneIv;
    this.driverPictureFl = driverPictureFl;
    this.driverPictureIv = driverPictureIv;
    this.driverRatingTv = driverRatingTv;
    this.driverSeparator = driverSeparator;
    this.notesIv = notesIv;
    this.notesSeparator = notesSeparator;
    this.notesTv = notesTv;
    this.paymentInfoPv = paymentInfoPv;
    this.tipSectionSeparator = tipSectionSeparator;
    this.titleSeparator = titleSeparator;
    this.viewTipSection = viewTipSection;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseEnRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent layout params are applied and the returned root is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseEnRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root rather than parent. A
    // true attachToParent then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(uk.zenmelin.R.layout.fragment_base_en_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order and either returns a complete binding or throws. Views
   * later in the order are never looked up once an earlier one is missing, so only one absent id
   * is reported per call.
   */
  @NonNull
  public static FragmentBaseEnRouteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    // Example: if driverEtaPb is absent, the ten lookups before it succeed and id holds
    // R.id.driverEtaPb at the break. The exception then names that resource, and driverEtaValueTv
    // onward are not searched.
    missingId: {
      // Some ids come from the imported R class and others from the fully qualified uk.zenmelin.R.
      // A renamed id has to be changed through whichever class that particular line names.
      id = R.id.bottomLayout;
      BottomConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // findChildViewById returns null when no descendant of rootView carries the id. That null is
      // the only condition that leaves the block early.
      id = uk.zenmelin.R.id.bottomLayoutBottomGl;
      Guideline bottomLayoutBottomGl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutBottomGl == null) {
        break missingId;
      }

      id = uk.zenmelin.R.id.bottomLayoutEndGl;
      Guideline bottomLayoutEndGl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutEndGl == null) {
        break missingId;
      }

      id = uk.zenmelin.R.id.bottomLayoutStartGl;
      Guideline bottomLayoutStartGl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutStartGl == null) {
        break missingId;
      }

      id = uk.zenmelin.R.id.bottomLayoutTitleTv;
      TextView bottomLayoutTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutTitleTv == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      AppCompatTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = uk.zenmelin.R.id.driverCarTv;
      AppCompatTextView driverCarTv = ViewBindings.findChildViewById(rootView, id);
      if (driverCarTv == null) {
        break missingId;
      }

      id = uk.zenmelin.R.id.driverCompanyTv;
      AppCompatTextView driverCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (driverCompanyTv == null) {
        break missingId;
      }

      id = uk.zenmelin.R.id.driverEtaLabelTv;
      TextView driverEtaLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (driverEtaLabelTv == null) {
        break missingId;
      }

      id = R.id.driverEtaLl;
      LinearLayout driverEtaLl = ViewBindings.findChildViewById(rootView, id);
      if (driverEtaLl == null) {
        break missingId;
      }

      id = R.id.driverEtaPb;
      ProgressBar driverEtaPb = ViewBindings.findChildViewById(rootView, id);
      if (driverEtaPb == null) {
        break missingId;
      }

      id = R.id.driverEtaValueTv;
      TextView driverEtaValueTv = ViewBindings.findChildViewById(rootView, id);
      if (driverEtaValueTv == null) {
        break missingId;
      }

      id = uk.zenmelin.R.id.driverMessageIv;
      AppCompatImageView driverMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (driverMessageIv == null) {
        break missingId;
      }

      id = uk.zenmelin.R.id.driverNotesGroup;
      Group driverNotesGroup = ViewBindings.findChildViewById(rootView, id);
      if (driverNotesGroup == null) {
        break missingId;
      }

      id = uk.zenmelin.R.id.driverNumberTv;
      AppCompatTextView driverNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (driverNumberTv == null) {
        break missingId;
      }

      id = uk.zenmelin.R.id.driverPhoneIv;
      AppCompatImageView driverPhoneIv = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoneIv == null) {
        break missingId;
      }

      id = uk.zenmelin.R.id.driverPictureFl;
      FrameLayout driverPictureFl = ViewBindings.findChildViewById(rootView, id);
      if (driverPictureFl == null) {
        break missingId;
      }

      id = R.id.driverPictureIv;
      AppCompatImageView driverPictureIv = ViewBindings.findChildViewById(rootView, id);
      if (driverPictureIv == null) {
        break missingId;
      }

      id = R.id.driverRatingTv;
      AppCompatTextView driverRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (driverRatingTv == null) {
        break missingId;
      }

      id = uk.zenmelin.R.id.driverSeparator;
      View driverSeparator = ViewBindings.findChildViewById(rootView, id);
      if (driverSeparator == null) {
        break missingId;
      }

      id = uk.zenmelin.R.id.notesIv;
      AppCompatImageView notesIv = ViewBindings.findChildViewById(rootView, id);
      if (notesIv == null) {
        break missingId;
      }

      id = uk.zenmelin.R.id.notesSeparator;
      View notesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (notesSeparator == null) {
        break missingId;
      }

      id = uk.zenmelin.R.id.notesTv;
      AppCompatTextView notesTv = ViewBindings.findChildViewById(rootView, id);
      if (notesTv == null) {
        break missingId;
      }

      id = uk.zenmelin.R.id.paymentInfoPv;
      PaymentView paymentInfoPv = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoPv == null) {
        break missingId;
      }

      id = uk.zenmelin.R.id.tipSectionSeparator;
      View tipSectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tipSectionSeparator == null) {
        break missingId;
      }

      id = uk.zenmelin.R.id.titleSeparator;
      View titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      // Last lookup: a new required view needs its own lookup and break check added before the
      // return below.
      id = uk.zenmelin.R.id.viewTipSection;
      TipSectionView viewTipSection = ViewBindings.findChildViewById(rootView, id);
      if (viewTipSection == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. Arguments must follow the
      // constructor's parameter order exactly. Several parameters share a type, such as View,
      // Guideline and AppCompatTextView, so a swapped pair would compile yet bind the wrong view
      // to a field.
      return new FragmentBaseEnRouteBinding((CoordinatorLayout) rootView, bottomLayout,
          bottomLayoutBottomGl, bottomLayoutEndGl, bottomLayoutStartGl, bottomLayoutTitleTv,
          cancelTv, driverCarTv, driverCompanyTv, driverEtaLabelTv, driverEtaLl, driverEtaPb,
          driverEtaValueTv, driverMessageIv, driverNotesGroup, driverNumberTv, driverPhoneIv,
          driverPictureFl, driverPictureIv, driverRatingTv, driverSeparator, notesIv, notesSeparator,
          notesTv, paymentInfoPv, tipSectionSeparator, titleSeparator, viewTipSection);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed. The label
    // and this local share a name without conflict, because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
