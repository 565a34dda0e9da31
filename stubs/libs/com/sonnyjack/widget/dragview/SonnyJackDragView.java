// Stand-in for SonnyJackDragView (not served by any registry here): only the members this app calls.
package com.sonnyjack.widget.dragview;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Places a view of the given size over the activity's content at the given left/top. It can be dragged with a
 * finger; a touch that does not move is a click. With needNearEdge it moves to the nearer side edge when let go.
 */
public class SonnyJackDragView implements View.OnTouchListener {
    private final boolean needNearEdge;
    private final int touchSlop;
    private float downX, downY;
    private int startLeft, startTop;
    private boolean dragging;

    private SonnyJackDragView(Builder builder) {
        View view = builder.view;
        needNearEdge = builder.needNearEdge;
        touchSlop = ViewConfiguration.get(builder.activity).getScaledTouchSlop();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(builder.size, builder.size);
        lp.leftMargin = builder.left;
        lp.topMargin = builder.top;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        ((ViewGroup) builder.activity.findViewById(android.R.id.content)).addView(view, lp);
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
        View parent = (View) v.getParent();
        float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startLeft = lp.leftMargin;
                startTop = lp.topMargin;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) break;
                dragging = true;
                lp.leftMargin = clamp(startLeft + (int) dx, parent.getWidth() - v.getWidth());
                lp.topMargin = clamp(startTop + (int) dy, parent.getHeight() - v.getHeight());
                v.setLayoutParams(lp);
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    v.performClick();
                } else if (needNearEdge) {
                    boolean left = lp.leftMargin + v.getWidth() / 2 < parent.getWidth() / 2;
                    lp.leftMargin = left ? 0 : Math.max(0, parent.getWidth() - v.getWidth());
                    v.setLayoutParams(lp);
                }
                break;
        }
        return true;
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, Math.max(0, max)));
    }

    public static class Builder {
        private Activity activity;
        private View view;
        private int left, top, size = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean needNearEdge = true;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setDefaultLeft(int left) {
            this.left = left;
            return this;
        }

        public Builder setDefaultTop(int top) {
            this.top = top;
            return this;
        }

        public Builder setNeedNearEdge(boolean needNearEdge) {
            this.needNearEdge = needNearEdge;
            return this;
        }

        /** Width and height in px. */
        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public SonnyJackDragView build() {
            return new SonnyJackDragView(this);
        }
    }
}
