/*
 * Shows a centred popup that lists houses in a vertical RecyclerView so the player can pick some
 * to sell. showHouseSell hands the list to the adapter and also keeps it in houseDtos. Tapping a
 * row asks the adapter to record that position. The confirm button turns the adapter's selected
 * positions back into house ids, in list order. Both buttons report to one listener: type 1 with
 * the chosen ids, type 2 with an empty list. The popup never dismisses itself.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.HouseDto;
import Fendelix.com.ui.adapter.moneyFlow.GameIncidentHouseSellAdapter;
import Fendelix.com.ui.view.SpaceItemDecoration;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

//房产
public class GameIncidentHouseSellPop extends PopupWindow {
    private Context context;
    private RecyclerView gameIncidentHouseSellRecycle;
    private View contentView;
    private ImageView gameIncidentHouseSellQueren;
    private ImageView gameIncidentHouseSellFanhui;
    private GameIncidentHouseSellAdapter gameIncidentHouseSellAdapter;
    private RelativeLayout gameIncidentHouseSell;
    /**
     * Receives both button results. It must be set before either button is tapped, because the
     * click handlers call it without a null check.
     */
    private OnClickOnClickListener onClickOnClickListener;
    /**
     * Rows the adapter shows. The confirm handler reads ids from this list by position, so it must
     * be the same list, in the same order, that was last handed to the adapter.
     */
    List<HouseDto> houseDtos = new ArrayList<>();
    /**
     * Rebuilt on every confirm, so a list already passed to the listener is not changed by a later
     * tap.
     */
    ArrayList<Integer> idList= new ArrayList<>();

    public GameIncidentHouseSellPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_house_sell, null);
        setContentView(contentView);
        gameIncidentHouseSellRecycle = (RecyclerView) contentView.findViewById(R.id.game_incident_house_sell_recycle);
        gameIncidentHouseSellQueren = (ImageView) contentView.findViewById(R.id.game_incident_house_sell_queren);
        gameIncidentHouseSellFanhui = (ImageView) contentView.findViewById(R.id.game_incident_house_sell_fanhui);
        gameIncidentHouseSell = (RelativeLayout) contentView.findViewById(R.id.game_incident_house_sell);
        gameIncidentHouseSellQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions are walked in list order, and only those the adapter reports as
                // selected are kept. For ids [11, 22, 33] and selections [2, 0] this yields [11,
                // 33]. A selected position past the end of houseDtos is never reached, so it adds
                // nothing.
                List<Integer> selectList = gameIncidentHouseSellAdapter.getSelectList();
                idList= new ArrayList<>();
                for (int i=0;i<houseDtos.size();i++){
                    if(selectList.indexOf(i)!=-1){
                        idList.add(houseDtos.get(i).getId());
                    }
                }
                onClickOnClickListener.onClickClick(1, idList);
            }
        });
        gameIncidentHouseSellFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back sends a fresh empty list rather than null or the last selection.
                onClickOnClickListener.onClickClick(2, new ArrayList<>());
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        gameIncidentHouseSellRecycle.setLayoutManager(manager);
        gameIncidentHouseSellRecycle.addItemDecoration(new SpaceItemDecoration(1,
                20, false, false));
        // The adapter starts on the empty list created with the field; its rows arrive later
        // through showHouseSell.
        gameIncidentHouseSellAdapter = new GameIncidentHouseSellAdapter(context, houseDtos);
        gameIncidentHouseSellRecycle.setAdapter(gameIncidentHouseSellAdapter);
        gameIncidentHouseSellRecycle.scrollToPosition(0);

        gameIncidentHouseSellAdapter.setOnSelectClickListener(new GameIncidentHouseSellAdapter.OnSelectOnClickListener() {
            @Override
            public void onSelectClick(int position, HouseDto houseDto) {
                // Selection state lives in the adapter. The popup only forwards the tapped
                // position here and reads the selections back on confirm.
                gameIncidentHouseSellAdapter.setSelectPosition(position);
            }
        });
    }

    public void showHouseSell(List<HouseDto> houseDtos) {
        // Replacing the field keeps the confirm mapping aligned with the rows just passed to the
        // adapter. Call this before showing, or confirm finds no houses and sends an empty id
        // list.
        this.houseDtos = houseDtos;
        gameIncidentHouseSellAdapter.add(houseDtos, true);
    }

    public interface OnClickOnClickListener {
        void onClickClick(int type, ArrayList<Integer> idList);//1确认卖出 2返回
    }

    /**
     * Shows the popup centred with no offset. If contentView is null, it shows a short toast
     * instead and returns without showing.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }
}
