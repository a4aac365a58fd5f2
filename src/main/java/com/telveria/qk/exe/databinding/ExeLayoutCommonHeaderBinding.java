/*
 * Gives typed access to the exe_layout_common_header layout: a nested ConstraintLayout, a back
 * image, and title and subtitle text views under a ConstraintLayout root. inflate creates the
 * tree, adds it to a parent only on request, and delegates to bind. bind can also be called on a
 * view tree that already contains this layout. Either way, a returned binding has all four
 * children set, because a missing ID ends in NullPointerException.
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

public final class ExeLayoutCommonHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout separate from rootView. bind looks it up by its own ID rather than
   * reusing the root.
   */
  @NonNull
  public final ConstraintLayout switchLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ExeLayoutCommonHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout switchLayout, @NonNull ImageView backIcon,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.switchLayout = switchLayout;
    this.backIcon = backIcon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExeLayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExeLayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. It only decides whether addView runs below,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.exe_layout_common_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExeLayoutCommonHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order cl_switch, back, subtitle, title. That order decides which ID
    // the error reports when several are absent.
    missingId: {
      id = R.id.cl_switch;
      ConstraintLayout switchLayout = rootView.findViewById(id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.tv_header_sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast succeeds only when the view handed to bind is itself a ConstraintLayout.
      return new ExeLayoutCommonHeaderBinding((ConstraintLayout) rootView, switchLayout, backIcon,
          subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
