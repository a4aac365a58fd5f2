/*
 * Wraps the dubbing_activity_dubbing_works layout in an object that holds typed references to its
 * views. Either inflate overload creates the view tree and passes it to bind. bind looks up
 * thirteen required views by id, in a fixed order, and gives them to the private constructor
 * together with the root cast to ConstraintLayout. The first view that cannot be found stops the
 * lookups and produces a NullPointerException that names its id, so a returned instance has no
 * null fields.
 */
package com.telveria.qk.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.lib_base.widget.SwipeRecyclerView;
import com.telveria.qk.dubbing.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view Binding class for the layout <strong>dubbing_activity_dubbing_works.xml</strong>
 * <p/>
 */
public final class DubbingActivityDubbingWorksBinding implements ViewBinding {

  /**
   * Backs both getRoot and getRootLayout; it is set once in the constructor and never replaced.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clMineDubbingsInfoContainer;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final SwipeRecyclerView rvRecycler;

  @NonNull
  public final SmartRefreshLayout srlWorks;

  @NonNull
  public final TextView tvDubbingsNum;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvLikesNum;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vInterval1;

  /**
   * Also a plain View; bind checks it last, so it is reported only when every earlier view was
   * found.
   */
  @NonNull
  public final View vInterval2;

  /**
   * Reached only from bind, which guarantees that every argument is non-null.
   */
  private DubbingActivityDubbingWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMineDubbingsInfoContainer, @NonNull ImageView ivHeaderBack,
      @NonNull ImageView ivUserAvatar, @NonNull SwipeRecyclerView rvRecycler,
      @NonNull SmartRefreshLayout srlWorks, @NonNull TextView tvDubbingsNum,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvLikesNum, @NonNull TextView tvPlayNum,
      @NonNull TextView tvSort, @NonNull TextView tvUserName, @NonNull View vInterval1,
      @NonNull View vInterval2) {
    this.root = rootView;
    this.clMineDubbingsInfoContainer = clMineDubbingsInfoContainer;
    this.ivHeaderBack = ivHeaderBack;
    this.ivUserAvatar = ivUserAvatar;
    this.rvRecycler = rvRecycler;
    this.srlWorks = srlWorks;
    this.tvDubbingsNum = tvDubbingsNum;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvLikesNum = tvLikesNum;
    this.tvPlayNum = tvPlayNum;
    this.tvSort = tvSort;
    this.tvUserName = tvUserName;
    this.vInterval1 = vInterval1;
    this.vInterval2 = vInterval2;
  }

  /**
   * Returns the ConstraintLayout root widened to View, as ViewBinding requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  /**
   * Delegates with a null parent and false, so the root is returned unattached and without
   * parent-derived layout params.
   */
  @NonNull
  public static DubbingActivityDubbingWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubbingActivityDubbingWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so its layout params type applies, but attaching is deferred to
    // addView below so the view is added at most once.
    View root = inflater.inflate(R.layout.dubbing_activity_dubbing_works, parent, false);
    // When this flag is true the parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubbingActivityDubbingWorksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and lands on the error path below, with id
    // naming the view that was not found.
    missingId: {
      // Only the first missing view in this order is reported; if several are absent, correcting
      // one may expose the next on the following run.
      id = R.id.cl_mine_dubbings_info_container;
      ConstraintLayout clMineDubbingsInfoContainer = rootView.findViewById(id);
      if (clMineDubbingsInfoContainer == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      ImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // The lookup is typed as SwipeRecyclerView, so the view with this id must be of that class
      // or a subclass, or the assignment fails with a ClassCastException.
      id = R.id.rv_recycler;
      SwipeRecyclerView rvRecycler = rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.srl_works;
      SmartRefreshLayout srlWorks = rootView.findViewById(id);
      if (srlWorks == null) {
        break missingId;
      }

      id = R.id.tv_dubbings_num;
      TextView tvDubbingsNum = rootView.findViewById(id);
      if (tvDubbingsNum == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_likes_num;
      TextView tvLikesNum = rootView.findViewById(id);
      if (tvLikesNum == null) {
        break missingId;
      }

      id = R.id.tv_play_num;
      TextView tvPlayNum = rootView.findViewById(id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_interval_1;
      View vInterval1 = rootView.findViewById(id);
      if (vInterval1 == null) {
        break missingId;
      }

      id = R.id.v_interval_2;
      View vInterval2 = rootView.findViewById(id);
      if (vInterval2 == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; the root must itself be a ConstraintLayout
      // for this cast to pass.
      return new DubbingActivityDubbingWorksBinding((ConstraintLayout) rootView,
          clMineDubbingsInfoContainer, ivHeaderBack, ivUserAvatar, rvRecycler, srlWorks,
          tvDubbingsNum, tvHeaderTitle, tvLikesNum, tvPlayNum, tvSort, tvUserName, vInterval1,
          vInterval2);
    }
    // Converts the id left over from the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
