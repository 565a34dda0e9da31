/*
 * Builds the cells of a monthly sign-in calendar grid: blank padding cells fill the start of the
 * first week, then there is one cell per day of the month. Three parallel lists of equal length
 * hold each cell's day number, signed flag and today flag, and getView reads all three at the same
 * position. The constructor takes the padding from DateUtil.getFirstDayOfMonth() - 1, while
 * addList takes the padding count from its caller. signDate marks one more day later and redraws
 * the grid.
 */
package Fendelix.com.ui.adapter.sign;

import Fendelix.com.R;
import Fendelix.com.ui.view.sign.OnSignedSuccess;
import Fendelix.com.util.DateUtil;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdapterDate extends BaseAdapter {

    private Context context;

    /**
     * Day number per grid cell; 0 marks a padding cell before the 1st.
     */
    private List<Integer> days = new ArrayList<>();

    /**
     * Signed flag per cell, index-aligned with days.
     */
    private List<Boolean> status = new ArrayList<>();

    /**
     * Today flag per cell; it is true for at most one cell, and only when the shown year and month
     * equal the current ones.
     */
    private List<Boolean> isDay = new ArrayList<>();

    private OnSignedSuccess onSignedSuccess;

    public AdapterDate(Context context, List<Integer> signDays, int days, int year, int month, int day) {
        this.context = context;

        int year_ = Integer.parseInt(DateUtil.getYear(new Date()));
        int month_ = Integer.parseInt(DateUtil.getMonth(new Date()));
        // The padding count is getFirstDayOfMonth() - 1; for example, a result of 3 gives two
        // blank cells before day 1.
        for (int i = 0; i < DateUtil.getFirstDayOfMonth() - 1; i++) {
            this.days.add(0);
            this.status.add(false);
            this.isDay.add(false);
        }
        for (int i = 0; i < days; i++) {
            this.days.add(i + 1);
            // signDays is checked with contains for each day, so duplicates in it do no harm and
            // values outside 1..days are never matched.
            if (signDays.contains(i + 1)) {
                this.status.add(true);
            } else {
                this.status.add(false);
            }
            // year and month are compared with today's parsed values, so for any other month no
            // cell is flagged as today.
            if (year == year_ && month == month_) {
                if (day == i + 1) {
                    this.isDay.add(true);
                } else {
                    this.isDay.add(false);
                }
            } else {
                this.isDay.add(false);
            }
        }
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Views are looked up again on every bind, not only at inflation, so the holder fields are
        // always refreshed.
        holder.tv = convertView.findViewById(R.id.tvWeek);
        holder.rlItem = convertView.findViewById(R.id.rlItem);
        holder.ivStatus = convertView.findViewById(R.id.ivStatus);
        holder.tvWeek_bj = convertView.findViewById(R.id.tvWeek_bj);
        // The conditional adds an empty string either way, so the text is the plain number,
        // including "0" for padding cells, whose container is hidden below.
        holder.tv.setText((days.get(position) == 0 ? "" : "") + days.get(position));
        if (days.get(position) == 0) {
            ((ViewHolder) convertView.getTag()).rlItem.setVisibility(convertView.GONE);
        } else {
            ((ViewHolder) convertView.getTag()).rlItem.setVisibility(convertView.VISIBLE);
        }
        // A signed day shows the status icon and hides the today marker; an unsigned day hides the
        // icon and shows the marker only if it is today.
        if (status.get(position)) {
            ((ViewHolder) convertView.getTag()).tv.setTextColor(Color.parseColor("#ffffff"));
            ((ViewHolder) convertView.getTag()).ivStatus.setVisibility(convertView.VISIBLE);
            ((ViewHolder) convertView.getTag()).tvWeek_bj.setVisibility(convertView.INVISIBLE);
        } else {
            ((ViewHolder) convertView.getTag()).tv.setTextColor(Color.parseColor("#ffffff"));
            ((ViewHolder) convertView.getTag()).ivStatus.setVisibility(convertView.INVISIBLE);
            if (isDay.get(position)) {
                ((ViewHolder) convertView.getTag()).tvWeek_bj.setVisibility(convertView.VISIBLE);
            } else {
                ((ViewHolder) convertView.getTag()).tvWeek_bj.setVisibility(convertView.INVISIBLE);
            }
        }

        convertView.setOnClickListener(null);
        return convertView;
    }

    /**
     * position is the 0-based day of the month, shifted by the constructor's padding offset; for
     * example, index 4 with an offset of 2 sets cell 6.
     */
    public void signDate(int position) {
        status.set(position + (DateUtil.getFirstDayOfMonth() - 1), true);
        notifyDataSetChanged();
    }

    /**
     * Replaces all three lists with fresh ones for another month; firstDayOfMonth is used directly
     * as the number of blank cells, with no -1 as in the constructor.
     */
    public void addList(List<Integer> list, int days, int firstDayOfMonth, int year, int month, int day) {
        this.days = new ArrayList<>();
        this.status = new ArrayList<>();
        this.isDay = new ArrayList<>();
        int year_ = Integer.parseInt(DateUtil.getYear(new Date()));
        int month_ = Integer.parseInt(DateUtil.getMonth(new Date()));
        for (int i = 0; i < firstDayOfMonth; i++) {
            this.days.add(0);
            this.status.add(false);
            this.isDay.add(false);
        }
        for (int i = 0; i < days; i++) {
            this.days.add(i + 1);
            if (list.contains(i + 1)) {
                this.status.add(true);
            } else {
                this.status.add(false);
            }
            if (year == year_ && month == month_) {
                if (day == i + 1) {
                    this.isDay.add(true);
                } else {
                    this.isDay.add(false);
                }
            } else {
                this.isDay.add(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnSignedSuccess(OnSignedSuccess onSignedSuccess) {
        this.onSignedSuccess = onSignedSuccess;
    }

    /**
     * Caches a cell's views and is stored as the convertView tag.
     */
    class ViewHolder {
        TextView tv;
        LinearLayout rlItem;
        ImageView ivStatus;
        View tvWeek_bj;
    }
}
