/*
 * Adds a swipe-to-reveal right menu to RecyclerView rows: a row whose item view contains
 * R.id.item_right_menu and R.id.item_container can be dragged left by up to the menu's width.
 * onTouchEvent tracks one row at a time in swipingView, scrolls its content during moves, and on
 * release uses the velocity or a half-width rule to start an OverScroller animation. computeScroll
 * applies that animation, and when it ends moves swipeState from 1 to 0 or from 2 to 3. Taps that
 * are neither swipes nor list drags are checked against the menu and container bounds and reported
 * through SwipeItemClickListener.
 */
package com.telveria.lib_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import com.telveria.lib_base.R;

public class SwipeRecyclerView extends RecyclerView {

    private VelocityTracker velocityTracker;
    private OverScroller scroller;

    /**
     * Full reveal distance in pixels: the menu width plus its left and right margins, e.g. 120 + 8
     * + 8 = 136. It is measured on each down in state 0.
     */
    private int menuWidth;
    /**
     * Last touch point, reset at the end of each event, so MOVE deltas are per event rather than
     * measured from the first press.
     */
    private int downX;
    private int downY;
    /**
     * Adapter position of the tracked row; set to -1 when an open menu is closed by a touch
     * outside any row.
     */
    private int swipePosition;
    //0：关闭；1：正在收回菜单；2：正在展开菜单；3：菜单已打开
    private int swipeState;

    /**
     * The row whose content is scrolled; it is kept after release so the animation and later taps
     * target the same row.
     */
    private View swipingView;
    private View rightMenuView;
    private View containerView;

    /**
     * Set on the first horizontal MOVE and cleared on UP; while true, UP reports no click.
     */
    private boolean isHorizontalSwiping;
    private boolean isScrolling;
    /**
     * Tells computeScroll to settle swipeState when the current animation ends; set by UP and by a
     * down on a different row.
     */
    private boolean needsScrollFinish;
    private boolean canSwipe = true;//是否可以滑动

    private SwipeItemClickListener itemClickListener;


    public SwipeRecyclerView(Context context) {
        super(context);
        initView(context);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        scroller = new OverScroller(context);
        // One tracker is reused for the view's life: every event is added to it, and it is cleared
        // on each UP.
        velocityTracker = VelocityTracker.obtain();

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // True only while the user drags the list; settling after a fling counts as not
                // scrolling, so a tap can still register then.
                isScrolling = RecyclerView.SCROLL_STATE_DRAGGING == newState;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        velocityTracker.addMovement(motionEvent);

        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // In state 1 or 2, while a menu is animating, the down is refused and the gesture
                // is dropped.
                switch (swipeState) {
                    case 0:
                        // With no menu open, the row under the finger becomes the new swipe
                        // target. A row without the menu view keeps the previous menuWidth.
                        View currentView = findChildViewUnder(x, y);
                        if (null == currentView) {
                            return false;
                        } else {
                            ViewHolder viewHolder = getChildViewHolder(currentView);
                            swipingView = viewHolder.itemView;
                            swipePosition = viewHolder.getAdapterPosition();
                            rightMenuView = swipingView.findViewById(R.id.item_right_menu);
                            containerView = swipingView.findViewById(R.id.item_container);
                            if (null != rightMenuView) {
                                // The cast requires the menu's parent to be a LinearLayout; the
                                // margins count toward the reveal distance.
                                LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) rightMenuView.getLayoutParams();
                                menuWidth = rightMenuView.getWidth() + mLayoutParams.leftMargin + mLayoutParams.rightMargin;
                            }
                        }
                        // Breaking here reaches the end of the method, so downX and downY are
                        // recorded and RecyclerView still receives the down.
                        break;
                    case 3:
                        View touchingView = findChildViewUnder(x, y);
                        if (null == touchingView) {
                            if (null != swipingView) {
                                swipePosition = -1;
                                // startScroll takes a delta: from scrollX 136 with menuWidth 136,
                                // -136 ends at 0. The state becomes 0 at once, without waiting for
                                // computeScroll.
                                scroller.startScroll(swipingView.getScrollX(), 0, -menuWidth, 0, 200);
                                swipeState = 0;
                                invalidate();
                            }
                            return false;
                        } else {
                            int touchingPosition = getChildViewHolder(touchingView).getAdapterPosition();
                            // A down on another row animates the open one shut; computeScroll then
                            // moves state 1 to 0. The new row can be swiped only from a later
                            // down.
                            if (swipePosition != touchingPosition) {
                                swipeState = 0;
                                if (null != swipingView) {
                                    scroller.startScroll(swipingView.getScrollX(), 0, -menuWidth, 0, 200);
                                    swipeState = 1;
                                    needsScrollFinish = true;
                                }
                                invalidate();
                                return false;
                            }
                        }
                        downX = x;
                        downY = y;
                        // Returns before super.onTouchEvent, so RecyclerView does not see a down
                        // on the row whose menu is open.
                        return true;
                    default:
                        return false;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // dx is positive when the finger moves left, which is the direction that opens the
                // menu.
                int dx = downX - x;
                int dy = downY - y;
                if (canSwipe) {
                    if (null != swipingView) {
                        int currentPosition = swipingView.getScrollX();
                        // A mostly vertical move leaves the row alone and lets the list scroll.
                        if (Math.abs(dx) <= Math.abs(dy)) {
                            break;
                        }

                        isHorizontalSwiping = true;
                        // Clamps to the range 0 to menuWidth: scrollX 100 with dx 50 tries 150,
                        // which is at least 136, so the row goes to 136; dx -120 tries -20, so it
                        // goes to 0. These returns skip the downX update and super.
                        int tryPosition = currentPosition + dx;
                        if (tryPosition <= 0) {
                            swipingView.scrollTo(0, 0);
                            return true;
                        }
                        if (tryPosition >= menuWidth) {
                            if (null != swipingView) {
                                swipingView.scrollTo(menuWidth, 0);
                            }
                            return true;
                        }
                        swipingView.scrollBy(dx, 0);
                    }
                }

                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_UP:
                // A tap counts only if the row was not swiped and the list was not being dragged.
                if (!isHorizontalSwiping && !isScrolling && null != itemClickListener) {
                    int rawX = (int) motionEvent.getRawX();
                    int rawY = (int) motionEvent.getRawY();

                    if (canSwipe) {
                        int[] location = new int[2];
                        // The menu is checked first, so a tap on the menu is never also reported
                        // as an item click.
                        rightMenuView.getLocationOnScreen(location);

                        // Bounds are compared in raw screen coordinates against on-screen locations.
                        if (rawX > location[0] && rawX < location[0] + rightMenuView.getWidth() && rawY > location[1] && rawY < location[1] + rightMenuView.getHeight()) {
                            //点击在了RecyclerView的rightView上
                            itemClickListener.onRightMenuClick(swipingView, swipePosition);
                            return true;
                        }

                        containerView.getLocationOnScreen(location);

                        if (rawX > location[0] && rawX < location[0] + containerView.getWidth() && rawY > location[1] && rawY < location[1] + containerView.getHeight()) {
                            //item被点击了
                            itemClickListener.onItemClick(swipingView, swipePosition);
                            return true;
                        }
                    }
                }
                isHorizontalSwiping = false;

                if (canSwipe) {
                    // Units of 1000 give velocity in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    float xVel = velocityTracker.getXVelocity();
                    float yVel = velocityTracker.getYVelocity();

                    int currentTouchPos = 0;
                    if (null != swipingView) {
                        currentTouchPos = swipingView.getScrollX();
                    }

                    int finalTouchPos = 0;
                    // A horizontal fling faster than 100 px/s decides by direction: left opens,
                    // right closes. Otherwise position decides: with menuWidth 136, scrollX 80 is
                    // at least 68 and opens with delta 56, while scrollX 40 closes with delta -40.
                    if (Math.abs(xVel) > 100.0F && Math.abs(xVel) > Math.abs(yVel)) {
                        if (xVel <= -100.0F) {
                            finalTouchPos = menuWidth - currentTouchPos;
                            swipeState = 2;
                        } else if (xVel > 100.0F) {
                            finalTouchPos = -currentTouchPos;
                            swipeState = 1;
                        }
                    } else if (currentTouchPos >= menuWidth / 2) {
                        finalTouchPos = menuWidth - currentTouchPos;
                        swipeState = 2;
                    } else if (currentTouchPos >= menuWidth / 2) {
                        finalTouchPos = 0;
                    } else {
                        finalTouchPos = -currentTouchPos;
                        swipeState = 1;
                    }

                    // finalTouchPos is the remaining distance, because startScroll takes a delta
                    // and not a target.
                    scroller.startScroll(currentTouchPos, 0, finalTouchPos, 0, 200);
                    this.needsScrollFinish = true;
                }
                // Invalidating makes the framework call computeScroll, which drives the animation
                // frame by frame.
                invalidate();
                velocityTracker.clear();

                break;
            default:
                break;
        }

        // Records the point so the next MOVE measures its delta from here.
        downX = x;
        downY = y;

        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void computeScroll() {
        // Each frame moves the row to the scroller's current X and asks for another frame. Once
        // the scroller is done, one pass settles the state: 1 becomes 0 and 2 becomes 3.
        if (scroller.computeScrollOffset()) {
            if (null != swipingView) {
                swipingView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            }
            invalidate();
        } else if (needsScrollFinish) {
            needsScrollFinish = false;
            if (swipeState == 1) {
                swipeState = 0;
            }

            if (swipeState == 2) {
                swipeState = 3;
            }
        }

    }

    @Override
    public void onViewRemoved(View view) {
        super.onViewRemoved(view);
        if (view == swipingView) {
            // When the tracked row is removed while its menu is open, a 1 ms scroll snaps it shut
            // and marks the state closed.
            if (null != scroller && null != swipingView && 3 == swipeState) {
                scroller.startScroll(swipingView.getScrollX(), 0, -menuWidth, 0, 1);
                swipeState = 0;
                invalidate();
            }
        }

    }


    public void setItemClickListener(SwipeItemClickListener mSwipeItemClickListener) {
        itemClickListener = mSwipeItemClickListener;
    }

    public void setIsCanSwipe(boolean isCanSwipe) {
        // Turning swiping off snaps an open menu shut in 1 ms; while off, MOVE does not scroll
        // rows and UP neither reports clicks nor animates.
        canSwipe = isCanSwipe;
        if (!canSwipe) {
            if (null != scroller && null != swipingView && 3 == swipeState) {
                scroller.startScroll(swipingView.getScrollX(), 0, -menuWidth, 0, 1);
                swipeState = 0;
                invalidate();
            }
        }
    }

    /**
     * Positions come from getAdapterPosition, or are -1 after an outside-touch close.
     */
    public interface SwipeItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

        void onRightMenuClick(View view, int position);
    }

}
