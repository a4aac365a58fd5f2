/*
 * Binds the main_tab_study layout, a ConstraintLayout root with a single required image view,
 * iv_study. inflate() builds the views and calls bind(), which checks that one id and throws
 * NullPointerException carrying its resource name when it is absent.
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

public final class MainTabStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView studyIcon;

  private MainTabStudyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView studyIcon) {
    this.rootView = rootView;
    this.studyIcon = studyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; a true attachToParent adds the root below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_tab_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabStudyBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // With one lookup, breaking out of this block always means iv_study is missing.
    missingId: {
      id = R.id.iv_study;
      ImageView studyIcon = rootView.findViewById(id);
      if (studyIcon == null) {
        break missingId;
      }

      return new MainTabStudyBinding((ConstraintLayout) rootView, studyIcon);
    }
    // id still holds R.id.iv_study, so the message ends in id/iv_study.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
