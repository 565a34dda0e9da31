/*
 * Shows a dialog that lists articles for the user to pick and sell, then reports the picked ones
 * to a listener. init sets up the RecyclerView with an adapter over articleDtos, and showHouseSell
 * later replaces that list and hands it to the adapter. A row tap passes its position to the
 * adapter's selection. Confirm turns the selected positions into id and count pairs and reports
 * (1, list), while back reports (2, an empty list). onCreate must run before showHouseSell because
 * the adapter is created in init, and the listener must be set before either button is tapped.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.ArticleDto;
import Fendelix.com.service.entity.moneyFlow.IdCountParams;
import Fendelix.com.ui.adapter.moneyFlow.GameIncidentArticleSellAdapter;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class GameIncidentArticleSell extends Dialog {

    private OnClickOnClickListener onClickOnClickListener;//点击事件处理监听器

    @BindView(R.id.game_incident_house_sell_recycle)
    RecyclerView gameIncidentHouseSellRecycle;
    @BindView(R.id.game_incident_house_sell_queren)
    ImageView gameIncidentHouseSellQueren;
    @BindView(R.id.game_incident_house_sell_fanhui)
    ImageView gameIncidentHouseSellFanhui;
    @BindView(R.id.game_incident_house_sell)
    RelativeLayout gameIncidentHouseSell;
    private GameIncidentArticleSellAdapter gameIncidentArticleSellAdapter;
    /**
     * Starts empty when the adapter is built. showHouseSell points it at the list given to the
     * adapter, so confirm's positions refer to the same items the adapter shows.
     */
    List<ArticleDto> articleDtos = new ArrayList<>();
    /**
     * Replaced by a new list on every confirm, so a list already passed to the listener is not
     * changed by a later tap.
     */
    ArrayList<IdCountParams> idList = new ArrayList<>();
    /**
     * Kept because init, which runs from onCreate, needs a Context for the layout manager and the
     * adapter.
     */
    private Context context;

    public GameIncidentArticleSell(Context context) {
        super(context);
        this.context = context;
    }

    public GameIncidentArticleSell(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    protected GameIncidentArticleSell(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    //点击事件监听
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_house_sell);
        ButterKnife.bind(this);
        Window window = getWindow();//获取window对象
        WindowManager.LayoutParams params = window.getAttributes();
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;//父窗口仍可交互
        window.setAttributes(params);
        window.setDimAmount(0);//父窗口透明
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        gameIncidentHouseSellQueren.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each index i is boxed, so indexOf compares values. With three articles and
                // selected positions [2, 0], idList holds entries for articles 0 and 2 in list
                // order, not in selection order.
                List<Integer> temp = gameIncidentArticleSellAdapter.getSelectList();
                idList = new ArrayList<>();
                for (int i = 0; i < articleDtos.size(); i++) {
                    if (temp.indexOf(i) != -1) {
                        // Each entry carries the article's whole count, so a selected article is
                        // reported with all units it holds.
                        idList.add(new IdCountParams(articleDtos.get(i).getId(),articleDtos.get(i).getCount()));
                    }
                }
                onClickOnClickListener.onClickClick(1, idList);
            }
        });
        gameIncidentHouseSellFanhui.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back always reports an empty list, whatever rows are selected.
                onClickOnClickListener.onClickClick(2, new ArrayList<IdCountParams>());
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        gameIncidentHouseSellRecycle.setLayoutManager(layoutManager);
        gameIncidentHouseSellRecycle.addItemDecoration(new SpaceItemDecoration(1, 20, false, false));
        gameIncidentArticleSellAdapter = new GameIncidentArticleSellAdapter(context, articleDtos);
        gameIncidentHouseSellRecycle.setAdapter(gameIncidentArticleSellAdapter);
        gameIncidentHouseSellRecycle.scrollToPosition(0);
        gameIncidentArticleSellAdapter.setOnSelectClickListener(new GameIncidentArticleSellAdapter.OnSelectOnClickListener() {
            @Override
            public void onSelectClick(int position, ArticleDto articleDto) {
                // The tapped ArticleDto is not used; only the position goes to the adapter.
                gameIncidentArticleSellAdapter.setSelectPosition(position);
            }
        });
    }

    public void showHouseSell(List<ArticleDto> articleDtos) {
        // The field must be set before confirm reads it. This call needs the adapter created in
        // init, so the dialog must already have gone through onCreate.
        this.articleDtos = articleDtos;
        gameIncidentArticleSellAdapter.add(articleDtos,true);
    }

    /**
     * Nothing in this class dismisses the dialog after either callback; that is left to the
     * listener.
     */
    public interface OnClickOnClickListener {
        /**
         * 点击事件处理接口
         *
         * @param viewId 1 确认, 2 返回
         * @param idList 选中物品的id与数量
         */
        void onClickClick(int viewId, ArrayList<IdCountParams> idList);
    }
}
