/*
 * Sorts each app bar offset into expanded, collapsed or in between, and calls the matching
 * listener method only when that class changes.
 */
package Fendelix.com.ui.view;

import android.support.design.widget.AppBarLayout;

/**
 * Turns an AppBarLayout's offsets into state changes: fully expanded, fully collapsed, or in
 * between. Entering the in-between state says where it came from (onInternediate when there is
 * no earlier state). Each change is reported once.
 */
public class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, COLLAPSED, INTERMEDIATE
    }

    public interface OnStateChangedListener {
        void onExpanded();

        void onCollapsed();

        void onInternediate();

        void onInternediateFromExpand();

        void onInternediateFromCollapsed();
    }

    /**
     * Starts as null, so the first offset always counts as a change and is reported.
     */
    private State state;
    private OnStateChangedListener onStateChangedListener;

    public void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
        this.onStateChangedListener = onStateChangedListener;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State newState;
        if (verticalOffset == 0) {
            newState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            newState = State.COLLAPSED;
        } else {
            newState = State.INTERMEDIATE;
        }
        if (newState == state) {
            return;
        }
        State oldState = state;
        state = newState;
        // The new state is stored before this check, so a listener set later hears nothing until
        // the state changes again.
        if (onStateChangedListener == null) {
            return;
        }
        if (newState == State.EXPANDED) {
            onStateChangedListener.onExpanded();
        } else if (newState == State.COLLAPSED) {
            onStateChangedListener.onCollapsed();
        } else if (oldState == State.EXPANDED) {
            onStateChangedListener.onInternediateFromExpand();
        } else if (oldState == State.COLLAPSED) {
            onStateChangedListener.onInternediateFromCollapsed();
        } else {
            onStateChangedListener.onInternediate();
        }
    }
}
