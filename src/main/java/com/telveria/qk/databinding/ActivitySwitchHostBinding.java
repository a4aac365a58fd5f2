/*
 * Holds typed references to the controls of the activity_switch_host layout: two RadioGroups,
 * eight RadioButtons, two EditText fields, a CheckBox, a submit Button and an included toolbar,
 * under a LinearLayout root. inflate builds the tree detached, optionally adds it to the parent,
 * and hands the root to bind. bind resolves all fifteen ids in the order the constructor takes
 * them. The toolbar is not kept as a plain view; its view is passed to LayoutToolbarBinding.bind,
 * so the holder exposes that nested binding instead.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.databinding.LayoutToolbarBinding;
import com.telveria.qk.R;

public final class ActivitySwitchHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox jsInfoCheckBox;

  @NonNull
  public final EditText apiHostInput;

  @NonNull
  public final EditText h5HostInput;

  /**
   * The eight radio buttons are stored separately from their groups. bind fetches each one by id
   * from the whole tree, so nothing here checks that a button actually sits inside a particular
   * group.
   */
  @NonNull
  public final RadioButton apiDevRadio;

  @NonNull
  public final RadioButton apiInputRadio;

  @NonNull
  public final RadioButton apiProductRadio;

  @NonNull
  public final RadioButton apiUatRadio;

  @NonNull
  public final RadioButton h5DevRadio;

  @NonNull
  public final RadioButton h5InputRadio;

  @NonNull
  public final RadioButton h5ProductRadio;

  @NonNull
  public final RadioButton h5UatRadio;

  @NonNull
  public final RadioGroup apiHostGroup;

  @NonNull
  public final RadioGroup h5HostGroup;

  /**
   * Built from the view with id toolbar by LayoutToolbarBinding.bind. Callers reach the toolbar's
   * children through this nested binding rather than through findViewById.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivitySwitchHostBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton,
      @NonNull CheckBox jsInfoCheckBox, @NonNull EditText apiHostInput,
      @NonNull EditText h5HostInput, @NonNull RadioButton apiDevRadio,
      @NonNull RadioButton apiInputRadio, @NonNull RadioButton apiProductRadio,
      @NonNull RadioButton apiUatRadio, @NonNull RadioButton h5DevRadio,
      @NonNull RadioButton h5InputRadio, @NonNull RadioButton h5ProductRadio,
      @NonNull RadioButton h5UatRadio, @NonNull RadioGroup apiHostGroup,
      @NonNull RadioGroup h5HostGroup, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.jsInfoCheckBox = jsInfoCheckBox;
    this.apiHostInput = apiHostInput;
    this.h5HostInput = h5HostInput;
    this.apiDevRadio = apiDevRadio;
    this.apiInputRadio = apiInputRadio;
    this.apiProductRadio = apiProductRadio;
    this.apiUatRadio = apiUatRadio;
    this.h5DevRadio = h5DevRadio;
    this.h5InputRadio = h5InputRadio;
    this.h5ProductRadio = h5ProductRadio;
    this.h5UatRadio = h5UatRadio;
    this.apiHostGroup = apiHostGroup;
    this.h5HostGroup = h5HostGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means bind always receives the layout's own
    // root, not the parent. The parent argument only supplies layout parameters, and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_switch_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchHostBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Ids are resolved top to bottom in constructor order, and the first null stops the scan. A
      // layout missing several views therefore reports only the earliest one, for example
      // bt_switch_host_all_submit before cbJsInfo.
      id = R.id.bt_switch_host_all_submit;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.cbJsInfo;
      CheckBox jsInfoCheckBox = rootView.findViewById(id);
      if (jsInfoCheckBox == null) {
        break missingId;
      }

      id = R.id.et_api_host_input;
      EditText apiHostInput = rootView.findViewById(id);
      if (apiHostInput == null) {
        break missingId;
      }

      id = R.id.et_h5_host_input;
      EditText h5HostInput = rootView.findViewById(id);
      if (h5HostInput == null) {
        break missingId;
      }

      id = R.id.rb_switch_api_host_dev;
      RadioButton apiDevRadio = rootView.findViewById(id);
      if (apiDevRadio == null) {
        break missingId;
      }

      id = R.id.rb_switch_api_host_input;
      RadioButton apiInputRadio = rootView.findViewById(id);
      if (apiInputRadio == null) {
        break missingId;
      }

      id = R.id.rb_switch_api_host_product;
      RadioButton apiProductRadio = rootView.findViewById(id);
      if (apiProductRadio == null) {
        break missingId;
      }

      id = R.id.rb_switch_api_host_uat;
      RadioButton apiUatRadio = rootView.findViewById(id);
      if (apiUatRadio == null) {
        break missingId;
      }

      id = R.id.rb_switch_h5_host_dev;
      RadioButton h5DevRadio = rootView.findViewById(id);
      if (h5DevRadio == null) {
        break missingId;
      }

      id = R.id.rb_switch_h5_host_input;
      RadioButton h5InputRadio = rootView.findViewById(id);
      if (h5InputRadio == null) {
        break missingId;
      }

      id = R.id.rb_switch_h5_host_product;
      RadioButton h5ProductRadio = rootView.findViewById(id);
      if (h5ProductRadio == null) {
        break missingId;
      }

      id = R.id.rb_switch_h5_host_uat;
      RadioButton h5UatRadio = rootView.findViewById(id);
      if (h5UatRadio == null) {
        break missingId;
      }

      id = R.id.rg_switch_api_host;
      RadioGroup apiHostGroup = rootView.findViewById(id);
      if (apiHostGroup == null) {
        break missingId;
      }

      id = R.id.rg_switch_h5_host;
      RadioGroup h5HostGroup = rootView.findViewById(id);
      if (h5HostGroup == null) {
        break missingId;
      }

      // Fetched as a plain View because only its presence is checked here; typed access comes from
      // the nested binding created next.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after every other lookup has succeeded. Anything LayoutToolbarBinding.bind
      // throws propagates out of this method instead of reaching the missing-id path below.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast needs a LinearLayout root; a root of another type fails here with a
      // ClassCastException even though every child was found.
      return new ActivitySwitchHostBinding((LinearLayout) rootView, submitButton, jsInfoCheckBox,
          apiHostInput, h5HostInput, apiDevRadio, apiInputRadio, apiProductRadio, apiUatRadio,
          h5DevRadio, h5InputRadio, h5ProductRadio, h5UatRadio, apiHostGroup, h5HostGroup,
          binding_toolbar);
    }
    // getResourceName gives the full package:type/name of the id left by the break, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
