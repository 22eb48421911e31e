/*
 * Wraps the activity_search_pick_stop layout in typed fields for its search field, clear icon,
 * results list, back image and progress bar. inflate builds the views and passes the root to bind.
 * bind looks up the five children by id and returns a binding only when all of them exist; a
 * missing one raises a NullPointerException naming it.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.zenmelin.R;

/**
 * Binds activity_search_pick_stop: the search field, its clear icon, results, back and progress.
 */
public final class ActivitySearchPickStopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addressSearchPickupClearIv;

  @NonNull
  public final RecyclerView addressSearchResultsRv;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progress;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ActivitySearchPickStopBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addressSearchPickupClearIv, @NonNull RecyclerView addressSearchResultsRv,
      @NonNull EditText editTextSearch, @NonNull ImageView imgBack, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.addressSearchPickupClearIv = addressSearchPickupClearIv;
    this.addressSearchResultsRv = addressSearchResultsRv;
    this.editTextSearch = editTextSearch;
    this.imgBack = imgBack;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static ActivitySearchPickStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPickStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. The parent, when given, only
    // shapes its layout parameters before the manual addView below.
    View root = inflater.inflate(R.layout.activity_search_pick_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPickStopBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below names the missing view.
    int id;
    // The order is addressSearchPickupClearIv, addressSearchResultsRv, editTextSearch, imgBack,
    // progress. With editTextSearch absent, the two before it are found and the message names
    // editTextSearch.
    missingId: {
      id = R.id.addressSearchPickupClearIv;
      ImageView addressSearchPickupClearIv = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchPickupClearIv == null) {
        break missingId;
      }

      id = R.id.addressSearchResultsRv;
      // bind only locates the list; it sets no adapter or layout manager, so the list shows no
      // rows until the caller provides them.
      RecyclerView addressSearchResultsRv = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchResultsRv == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ActivitySearchPickStopBinding((FrameLayout) rootView, addressSearchPickupClearIv,
          addressSearchResultsRv, editTextSearch, imgBack, progress);
    }
    // id still holds the lookup that failed, so the resource name matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
