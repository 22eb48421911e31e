/*
 * Holds direct references to the views of the tip options screen: a RecyclerView plus a custom-tip
 * row made of an image, an edit text, a label, a save button and a switch. inflate creates the
 * layout and hands its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind looks up seven required children in a fixed order. It returns a fully populated instance or
 * throws for the first id that is absent.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rightcab.eighttwentycabs.R;

public final class ActivityTipOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customTipCheckIv;

  @NonNull
  public final AppCompatEditText customTipEt;

  @NonNull
  public final AppCompatTextView customTipLabelTv;

  @NonNull
  public final LinearLayout customTipLl;

  @NonNull
  public final Button customTipSaveBtn;

  @NonNull
  public final SwitchCompat customTipSwitch;

  @NonNull
  public final RecyclerView tipOptionsRv;

  private ActivityTipOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customTipCheckIv, @NonNull AppCompatEditText customTipEt,
      @NonNull AppCompatTextView customTipLabelTv, @NonNull LinearLayout customTipLl,
      @NonNull Button customTipSaveBtn, @NonNull SwitchCompat customTipSwitch,
      @NonNull RecyclerView tipOptionsRv) {
    this.rootView = rootView;
    this.customTipCheckIv = customTipCheckIv;
    this.customTipEt = customTipEt;
    this.customTipLabelTv = customTipLabelTv;
    this.customTipLl = customTipLl;
    this.customTipSaveBtn = customTipSaveBtn;
    this.customTipSwitch = customTipSwitch;
    this.tipOptionsRv = tipOptionsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is detached, and its root has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only contributes layout parameters. Attaching
    // happens below through addView, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(uk.zenmelin.R.layout.activity_tip_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each step stores its id in id before searching, so a break leaves the failing id behind
      // for the error message.
      id = R.id.customTipCheckIv;
      ImageView customTipCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (customTipCheckIv == null) {
        break missingId;
      }

      id = R.id.customTipEt;
      AppCompatEditText customTipEt = ViewBindings.findChildViewById(rootView, id);
      if (customTipEt == null) {
        break missingId;
      }

      id = R.id.customTipLabelTv;
      AppCompatTextView customTipLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (customTipLabelTv == null) {
        break missingId;
      }

      id = R.id.customTipLl;
      LinearLayout customTipLl = ViewBindings.findChildViewById(rootView, id);
      if (customTipLl == null) {
        break missingId;
      }

      id = R.id.customTipSaveBtn;
      Button customTipSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (customTipSaveBtn == null) {
        break missingId;
      }

      id = R.id.customTipSwitch;
      SwitchCompat customTipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (customTipSwitch == null) {
        break missingId;
      }

      id = R.id.tipOptionsRv;
      RecyclerView tipOptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (tipOptionsRv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout. Any other type fails here
      // with ClassCastException, after all children were found.
      return new ActivityTipOptionsBinding((LinearLayout) rootView, customTipCheckIv, customTipEt,
          customTipLabelTv, customTipLl, customTipSaveBtn, customTipSwitch, tipOptionsRv);
    }
    // For example, if only customTipSwitch is missing, the five earlier lookups succeed, the sixth
    // breaks out, and the exception text ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
