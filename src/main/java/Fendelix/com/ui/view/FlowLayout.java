package Fendelix.com.ui.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.library.flowlayout.FlowLayoutManager;

/**
 * A list whose rows run left to right and wrap, as keyword tags do. The search screens share one
 * layout, where one binds this view as a RecyclerView and the other as a FlowLayout.
 */
public class FlowLayout extends RecyclerView {

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new FlowLayoutManager());
    }
}
