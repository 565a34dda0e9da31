/*
 * Shows a centered popup that lists ArticleDto items in a vertical RecyclerView, lets the user
 * select rows through the adapter, and reports the result to one listener. The confirm button
 * turns the adapter's selected positions into id/count pairs and reports type 1 with them. The
 * back button reports type 2 with an empty list. The expected call order is: set the listener,
 * fill the list with showHouseSell, then display with showReveal. The articleDtos field is shared
 * between showHouseSell and the confirm handler, so the adapter's row positions must index into
 * it.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.ArticleDto;
import Fendelix.com.service.entity.moneyFlow.IdCountParams;
import Fendelix.com.ui.adapter.moneyFlow.GameIncidentArticleSellAdapter;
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

public class GameIncidentArticleSellPop extends PopupWindow {

    private Context context;
    private View contentView;
    private RelativeLayout gameIncidentHouseSell;
    private ImageView gameIncidentHouseSellQueren;
    private ImageView gameIncidentHouseSellFanhui;
    private RecyclerView gameIncidentHouseSellRecycle;
    private GameIncidentArticleSellAdapter gameIncidentArticleSellAdapter;
    /**
     * Starts as the empty list given to the adapter in init; showHouseSell replaces it with the
     * caller's list so that selected positions resolve against the same rows the adapter shows.
     */
    List<ArticleDto> articleDtos = new ArrayList<>();
    /**
     * Replaced by a new list on every confirm tap, so a list already handed to the listener is not
     * changed by a later tap.
     */
    ArrayList<IdCountParams> idList = new ArrayList<>();

    private OnClickOnClickListener onClickOnClickListener;

    /**
     * Must be called before either button is tapped, because both click handlers call the listener
     * without a null check.
     */
    public void setOnClickClickListener(GameIncidentArticleSellPop.OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentArticleSellPop(Context context) {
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
        gameIncidentHouseSellQueren.setOnClickListener(new View.OnClickListener(){

           @Override
           public void onClick(View view) {

                                   // selectList holds row positions, and the loop keeps each
                                   // articleDtos position found in it. For example, with 4
                                   // articles and selectList [2, 0], idList gets the pairs for
                                   // rows 0 and then 2, in list order rather than tap order. A
                                   // repeated position still yields one pair, and a position at or
                                   // beyond articleDtos.size() is ignored.
                                   List<Integer> selectList = gameIncidentArticleSellAdapter.getSelectList();
                                   idList = new ArrayList<>();
                                   for (int i = 0; i<articleDtos.size();i++){
                                           if(selectList.indexOf(i)!=-1){
                                                   idList.add(new IdCountParams(articleDtos.get(i).getId(),articleDtos.get(i).getCount()));
                                           }

                                   }
                                   // Type 1 means confirm; each pair carries the article's id and
                                   // its full count.
                                   onClickOnClickListener.onClickClick(1,idList);


           }
       });
        gameIncidentHouseSellFanhui.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                 // Type 2 means back; a fresh empty list is passed so the listener always receives
                 // a non-null list.
                 onClickOnClickListener.onClickClick(2,new ArrayList<IdCountParams>());


            }
        });

            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        gameIncidentHouseSellRecycle.setLayoutManager(manager);
        gameIncidentHouseSellRecycle.addItemDecoration(new SpaceItemDecoration(1, 20, false, false));
        //设置适配器
        gameIncidentArticleSellAdapter = new GameIncidentArticleSellAdapter(context, articleDtos);
        gameIncidentHouseSellRecycle.setAdapter(gameIncidentArticleSellAdapter);
        gameIncidentHouseSellRecycle.scrollToPosition(0);
        // Row taps only forward the position to the adapter. Selection state lives in the adapter
        // and is read back through getSelectList when confirm is tapped.
        gameIncidentArticleSellAdapter.setOnSelectClickListener(new GameIncidentArticleSellAdapter.OnSelectOnClickListener() {
            @Override
            public void onSelectClick(int position, ArticleDto dataDto) {

                gameIncidentArticleSellAdapter.setSelectPosition(position);

            }
        });
    }

    /**
     * Stores the list and hands the same list to the adapter (add with true), which keeps the
     * adapter rows and the confirm lookup aligned by position.
     */
    public void showHouseSell(List<ArticleDto> _articleDtos) {


        this.articleDtos = _articleDtos;
         gameIncidentArticleSellAdapter.add(_articleDtos,true);

    }

    /**
     * Shows the popup centered with no offset, anchored to its own content view; the toast appears
     * only if no content view was inflated.
     */
    public void showReveal() {

        if (contentView == null) {

            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {

            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * type is 1 for confirm with the selected id/count pairs, or 2 for back with an empty list.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int type, ArrayList<IdCountParams> assetNum);
    }

}
