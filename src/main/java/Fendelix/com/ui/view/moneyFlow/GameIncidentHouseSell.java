/*
 * Shows a non-modal, undimmed dialog that lists houses the player can pick to sell, and reports
 * the choice through a callback. onCreate inflates the layout and has ButterKnife fill the view
 * fields, then initView wires the list and the two buttons. showHouseSell later loads the houses
 * into the adapter. The confirm button turns the adapter's selected row positions into house ids,
 * the back button sends an empty list, and both go to the listener set by setOnClickClickListener.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.HouseDto;
import Fendelix.com.ui.adapter.moneyFlow.GameIncidentHouseSellAdapter;
import Fendelix.com.ui.view.SpaceItemDecoration;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class GameIncidentHouseSell extends Dialog {
    /**
     * These views are package-private so the binding class can assign them, and they stay null
     * until ButterKnife.bind runs in onCreate.
     */
    RecyclerView gameIncidentHouseSellRecycle;
    ImageView gameIncidentHouseSellQueren;
    ImageView gameIncidentHouseSellFanhui;
    RelativeLayout gameIncidentHouseSell;
    private Context context;
    private GameIncidentHouseSellAdapter gameIncidentHouseSellAdapter;
    /**
     * This must be the same list the adapter shows, because confirm maps selected positions back
     * to entries here by index.
     */
    List<HouseDto> houseDtos = new ArrayList<>();
    ArrayList<Integer> idList = new ArrayList<>();

    public GameIncidentHouseSell(Context context) {
        super(context);
        this.context = context;
    }

    public GameIncidentHouseSell(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected GameIncidentHouseSell(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_house_sell);
        // This has to come after setContentView, because the binding looks the views up in the
        // content that was just set.
        ButterKnife.bind(this);
        final Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Assigning sets only this flag, so touches outside the dialog fall through to the window
        // behind it.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(lp);
        window.setDimAmount(0);//设置遮罩层透明度
        setCanceledOnTouchOutside(false);//设置点击边缘是否消失
        initView();
    }

    private void initView() {
        gameIncidentHouseSellQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, houses with ids 7, 9 and 12 and selected positions 0 and 2 give
                // idList [7, 12]; ids come out in list order, not in the order the rows were
                // picked.
                List<Integer> integers = gameIncidentHouseSellAdapter.getSelectList();
                idList = new ArrayList<>();
                for (int i = 0; i < houseDtos.size(); i++) {
                    if (integers.indexOf(i) != -1) {
                        idList.add(houseDtos.get(i).getId());
                    }
                }
                // setOnClickClickListener must be called before either button is tapped, since the
                // listener is used directly here.
                onClickOnClickListener.onClickClick(1, idList);
            }
        });
        gameIncidentHouseSellFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh empty list goes out, so the receiver never sees ids from an earlier
                // confirm.
                onClickOnClickListener.onClickClick(2, new ArrayList<>());
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        gameIncidentHouseSellRecycle.setLayoutManager(linearLayoutManager);
        gameIncidentHouseSellRecycle.addItemDecoration(new SpaceItemDecoration(LinearLayoutManager.VERTICAL, 20, false, false));
        gameIncidentHouseSellAdapter = new GameIncidentHouseSellAdapter(context, houseDtos);
        gameIncidentHouseSellRecycle.setAdapter(gameIncidentHouseSellAdapter);
        gameIncidentHouseSellRecycle.scrollToPosition(0);
        gameIncidentHouseSellAdapter.setOnSelectClickListener(new GameIncidentHouseSellAdapter.OnSelectOnClickListener() {
            @Override
            public void onSelectClick(int integer, HouseDto houseDto) {
                // The tapped row's position is passed back into the adapter as its selected
                // position.
                gameIncidentHouseSellAdapter.setSelectPosition(integer);
            }
        });

    }

    public interface OnClickOnClickListener {
        /**
         * 按钮点击事件
         *
         * @param type    1:决定卖 2:放弃
         * @param idArray 选中的卖出
         */
        void onClickClick(int type, ArrayList<Integer> idArray);
    }

    private OnClickOnClickListener onClickOnClickListener;

    /**
     * Call this only after the dialog has been shown, since the adapter is created in onCreate;
     * the field is swapped so that confirm indexes into the list now handed to the adapter.
     */
    public void showHouseSell(List<HouseDto> houseDtos) {
        this.houseDtos = houseDtos;
        gameIncidentHouseSellAdapter.add(houseDtos, true);
    }
}
