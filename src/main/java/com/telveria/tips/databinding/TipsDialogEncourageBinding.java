/*
 * Binds the tips_dialog_encourage layout to typed fields. inflate builds the view tree without
 * attaching it, optionally adds it to the parent, and passes the root to bind. bind looks up the
 * icon, dismiss and message views by ID, then either returns a binding holding all three or
 * throws, naming the first ID it could not find.
 */
package com.telveria.tips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.tips.R;

public final class TipsDialogEncourageBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final ImageView ivIcon;

  public final TextView tvBtnDismiss;

  public final TextView tvMessage;

  private TipsDialogEncourageBinding(ConstraintLayout rootLayout,
      ImageView ivIcon, TextView tvBtnDismiss, TextView tvMessage) {
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.tvBtnDismiss = tvBtnDismiss;
    this.tvMessage = tvMessage;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  public static TipsDialogEncourageBinding inflate(LayoutInflater inflater) {
    // This overload never attaches, so the null parent is never used.
    return inflate(inflater, null, false);
  }

  public static TipsDialogEncourageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root rather than the parent,
    // which bind relies on.
    View root = inflater.inflate(R.layout.tips_dialog_encourage, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TipsDialogEncourageBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view; if tv_btn_dismiss
    // is absent, the error reports that name and tv_message is never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_btn_dismiss;
      TextView tvBtnDismiss = (TextView) rootView.findViewById(id);
      if (tvBtnDismiss == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new TipsDialogEncourageBinding((ConstraintLayout) rootView, ivIcon, tvBtnDismiss,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
