/*
 * Binds the msg_layout_empty_msg layout, whose only required child is the iv_empty_msg image. It
 * follows the same path as the other bindings: both inflate overloads end in bind, which looks the
 * image up once and throws if it is absent.
 */
package com.telveria.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.message.R;

public final class MsgLayoutEmptyMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  private MsgLayoutEmptyMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyIcon) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgLayoutEmptyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgLayoutEmptyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so the bound root is always the
    // inflated layout; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.msg_layout_empty_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgLayoutEmptyMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty_msg;
      ImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MsgLayoutEmptyMsgBinding((ConstraintLayout) rootView, emptyIcon);
    }
    // With a single lookup, id here can only be R.id.iv_empty_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
