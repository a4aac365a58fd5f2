/*
 * Holds six strings and the canDismiss flag, and moves them through Android parcels. Instances are
 * rebuilt from a Parcel through CREATOR, which calls the protected constructor. writeToParcel
 * writes the fields in exactly the order that constructor reads them, so the two must be changed
 * together.
 */
package com.telveria.qk.ui.web;

import android.os.Parcel;
import android.os.Parcelable;

public class WebDialogBean implements Parcelable {
    /**
     * Parcelable requires this field to rebuild instances. newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<WebDialogBean> CREATOR = new Parcelable.Creator<WebDialogBean>() {
        @Override
        public WebDialogBean createFromParcel(Parcel source) {
            return new WebDialogBean(source);
        }

        @Override
        public WebDialogBean[] newArray(int size) {
            return new WebDialogBean[size];
        }
    };
    /**
     * Any of the strings may be null, since writeString and readString carry null through a
     * parcel.
     */
    private String msg;
    private String image;
    private String confirmText;
    private String confirmJs;
    private String cancelText;
    private String cancelJs;
    private boolean canDismiss;

    /**
     * Reads must match the order of writeToParcel. Because the first six fields are all strings, a
     * swapped read would silently move values between fields rather than fail.
     */
    protected WebDialogBean(Parcel in) {
        this.msg = in.readString();
        this.image = in.readString();
        this.confirmText = in.readString();
        this.confirmJs = in.readString();
        this.cancelText = in.readString();
        this.cancelJs = in.readString();
        // Any non-zero byte reads as true. For example, a true flag is written as 1, and 1 != 0
        // gives true again.
        this.canDismiss = in.readByte() != 0;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public String getConfirmJs() {
        return confirmJs;
    }

    public void setConfirmJs(String confirmJs) {
        this.confirmJs = confirmJs;
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public String getCancelJs() {
        return cancelJs;
    }

    public void setCancelJs(String cancelJs) {
        this.cancelJs = cancelJs;
    }

    public boolean isCanDismiss() {
        return canDismiss;
    }

    public void setCanDismiss(boolean canDismiss) {
        this.canDismiss = canDismiss;
    }

    @Override
    public int describeContents() {
        // Zero states that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeString(this.image);
        dest.writeString(this.confirmText);
        dest.writeString(this.confirmJs);
        dest.writeString(this.cancelText);
        dest.writeString(this.cancelJs);
        // The flag is stored as a single byte, 1 for true and 0 for false, to match the read in
        // the constructor.
        dest.writeByte(this.canDismiss ? (byte) 1 : (byte) 0);
    }
}
