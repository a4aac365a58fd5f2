/*
 * Binds R.layout.activity_main and exposes its root ConstraintLayout, an ImageView, a divider
 * View, a TabLayout and a NoSwipeableViewPager. inflate builds the tree and delegates to bind,
 * which resolves the four IDs in a fixed order and only then constructs the binding. If any ID is
 * absent, bind throws NullPointerException with that ID's resource name, so a partly filled
 * binding is never returned.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.telveria.framework.widget.NoSwipeableViewPager;
import com.telveria.qk.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView helpIcon;

  /**
   * Typed as a plain View and looked up from R.id.line without a cast, so any View subclass there
   * is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoSwipeableViewPager viewPager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView helpIcon,
      @NonNull View divider, @NonNull TabLayout tabLayout, @NonNull NoSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.helpIcon = helpIcon;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so layout parameters come from parent without attaching it; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup sets id first, then casts to the declared type; a view of another type at that
    // ID throws ClassCastException before the null check runs.
    missingId: {
      id = R.id.iv_main_help;
      ImageView helpIcon = (ImageView) rootView.findViewById(id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tab_main;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_main;
      NoSwipeableViewPager viewPager = (NoSwipeableViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, helpIcon, divider, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
