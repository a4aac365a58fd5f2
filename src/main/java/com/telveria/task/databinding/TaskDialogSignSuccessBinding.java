/*
 * Binds the five child views of the task_dialog_sign_success layout. inflate creates the layout,
 * and bind looks up ivClose, ivIcon, ivSaltIcon, tvMessage and tvPoint in that order; the
 * constructor runs only when all five are present. A missing view ends binding with a
 * NullPointerException naming its resource.
 */
package com.telveria.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.task.R;

public final class TaskDialogSignSuccessBinding implements ViewBinding {
  /**
   * The layout's root, which must be a ConstraintLayout for the cast at the end of bind to
   * succeed.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivClose;

  public final ImageView ivIcon;

  public final ImageView ivSaltIcon;

  public final TextView tvMessage;

  public final TextView tvPoint;

  private TaskDialogSignSuccessBinding(ConstraintLayout rootView,
      ImageView ivClose, ImageView ivIcon, ImageView ivSaltIcon,
      TextView tvMessage, TextView tvPoint) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivSaltIcon = ivSaltIcon;
    this.tvMessage = tvMessage;
    this.tvPoint = tvPoint;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static TaskDialogSignSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TaskDialogSignSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand when requested, so bind always receives the layout's own
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.task_dialog_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TaskDialogSignSuccessBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a failed lookup, control leaves this block with id set to the missing view's id and skips
    // the return.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_salt_icon;
      ImageView ivSaltIcon = (ImageView) rootView.findViewById(id);
      if (ivSaltIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = (TextView) rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast here throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new TaskDialogSignSuccessBinding((ConstraintLayout) rootView, ivClose, ivIcon,
          ivSaltIcon, tvMessage, tvPoint);
    }
    // Turns the numeric id into its resource name so the message names the view, for example one
    // ending in id/tv_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
