/*
 * Wraps the dialog_player_finish layout: a ConstraintLayout root with one ImageView and four
 * TextViews. inflate builds the tree, optionally attaches it, and passes it to bind, which finds
 * each child by id in field order and either returns a binding holding all five or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.telveria.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.player.R;

public final class DialogPlayerFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogPoint;

  /**
   * All five views are stored as given; the constructor is private because bind is what guarantees
   * they are non-null.
   */
  private DialogPlayerFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogIcon, @NonNull TextView tvDialogCancel,
      @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogMessage,
      @NonNull TextView tvDialogPoint) {
    this.rootView = rootView;
    this.ivDialogIcon = ivDialogIcon;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogPoint = tvDialogPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent, when given, only provides layout params until
    // addView runs.
    View root = inflater.inflate(R.layout.dialog_player_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerFinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_dialog_icon;
      // findViewById searches rootView and all its descendants and returns the first view with the
      // id, so a repeated id binds whichever copy is found first.
      ImageView ivDialogIcon = rootView.findViewById(id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = rootView.findViewById(id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm;
      TextView tvDialogConfirm = rootView.findViewById(id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = rootView.findViewById(id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      // tv_dialog_point is checked last, so its id appears in the error only when the other four
      // were found.
      id = R.id.tv_dialog_point;
      TextView tvDialogPoint = rootView.findViewById(id);
      if (tvDialogPoint == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new DialogPlayerFinishBinding((ConstraintLayout) rootView, ivDialogIcon,
          tvDialogCancel, tvDialogConfirm, tvDialogMessage, tvDialogPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
