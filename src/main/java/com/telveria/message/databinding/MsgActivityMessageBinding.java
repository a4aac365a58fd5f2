/*
 * Holds typed references to the views of the msg_activity_message layout: six ConstraintLayout
 * rows named class, discounts, exercise, logistics, system and tickling, each with an icon and
 * four text views, plus a toolbar and a separate unread text view. Callers get an instance only
 * through inflate or bind. inflate builds the view tree and hands its root to bind, which looks up
 * each view by id in a fixed order. It then either passes them all to the private constructor or
 * throws, naming the first id it could not find, and the fields never change afterwards.
 */
package com.telveria.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.databinding.LayoutToolbarBinding;
import com.telveria.message.R;

/**
 * Every public field is non-null once an instance exists, because bind throws before reaching the
 * constructor if any lookup fails.
 */
public final class MsgActivityMessageBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and exposed through getRoot with its ConstraintLayout type,
     * which bind obtains by casting the view it was given.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * One ConstraintLayout per row, found by the cl_activity_message_ ids; the six row names recur
     * as prefixes for the icon and text fields below.
     */
    @NonNull
    public final ConstraintLayout classLayout;
    @NonNull
    public final ConstraintLayout discountsLayout;
    @NonNull
    public final ConstraintLayout exerciseLayout;
    @NonNull
    public final ConstraintLayout logisticsLayout;
    @NonNull
    public final ConstraintLayout systemLayout;
    @NonNull
    public final ConstraintLayout ticklingLayout;
    /**
     * Icons for the same six rows, found by the iv_activity_message_*_icon ids.
     */
    @NonNull
    public final ImageView classIcon;
    @NonNull
    public final ImageView discountsIcon;
    @NonNull
    public final ImageView exerciseIcon;
    @NonNull
    public final ImageView logisticsIcon;
    @NonNull
    public final ImageView systemIcon;
    @NonNull
    public final ImageView ticklingIcon;
    /**
     * Not a raw view: bind wraps the view with id toolbar in a LayoutToolbarBinding, so the
     * toolbar's own children are reached through this nested binding.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;
    /**
     * Each row has four text views, Latest, Num, TimeLatest and Title, found by
     * tv_activity_message_<row>_latest, _num, _time_latest and _title; the pattern repeats for all
     * six rows down to ticklingTitle.
     */
    @NonNull
    public final TextView classLatest;
    @NonNull
    public final TextView classNum;
    @NonNull
    public final TextView classTimeLatest;
    @NonNull
    public final TextView classTitle;
    @NonNull
    public final TextView discountsLatest;
    @NonNull
    public final TextView discountsNum;
    @NonNull
    public final TextView discountsTimeLatest;
    @NonNull
    public final TextView discountsTitle;
    @NonNull
    public final TextView exerciseLatest;
    @NonNull
    public final TextView exerciseNum;
    @NonNull
    public final TextView exerciseTimeLatest;
    @NonNull
    public final TextView exerciseTitle;
    @NonNull
    public final TextView logisticsLatest;
    @NonNull
    public final TextView logisticsNum;
    @NonNull
    public final TextView logisticsTimeLatest;
    @NonNull
    public final TextView logisticsTitle;
    @NonNull
    public final TextView systemLatest;
    @NonNull
    public final TextView systemNum;
    @NonNull
    public final TextView systemTimeLatest;
    @NonNull
    public final TextView systemTitle;
    @NonNull
    public final TextView ticklingLatest;
    @NonNull
    public final TextView ticklingNum;
    @NonNull
    public final TextView ticklingTimeLatest;
    @NonNull
    public final TextView ticklingTitle;
    /**
     * Found by tv_msg_unread, outside the row naming pattern, and checked last in bind.
     */
    @NonNull
    public final TextView unreadCount;

    /**
     * Private, so bind is the only way to create a binding. It takes the root and 38 references by
     * position, and many share the TextView type, so two swapped arguments in bind's call would
     * still compile but bind the wrong views.
     */
    private MsgActivityMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout classLayout,
                                      @NonNull ConstraintLayout discountsLayout,
                                      @NonNull ConstraintLayout exerciseLayout,
                                      @NonNull ConstraintLayout logisticsLayout,
                                      @NonNull ConstraintLayout systemLayout,
                                      @NonNull ConstraintLayout ticklingLayout, @NonNull ImageView classIcon,
                                      @NonNull ImageView discountsIcon, @NonNull ImageView exerciseIcon,
                                      @NonNull ImageView logisticsIcon, @NonNull ImageView systemIcon,
                                      @NonNull ImageView ticklingIcon, @NonNull LayoutToolbarBinding toolbar,
                                      @NonNull TextView classLatest, @NonNull TextView classNum,
                                      @NonNull TextView classTimeLatest, @NonNull TextView classTitle,
                                      @NonNull TextView discountsLatest, @NonNull TextView discountsNum,
                                      @NonNull TextView discountsTimeLatest, @NonNull TextView discountsTitle,
                                      @NonNull TextView exerciseLatest, @NonNull TextView exerciseNum,
                                      @NonNull TextView exerciseTimeLatest, @NonNull TextView exerciseTitle,
                                      @NonNull TextView logisticsLatest, @NonNull TextView logisticsNum,
                                      @NonNull TextView logisticsTimeLatest, @NonNull TextView logisticsTitle,
                                      @NonNull TextView systemLatest, @NonNull TextView systemNum,
                                      @NonNull TextView systemTimeLatest, @NonNull TextView systemTitle,
                                      @NonNull TextView ticklingLatest, @NonNull TextView ticklingNum,
                                      @NonNull TextView ticklingTimeLatest, @NonNull TextView ticklingTitle,
                                      @NonNull TextView unreadCount) {
        // Stores each reference as given with no further lookups, so the fields point at the live
        // views inside the inflated tree.
        this.rootView = rootView;
        this.classLayout = classLayout;
        this.discountsLayout = discountsLayout;
        this.exerciseLayout = exerciseLayout;
        this.logisticsLayout = logisticsLayout;
        this.systemLayout = systemLayout;
        this.ticklingLayout = ticklingLayout;
        this.classIcon = classIcon;
        this.discountsIcon = discountsIcon;
        this.exerciseIcon = exerciseIcon;
        this.logisticsIcon = logisticsIcon;
        this.systemIcon = systemIcon;
        this.ticklingIcon = ticklingIcon;
        this.toolbar = toolbar;
        this.classLatest = classLatest;
        this.classNum = classNum;
        this.classTimeLatest = classTimeLatest;
        this.classTitle = classTitle;
        this.discountsLatest = discountsLatest;
        this.discountsNum = discountsNum;
        this.discountsTimeLatest = discountsTimeLatest;
        this.discountsTitle = discountsTitle;
        this.exerciseLatest = exerciseLatest;
        this.exerciseNum = exerciseNum;
        this.exerciseTimeLatest = exerciseTimeLatest;
        this.exerciseTitle = exerciseTitle;
        this.logisticsLatest = logisticsLatest;
        this.logisticsNum = logisticsNum;
        this.logisticsTimeLatest = logisticsTimeLatest;
        this.logisticsTitle = logisticsTitle;
        this.systemLatest = systemLatest;
        this.systemNum = systemNum;
        this.systemTimeLatest = systemTimeLatest;
        this.systemTitle = systemTitle;
        this.ticklingLatest = ticklingLatest;
        this.ticklingNum = ticklingNum;
        this.ticklingTimeLatest = ticklingTimeLatest;
        this.ticklingTitle = ticklingTitle;
        this.unreadCount = unreadCount;
    }

    /**
     * Returns the root passed to the constructor; the ConstraintLayout return type narrows the
     * View that ViewBinding declares.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must place getRoot into the screen
     * itself.
     */
    @NonNull
    public static MsgActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the parent only supplies layout parameters. With
     * attachToParent true the parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static MsgActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.msg_activity_message, parent, false);
        // Adding here rather than through inflate keeps the returned view equal to the layout's
        // own root, which bind casts to ConstraintLayout; with attachToRoot true, inflate would
        // return the parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a view that is not found throws even though the root is
        // already inside the parent.
        return bind(root);
    }

    /**
     * Looks up all 38 views in a fixed order inside a labeled block. Each step first stores its id
     * in id and then breaks out on null, so when the block exits early, id still holds the id that
     * failed. The only successful exit is the return at the end of the block.
     */
    @NonNull
    public static MsgActivityMessageBinding bind(@NonNull View rootView) {
        // Declared outside the block so its last value survives the break and feeds the error
        // message.
        int id;
        missingId:
        {
            // The six row layouts are checked first, then the six icons, the toolbar, the row text
            // views and finally tv_msg_unread; only the first id not found in this order is
            // reported. Example: if both iv_activity_message_system_icon and
            // tv_activity_message_class_title are absent, the icon check breaks first and the
            // message names the icon.
            id = R.id.cl_activity_message_class;
            ConstraintLayout classLayout = rootView.findViewById(id);
            if (classLayout == null) {
                // Leaves the block with id set to cl_activity_message_class, skipping all later
                // lookups and the constructor.
                break missingId;
            }

            id = R.id.cl_activity_message_discounts;
            ConstraintLayout discountsLayout = rootView.findViewById(id);
            if (discountsLayout == null) {
                break missingId;
            }

            id = R.id.cl_activity_message_exercise;
            ConstraintLayout exerciseLayout = rootView.findViewById(id);
            if (exerciseLayout == null) {
                break missingId;
            }

            id = R.id.cl_activity_message_logistics;
            ConstraintLayout logisticsLayout = rootView.findViewById(id);
            if (logisticsLayout == null) {
                break missingId;
            }

            id = R.id.cl_activity_message_system;
            ConstraintLayout systemLayout = rootView.findViewById(id);
            if (systemLayout == null) {
                break missingId;
            }

            id = R.id.cl_activity_message_tickling;
            ConstraintLayout ticklingLayout = rootView.findViewById(id);
            if (ticklingLayout == null) {
                break missingId;
            }

            // Icon lookups start only after all six layouts were found.
            id = R.id.iv_activity_message_class_icon;
            ImageView classIcon = rootView.findViewById(id);
            if (classIcon == null) {
                break missingId;
            }

            id = R.id.iv_activity_message_discounts_icon;
            ImageView discountsIcon = rootView.findViewById(id);
            if (discountsIcon == null) {
                break missingId;
            }

            id = R.id.iv_activity_message_exercise_icon;
            ImageView exerciseIcon = rootView.findViewById(id);
            if (exerciseIcon == null) {
                break missingId;
            }

            id = R.id.iv_activity_message_logistics_icon;
            ImageView logisticsIcon = rootView.findViewById(id);
            if (logisticsIcon == null) {
                break missingId;
            }

            id = R.id.iv_activity_message_system_icon;
            ImageView systemIcon = rootView.findViewById(id);
            if (systemIcon == null) {
                break missingId;
            }

            id = R.id.iv_activity_message_tickling_icon;
            ImageView ticklingIcon = rootView.findViewById(id);
            if (ticklingIcon == null) {
                break missingId;
            }

            // Looked up as a plain View and only then wrapped, since the toolbar is bound through
            // its own binding class rather than as one widget type.
            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after the null check, so LayoutToolbarBinding.bind never receives null
            // from here; any failure inside it comes from that class, not from the missingId
            // block.
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            // From here the text views go row by row, in the same row order as the layouts, four
            // ids per row.
            id = R.id.tv_activity_message_class_latest;
            TextView classLatest = rootView.findViewById(id);
            if (classLatest == null) {
                break missingId;
            }

            id = R.id.tv_activity_message_class_num;
            TextView classNum = rootView.findViewById(id);
            if (classNum == null) {
                break missingId;
            }

            id = R.id.tv_activity_message_class_time_latest;
            TextView classTimeLatest = rootView.findViewById(id);
            if (classTimeLatest == null) {
                break missingId;
            }

            id = R.id.tv_activity_message_class_title;
            TextView classTitle = rootView.findViewById(id);
            if (classTitle == null) {
                break missingId;
            }

            id = R.id.tv_activity_message_discounts_latest;
            TextView discountsLatest = rootView.findViewById(id);
            if (discountsLatest == null) {
                break missingId;
            }

            id = R.id.tv_activity_message_discounts_num;
            TextView discountsNum = rootView.findViewById(id);
            if (discountsNum == null) {
                break missingId;
            }

            id = R.id.tv_activity_message_discounts_time_latest;
            TextView discountsTimeLatest = rootView.findViewById(id);
            if (discountsTimeLatest == null) {
                break missingId;
            }

            id = R.id.tv_activity_message_discounts_title;
            TextView discountsTitle = rootView.findViewById(id);
            if (discountsTitle == null) {
                break missingId;
            }

            id = R.id.tv_activity_message_exercise_latest;
            TextView exerciseLatest = rootView.findViewById(id);
            if (exerciseLatest == null) {
                break missingId;
            }

            id = R.id.tv_activity_message_exercise_num;
            TextView exerciseNum = rootView.findViewById(id);
            if (exerciseNum == null) {
                break missingId;
            }

            id = R.id.tv_activity_message_exercise_time_latest;
            TextView exerciseTimeLatest = rootView.findViewById(id);
            if (exerciseTimeLatest == null) {
                break missingId;
            }

            id = R.id.tv_activity_message_exercise_title;
            TextView exerciseTitle = rootView.findViewById(id);
            if (exerciseTitle == null) {
                break missingId;
            }

            id = R.id.tv_activity_message_logistics_latest;
            TextView logisticsLatest = rootView.findViewById(id);
            if (logisticsLatest == null) {
                break missingId;
            }

            id = R.id.tv_activity_message_logistics_num;
            TextView logisticsNum = rootView.findViewById(id);
            if (logisticsNum == null) {
                break missingId;
            }

            id = R.id.tv_activity_message_logistics_time_latest;
            TextView logisticsTimeLatest = rootView.findViewById(id);
            if (logisticsTimeLatest == null) {
                break missingId;
            }

            id = R.id.tv_activity_message_logistics_title;
            TextView logisticsTitle = rootView.findViewById(id);
            if (logisticsTitle == null) {
                break missingId;
            }

            // The system and tickling rows follow the same four-id pattern; an absent view in
            // either throws only after every earlier view was found.
            id = R.id.tv_activity_message_system_latest;
            TextView systemLatest = rootView.findViewById(id);
            if (systemLatest == null) {
                break missingId;
            }

            id = R.id.tv_activity_message_system_num;
            TextView systemNum = rootView.findViewById(id);
            if (systemNum == null) {
                break missingId;
            }

            id = R.id.tv_activity_message_system_time_latest;
            TextView systemTimeLatest = rootView.findViewById(id);
            if (systemTimeLatest == null) {
                break missingId;
            }

            id = R.id.tv_activity_message_system_title;
            TextView systemTitle = rootView.findViewById(id);
            if (systemTitle == null) {
                break missingId;
            }

            id = R.id.tv_activity_message_tickling_latest;
            TextView ticklingLatest = rootView.findViewById(id);
            if (ticklingLatest == null) {
                break missingId;
            }

            id = R.id.tv_activity_message_tickling_num;
            TextView ticklingNum = rootView.findViewById(id);
            if (ticklingNum == null) {
                break missingId;
            }

            id = R.id.tv_activity_message_tickling_time_latest;
            TextView ticklingTimeLatest = rootView.findViewById(id);
            if (ticklingTimeLatest == null) {
                break missingId;
            }

            id = R.id.tv_activity_message_tickling_title;
            TextView ticklingTitle = rootView.findViewById(id);
            if (ticklingTitle == null) {
                break missingId;
            }

            // Checked last; its id does not follow the tv_activity_message_ prefix shared by the
            // row text views.
            id = R.id.tv_msg_unread;
            TextView unreadCount = rootView.findViewById(id);
            if (unreadCount == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast assumes the layout's root is a
            // ConstraintLayout, and any other root type throws ClassCastException here instead of
            // the id error. The arguments must stay in the constructor's order.
            return new MsgActivityMessageBinding((ConstraintLayout) rootView, classLayout, discountsLayout,
                    exerciseLayout, logisticsLayout, systemLayout, ticklingLayout, classIcon, discountsIcon,
                    exerciseIcon, logisticsIcon, systemIcon, ticklingIcon, binding_toolbar, classLatest, classNum,
                    classTimeLatest, classTitle, discountsLatest, discountsNum, discountsTimeLatest, discountsTitle,
                    exerciseLatest, exerciseNum, exerciseTimeLatest, exerciseTitle, logisticsLatest, logisticsNum,
                    logisticsTimeLatest, logisticsTitle, systemLatest, systemNum, systemTimeLatest, systemTitle,
                    ticklingLatest, ticklingNum, ticklingTimeLatest, ticklingTitle, unreadCount);
        }

        // Reached only through a break, with id holding the failed lookup; getResourceName turns
        // it into the package:type/name form, such as a name ending in id/tv_msg_unread.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a layout that lacks a required view at bind time, instead of leaving a null
        // field to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
