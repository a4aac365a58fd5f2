/*
 * Binds the four child views of the task_layout_item_task layout, found in the order ivSaltIcon,
 * tvBtnRecieve, tvName, tvSaltPoint. Both inflate overloads end in bind. bind either returns a
 * binding holding all four non-null views or throws a NullPointerException naming the first
 * missing id.
 */
package com.telveria.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.task.R;

public final class TaskLayoutItemTaskBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivSaltIcon;

  public final TextView tvBtnRecieve;

  public final TextView tvName;

  public final TextView tvSaltPoint;

  private TaskLayoutItemTaskBinding(ConstraintLayout rootView,
      ImageView ivSaltIcon, TextView tvBtnRecieve, TextView tvName,
      TextView tvSaltPoint) {
    this.rootView = rootView;
    this.ivSaltIcon = ivSaltIcon;
    this.tvBtnRecieve = tvBtnRecieve;
    this.tvName = tvName;
    this.tvSaltPoint = tvSaltPoint;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static TaskLayoutItemTaskBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  public static TaskLayoutItemTaskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true the root is added
    // afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.task_layout_item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TaskLayoutItemTaskBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check below jumps to the error path, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.iv_salt_icon;
      ImageView ivSaltIcon = (ImageView) rootView.findViewById(id);
      if (ivSaltIcon == null) {
        break missingId;
      }

      id = R.id.tv_btn_recieve;
      TextView tvBtnRecieve = (TextView) rootView.findViewById(id);
      if (tvBtnRecieve == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_salt_point;
      TextView tvSaltPoint = (TextView) rootView.findViewById(id);
      if (tvSaltPoint == null) {
        break missingId;
      }

      return new TaskLayoutItemTaskBinding((ConstraintLayout) rootView, ivSaltIcon, tvBtnRecieve,
          tvName, tvSaltPoint);
    }
    // If both tv_name and tv_salt_point were missing, id would hold the tv_name id, since lookups
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
