/*
 * Binds the exe_item_list_record layout, whose ConstraintLayout root holds a ScaleRatingBar from
 * the com.willy.ratingbar library and three text views. inflate creates the tree, adds it to a
 * parent if asked, and passes it to bind. bind resolves the four children in a fixed order and
 * throws NullPointerException naming the first ID it cannot find, so a returned instance has no
 * null fields.
 */
package com.telveria.qk.exe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.exe.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ExeItemListRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaleRatingBar starRating;

  @NonNull
  public final TextView record;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView time;

  private ExeItemListRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaleRatingBar starRating, @NonNull TextView record, @NonNull TextView recordTime,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.starRating = starRating;
    this.record = record;
    this.recordTime = recordTime;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExeItemListRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExeItemListRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false stops the inflater from adding the root, while parent can still supply
    // layout parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.exe_item_list_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExeItemListRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_item_speed_calc_star;
      // The declared type is applied on assignment. If the layout puts a different view class
      // under this ID, the line fails with ClassCastException instead of yielding null.
      ScaleRatingBar starRating = rootView.findViewById(id);
      if (starRating == null) {
        break missingId;
      }

      // ExeItemOralChildBinding looks up this same ID. They do not clash, because each lookup
      // searches only beneath rootView.
      id = R.id.tv_item_speed_calc_record;
      TextView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.tv_item_speed_calc_record_time;
      TextView recordTime = rootView.findViewById(id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.tv_item_speed_calc_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root itself must be a ConstraintLayout
      // for the cast to succeed.
      return new ExeItemListRecordBinding((ConstraintLayout) rootView, starRating, record,
          recordTime, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
