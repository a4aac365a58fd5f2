// Stand-in for the wheel picker library's WheelView (not served by the registry): a three-row list that snaps the
// centre row, reports it as the selection and styles its text.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class WheelView extends ListView {
    public enum Skin { Common, Holo, None }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    public static class WheelViewStyle {
        public int backgroundColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
        public int textSize = -1;
        public int selectedTextSize = -1;
    }

    /** Rows shown: one above and one below the selected row, which stay blank at the ends of the list. */
    private static final int WHEEL_SIZE = 3;

    private BaseWheelAdapter wheelAdapter;
    private Skin skin = Skin.None;
    private WheelViewStyle style = new WheelViewStyle();
    private OnWheelItemSelectedListener listener;
    private int selection = 0;
    private int reported = -1;
    private boolean reportPending;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setDivider(null);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && getChildCount() > 0) {
                    View first = getChildAt(0);
                    int index = getFirstVisiblePosition() + (-first.getTop() > first.getHeight() / 2 ? 1 : 0);
                    setSelection(Math.min(index, Math.max(0, dataCount() - 1)));
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    public BaseWheelAdapter getWheelAdapter() {
        return wheelAdapter;
    }

    public void setWheelAdapter(BaseWheelAdapter adapter) {
        wheelAdapter = adapter;
        setAdapter(new PaddedAdapter());
    }

    public Skin getSkin() {
        return skin;
    }

    // Only stores the skin so that getSkin can return it; nothing in this stub draws it, while the
    // library's Common and Holo skins change how the wheel is drawn.
    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        if (style.backgroundColor != -1) setBackgroundColor(style.backgroundColor);
    }

    public void setWheelData(List list) {
        wheelAdapter.setData(list);
        setSelection(Math.min(selection, Math.max(0, dataCount() - 1)));
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentPosition() {
        return selection;
    }

    /** Puts data row {@code index} in the centre; the listener hears of a new row once the rows are laid out. */
    @Override
    public void setSelection(int index) {
        selection = Math.max(0, index);
        super.setSelection(selection);
        if (selection != reported) {
            reportPending = true;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Three rows high from the first layout on, so the list is never laid out taller and left at another row.
        View row = getChildAt(0);
        if (row == null && dataCount() > 0) {
            row = wheelAdapter.getView(0, null, this);
            row.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
        }
        if (row != null) setMeasuredDimension(getMeasuredWidth(), row.getMeasuredHeight() * WHEEL_SIZE);
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        if (reportPending && getChildCount() > 1 && selection < dataCount()) {
            reportPending = false;
            reported = selection;
            for (int i = 0; i < getChildCount(); i++) {
                styleText(getChildAt(i), getFirstVisiblePosition() + i == selection + 1);
            }
            if (listener != null) listener.onItemSelected(selection, wheelAdapter.getItem(selection));
        }
    }

    private int dataCount() {
        return wheelAdapter == null ? 0 : wheelAdapter.getCount();
    }

    private void styleText(View view, boolean selected) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            int color = selected ? style.selectedTextColor : style.textColor;
            int size = selected ? style.selectedTextSize : style.textSize;
            if (color != -1) text.setTextColor(color);
            if (size != -1) text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) styleText(group.getChildAt(i), selected);
        }
    }

    /** The app's rows with one blank row before and after them. */
    private class PaddedAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return dataCount() + 2;
        }

        @Override
        public Object getItem(int position) {
            return position == 0 || position > dataCount() ? null : wheelAdapter.getItem(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return getItem(position) == null ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getItem(position) != null) return wheelAdapter.getView(position - 1, convertView, parent);
            View blank = dataCount() > 0 ? wheelAdapter.getView(0, null, parent) : new View(getContext());
            blank.setVisibility(INVISIBLE);
            return blank;
        }
    }
}
