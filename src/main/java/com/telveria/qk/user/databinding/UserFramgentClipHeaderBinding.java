/*
 * Holds typed references to the views of R.layout.user_framgent_clip_header. These are a ClipView,
 * the RelativeLayout found under rl, a source ImageView, the submit TextView and a nested toolbar
 * binding. inflate loads the layout and defers to bind. bind checks each id in turn and throws
 * NullPointerException naming the first one absent.
 */
package com.telveria.qk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.user.R;
import com.telveria.qk.user.widgets.ClipView;

public final class UserFramgentClipHeaderBinding implements ViewBinding {

  private final ConstraintLayout rootLayout;


  public final ClipView clipView;


  public final RelativeLayout relativeLayout;


  public final ImageView srcPic;


  public final UserLayoutToolbarBinding toolbar;


  public final TextView submitText;


  private UserFramgentClipHeaderBinding(ConstraintLayout rootLayout,  ClipView clipView,  RelativeLayout relativeLayout,  ImageView srcPic,  UserLayoutToolbarBinding toolbar,  TextView submitText) {

    this.rootLayout = rootLayout;
    this.clipView = clipView;
    this.relativeLayout = relativeLayout;
    this.srcPic = srcPic;
    this.toolbar = toolbar;
    this.submitText = submitText;
  }

  @Override

  public View getRoot() {
    return getRootLayout();
  }


  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  public static UserFramgentClipHeaderBinding inflate( LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserFramgentClipHeaderBinding inflate( LayoutInflater inflater,  ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_framgent_clip_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserFramgentClipHeaderBinding bind( View rootView) {

    int id;
    missingId: {
      id = R.id.clipView;
      ClipView clipView = rootView.findViewById(id);
      if (clipView == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.src_pic;
      ImageView srcPic = rootView.findViewById(id);
      if (srcPic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before tv_submit is checked. If tv_submit is missing, this nested
      // binding is built and then dropped when the exception is thrown.
      UserLayoutToolbarBinding binding_toolbar = UserLayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_submit;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout layout root; any other root throws
      // ClassCastException instead of the missing-view error.
      return new UserFramgentClipHeaderBinding((ConstraintLayout) rootView, clipView,
          relativeLayout, srcPic, binding_toolbar, submitText);
    }
    // id still holds the failed lookup, for example R.id.src_pic when that image is missing, so
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
