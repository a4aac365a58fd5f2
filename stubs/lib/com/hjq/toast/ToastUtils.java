// Stand-in for com.hjq:toast (not served by any registry): the calls ToastManager makes, shown with android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;
    private static int layoutId;
    private static int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private static int xOffset;
    private static int yOffset;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** Layout of the toast; its text goes into the TextView @android:id/message. */
    public static void setView(int id) {
        layoutId = id;
    }

    public static void setGravity(int g, int x, int y) {
        gravity = g;
        xOffset = x;
        yOffset = y;
    }

    public static void show(int resId) {
        show(application.getText(resId));
    }

    /** Shows the text on the main thread; null or empty text shows nothing. */
    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        final int g = gravity, x = xOffset, y = yOffset;
        Runnable showing = () -> {
            Toast toast;
            if (layoutId != 0) {
                View view = LayoutInflater.from(application).inflate(layoutId, null);
                ((TextView) view.findViewById(android.R.id.message)).setText(text);
                toast = new Toast(application);
                toast.setView(view);
                toast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            } else {
                // Without setView this stub uses the platform toast, always short; the library
                // applies its own default style and its over-20-characters long rule in this case
                // too.
                toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
            }
            toast.setGravity(g, x, y);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showing.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showing);
        }
    }
}
