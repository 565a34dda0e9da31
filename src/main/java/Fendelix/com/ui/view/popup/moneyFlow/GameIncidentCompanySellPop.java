/*
 * Shows a centered popup that lists CompanyDto items in a vertical RecyclerView, inflated from the
 * same layout used for selling articles, and lets the user select rows. The confirm button reports
 * type 1 with the ids of the selected companies, and the back button reports type 2 with an empty
 * list. Selection state stays in the adapter, and the companyDtos field, set by showHouseSell,
 * maps selected positions back to companies. Set the listener, call showHouseSell, then call
 * showReveal.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.CompanyDto;
import Fendelix.com.ui.adapter.moneyFlow.GameIncidentCompanySellAdapter;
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

public class GameIncidentCompanySellPop extends PopupWindow {

    private Context context;
    private View contentView;
    private RelativeLayout gameIncidentHouseSell;
    private ImageView gameIncidentHouseSellQueren;
    private ImageView gameIncidentHouseSellFanhui;
    private RecyclerView gameIncidentHouseSellRecycle;
    private GameIncidentCompanySellAdapter gameIncidentCompanySellAdapter;
    /**
     * Begins as the empty list handed to the adapter; showHouseSell replaces it so confirm
     * resolves positions against the rows actually shown.
     */
    List<CompanyDto> companyDtos = new ArrayList<>();
    /**
     * Rebuilt as a new list on each confirm, so a list passed earlier to the listener keeps its
     * contents.
     */
    ArrayList<Integer> idList = new ArrayList<>();

    private OnClickOnClickListener onClickOnClickListener;

    /**
     * Must be set before either button is tapped; both handlers call it without a null check.
     */
    public void setOnClickClickListener(GameIncidentCompanySellPop.OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentCompanySellPop(Context context) {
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

                                   // Keeps each companyDtos position that appears in the adapter's
                                   // selection. For example, with 3 companies and selection [1],
                                   // the listener gets a one-element list with the id of company
                                   // 1. The result follows list order, a repeated position counts
                                   // once, and out-of-range positions are ignored.
                                   List<Integer> selectList = gameIncidentCompanySellAdapter.getSelectList();
                                   idList = new ArrayList<>();
                                   for (int i = 0; i<companyDtos.size();i++){
                                           if(selectList.indexOf(i)!=-1){
                                                   idList.add(companyDtos.get(i).getId());
                                           }

                                   }
                                   // Type 1 means confirm with the selected ids; an empty
                                   // selection still reports type 1 with an empty list.
                                   onClickOnClickListener.onClickClick(1,idList);


           }
       });
        gameIncidentHouseSellFanhui.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                 // Type 2 means back with a new empty list, so the listener never receives null.
                 onClickOnClickListener.onClickClick(2,new ArrayList<Integer>());


            }
        });

            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        gameIncidentHouseSellRecycle.setLayoutManager(manager);
        gameIncidentHouseSellRecycle.addItemDecoration(new SpaceItemDecoration(1, 20, false, false));
        //设置适配器
        gameIncidentCompanySellAdapter = new GameIncidentCompanySellAdapter(context, companyDtos);
        gameIncidentHouseSellRecycle.setAdapter(gameIncidentCompanySellAdapter);
        gameIncidentHouseSellRecycle.scrollToPosition(0);
        // Row taps only pass the position on to the adapter, which owns the selection that
        // getSelectList returns on confirm.
        gameIncidentCompanySellAdapter.setOnSelectClickListener(new GameIncidentCompanySellAdapter.OnSelectOnClickListener() {
            @Override
            public void onSelectClick(int position, CompanyDto dataDto) {

                gameIncidentCompanySellAdapter.setSelectPosition(position);

            }
        });
    }

    /**
     * The field and the adapter receive the same list object (add with true), keeping row
     * positions consistent with the confirm lookup.
     */
    public void showHouseSell(List<CompanyDto> _companyDtos) {


        this.companyDtos = _companyDtos;
         gameIncidentCompanySellAdapter.add(_companyDtos,true);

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
     * type is 1 for confirm with the selected company ids, or 2 for back with an empty list.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int type, ArrayList<Integer> assetNum);
    }

}
