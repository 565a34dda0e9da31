/*
 * Builds a centred popup that lists the player's equities in a vertical RecyclerView and lets the
 * player select rows to sell. showHouseSell replaces the adapter's rows. Row taps are handed to
 * the adapter, and its selected positions and row data are read back when the Queren image is
 * tapped. The listener then gets type 1 with the id and sell count of each selected row. A tap on
 * the Fanhui image sends type 2 with an empty list.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.EquityDto;
import Fendelix.com.service.entity.moneyFlow.IdCountParams;
import Fendelix.com.ui.adapter.moneyFlow.GameIncidentEquitySellAdapter;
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

/**
 * 游戏-出售工厂股权
 */
public class GameIncidentEquitySellPop extends PopupWindow {
    //上下文
    private Context context;
    //视图
    private View contentView;

    private RecyclerView gameIncidentHouseSellRecycle;
    private ImageView gameIncidentHouseSellQueren;
    private ImageView gameIncidentHouseSellFanhui;
    private RelativeLayout gameIncidentHouseSell;

    private GameIncidentEquitySellAdapter gameIncidentEquitySellAdapter;
    /**
     * The list handed to the adapter when it is built. showHouseSell later replaces this field,
     * but the confirm handler reads rows through the adapter's getData, not from here.
     */
    List<EquityDto> equityDtos = new ArrayList<EquityDto>();
    /**
     * Rebuilt from scratch on every confirm tap.
     */
    ArrayList<IdCountParams> idList = new ArrayList<>();

    /**
     * Set this before the Queren or Fanhui image can be tapped, because both handlers call it
     * directly.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public interface OnClickOnClickListener {
        void onClickClick(int type,ArrayList<IdCountParams> idCountParams);
    }

    public GameIncidentEquitySellPop(Context context) {
        super(context);
        this.context = context;
        init();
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
            public void onClick(View v) {
                // The adapter keeps selections as row positions, so each row index below is
                // checked for membership in this list.
                List<Integer> selectList = gameIncidentEquitySellAdapter.getSelectList();
                List<EquityDto> equityDtos = gameIncidentEquitySellAdapter.getData();
                idList = new ArrayList<>();
                //收集选中的出售数量，有数量为0时返回空列表
                boolean zeroCountFound = false;
                // Rows 0 and 2 selected with sell counts 3 and 1 send two pairs carrying those
                // counts. If row 2 had a sell count of 0, the loop would stop there and an empty
                // list would be sent, even though row 0 was already collected.
                for (int i = 0; i < equityDtos.size(); i++) {
                    int idx = selectList.indexOf(i);
                    if( idx != -1){
                        if(equityDtos.get(i).getSellCount() == 0){
                            zeroCountFound = true;
                            break;
                        }
                        idList.add(new IdCountParams(equityDtos.get(i).getId(),equityDtos.get(i).getSellCount()));
                    }
                }
                if(zeroCountFound){
                    onClickOnClickListener.onClickClick(1,new ArrayList<IdCountParams>());
                }else{
                    onClickOnClickListener.onClickClick(1,idList);
                }
            }
        });

        gameIncidentHouseSellFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Return always passes an empty, non-null list along with type 2.
                onClickOnClickListener.onClickClick(2,new ArrayList<IdCountParams>());
            }
        });

        /*初始化*/
        LinearLayoutManager manager = new LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false);
        gameIncidentHouseSellRecycle.setLayoutManager(manager);
        gameIncidentHouseSellRecycle.addItemDecoration(new SpaceItemDecoration(
                LinearLayoutManager.VERTICAL, 20, false, false));

        // The adapter is created once here with the initial list and reused by every later
        // showHouseSell call.
        gameIncidentEquitySellAdapter = new GameIncidentEquitySellAdapter(context, equityDtos);
        gameIncidentHouseSellRecycle.setAdapter(gameIncidentEquitySellAdapter);
        gameIncidentHouseSellRecycle.scrollToPosition(0);

        //选择点击事件
        gameIncidentEquitySellAdapter.setOnSelectClickListener(new GameIncidentEquitySellAdapter.OnSelectOnClickListener() {
            @Override
            public void onSelectClick(int position,EquityDto equityDto) {
                gameIncidentEquitySellAdapter.setSelectPosition(position);
            }
        });
    }

    public void showHouseSell(List<EquityDto> equityDtos) {
        this.equityDtos = equityDtos;

        // setRemove runs before add, and the new list is handed to the adapter, whose rows are
        // what the confirm handler reads.
        gameIncidentEquitySellAdapter.setRemove();
        gameIncidentEquitySellAdapter.add(equityDtos, true);
    }

    /**
     * 中间显示
     */
    public void showReveal() {
        if (null == contentView) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            // Shows the popup centred with zero offset, anchored to its own content view.
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }
}
