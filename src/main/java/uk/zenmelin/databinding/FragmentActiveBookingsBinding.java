/*
 * Inflates or wraps the fragment_active_bookings layout and keeps direct references to its
 * RecyclerView and SwipeRefreshLayout, so callers skip repeated view lookups. Both inflate
 * overloads end in bind. bind looks each required view up by id under the root and throws
 * NullPointerException naming the first id it cannot find. Only after that does it call the
 * private constructor.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rightcab.eighttwentycabs.R;

/**
 * View binding for {@code fragment_active_bookings}.
 */
public final class FragmentActiveBookingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView activeBookingsRv;

  @NonNull
  public final SwipeRefreshLayout activeBookingsSrl;

  /**
   * Private, so instances come only from bind, after both children are known to be non-null.
   */
  private FragmentActiveBookingsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView activeBookingsRv,
      @NonNull SwipeRefreshLayout activeBookingsSrl) {
    this.rootView = rootView;
    this.activeBookingsRv = activeBookingsRv;
    this.activeBookingsSrl = activeBookingsSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root itself, while
    // passing parent still lets its layout params apply. parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(uk.zenmelin.R.layout.fragment_active_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveBookingsBinding bind(@NonNull View rootView) {
    // Reused for each lookup so the exception message names whichever id failed.
    int id;
    id = R.id.activeBookingsRv;
    RecyclerView activeBookingsRv = ViewBindings.findChildViewById(rootView, id);
    if (activeBookingsRv == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.activeBookingsSrl;
    SwipeRefreshLayout activeBookingsSrl = ViewBindings.findChildViewById(rootView, id);
    if (activeBookingsSrl == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(id)));
    }
    // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
    return new FragmentActiveBookingsBinding((FrameLayout) rootView,
        activeBookingsRv, activeBookingsSrl);
  }
}
