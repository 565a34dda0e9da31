/*
 * Presents a centered team-creation popup where the user picks a number from 2 to 10 in a
 * three-column grid, shown with a price and a title. The grid's adapter reports each tap back,
 * which updates selectNum and the adapter's highlighted position. Confirm passes the latest
 * selectNum to a caller-set listener, while cancel dismisses. showAtScreenBottom displays the
 * popup and dims the activity window, and the dismiss listener it installs restores full
 * brightness.
 */
package Fendelix.com.ui.view.popup.team;

import Fendelix.com.R;
import Fendelix.com.ui.adapter.team.TeamCreateNumAdapter;
import Fendelix.com.ui.view.SpaceItemDecoration;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * * @instructions:创建战队
 **/
public class TeamCreatePopup extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private RecyclerView recycle;
    private View cancel;
    private View confirm;
    /**
     * Holds the nine choices 2 through 10, filled in the constructor in grid order.
     */
    private List<Integer> list=new ArrayList<>();
    private OnCheckOnClickListener onCheckOnClickListener;
    /**
     * Defaults to 2, the first choice, so confirming without a tap still reports 2.
     */
    private Integer selectNum=2;

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(Integer selectNum);
    }

    public TeamCreatePopup(Activity mContext, Integer price, String title) {
        super(mContext);
        this.mContext = mContext;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.team_create_price_popup, null);
        this.setContentView(view);
        // i from 0 to 8 adds i+2, giving 2, 3, up to 10.
        for (int i = 0; i < 9; i++) {
            list.add(i+2);
        }
        recycle = (RecyclerView) view.findViewById(R.id.team_create_price_popup_recycle);
        recycle.setLayoutManager(new GridLayoutManager(mContext, 3,
                RecyclerView.VERTICAL, false));
        recycle.addItemDecoration(new SpaceItemDecoration(3, 20, false, false));
        TeamCreateNumAdapter teamCreateNumAdapter = new TeamCreateNumAdapter(mContext, list);
        recycle.setAdapter(teamCreateNumAdapter);
        teamCreateNumAdapter.setOnCheckClickListener(new TeamCreateNumAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(Integer v,int position) {
                // The adapter supplies both the tapped value and its position; selectNum stores
                // the value and setSelect is given the position.
                selectNum=v;
                teamCreateNumAdapter.setSelect(position);
            }
        });


        ((TextView)view.findViewById(R.id.team_create_price_popup_price_x)).setText("X "+price);
        ((TextView)view.findViewById(R.id.team_create_price_popup_title)).setText(title);
        cancel = view.findViewById(R.id.team_create_price_popup_cancel);
        confirm = view.findViewById(R.id.team_create_price_popup_confirm);
        //设置宽度
        this.setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth());
        //设置高度
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置透明背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置外部是否可触摸
        this.setFocusable(true);
        // Unlike CompeteCreatePopup, this popup is focusable and outside-touchable, so a tap
        // outside can close it, and that dismissal also restores the window's brightness.
        this.setOutsideTouchable(true);
        initView();
    }

    private void initView() {
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.team_create_price_popup_cancel:
                dismiss();
                break;
            case R.id.team_create_price_popup_confirm:
                // Confirm hands the current selectNum to the listener and does not dismiss; the
                // listener must be set first because it is called without a null check.
                onCheckOnClickListener.onCheckClick(selectNum);
                break;
        }
    }

    public void showAtScreenBottom(View parent) {
        //设置显示效果
        this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        //popupwindow弹出时做一些操作
        popOutShadow();
    }

    /**
     * popupwindow弹出时背景变暗
     */
    private void popOutShadow() {
        // The Activity cast holds because the constructor requires an Activity; 0.5 alpha dims the
        // host window while the popup shows.
        final Window window = ((Activity) mContext).getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f;
        window.setAttributes(params);

        //添加popupwindow消失监听
        this.setOnDismissListener(new OnDismissListener() {

            //当popupwindow消失时，触发
            @Override
            public void onDismiss() {
                //恢复亮度
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1.0f;
                window.setAttributes(params);
            }
        });
    }

    /**
     * dp转化为px
     */
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().densityDpi;
        // Rounds half up after scaling by densityDpi/160: 8dp at 240 dpi gives 8*1.5+0.5=12.5,
        // truncated to 12.
        return (int) (dp * (scale / 160f) + 0.5f);
    }
}
