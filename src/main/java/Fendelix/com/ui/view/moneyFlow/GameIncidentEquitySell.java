/*
 * A dialog that lists sellable equities in a RecyclerView and returns the selected ones as
 * id/count pairs. onCreate inflates the game_incident_house_sell layout, binds the fields and runs
 * init. init creates a GameIncidentEquitySellAdapter over the current equityDtos and wires the
 * buttons. showHouseSell hands a new list to that adapter, so it may be called only after the
 * dialog has been created. The selection state lives in the adapter: row taps pass the position to
 * setSelectPosition, and gameIncidentHouseSellQueren reads it back through getSelectList.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.EquityDto;
import Fendelix.com.service.entity.moneyFlow.IdCountParams;
import Fendelix.com.ui.adapter.moneyFlow.GameIncidentEquitySellAdapter;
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

public class GameIncidentEquitySell extends Dialog {
    /**
     * The context is kept for building the layout manager and the adapter in init, which runs
     * later than the constructor.
     */
    private Context context;

    List<EquityDto> equityDtos = new ArrayList<>();
    private GameIncidentEquitySellAdapter gameIncidentEquitySellAdapter;

    private OnClickOnClickListener onClickOnClickListener;
    /**
     * Rebuilt on every tap of gameIncidentHouseSellQueren, so the listener gets a fresh list each
     * time.
     */
    ArrayList<IdCountParams> idList = new ArrayList<>();

    RecyclerView gameIncidentHouseSellRecycle;
    ImageView gameIncidentHouseSellQueren;
    ImageView gameIncidentHouseSellFanhui;
    RelativeLayout gameIncidentHouseSell;

    public GameIncidentEquitySell(Context context) {
        super(context);
        this.context = context;
    }

    public GameIncidentEquitySell(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected GameIncidentEquitySell(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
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
        ButterKnife.bind(this);
        Window window = this.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(lp);
        window.setDimAmount(0);

        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        gameIncidentHouseSellQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> selectPosition = gameIncidentEquitySellAdapter.getSelectList();
                List<EquityDto> data = gameIncidentEquitySellAdapter.getData();
                idList = new ArrayList<>();
                // Walks the adapter's rows in order and keeps those whose index appears in the
                // selection, so the result follows row order, not tap order. For example,
                // selections [2, 0] over three rows yield the pairs for row 0 and then row 2.
                for (int i = 0; i < data.size(); i++) {
                    if (selectPosition.indexOf(i) != -1) {
                        // Each pair carries the row's getId and getSellCount as they stand at the
                        // moment gameIncidentHouseSellQueren is tapped.
                        idList.add(new IdCountParams(data.get(i).getId(), data.get(i).getSellCount()));
                    }
                }
                onClickOnClickListener.onClickClick(1, idList);
            }
        });
        gameIncidentHouseSellFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 2 is reported with an empty list rather than null.
                onClickOnClickListener.onClickClick(2, new ArrayList<IdCountParams>());

            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        gameIncidentHouseSellRecycle.setLayoutManager(linearLayoutManager);
        gameIncidentHouseSellRecycle.addItemDecoration(new SpaceItemDecoration(LinearLayoutManager.VERTICAL, 20, false, false));
        // The adapter starts on whatever list equityDtos holds when init runs, which is the empty
        // list from the field initialiser unless the field was replaced beforehand.
        gameIncidentEquitySellAdapter = new GameIncidentEquitySellAdapter(context, equityDtos);
        gameIncidentHouseSellRecycle.setAdapter(gameIncidentEquitySellAdapter);
        gameIncidentHouseSellRecycle.scrollToPosition(0);

        gameIncidentEquitySellAdapter.setOnSelectClickListener(new GameIncidentEquitySellAdapter.OnSelectOnClickListener() {
            @Override
            public void onSelectClick(int position, EquityDto house) {
                gameIncidentEquitySellAdapter.setSelectPosition(position);
            }
        });
    }

    public void showHouseSell(List<EquityDto> equityDtos) {
        this.equityDtos = equityDtos;
        gameIncidentEquitySellAdapter.add(this.equityDtos, true);
    }

    public interface OnClickOnClickListener {
        void onClickClick(int type, ArrayList<IdCountParams> idCountParams);
    }
}
