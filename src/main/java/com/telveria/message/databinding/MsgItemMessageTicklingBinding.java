/*
 * Holds typed references to the views of the msg_item_message_tickling layout: a question part and
 * an answer part, each with an icon, a title and an info container, plus a time text and the
 * v_interval image. Both inflate overloads inflate the layout and hand the root to bind, and bind
 * can also be called directly on an existing tree. bind looks up the eight children in a fixed
 * order and either builds the binding or throws on the first one it cannot find.
 */
package com.telveria.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.message.R;

public final class MsgItemMessageTicklingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answerIcon;

  @NonNull
  public final ImageView questionIcon;

  @NonNull
  public final LinearLayout answerInfoContainer;

  @NonNull
  public final LinearLayout questionInfoContainer;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ImageView intervalView;

  /**
   * Called only from bind, once all eight lookups have returned non-null views.
   */
  private MsgItemMessageTicklingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView answerIcon, @NonNull ImageView questionIcon,
      @NonNull LinearLayout answerInfoContainer, @NonNull LinearLayout questionInfoContainer,
      @NonNull TextView answerTitle, @NonNull TextView questionTitle,
      @NonNull TextView messageTime, @NonNull ImageView intervalView) {
    this.rootView = rootView;
    this.answerIcon = answerIcon;
    this.questionIcon = questionIcon;
    this.answerInfoContainer = answerInfoContainer;
    this.questionInfoContainer = questionInfoContainer;
    this.answerTitle = answerTitle;
    this.questionTitle = questionTitle;
    this.messageTime = messageTime;
    this.intervalView = intervalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemMessageTicklingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemMessageTicklingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added by addView
    // instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.msg_item_message_tickling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemMessageTicklingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and the first null breaks out with id still set; for example, if
    // only ll_item_message_tickling_question_info_container is missing, both icons and the answer
    // container resolve, then the fourth lookup breaks with id equal to that container's id.
    missingId: {
      id = R.id.iv_item_message_tickling_answer_icon;
      ImageView answerIcon = rootView.findViewById(id);
      if (answerIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_message_tickling_question_icon;
      ImageView questionIcon = rootView.findViewById(id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.ll_item_message_tickling_answer_info_container;
      LinearLayout answerInfoContainer = rootView.findViewById(id);
      if (answerInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_item_message_tickling_question_info_container;
      LinearLayout questionInfoContainer = rootView.findViewById(id);
      if (questionInfoContainer == null) {
        break missingId;
      }

      id = R.id.tv_item_message_tickling_answer_title;
      TextView answerTitle = rootView.findViewById(id);
      if (answerTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_message_tickling_question_title;
      TextView questionTitle = rootView.findViewById(id);
      if (questionTitle == null) {
        break missingId;
      }

      // The same tv_item_message_time id is required by the salt point change layout; findViewById
      // searches only this root and its descendants, so other rows do not interfere.
      id = R.id.tv_item_message_time;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.v_interval;
      ImageView intervalView = rootView.findViewById(id);
      if (intervalView == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or the cast throws ClassCastException.
      return new MsgItemMessageTicklingBinding((ConstraintLayout) rootView, answerIcon,
          questionIcon, answerInfoContainer, questionInfoContainer, answerTitle, questionTitle,
          messageTime, intervalView);
    }
    // The resource name of the id that failed goes into the message, so the error points at the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
