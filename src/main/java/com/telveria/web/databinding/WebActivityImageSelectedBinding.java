/*
 * Wraps the web_activity_image_selected layout: a root ConstraintLayout with a toolbar area,
 * cancel icon, submit and title text, and a RecyclerView of images, all exposed as final fields.
 * Callers get an instance from one of the inflate overloads, which inflate the layout and hand it
 * to bind, or they call bind directly on a view they inflated themselves. Either way every field
 * is set once and never changes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveria.web.R;

/**
 * A view binding for {@code R.layout.web_activity_image_selected}
 * @see WebActivityImageSelectedBinding#inflate LayoutInflater
 * @see WebActivityImageSelectedBinding#inflate LayoutInflater, ViewGroup, boolean
 * @see WebActivityImageSelectedBinding#bind
 */
public final class WebActivityImageSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
  * @see R.id#cl_toolbar
  */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
  * @see R.id#iv_cancel
  */
  @NonNull
  public final ImageView cancelImage;

  /**
  * @see R.id#rv_image_selected
  */
  @NonNull
  public final RecyclerView imageList;

  /**
  * @see R.id#tv_submit
  */
  @NonNull
  public final TextView submitText;

  /**
  * @see R.id#tv_toolbar_title
  */
  @NonNull
  public final TextView titleText;

  @NonNull
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  private WebActivityImageSelectedBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView cancelImage,
      @NonNull RecyclerView imageList, @NonNull TextView submitText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.cancelImage = cancelImage;
    this.imageList = imageList;
    this.submitText = submitText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Expand the layout into a binding.
   */
  @NonNull
  public static WebActivityImageSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout
    // parameters, since there is no parent to create them.
    return inflate(inflater, null, false);
  }

  /**
   * Expand the layout into a binding with optional behaviors.
   */
  @NonNull
  public static WebActivityImageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with the parent but attachToRoot false lets the root take layout parameters suited
    // to that parent. The explicit addView below then attaches it, and fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.web_activity_image_selected, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a new instance.
   */
  @NonNull
  public static WebActivityImageSelectedBinding bind(@NonNull View rootView) {
    int id;
    // The views are looked up in a fixed order. The first null breaks out with id still holding
    // that view's id, and the code after the block turns it into a readable name.
    missingId: {
      id = R.id.cl_toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView cancelImage = rootView.findViewById(id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.rv_image_selected;
      RecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new WebActivityImageSelectedBinding((ConstraintLayout) rootView, toolbar, cancelImage,
          imageList, submitText, titleText);
    }
    // getResourceName yields the full package:type/entry form of the id, so the message names the
    // exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
