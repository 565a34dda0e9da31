/*
 * Shows a dialog listing futures entries in a vertical RecyclerView and reports the user's choice
 * to a listener. onCreate inflates the layout, binds views with ButterKnife, adjusts the window
 * and calls init, which builds the adapter and the click handlers; showFuturesSell then fills the
 * adapter and the header text, so it can only work after onCreate has run. Selection state lives
 * in the adapter. Queren turns the selected positions into IdCountParams taken from this.list and
 * passes them on with type 1, while Fanhui passes type 2 with an empty list.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.FuturesDto;
import Fendelix.com.service.entity.moneyFlow.IdCountParams;
import Fendelix.com.ui.adapter.moneyFlow.GameIncidentFuturesSellAdapter;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.util.GameDataUtils;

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
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class GameIncidentFuturesSell extends Dialog
{

    RelativeLayout gameIncidentFuturesSell;
    ImageView gameIncidentFuturesSellFanhui;
    TextView gameIncidentFuturesSellNowPrice;
    ImageView gameIncidentFuturesSellQueren;
    RecyclerView gameIncidentFuturesSellRecycle;
    TextView gameIncidentFuturesSellTitle;
    private GameIncidentFuturesSellAdapter gameIncidentFuturesSellAdapter;
    /**
     * Rebuilt on every Queren click, so each callback receives only the current selection and
     * never earlier ones.
     */
    ArrayList<IdCountParams> idCountList = new ArrayList();
    /**
     * Starts empty and is handed to the adapter in init; showFuturesSell replaces it, and the
     * Queren handler reads ids and counts from it by position, assuming those positions match the
     * adapter's rows.
     */
    List<FuturesDto> list = new ArrayList();
    private Context context;
    private OnClickOnClickListener onClickOnClickListener;

    /**
     * The three constructors only store context, which init later uses for the layout manager and
     * the adapter.
     */
    public GameIncidentFuturesSell(Context context)
    {
        super(context);
        this.context = context;
    }

    public GameIncidentFuturesSell(Context context, int themeResId)
    {
        super(context, themeResId);
        this.context = context;
    }

    protected GameIncidentFuturesSell(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    private void init()
    {
        // Walks this.list in index order and keeps each index found in the adapter's select list,
        // matched by Integer equality; with three entries and selected positions 2 then 0, the
        // listener gets entries 0 then 2, in list order rather than selection order.
        this.gameIncidentFuturesSellQueren.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                List selectList = GameIncidentFuturesSell.this.gameIncidentFuturesSellAdapter.getSelectList();
                GameIncidentFuturesSell.this.idCountList = new ArrayList();
                for (int i = 0; ; i++)
                {
                    if (i >= GameIncidentFuturesSell.this.list.size())
                    {
                        // Reached once the loop passes the last index, at once when list is empty,
                        // in which case an empty list is sent with type 1.
                        onClickOnClickListener.onClickClick(1, GameIncidentFuturesSell.this.idCountList);
                        return;
                    }
                    if (selectList.indexOf(Integer.valueOf(i)) != -1)
                        GameIncidentFuturesSell.this.idCountList.add(new IdCountParams(GameIncidentFuturesSell.this.list.get(i).getId(), GameIncidentFuturesSell.this.list.get(i).getCount()));
                }
            }
        });
        // Both handlers call onClickOnClickListener directly, so it must be set through
        // setOnClickClickListener before the dialog can be clicked.
        this.gameIncidentFuturesSellFanhui.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                onClickOnClickListener.onClickClick(2, new ArrayList());
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        this.gameIncidentFuturesSellRecycle.setLayoutManager(manager);
        this.gameIncidentFuturesSellRecycle.addItemDecoration(new SpaceItemDecoration(1, 20, false, false));
        this.gameIncidentFuturesSellAdapter = new GameIncidentFuturesSellAdapter(this.context, this.list);
        this.gameIncidentFuturesSellRecycle.setAdapter(this.gameIncidentFuturesSellAdapter);
        this.gameIncidentFuturesSellRecycle.scrollToPosition(0);
        // Tapping an item only forwards its position to the adapter; what counts as selected is
        // decided there and read back through getSelectList.
        this.gameIncidentFuturesSellAdapter.setOnSelectClickListener(new GameIncidentFuturesSellAdapter.OnSelectOnClickListener()
        {
            public void onSelectClick(int position, FuturesDto futuresDto)
            {
                GameIncidentFuturesSell.this.gameIncidentFuturesSellAdapter.setSelectPosition(position);
            }
        });
    }

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener)
    {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_futures_sell);
        // bind must follow setContentView, since the views it looks up exist only once the content
        // has been set.
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Assigns the whole flags word rather than OR-ing into it, so any flags the window held
        // before are dropped.
        attributes.flags = 32;
        window.setAttributes(attributes);
        // A dim amount of 0 leaves what is behind the dialog undimmed, and with
        // setCanceledOnTouchOutside(false) taps outside do not dismiss it.
        window.setDimAmount(0.0F);
        setCanceledOnTouchOutside(false);
        // init comes last because it reads the view fields that bind has just filled.
        init();
    }

    /**
     * futuresDto supplies only the header, its name and today's price; list supplies the rows. The
     * price is turned into a string by concatenation and formatted by GameDataUtils.addComma
     * before being shown after the label.
     */
    public void showFuturesSell(FuturesDto futuresDto, List<FuturesDto> list)
    {
        this.list = list;
        // The adapter receives the same list object that the Queren handler later indexes into.
        this.gameIncidentFuturesSellAdapter.add(list, true);
        this.gameIncidentFuturesSellNowPrice.setText("当前价格 ￥" + GameDataUtils.addComma("" + futuresDto.getTodayPrice()));
        this.gameIncidentFuturesSellTitle.setText(futuresDto.getName());
    }

    /**
     * Type 1 comes from Queren with the selected entries, type 2 from Fanhui with an empty list.
     */
    public static abstract interface OnClickOnClickListener
    {
        public abstract void onClickClick(int type, ArrayList<IdCountParams> idCountList);
    }
}
