/*
 * Keeps a list of header views and shows the real adapter through a private HeaderAdapter wrapper,
 * which puts the headers at positions 0 to n-1 and the inner rows after them. setAdapter wraps
 * whatever it is given and first releases the old wrapper's observer. addHeaderView either
 * notifies the current wrapper or installs one with no inner adapter. The wrapper's observer
 * shifts each inner change notice by the header count. getAdapter returns the wrapper, not the
 * adapter that was passed in.
 */
package Fendelix.com.ui.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView that shows header views above the adapter's rows. Headers may be added before or
 * after setAdapter, and show even with no adapter. The adapter is wrapped, so the positions the
 * RecyclerView reports (item clicks, scrollToPosition) count the headers first.
 */
public class HeaderRecyclerView extends RecyclerView {

    /**
     * Shared by every HeaderAdapter; a header's index in this list is both its position and its
     * view type offset.
     */
    private final List<View> headers = new ArrayList<>();

    public HeaderRecyclerView(Context context) {
        super(context);
    }

    public HeaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        if (getAdapter() instanceof HeaderAdapter) {
            // The new header is the last one, at index size-1, ahead of all inner rows, which each
            // shift down by one.
            getAdapter().notifyItemInserted(headers.size() - 1);
        } else {
            super.setAdapter(new HeaderAdapter(null));
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregisters the old wrapper's observer, so the previous inner adapter stops forwarding
        // notices to a wrapper that is no longer shown.
        if (getAdapter() instanceof HeaderAdapter) {
            ((HeaderAdapter) getAdapter()).release();
        }
        super.setAdapter(new HeaderAdapter(adapter));
    }

    private class HeaderAdapter extends Adapter<ViewHolder> {

        /**
         * Header i gets view type MIN_VALUE + i, so two headers use MIN_VALUE and MIN_VALUE+1;
         * inner adapters must use types outside that range.
         */
        private static final int HEADER_TYPE = Integer.MIN_VALUE;

        private final Adapter inner;

        /** Passes the inner adapter's changes on, shifted past the headers. */
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // With 2 headers, an inner change at position 3 is reported at position 5.
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        HeaderAdapter(Adapter inner) {
            this.inner = inner;
            if (inner != null) {
                inner.registerAdapterDataObserver(observer);
            }
        }

        void release() {
            if (inner != null) {
                inner.unregisterAdapterDataObserver(observer);
            }
        }

        @Override
        public int getItemCount() {
            return headers.size() + (inner == null ? 0 : inner.getItemCount());
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) {
                return HEADER_TYPE + position;
            }
            // Rows past the headers map back to inner positions: with 2 headers, position 2 is
            // inner row 0.
            return inner.getItemViewType(position - headers.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // For an inner type such as 0, the subtraction overflows to a negative number and
            // fails the range check, so the inner adapter builds that holder.
            int header = viewType - HEADER_TYPE;
            if (header >= 0 && header < headers.size()) {
                // The header view itself becomes the holder's item; ViewHolder is abstract, hence
                // the empty subclass.
                return new ViewHolder(headers.get(header)) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Header holders get no binding; their views already carry their content.
            if (position >= headers.size()) {
                inner.onBindViewHolder(holder, position - headers.size());
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            if (inner != null) {
                inner.onAttachedToRecyclerView(recyclerView);
            }
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            if (inner != null) {
                inner.onDetachedFromRecyclerView(recyclerView);
            }
        }
    }
}
