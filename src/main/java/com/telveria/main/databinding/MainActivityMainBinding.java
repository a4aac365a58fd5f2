/*
 * Gives typed access to the views of the main_activity_main layout: a help image, a divider view,
 * a tab strip and a pager. Callers either inflate the layout, which then passes its root to
 * bind(), or give an existing root to bind(). bind() looks the four views up in a fixed order and
 * throws NullPointerException naming the first one it cannot find, so a built instance never holds
 * a null view.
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

import com.google.android.material.tabs.TabLayout;
import com.telveria.lib_base.widget.NoSwipeableViewPager;
import com.telveria.main.R;

public final class MainActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMainHelp;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabMain;

  @NonNull
  public final NoSwipeableViewPager vpMain;

  /**
   * Private, so every instance comes from bind() after each view has passed its null check.
   */
  private MainActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMainHelp, @NonNull View line, @NonNull TabLayout tabMain,
      @NonNull NoSwipeableViewPager vpMain) {
    this.rootView = rootView;
    this.ivMainHelp = ivMainHelp;
    this.line = line;
    this.tabMain = tabMain;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and is always told not to attach;
    // attaching happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return and falls to the error path, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.iv_main_help;
      ImageView ivMainHelp = rootView.findViewById(id);
      if (ivMainHelp == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab_main;
      TabLayout tabMain = rootView.findViewById(id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.vp_main;
      NoSwipeableViewPager vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new MainActivityMainBinding((ConstraintLayout) rootView, ivMainHelp, line, tabMain,
          vpMain);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing divider
    // yields a message ending in id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
