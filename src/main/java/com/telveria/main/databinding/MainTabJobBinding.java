/*
 * Binds the main_tab_job layout, a ConstraintLayout root with one required image view, iv_job.
 * inflate() creates the tree and passes it to bind(), which looks up that id and throws
 * NullPointerException with the resource name when the view is missing.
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

public final class MainTabJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView jobIcon;

  private MainTabJobBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView jobIcon) {
    this.rootView = rootView;
    this.jobIcon = jobIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.main_tab_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabJobBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The only break here follows a failed iv_job lookup and skips straight to the throw.
    missingId: {
      id = R.id.iv_job;
      ImageView jobIcon = rootView.findViewById(id);
      if (jobIcon == null) {
        break missingId;
      }

      return new MainTabJobBinding((ConstraintLayout) rootView, jobIcon);
    }
    // Here id is R.id.iv_job, so the exception message ends in id/iv_job.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
