/*
 * Gives typed access to the views of the dubbing_activity_preview_dubbing layout. Both inflate
 * overloads build the tree and then call bind. bind finds eight required views by id and passes
 * them, with the root cast to ConstraintLayout, to the private constructor. A missing view makes
 * bind throw a NullPointerException naming that view's id, so a constructed binding never holds a
 * null field.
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

import com.telveria.qk.dubbing.DubbingPlayer;
import com.telveria.qk.dubbing.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * A view Binding class for the layout <strong>dubbing_activity_preview_dubbing.xml</strong>
 * <p/>
 */
public final class DubbingActivityPreviewDubbingBinding implements ViewBinding {

  /**
   * Single root reference shared by getRoot and getRootLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final DubbingPlayer dpPlayer;

  @NonNull
  public final ImageView ivCenterStart;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final ImageView ivIconResult;

  @NonNull
  public final ScaleRatingBar srbStar;

  @NonNull
  public final TextView tvReRecord;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; bind is the only caller and has already checked each argument.
   */
  private DubbingActivityPreviewDubbingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DubbingPlayer dpPlayer, @NonNull ImageView ivCenterStart,
      @NonNull ImageView ivHeaderBack, @NonNull ImageView ivIconResult,
      @NonNull ScaleRatingBar srbStar, @NonNull TextView tvReRecord, @NonNull TextView tvResult,
      @NonNull TextView tvSave) {
    this.root = rootView;
    this.dpPlayer = dpPlayer;
    this.ivCenterStart = ivCenterStart;
    this.ivHeaderBack = ivHeaderBack;
    this.ivIconResult = ivIconResult;
    this.srbStar = srbStar;
    this.tvReRecord = tvReRecord;
    this.tvResult = tvResult;
    this.tvSave = tvSave;
  }

  /**
   * Widens the ConstraintLayout root to View for the ViewBinding interface.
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

  @NonNull
  public static DubbingActivityPreviewDubbingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubbingActivityPreviewDubbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is supplied for layout params only; attachToRoot stays false so that attaching
    // happens once, through the flag below.
    View root = inflater.inflate(R.layout.dubbing_activity_preview_dubbing, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubbingActivityPreviewDubbingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps over the return to the throw, and id then holds the id of the view that was
    // not found.
    missingId: {
      // Example: if dp_player is absent, id is R.id.dp_player at the break and the later lookups
      // never run.
      id = R.id.dp_player;
      DubbingPlayer dpPlayer = rootView.findViewById(id);
      if (dpPlayer == null) {
        break missingId;
      }

      id = R.id.iv_center_start;
      ImageView ivCenterStart = rootView.findViewById(id);
      if (ivCenterStart == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      ImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_icon_result;
      ImageView ivIconResult = rootView.findViewById(id);
      if (ivIconResult == null) {
        break missingId;
      }

      id = R.id.srb_star;
      ScaleRatingBar srbStar = rootView.findViewById(id);
      if (srbStar == null) {
        break missingId;
      }

      id = R.id.tv_re_record;
      TextView tvReRecord = rootView.findViewById(id);
      if (tvReRecord == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all eight views are present; the root must be a ConstraintLayout or the
      // cast throws.
      return new DubbingActivityPreviewDubbingBinding((ConstraintLayout) rootView, dpPlayer,
          ivCenterStart, ivHeaderBack, ivIconResult, srbStar, tvReRecord, tvResult, tvSave);
    }
    // Converts the failing id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
