/*
 * Holds the root ConstraintLayout of the web_item_image_add layout and has no child view fields.
 * Both inflate overloads end in bind, which rejects a null view.
 */
package com.telveria.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.web.R;

public final class WebItemImageAddBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private WebItemImageAddBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WebItemImageAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebItemImageAddBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new view rather than parent, while parent still supplies
    // its layout params; adding it by hand afterwards keeps root as that view. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.web_item_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebItemImageAddBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WebItemImageAddBinding((ConstraintLayout) rootView);
  }
}
