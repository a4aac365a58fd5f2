/*
 * Gives a wheel view one row per position, inflated from item_wheel, with the string from a_4 at
 * that position shown in its single label.
 */
package com.telveria.qk.ui.user.userinfo.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telveria.qk.R;

public class MyWheelAdapter extends com.wx.wheelview.adapter.a<String> {
    private Context context;

    public MyWheelAdapter(Context context) {
        this.context = context;
    }

    /**
     * A recycled row keeps its ViewHolder as the tag, so the label lookup runs only once per
     * inflated row.
     */
    @Override
    protected View a(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // With a null parent, the item root's layout attributes are not resolved against the
            // wheel.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_wheel, null);
            viewHolder.label = convertView.findViewById(R.id.tv_wheel);
            convertView.setTag(viewHolder);
        } else {
            // The cast relies on convertView having been made by the branch above.
            viewHolder = (ViewHolder)convertView.getTag();
        }

        viewHolder.label.setText(a_4.get(position));
        return convertView;
    }

    static class ViewHolder {
        TextView label;
    }
}
