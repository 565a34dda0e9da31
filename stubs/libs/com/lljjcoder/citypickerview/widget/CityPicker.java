// Stand-in for CityPickerView (not served by any registry here): only the members this app calls. It offers a
// small built-in list of provinces, cities and districts, not the full national one.
package com.lljjcoder.citypickerview.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Arrays;

/**
 * A dialog with one wheel each for province, city and district (or only the first two); confirming hands the
 * chosen names to OnCityItemClickListener.onSelected, cancelling calls onCancel.
 */
public class CityPicker {
    /** Province, then its cities, each city followed by its districts. */
    private static final String[][][] AREAS = {
            {{"北京市"}, {"北京市", "东城区", "西城区", "朝阳区", "海淀区"}},
            {{"上海市"}, {"上海市", "黄浦区", "徐汇区", "静安区", "浦东新区"}},
            {{"广东省"}, {"广州市", "越秀区", "天河区", "海珠区"}, {"深圳市", "福田区", "罗湖区", "南山区"}, {"珠海市", "香洲区", "斗门区", "金湾区"}},
            {{"浙江省"}, {"杭州市", "上城区", "西湖区", "滨江区"}, {"宁波市", "海曙区", "江北区", "鄞州区"}, {"温州市", "鹿城区", "龙湾区", "瓯海区"}},
            {{"江苏省"}, {"南京市", "玄武区", "秦淮区", "鼓楼区"}, {"苏州市", "姑苏区", "吴中区", "相城区"}, {"无锡市", "梁溪区", "滨湖区", "新吴区"}},
            {{"四川省"}, {"成都市", "锦江区", "青羊区", "武侯区"}, {"绵阳市", "涪城区", "游仙区", "安州区"}},
    };

    private final Builder builder;
    private OnCityItemClickListener listener;

    private CityPicker(Builder builder) {
        this.builder = builder;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows a centred AlertDialog built from platform NumberPicker wheels; the library instead
     * shows a popup window with its own wheel views at the bottom of the screen.
     */
    public void show() {
        Context context = builder.context;
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        int pad = builder.itemPadding;
        wheels.setPadding(pad, pad, pad, pad);
        final NumberPicker province = wheel(wheels, builder.provinceCyclic);
        final NumberPicker city = wheel(wheels, builder.cityCyclic);
        final NumberPicker district = wheel(wheels, builder.districtCyclic);
        if (builder.onlyShowProvinceAndCity) wheels.removeView(district);

        String[] provinces = new String[AREAS.length];
        for (int i = 0; i < AREAS.length; i++) provinces[i] = AREAS[i][0][0];
        set(province, provinces, builder.province);
        fillCities(province.getValue(), city, district, builder.city, builder.district);
        province.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities(newVal, city, district, null, null);
            }
        });
        city.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                set(district, districts(province.getValue(), newVal), null);
            }
        });

        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, pad);
        // The text size here applies only to the title; the library uses it for the wheel items.
        title.setTextSize(builder.textSize);
        title.setTextColor(Color.parseColor(builder.titleTextColor));
        title.setBackgroundColor(Color.parseColor(builder.titleBackgroundColor));

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(wheels)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener == null) return;
                        int p = province.getValue(), c = city.getValue();
                        String districtName = builder.onlyShowProvinceAndCity ? "" : districts(p, c)[district.getValue()];
                        // Only three names are passed here, while the library also passes the
                        // area's postal code as a fourth value, so reading citySelected[3] fails
                        // with this stub.
                        listener.onSelected(AREAS[p][0][0], AREAS[p][c + 1][0], districtName);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onCancel();
                    }
                })
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(builder.confirmTextColor));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(builder.cancelTextColor));
        if (dialog.getWindow() != null) {
            // Only the alpha of backgroundPop is used, as the dim amount, and its colour is
            // dropped; the library paints the popup's backdrop in that colour.
            dialog.getWindow().setDimAmount(Color.alpha(builder.backgroundPop) / 255f);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

    private NumberPicker wheel(LinearLayout parent, boolean cyclic) {
        NumberPicker picker = new NumberPicker(builder.context);
        picker.setWrapSelectorWheel(cyclic);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // The text colour reaches the wheel only on Android 10 and up, where
        // NumberPicker.setTextColor exists, and older versions keep the theme's colour; the
        // library colours its items on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) picker.setTextColor(builder.textColor);
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private void fillCities(int province, NumberPicker city, NumberPicker district, String cityName, String districtName) {
        String[] cities = new String[AREAS[province].length - 1];
        for (int i = 0; i < cities.length; i++) cities[i] = AREAS[province][i + 1][0];
        set(city, cities, cityName);
        set(district, districts(province, city.getValue()), districtName);
    }

    private static String[] districts(int province, int city) {
        String[] row = AREAS[province][city + 1];
        return Arrays.copyOfRange(row, 1, row.length);
    }

    /** Shows names on the wheel, selecting the one equal to selected (or the first). */
    private static void set(NumberPicker picker, String[] names, String selected) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        int index = selected == null ? -1 : Arrays.asList(names).indexOf(selected);
        picker.setValue(Math.max(0, index));
    }

    public interface OnCityItemClickListener {
        /** Province, city and district names ("" for the district when only province and city are shown). */
        void onSelected(String... citySelected);

        void onCancel();
    }

    public static class Builder {
        private final Context context;
        private int textSize = 18, backgroundPop = 0xa0000000, itemPadding = 5, textColor = Color.BLACK;
        private String title = "", titleBackgroundColor = "#E9E9E9", titleTextColor = "#585858";
        private String confirmTextColor = "#0000FF", cancelTextColor = "#0000FF";
        private String province, city, district;
        private boolean provinceCyclic = true, cityCyclic = true, districtCyclic = true, onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /** Colour of the dim behind the dialog; its alpha sets how dark. */
        public Builder backgroundPop(int color) {
            this.backgroundPop = color;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder titleTextColor(String color) {
            this.titleTextColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder textColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        /** The platform wheel always shows three rows; kept for the call. */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        /** Padding in px around the wheels and the title. */
        public Builder itemPadding(int padding) {
            this.itemPadding = padding;
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            this.onlyShowProvinceAndCity = only;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
