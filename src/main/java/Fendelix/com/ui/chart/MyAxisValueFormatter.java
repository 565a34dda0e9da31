/*
 * Formats chart axis values with thousands grouping in the default locale and one decimal place,
 * then appends a dollar suffix; for example, 1234.5 becomes "1,234.5 $".
 */
package Fendelix.com.ui.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * 我的轴值格式化程序
 */
public class MyAxisValueFormatter extends ValueFormatter {

    private DecimalFormat mFormat;

    public MyAxisValueFormatter() {
        mFormat = new DecimalFormat("###,###,###,##0.0");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value) + " $";
    }
}
