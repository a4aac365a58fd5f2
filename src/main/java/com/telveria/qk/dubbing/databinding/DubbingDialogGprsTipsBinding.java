/*
 * Wraps the dubbing_dialog_gprs_tips layout with typed view references. Its root is kept as a
 * plain View, so there is no getRootLayout and no cast. bind requires five views and accepts a
 * missing iv_icon, leaving that field null. inflate builds the tree and delegates to bind, which
 * throws a NullPointerException naming the first missing required id.
 */
package com.telveria.qk.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.dubbing.R;

/**
 * A view Binding class for the layout <strong>dubbing_dialog_gprs_tips.xml</strong>
 * <p/>
 */
public final class DubbingDialogGprsTipsBinding implements ViewBinding {

  /**
   * Held as View, with no ConstraintLayout cast, so any root element type is accepted.
   */
  @NonNull
  private final View root;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfig;

  @NonNull
  public final CheckBox cbNoTip;

  /**
   * May be null after bind, so callers must check it before use.
   */
  @Nullable
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind supplies it with every non-null argument checked and ivIcon possibly null.
   */
  private DubbingDialogGprsTipsBinding(@NonNull View rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfig, @NonNull CheckBox cbNoTip, @Nullable ImageView ivIcon,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnCancel = btnCancel;
    this.btnConfig = btnConfig;
    this.cbNoTip = cbNoTip;
    this.ivIcon = ivIcon;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root directly, since there is no typed getRootLayout here.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DubbingDialogGprsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubbingDialogGprsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching waits for the addView step below.
    View root = inflater.inflate(R.layout.dubbing_dialog_gprs_tips, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubbingDialogGprsTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the constructor call and reaches the throw, with id holding the failed
    // lookup.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_config;
      TextView btnConfig = rootView.findViewById(id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.cb_no_tip;
      CheckBox cbNoTip = rootView.findViewById(id);
      if (cbNoTip == null) {
        break missingId;
      }

      // The icon is optional in this layout, so it is not checked.
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Root is passed as-is, so this line cannot throw a ClassCastException.
      return new DubbingDialogGprsTipsBinding(rootView, btnCancel, btnConfig, cbNoTip, ivIcon,
          tvTips, tvTitle);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
