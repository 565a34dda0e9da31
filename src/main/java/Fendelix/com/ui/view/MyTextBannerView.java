/*
 * Builds a ticker on ViewFlipper. setDatas turns each string into a single-line TextView child,
 * and the flipper cycles through them. The index of the displayed child is also the index into
 * datas, which the tap handler uses to report the text and its position.
 */
package Fendelix.com.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.superluo.textbannerlibrary.ITextBannerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line notice ticker: shows the given texts one at a time, sliding up to the next every
 * three seconds. A tap reports the text shown and its index.
 */
public class MyTextBannerView extends ViewFlipper {

    /**
     * Holds the list passed to setDatas itself, not a copy; its indices must match the children.
     */
    private List<String> datas = new ArrayList<>();
    private ITextBannerItemClickListener itemClickListener;

    public MyTextBannerView(Context context) {
        this(context, null);
    }

    public MyTextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getDisplayedChild();
                // With an empty list the size check keeps a tap from reaching the listener.
                if (itemClickListener != null && position < datas.size()) {
                    itemClickListener.onItemClick(datas.get(position), position);
                }
            }
        });
    }

    /**
     * Offsets are fractions of the view's own height: the new line enters from one height below (1
     * to 0) while the old one leaves upward (0 to -1), each in 300 ms.
     */
    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        // Stopping first and removing all children lets setDatas be called again to replace the
        // lines.
        stopFlipping();
        removeAllViews();
        for (String data : datas) {
            TextView textView = new TextView(getContext());
            textView.setText(data);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A single line stays still, since flipping would only replay it.
        if (datas.size() > 1) {
            startFlipping();
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void stopViewAnimator() {
        stopFlipping();
    }
}
