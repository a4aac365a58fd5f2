/*
 * Wheel adapter that renders each String in the inherited mList as a single TextView row inflated
 * from item_wheel. Recycled rows are reused through a ViewHolder stored as the view's tag.
 */
package com.telveria.qk.user.ui.userinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telveria.qk.user.R;
import com.wx.wheelview.adapter.BaseWheelAdapter;

public class MyWheelAdapter extends BaseWheelAdapter<String> {
    private Context context;

    public MyWheelAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated once and tagged with its holder, while a recycled row reuses the
        // holder from its tag and skips findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with no parent, so layout attributes on the item's root are not applied
            // from a parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wheel, null);
            viewHolder.textView = convertView.findViewById(R.id.tv_wheel);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyWheelAdapter.ViewHolder) convertView.getTag();
        }
        // Row text is the element of mList at this position.
        viewHolder.textView.setText((CharSequence) mList.get(position));
        return convertView;
    }

    static class ViewHolder {
        TextView textView;
    }
}
