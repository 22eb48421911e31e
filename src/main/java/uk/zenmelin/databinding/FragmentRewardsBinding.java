/*
 * Binds the rewards layout: the root LinearLayout, plus a RecyclerView and a SwipeRefreshLayout
 * found inside it. inflate inflates without attaching, attaches by hand when asked and then calls
 * bind, which throws a NullPointerException naming the first required view it cannot find.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rightcab.eighttwentycabs.R;

public final class FragmentRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the one root.
   */
  @NonNull
  public final LinearLayout rewardsContentLl;

  @NonNull
  public final RecyclerView rewardsRv;

  @NonNull
  public final SwipeRefreshLayout rewardsSrl;

  private FragmentRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rewardsContentLl, @NonNull RecyclerView rewardsRv,
      @NonNull SwipeRefreshLayout rewardsSrl) {
    this.rootView = rootView;
    this.rewardsContentLl = rewardsContentLl;
    this.rewardsRv = rewardsRv;
    this.rewardsSrl = rewardsSrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(uk.zenmelin.R.layout.fragment_rewards, parent, false);
    // A null parent combined with attachToParent set to true throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as the content layout, so it is cast instead of looked up; a root of
      // another type throws ClassCastException before any lookup.
      LinearLayout rewardsContentLl = (LinearLayout) rootView;

      id = R.id.rewardsRv;
      RecyclerView rewardsRv = ViewBindings.findChildViewById(rootView, id);
      if (rewardsRv == null) {
        break missingId;
      }

      id = R.id.rewardsSrl;
      SwipeRefreshLayout rewardsSrl = ViewBindings.findChildViewById(rootView, id);
      if (rewardsSrl == null) {
        break missingId;
      }

      return new FragmentRewardsBinding((LinearLayout) rootView, rewardsContentLl, rewardsRv,
          rewardsSrl);
    }
    // Reached only through a break, with id holding the last lookup tried; for example, it holds
    // R.id.rewardsSrl when the swipe layout is missing but the RecyclerView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
