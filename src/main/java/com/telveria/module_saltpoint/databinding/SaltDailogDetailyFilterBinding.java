/*
 * View binding for the salt_dailog_detaily_filter layout, exposing a close icon, three menu texts
 * and a title as fields. The inflate overloads inflate without attaching, add the root to the
 * parent afterwards only when asked, and then call bind. bind looks up the five children in a
 * fixed order and builds the binding only when all are present. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.telveria.module_saltpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.module_saltpoint.R;

public final class SaltDailogDetailyFilterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView closeIcon;

  public final TextView allMenuText;

  public final TextView inMenuText;

  public final TextView outMenuText;

  public final TextView titleText;

  private SaltDailogDetailyFilterBinding(ConstraintLayout rootView, ImageView closeIcon,
      TextView allMenuText, TextView inMenuText, TextView outMenuText, TextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.allMenuText = allMenuText;
    this.inMenuText = inMenuText;
    this.outMenuText = outMenuText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaltDailogDetailyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaltDailogDetailyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent combined with attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.salt_dailog_detaily_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaltDailogDetailyFilterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order iv_close, tv_menu_all, tv_menu_in, tv_menu_out, tv_title; with both
    // tv_menu_in and tv_title missing, only tv_menu_in is reported because the first gap breaks
    // out.
    missingId: {
      id = R.id.iv_close;
      // findViewById searches only inside rootView, so ids reused in other layouts, such as
      // iv_close, resolve to this layout's own views.
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_menu_all;
      TextView allMenuText = rootView.findViewById(id);
      if (allMenuText == null) {
        break missingId;
      }

      id = R.id.tv_menu_in;
      TextView inMenuText = rootView.findViewById(id);
      if (inMenuText == null) {
        break missingId;
      }

      id = R.id.tv_menu_out;
      TextView outMenuText = rootView.findViewById(id);
      if (outMenuText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SaltDailogDetailyFilterBinding((ConstraintLayout) rootView, closeIcon,
          allMenuText, inMenuText, outMenuText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
