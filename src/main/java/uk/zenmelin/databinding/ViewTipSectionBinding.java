/*
 * Binds the tip section layout into a container the caller supplies, and exposes its label, its
 * custom tip text and its radio group of tip options as fields. inflate merges the layout into the
 * parent and passes that parent to bind. bind searches beneath the parent for the three ids in a
 * fixed order and fails on the first one that is absent.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.zenmelin.R;

/**
 * Binds view_tip_section, a merge layout inflated into TipSectionView.
 */
public final class ViewTipSectionBinding implements ViewBinding {
  /**
   * After inflate this is the caller's container rather than a view created by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addTipLabelTv;

  @NonNull
  public final TextView customTipTv;

  @NonNull
  public final RadioGroup tipOptionsRg;

  /**
   * Only bind calls this, after all three lookups succeed, so no field is ever null.
   */
  private ViewTipSectionBinding(@NonNull View rootView, @NonNull TextView addTipLabelTv,
      @NonNull TextView customTipTv, @NonNull RadioGroup tipOptionsRg) {
    this.rootView = rootView;
    this.addTipLabelTv = addTipLabelTv;
    this.customTipTv = customTipTv;
    this.tipOptionsRg = tipOptionsRg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTipSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is a <merge>: its views are added straight into parent, which is then the root.
    inflater.inflate(R.layout.view_tip_section, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTipSectionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below names the missing view.
    int id;
    missingId: {
      id = R.id.addTipLabelTv;
      TextView addTipLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (addTipLabelTv == null) {
        break missingId;
      }

      id = R.id.customTipTv;
      TextView customTipTv = ViewBindings.findChildViewById(rootView, id);
      if (customTipTv == null) {
        break missingId;
      }

      id = R.id.tipOptionsRg;
      // The lookup result is cast to RadioGroup on assignment, so a view with this id but of
      // another type raises ClassCastException instead of the missing-view message.
      RadioGroup tipOptionsRg = ViewBindings.findChildViewById(rootView, id);
      if (tipOptionsRg == null) {
        break missingId;
      }

      return new ViewTipSectionBinding(rootView, addTipLabelTv, customTipTv, tipOptionsRg);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
