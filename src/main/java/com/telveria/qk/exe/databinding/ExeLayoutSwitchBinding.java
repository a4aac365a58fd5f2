/*
 * Binds the exe_layout_switch layout, an icon image and a title text view inside a
 * ConstraintLayout root. inflate creates the tree, adds it to a parent when attachToParent is
 * true, and hands it to bind. bind looks up both children and throws NullPointerException naming
 * the first missing ID, rather than returning a binding with a null field.
 */
package com.telveria.qk.exe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.exe.R;

public final class ExeLayoutSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView title;

  private ExeLayoutSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView titleIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.titleIcon = titleIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExeLayoutSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExeLayoutSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. The root is attached by addView, and a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.exe_layout_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExeLayoutSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up before the title, so if both are missing the message names
    // iv_exe_switch_title.
    missingId: {
      id = R.id.iv_exe_switch_title;
      ImageView titleIcon = rootView.findViewById(id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.tv_exe_switch_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a ConstraintLayout.
      return new ExeLayoutSwitchBinding((ConstraintLayout) rootView, titleIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
