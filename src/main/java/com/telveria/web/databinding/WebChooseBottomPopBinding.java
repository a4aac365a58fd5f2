/*
 * Binds the web_choose_bottom_pop layout, whose LinearLayout root holds three text entries for
 * album, file and photo. The inflate overloads create the tree and pass it to bind, which collects
 * the three views and returns them together with the root.
 */
package com.telveria.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telveria.web.R;

/**
 * A view binding for {@code R.layout.web_choose_bottom_pop}
 * @see WebChooseBottomPopBinding#inflate LayoutInflater
 * @see WebChooseBottomPopBinding#inflate LayoutInflater, ViewGroup, boolean
 * @see WebChooseBottomPopBinding#bind
 */
public final class WebChooseBottomPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
  * @see R.id#tv_album
  */
  @NonNull
  public final TextView albumText;

  /**
  * @see R.id#tv_file
  */
  @NonNull
  public final TextView fileText;

  /**
  * @see R.id#tv_photo
  */
  @NonNull
  public final TextView photoText;

  @NonNull
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  private WebChooseBottomPopBinding(@NonNull LinearLayout rootLayout, @NonNull TextView albumText,
      @NonNull TextView fileText, @NonNull TextView photoText) {
    this.rootLayout = rootLayout;
    this.albumText = albumText;
    this.fileText = fileText;
    this.photoText = photoText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Expand the layout into a binding.
   */
  @NonNull
  public static WebChooseBottomPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Expand the layout into a binding with optional behaviors.
   */
  @NonNull
  public static WebChooseBottomPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // With a parent supplied, the root's XML layout attributes become real layout parameters even
    // though attaching waits for the addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.web_choose_bottom_pop, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a new instance.
   */
  @NonNull
  public static WebChooseBottomPopBinding bind(@NonNull View rootView) {
    int id;
    // Any missing id breaks out of this labelled block with id still naming that view. For
    // example, a layout lacking tv_file stops after the album lookup succeeds and reports tv_file.
    missingId: {
      id = R.id.tv_album;
      TextView albumText = rootView.findViewById(id);
      if (albumText == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView fileText = rootView.findViewById(id);
      if (fileText == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView photoText = rootView.findViewById(id);
      if (photoText == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root element to be a LinearLayout.
      return new WebChooseBottomPopBinding((LinearLayout) rootView, albumText, fileText, photoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
