/*
 * A non-modal popup listing CompanyDto entries in a RecyclerView, where the user picks items and
 * confirms or backs out. init builds the list with an empty backing list and the adapter.
 * showHouseSell then supplies the real entries. On confirm, the adapter's selected positions are
 * turned into company ids and handed to the listener with type 1; on back, type 2 is sent with an
 * empty list. companyDtos and the adapter must refer to the same entries, in the same order, for
 * positions to map to the right ids.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.CompanyDto;
import Fendelix.com.ui.adapter.moneyFlow.GameIncidentCompanySellAdapter;
import Fendelix.com.ui.view.SpaceItemDecoration;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class GameIncidentCompanySell extends Dialog {

    @BindView(R.id.game_incident_house_sell_fanhui)
    ImageView gameIncidentHouseSellFanhui;
    @BindView(R.id.game_incident_house_sell_recycle)
    RecyclerView gameIncidentHouseSellRecycle;
    @BindView(R.id.game_incident_house_sell_queren)
    ImageView gameIncidentHouseSellQueren;
    @BindView(R.id.game_incident_house_sell)
    RelativeLayout gameIncidentHouseSell;

    private GameIncidentCompanySellAdapter gameIncidentCompanySellAdapter;
    /**
     * This starts empty and is replaced by showHouseSell. The confirm handler reads positions
     * against whatever list this field holds at the time of the tap.
     */
    List<CompanyDto> companyDtos = new ArrayList<>();
    /**
     * Rebuilt on every confirm, so after a tap it holds the ids most recently sent to the
     * listener.
     */
    ArrayList<Integer> idList = new ArrayList<>();
    /**
     * Kept because the layout manager and adapter in init need a Context, and init runs later than
     * the constructor.
     */
    private Context context;

    public interface OnClickOnClickListener {
        void onClickClick(int type, ArrayList<Integer> ids);
    }

    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentCompanySell(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public GameIncidentCompanySell(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected GameIncidentCompanySell(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_house_sell);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(wl);
        window.setDimAmount(0f);
        setCanceledOnTouchOutside(false);

        init();
    }

    private void init() {
        gameIncidentHouseSellQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's selection is a list of row positions, not ids.
                List<Integer> list = gameIncidentCompanySellAdapter.getSelectList();
                idList = new ArrayList<>();
                // The loop walks companyDtos in order and keeps row i only if its position is in
                // the selection. For ids [7, 9, 12] and selection [2, 0], idList is [7, 12]: the
                // order follows the list, not the order of selection. A position repeated in the
                // selection gives one id, and a position past the end is ignored.
                for (int i = 0; i < companyDtos.size(); i++) {
                    if (list.indexOf(i) != -1) {
                        idList.add(companyDtos.get(i).getId());
                    }
                }
                // The listener receives the same ArrayList object that the field idList refers to.
                // It must be registered before this tap, since there is no null check.
                onClickOnClickListener.onClickClick(1, idList);

            }
        });
        gameIncidentHouseSellFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Backing out always delivers a new empty list, so the caller never gets null ids
                // for type 2.
                onClickOnClickListener.onClickClick(2, new ArrayList<Integer>());
            }
        });
        // The list is vertical and not reversed, with the first entry at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        gameIncidentHouseSellRecycle.setLayoutManager(linearLayoutManager);
        gameIncidentHouseSellRecycle.addItemDecoration(new SpaceItemDecoration(1, 20, false, false));
        gameIncidentCompanySellAdapter = new GameIncidentCompanySellAdapter(context, companyDtos);
        gameIncidentHouseSellRecycle.setAdapter(gameIncidentCompanySellAdapter);
        gameIncidentHouseSellRecycle.scrollToPosition(0);
        // A row tap only passes its position on to the adapter's setSelectPosition. Building the
        // list of choices is left to the adapter, and this dialog just reads it back on confirm.
        gameIncidentCompanySellAdapter.setOnSelectClickListener(new GameIncidentCompanySellAdapter.OnSelectOnClickListener() {
            @Override
            public void onSelectClick(int position, CompanyDto
                    companyDto) {
                gameIncidentCompanySellAdapter.setSelectPosition(position);
            }
        });
    }

    /**
     * gameIncidentCompanySellAdapter is created in init, so calling this before the dialog is
     * shown would reach a null adapter. The field is pointed at companyList before the adapter
     * receives it, so the confirm handler maps positions through this same list.
     */
    public void showHouseSell(List<CompanyDto> companyList) {
        companyDtos = companyList;
        gameIncidentCompanySellAdapter.add(companyList, true);
    }

}
