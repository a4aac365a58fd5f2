/*
 * View binding for the salt_layout_item_salt_point_detaily layout, exposing name, point and time
 * texts as fields. The inflate overloads inflate without attaching, add the root to the parent
 * afterwards only when asked, and then call bind. bind looks up the three children by id and
 * builds the binding only when all are present. Otherwise it throws NullPointerException naming
 * the first missing id.
 */
package com.telveria.module_saltpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.module_saltpoint.R;

public final class SaltLayoutItemSaltPointDetailyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView nameText;

  public final TextView pointText;

  public final TextView timeText;

  private SaltLayoutItemSaltPointDetailyBinding(ConstraintLayout rootView, TextView nameText,
      TextView pointText, TextView timeText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.pointText = pointText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaltLayoutItemSaltPointDetailyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaltLayoutItemSaltPointDetailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.salt_layout_item_salt_point_detaily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaltLayoutItemSaltPointDetailyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run tv_name, tv_point, tv_time; a layout missing tv_name and tv_time reports tv_name,
    // as the first gap breaks out with id at that value.
    missingId: {
      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView pointText = rootView.findViewById(id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SaltLayoutItemSaltPointDetailyBinding((ConstraintLayout) rootView, nameText,
          pointText, timeText);
    }
    // Reached only through a break; the message is the fixed prefix followed by the resource name
    // of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
