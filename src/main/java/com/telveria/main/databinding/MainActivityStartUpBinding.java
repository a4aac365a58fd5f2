/*
 * Binds the two image views of the main_activity_start_up layout, an icon and a picture, to final
 * fields. inflate() builds the view tree and defers to bind(), which checks iv_start_icon first,
 * then iv_start_img, and throws NullPointerException naming the first one missing.
 */
package com.telveria.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.main.R;

public final class MainActivityStartUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView startImg;

  private MainActivityStartUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView startIcon, @NonNull ImageView startImg) {
    this.rootView = rootView;
    this.startIcon = startIcon;
    this.startImg = startImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityStartUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityStartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.main_activity_start_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityStartUpBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Leaving this block with break jumps past the constructor call to the throw, keeping id at
    // the lookup that failed.
    missingId: {
      id = R.id.iv_start_icon;
      ImageView startIcon = rootView.findViewById(id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.iv_start_img;
      ImageView startImg = rootView.findViewById(id);
      if (startImg == null) {
        break missingId;
      }

      return new MainActivityStartUpBinding((ConstraintLayout) rootView, startIcon, startImg);
    }
    // Example: if only iv_start_img is absent, the first check passes, id is left at
    // R.id.iv_start_img, and the message ends in id/iv_start_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
