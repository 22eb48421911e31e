/*
 * Binds the no-data layout, whose root is a LinearLayout, to typed fields. Unlike the parent-based
 * bindings, inflate here creates a detached tree and attaches it only on request, so getRoot
 * returns the inflated LinearLayout itself. bind finds four children by id and takes the root as
 * noDataLayoutLl, so that field and getRoot refer to the same object.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.zenmelin.R;

public final class ViewNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout circleContainerFl;

  @NonNull
  public final AppCompatImageView noDataImageIv;

  @NonNull
  public final LinearLayout noDataLayoutLl;

  @NonNull
  public final AppCompatTextView noDataSubtitleTv;

  @NonNull
  public final AppCompatTextView noDataTitleTv;

  private ViewNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout circleContainerFl, @NonNull AppCompatImageView noDataImageIv,
      @NonNull LinearLayout noDataLayoutLl, @NonNull AppCompatTextView noDataSubtitleTv,
      @NonNull AppCompatTextView noDataTitleTv) {
    this.rootView = rootView;
    this.circleContainerFl = circleContainerFl;
    this.noDataImageIv = noDataImageIv;
    this.noDataLayoutLl = noDataLayoutLl;
    this.noDataSubtitleTv = noDataSubtitleTv;
    this.noDataTitleTv = noDataTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflation with no parent; the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without attaching it; attaching is then done only by addView below.
    View root = inflater.inflate(R.layout.view_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circleContainerFl;
      FrameLayout circleContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (circleContainerFl == null) {
        break missingId;
      }

      id = com.rightcab.eighttwentycabs.R.id.noDataImageIv;
      AppCompatImageView noDataImageIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataImageIv == null) {
        break missingId;
      }

      // No id lookup: the root itself is this field. The cast throws ClassCastException if
      // rootView is not a LinearLayout, but only after the first two lookups have succeeded.
      LinearLayout noDataLayoutLl = (LinearLayout) rootView;

      id = R.id.noDataSubtitleTv;
      AppCompatTextView noDataSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataSubtitleTv == null) {
        break missingId;
      }

      id = com.rightcab.eighttwentycabs.R.id.noDataTitleTv;
      AppCompatTextView noDataTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitleTv == null) {
        break missingId;
      }

      return new ViewNoDataBinding((LinearLayout) rootView, circleContainerFl, noDataImageIv,
          noDataLayoutLl, noDataSubtitleTv, noDataTitleTv);
    }
    // Reports the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
