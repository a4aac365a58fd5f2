/*
 * Binds the web_fragment_web_dialog layout, giving a dialog's close and icon images and its
 * cancel, message and submit text views as final fields under a ConstraintLayout root. An instance
 * comes either from an inflate overload, which inflates the layout and then calls bind, or from
 * calling bind on a view the caller already has. bind checks each id and throws if any is missing,
 * so a returned instance never holds a null view field.
 */
package com.telveria.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.web.R;

/**
 * A view binding for {@code R.layout.web_fragment_web_dialog}
 * @see WebFragmentWebDialogBinding#inflate LayoutInflater
 * @see WebFragmentWebDialogBinding#inflate LayoutInflater, ViewGroup, boolean
 * @see WebFragmentWebDialogBinding#bind
 */
public final class WebFragmentWebDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
  * @see R.id#iv_web_dialog_close
  */
  @NonNull
  public final ImageView closeImage;

  /**
  * @see R.id#iv_web_dialog_icon
  */
  @NonNull
  public final ImageView iconImage;

  /**
  * @see R.id#tv_web_dialog_cancel
  */
  @NonNull
  public final TextView cancelText;

  /**
  * @see R.id#tv_web_dialog_msg
  */
  @NonNull
  public final TextView msgText;

  /**
  * @see R.id#tv_web_dialog_submit
  */
  @NonNull
  public final TextView submitText;

  @NonNull
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  private WebFragmentWebDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView closeImage, @NonNull ImageView iconImage, @NonNull TextView cancelText,
      @NonNull TextView msgText, @NonNull TextView submitText) {
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.iconImage = iconImage;
    this.cancelText = cancelText;
    this.msgText = msgText;
    this.submitText = submitText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Expand the layout into a binding.
   */
  @NonNull
  public static WebFragmentWebDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Expand the layout into a binding with optional behaviors.
   */
  @NonNull
  public static WebFragmentWebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Supplying the parent here lets the inflater build layout parameters for it. The addView
    // below attaches the root only on request and requires parent to be non-null then.
    View root = inflater.inflate(R.layout.web_fragment_web_dialog, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a new instance.
   */
  @NonNull
  public static WebFragmentWebDialogBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order close, icon, cancel, message, submit. The first lookup that
    // returns null ends the block with id set to that view, and later views are not searched.
    missingId: {
      id = R.id.iv_web_dialog_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_web_dialog_icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_web_dialog_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_web_dialog_msg;
      TextView msgText = rootView.findViewById(id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.tv_web_dialog_submit;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which requires that type as the layout's top
      // element.
      return new WebFragmentWebDialogBinding((ConstraintLayout) rootView, closeImage, iconImage,
          cancelText, msgText, submitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
