/*
 * Carries the text, image reference, button labels, per-button script strings and a dismiss flag
 * for a web-driven dialog, and moves them between Android components as a Parcel. The Parcel
 * constructor and writeToParcel must handle the seven fields in the same order, because a Parcel
 * has no field names. CREATOR is how the platform rebuilds instances from that stream.
 */
package com.telveria.web.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebDialogBean implements Parcelable {

    private String msg;
    private String image;
    private String confirmText;
    private String confirmJs;
    private String cancelText;
    private String cancelJs;
    private boolean canDismiss;

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so adding a field to one method
     * but not the other shifts every later value. A null string written by writeString comes back
     * as null here.
     */
    protected WebDialogBean(Parcel in) {
        msg = in.readString();
        image = in.readString();
        confirmText = in.readString();
        confirmJs = in.readString();
        cancelText = in.readString();
        cancelJs = in.readString();
        // The boolean travels as one byte, and any non-zero byte reads as true, matching the 1 or
        // 0 written.
        canDismiss = in.readByte() != 0;
    }

    public static final Creator<WebDialogBean> CREATOR = new Creator<WebDialogBean>() {
        @Override
        public WebDialogBean createFromParcel(Parcel in) {
            return new WebDialogBean(in);
        }

        @Override
        public WebDialogBean[] newArray(int size) {
            return new WebDialogBean[size];
        }
    };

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
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeString(image);
        dest.writeString(confirmText);
        dest.writeString(confirmJs);
        dest.writeString(cancelText);
        dest.writeString(cancelJs);
        dest.writeByte((byte) (canDismiss ? 1 : 0));
    }
}
