/*
 * Shows a list of FuturesDto rows in a centred popup and reports which selected rows, with their
 * counts, the player confirms. The constructor inflates the layout and wires a vertical
 * RecyclerView whose adapter keeps the selected positions. showFuturesSell then supplies the rows,
 * and a separate futures item whose name and today's price head the popup. Confirm turns the
 * selected rows into id and count pairs and sends them through OnClickOnClickListener with code 1.
 * Back sends code 2 with an empty list. The listener must be set before either button is tapped,
 * because both handlers call it without a check.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.FuturesDto;
import Fendelix.com.service.entity.moneyFlow.IdCountParams;
import Fendelix.com.ui.adapter.moneyFlow.GameIncidentFuturesSellAdapter;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.util.GameDataUtils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class GameIncidentFuturesSellPop extends PopupWindow {

    private RelativeLayout gameIncidentFuturesSell;
    private ImageView gameIncidentFuturesSellFanhui;
    private RecyclerView gameIncidentFuturesSellRecycle;
    private TextView gameIncidentFuturesSellTitle;
    private TextView gameIncidentFuturesSellNowPrice;
    private ImageView gameIncidentFuturesSellQueren;//点击确认
    private Context context;
    private View contentView;//Popu根布局视图
    /**
     * Result of the last confirm. It is rebuilt on every tap, so pairs from an earlier tap are
     * never sent again.
     */
    ArrayList<IdCountParams> idCountList = new ArrayList<>();
    private GameIncidentFuturesSellAdapter gameIncidentFuturesSellAdapter;
    /**
     * Rows the confirm handler reads by index. It starts empty and is replaced by the list passed
     * to showFuturesSell.
     */
    List<FuturesDto> list = new ArrayList<>();
    /**
     * 初始化xml文件和控件
     */
    private void init() {

        contentView = View.inflate(context, R.layout.game_incident_futures_sell, null);
        setContentView(contentView);

        gameIncidentFuturesSellTitle = contentView.findViewById(R.id.game_incident_futures_sell_title);
        gameIncidentFuturesSellNowPrice = contentView.findViewById(R.id.game_incident_futures_sell_now_price);
        gameIncidentFuturesSellRecycle = contentView.findViewById(R.id.game_incident_futures_sell_recycle);
        gameIncidentFuturesSellQueren = contentView.findViewById(R.id.game_incident_futures_sell_queren);
        gameIncidentFuturesSellFanhui = contentView.findViewById(R.id.game_incident_futures_sell_fanhui);

        gameIncidentFuturesSell = contentView.findViewById(R.id.game_incident_futures_sell);


        //确认
        gameIncidentFuturesSellQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter's selected positions are treated as indices into list, so the
                // adapter and list must hold the same rows in the same order.
                List<Integer> selectList = gameIncidentFuturesSellAdapter.getSelectList();
                int zeroCountFound = 0;
                idCountList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // indexOf boxes i and compares by value, so a position that is selected more
                    // than once still counts once.
                    if (selectList.indexOf(i) != -1) {
                        // A selected row with count 0 stops the scan. For example, with counts [3,
                        // 0, 5] and selection [0, 1], row 0 is added, row 1 breaks the loop, and
                        // an empty list is sent.
                        if (list.get(i).getCount() == 0) {
                            zeroCountFound = 1;
                            break;
                        } else {
                            idCountList.add(new IdCountParams(list.get(i).getId(), list.get(i).getCount()));
                        }
                    }
                }
                // The receiver gets an empty list both when a zero-count row was selected and when
                // nothing was selected, so it cannot tell the two cases apart from the list alone.
                if (zeroCountFound != 0) {
                    onClickOnClickListener.onClickClick(1, new ArrayList<IdCountParams>());
                } else {
                    onClickOnClickListener.onClickClick(1, idCountList);
                }
            }
        });

        //返回
        gameIncidentFuturesSellFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 2 always carries an empty list, so the receiver tells back from confirm
                // only by the first argument.
                onClickOnClickListener.onClickClick(2, new ArrayList<IdCountParams>());
            }
        });


        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        gameIncidentFuturesSellRecycle.setLayoutManager(linearLayoutManagers);

        //设置Item间距
        gameIncidentFuturesSellRecycle.addItemDecoration(new SpaceItemDecoration(LinearLayoutManager.VERTICAL, 20, false, false));

        // The adapter is built on the empty initial list. Rows appear only once showFuturesSell
        // calls add.
        gameIncidentFuturesSellAdapter = new GameIncidentFuturesSellAdapter(context, list);
        gameIncidentFuturesSellRecycle.setAdapter(gameIncidentFuturesSellAdapter);
        gameIncidentFuturesSellRecycle.scrollToPosition(0);

        //选中监听
        gameIncidentFuturesSellAdapter.setOnSelectClickListener(new GameIncidentFuturesSellAdapter.OnSelectOnClickListener() {
            @Override
            public void onSelectClick(int position, FuturesDto futuresDto) {
                gameIncidentFuturesSellAdapter.setSelectPosition(position);
            }
        });


    }

    public void showFuturesSell(FuturesDto FuturesBuyDto, List<FuturesDto> list) {
        // The field is replaced before the adapter is filled, so later confirms index the same
        // list the adapter was given.
        this.list = list;
        gameIncidentFuturesSellAdapter.add(list, true);
        // The price is concatenated into a string before formatting, so any numeric type returned
        // by getTodayPrice works.
        gameIncidentFuturesSellNowPrice.setText("当前价格 ￥"+GameDataUtils.addComma(FuturesBuyDto.getTodayPrice() + ""));
        gameIncidentFuturesSellTitle.setText(FuturesBuyDto.getName());
    }


    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public GameIncidentFuturesSellPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * 居中显示弹窗
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        showAtLocation(contentView, Gravity.CENTER, 0, 0);

    }

    /**
     * 对外提供监听
     */
    public interface OnClickOnClickListener {
        /**
         * position is 1 for confirm and 2 for back. idCountList is never null, but it may be
         * empty.
         */
        void onClickClick(int position, ArrayList<IdCountParams> idCountList);
    }

    private OnClickOnClickListener onClickOnClickListener;

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

}
