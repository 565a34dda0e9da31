/*
 * Pop-up marker for a highlighted chart entry. The constructor finds two text views in the given
 * layout and gives both a font from assets. refreshContent fills them with the entry's Y value as
 * a whole-number percentage and with the entry's attached data. getOffset places the box centred
 * above the touched point.
 */
package Fendelix.com.ui.chart;

import Fendelix.com.R;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

/**
 * 自定义实现MarkerView xml布局信息提示类
 * 声明一个MarkerView有布局和一个进行展示的适当偏移
 *
 */
public class RadarMarkerView extends MarkerView {

    private final TextView tvContent;
    private final TextView tvContentText;
    private final DecimalFormat format;

    public RadarMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        this.format = new DecimalFormat("##0");
        tvContent = (TextView) findViewById(R.id.tvContent);
        tvContentText = (TextView) findViewById(R.id.tvContent_text);
        tvContent.setTypeface(Typeface.createFromAsset(context.getAssets(), "OpenSans-Light.ttf"));
        tvContentText.setTypeface(Typeface.createFromAsset(context.getAssets(), "OpenSans-Light.ttf"));
    }

    // 每次MarkerView重新绘制其内容时调用的回调
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The Y value is rounded to a whole number with no grouping, so 87.6 is shown as "超越了88
        // %的人".
        tvContent.setText("超越了" + String.format("%s %%", format.format(e.getY())) + "的人");
        // The entry must carry attached data, since toString is called on it directly.
        tvContentText.setText(e.getData().toString());
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts left by half the width to centre the box horizontally, and up by the full height
        // plus 10 pixels so the box sits above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight() - 10);
    }
}
