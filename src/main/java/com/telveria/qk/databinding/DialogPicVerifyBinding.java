/*
 * Holds typed references to the views of the dialog_pic_verify layout under a RelativeLayout root.
 * These are a confirm Button, a code EditText, a code ImageView, a close ImageView, a
 * RelativeLayout and a title TextView. inflate builds the tree and passes its root to bind, which
 * resolves the six ids in constructor order and throws with the first missing id's name.
 * codeLayout is found by the id rl_pic_verify_code, while the root is simply the view passed to
 * bind.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.R;

public final class DialogPicVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout codeLayout;

  @NonNull
  public final TextView titleText;

  private DialogPicVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmButton, @NonNull EditText codeInput, @NonNull ImageView codeImage,
      @NonNull ImageView closeImage, @NonNull RelativeLayout codeLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.codeInput = codeInput;
    this.codeImage = codeImage;
    this.closeImage = closeImage;
    this.codeLayout = codeLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means bind always receives the layout's own root
    // rather than the parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pic_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicVerifyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_pic_verify_code_ensure;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.et_pic_verify_code;
      EditText codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.iv_pic_verify_code;
      ImageView codeImage = rootView.findViewById(id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.iv_pic_verify_code_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // findViewById also checks the root itself, so this lookup succeeds even if
      // rl_pic_verify_code is the root's own id.
      id = R.id.rl_pic_verify_code;
      RelativeLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.tv_pic_verify_code_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a root of another type fails here with a
      // ClassCastException after every lookup passed.
      return new DialogPicVerifyBinding((RelativeLayout) rootView, confirmButton, codeInput,
          codeImage, closeImage, codeLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
