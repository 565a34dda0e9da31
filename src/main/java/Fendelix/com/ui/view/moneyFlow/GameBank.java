/*
 * Bank dialog shown inside a game, with three tabs: borrowing, repaying a cash amount, and
 * repaying loans tied to chosen assets. After the dialog is created, setBank stores a
 * RoomInfoResponse, wires clicks and text watchers, and builds the house and company lists;
 * bankLoan swaps in a later response and redraws the same views. Each submit goes through
 * SingleGamePresenter.bankLoan with the user's token, an operation code of 1 or 2, an amount and
 * the asset selections. The shared roomInfoResponse supplies the limits the watchers clamp to and
 * holds the per-asset check marks that list rows and the submit handler read.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.RoomInfoResponse;
import Fendelix.com.service.entity.sp.User;
import Fendelix.com.service.presenter.moneyFlow.SingleGamePresenter;
import Fendelix.com.util.GameDataUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lljjcoder.citylist.Toast.ToastUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 游戏内部 -- 银行
 */
public class GameBank extends Dialog implements View.OnClickListener {
    /**
     * Context kept for resources, drawables, inflation and toasts; presenter and user are used
     * only on submit, where user supplies the token for every bankLoan call.
     */
    private Context mContext;
    private SingleGamePresenter presenter;
    private User user;

    /**
     * All constructors store the same three collaborators; views are not bound here but in
     * onCreate, so none of the public setters can run until the dialog has been created.
     */
    public GameBank(Context context, int themeResId,SingleGamePresenter  presenter,User user) {
        super(context, themeResId);
        this.mContext=context;
        this.presenter=presenter;
        this.user=user;
    }

    public GameBank(Context context, SingleGamePresenter  presenter,User user) {
        super(context);
        this.mContext=context;
        this.presenter=presenter;
        this.user=user;
    }

    /**
     * Variant that also passes cancelability and a cancel listener to Dialog, then stores the same
     * collaborators as the other constructors.
     */
    protected GameBank(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener,SingleGamePresenter  presenter,User user) {
        super(context, cancelable, cancelListener);
        this.mContext=context;
        this.presenter=presenter;
        this.user=user;
    }

    /**
     * Current game state shared by both watchers, both list builders and the asset-refund submit;
     * it is null until setBank runs, so any handler that reads it must not fire before then.
     */
    private RoomInfoResponse roomInfoResponse;
    /**
     * Kept as fields so setBank can remove the watcher it added on a previous call before
     * installing a new one, and each field never carries more than one watcher.
     */
    private TextWatcher loansMoneyWatcher;
    private TextWatcher refundMoneyWatcher;


    @BindView(R.id.activity_game_bank_show_loans_limit)
    TextView activityGameBankShowLoansLimit;
    @BindView(R.id.activity_game_bank_show_refund_now_money)
    TextView activityGameBankShowRefundNowMoney;

    @BindView(R.id.activity_game_bank_show_asset_refund_my_house_loans_money)
    TextView activityGameBankShowAssetRefundMyHouseLoansMoney;
    @BindView(R.id.activity_game_bank_show_asset_refund_buy_car_loans_money)
    TextView activityGameBankShowAssetRefundBuyCarLoansMoney;
    @BindView(R.id.activity_game_bank_show_asset_refund_invest_house_loans_img)
    ImageView activityGameBankShowAssetRefundInvestHouseLoansImg;
    @BindView(R.id.activity_game_bank_show_asset_refund_enterprise_loan_img)
    ImageView activityGameBankShowAssetRefundEnterpriseLoanImg;
    @BindView(R.id.activity_game_bank_show_asset_refund_credit_card_money)
    TextView activityGameBankShowAssetRefundCreditCardMoney;
    @BindView(R.id.activity_game_bank_show_asset_refund_my_house_loans_img)
    ImageView activityGameBankShowAssetRefundMyHouseLoansImg;

    @BindView(R.id.activity_game_bank_show_asset_refund_buy_car_loans_img)
    ImageView activityGameBankShowAssetRefundBuyCarLoansImg;
    @BindView(R.id.activity_game_bank_show_asset_refund_credit_card_img)
    ImageView activityGameBankShowAssetRefundCreditCardImg;
    @BindView(R.id.activity_game_bank_show_asset_refund_credit_card_content)
    LinearLayout activityGameBankShowAssetRefundCreditCardContent;
    @BindView(R.id.activity_game_bank_show_asset_refund_invest_house_loans_content)
    LinearLayout activityGameBankShowAssetRefundInvestHouseLoansContent;
    @BindView(R.id.activity_game_bank_show_asset_refund_enterprise_loan_content)
    LinearLayout activityGameBankShowAssetRefundEnterpriseLoanContent;

    /**
     * Selection flags for the asset-refund tab. The first three change only when their icons are
     * tapped; the house and company flags are also recomputed each time the matching list is
     * rebuilt.
     */
    private boolean isMyHouseLoans=false;
    private boolean isBuyCarLoans=false;
    private boolean isInvestHouseLoans=false;
    private boolean isEnterpriseLoans=false;
    private boolean isCreditCardLoans=false;

    /**
     * Ids of the checked houses and companies sent with an asset refund; both lists are rebuilt
     * from scratch on each submit.
     */
    private ArrayList<Integer> houseIdList=new ArrayList<>();
    private ArrayList<Integer> companyIdList=new ArrayList<>();

    @Override
    public void onClick(View v) {
        // One handler serves every registered view, branching on the view id; the three tab cases
        // share one pattern and differ only in which header, panel and submit image they turn on.
        switch (v.getId()) {
            // Loan tab: highlights its header, shows panel game_show_01 and its submit image, and
            // hides the other two of each; this matches what showBank does.
            case R.id.activity_game_bank_show_loans:
                activityGameBankShowLoans.setTextColor(mContext.getResources().getColor(R.color.white));
                activityGameBankShowLoans.setBackground(mContext.getDrawable(R.drawable.shape_8529ff_8));
                activityGameBankShowRefund.setTextColor(mContext.getResources().getColor(R.color.b69eff));
                activityGameBankShowRefund.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
                activityGameBankShowAssetRefund.setTextColor(mContext.getResources().getColor(R.color.b69eff));
                activityGameBankShowAssetRefund.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
                activityGameShow01.setVisibility(View.VISIBLE);
                activityGameShow02.setVisibility(View.GONE);
                activityGameShow03.setVisibility(View.GONE);
                activityGameBankShowLoansImg.setVisibility(View.VISIBLE);
                activityGameBankShowRefundImg.setVisibility(View.GONE);
                activityGameBankShowAssetRefundImg.setVisibility(View.GONE);
                break;
            case R.id.activity_game_bank_show_refund:
                activityGameBankShowLoans.setTextColor(mContext.getResources().getColor(R.color.b69eff));
                activityGameBankShowLoans.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
                activityGameBankShowRefund.setTextColor(mContext.getResources().getColor(R.color.white));
                activityGameBankShowRefund.setBackground(mContext.getDrawable(R.drawable.shape_8529ff_8));
                activityGameBankShowAssetRefund.setTextColor(mContext.getResources().getColor(R.color.b69eff));
                activityGameBankShowAssetRefund.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
                activityGameShow01.setVisibility(View.GONE);
                activityGameShow02.setVisibility(View.VISIBLE);
                activityGameShow03.setVisibility(View.GONE);
                activityGameBankShowLoansImg.setVisibility(View.GONE);
                activityGameBankShowRefundImg.setVisibility(View.VISIBLE);
                activityGameBankShowAssetRefundImg.setVisibility(View.GONE);
                break;
            case R.id.activity_game_bank_show_asset_refund:
                activityGameBankShowLoans.setTextColor(mContext.getResources().getColor(R.color.b69eff));
                activityGameBankShowLoans.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
                activityGameBankShowRefund.setTextColor(mContext.getResources().getColor(R.color.b69eff));
                activityGameBankShowRefund.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
                activityGameBankShowAssetRefund.setTextColor(mContext.getResources().getColor(R.color.white));
                activityGameBankShowAssetRefund.setBackground(mContext.getDrawable(R.drawable.shape_8529ff_8));
                activityGameShow01.setVisibility(View.GONE);
                activityGameShow02.setVisibility(View.GONE);
                activityGameShow03.setVisibility(View.VISIBLE);
                activityGameBankShowLoansImg.setVisibility(View.GONE);
                activityGameBankShowRefundImg.setVisibility(View.GONE);
                activityGameBankShowAssetRefundImg.setVisibility(View.VISIBLE);
                break;
            // The three fixed-loan toggles only flip a flag and swap the icon; amounts are read
            // from roomInfoResponse at submit time.
            case R.id.activity_game_bank_show_asset_refund_my_house_loans_img:
                if(isMyHouseLoans){
                    activityGameBankShowAssetRefundMyHouseLoansImg.setImageResource(R.mipmap.game_bank_select_no);
                    isMyHouseLoans=false;
                }else{
                    activityGameBankShowAssetRefundMyHouseLoansImg.setImageResource(R.mipmap.game_bank_select_have);
                    isMyHouseLoans=true;
                }
                break;
            case R.id.activity_game_bank_show_asset_refund_buy_car_loans_img:
                if(isBuyCarLoans){
                    activityGameBankShowAssetRefundBuyCarLoansImg.setImageResource(R.mipmap.game_bank_select_no);
                    isBuyCarLoans=false;
                }else{
                    activityGameBankShowAssetRefundBuyCarLoansImg.setImageResource(R.mipmap.game_bank_select_have);
                    isBuyCarLoans=true;
                }
                break;
            case R.id.activity_game_bank_show_asset_refund_credit_card_img:
                if(isCreditCardLoans){
                    activityGameBankShowAssetRefundCreditCardImg.setImageResource(R.mipmap.game_bank_select_no);
                    isCreditCardLoans=false;
                }else{
                    activityGameBankShowAssetRefundCreditCardImg.setImageResource(R.mipmap.game_bank_select_have);
                    isCreditCardLoans=true;
                }
                break;
            // Select-all toggle for investment houses. It marks every house, including those with
            // no loan, rebuilds the rows, then sets the flag explicitly, because the rebuild
            // leaves the flag true when no house has a loan, and this line makes it match the tap.
            case R.id.activity_game_bank_show_asset_refund_invest_house_loans_img:
                if(isInvestHouseLoans){
                    for(int i=0;i<roomInfoResponse.getAssetHouseList().size();i++){
                        roomInfoResponse.getAssetHouseList().get(i).setCheck(false);
                    }
                    setInvestHouseLoansContent();
                    activityGameBankShowAssetRefundInvestHouseLoansImg.setImageResource(R.mipmap.game_bank_select_no);
                    isInvestHouseLoans=false;
                }else{
                    for(int i=0;i<roomInfoResponse.getAssetHouseList().size();i++){
                        roomInfoResponse.getAssetHouseList().get(i).setCheck(true);
                    }
                    setInvestHouseLoansContent();
                    activityGameBankShowAssetRefundInvestHouseLoansImg.setImageResource(R.mipmap.game_bank_select_have);
                    isInvestHouseLoans=true;
                }
                break;
            // Same select-all pattern as the house toggle, applied to the company list and its
            // flag.
            case R.id.activity_game_bank_show_asset_refund_enterprise_loan_img:
                if(isEnterpriseLoans){
                    for(int i=0;i<roomInfoResponse.getAssetCompanyList().size();i++){
                        roomInfoResponse.getAssetCompanyList().get(i).setCheck(false);
                    }
                    setInvestCompanyLoansContent();
                    activityGameBankShowAssetRefundEnterpriseLoanImg.setImageResource(R.mipmap.game_bank_select_no);
                    isEnterpriseLoans=false;
                }else{
                    for(int i=0;i<roomInfoResponse.getAssetCompanyList().size();i++){
                        roomInfoResponse.getAssetCompanyList().get(i).setCheck(true);
                    }
                    setInvestCompanyLoansContent();
                    activityGameBankShowAssetRefundEnterpriseLoanImg.setImageResource(R.mipmap.game_bank_select_have);
                    isEnterpriseLoans=true;
                }
                break;

            // Closes the dialog; state in roomInfoResponse and the flags stays on this instance.
            case R.id.activity_game_bank_show_back:
                dismiss();
                break;
            case R.id.activity_game_bank_show_loans_jia:
                // Adds 10000 with BigDecimal, treating an empty field as 0, so "25000" becomes
                // "35000"; the caret is then moved after the last digit instead of where setText
                // leaves it. The new text also passes through the loan watcher, which clamps it to
                // the loan limit.
                activityGameBankShowLoansMoney.setText(new BigDecimal(TextUtils.isEmpty(activityGameBankShowLoansMoney.getText().toString())?"0":activityGameBankShowLoansMoney.getText().toString()).add( new BigDecimal("10000")).toString());
                activityGameBankShowLoansMoney.setSelection(activityGameBankShowLoansMoney.getText().toString().length());
            break;
            case R.id.activity_game_bank_show_loans_jian:
                // Subtracts 10000; from "0" this writes "-10000", which the loan watcher at once
                // resets to "0".
                activityGameBankShowLoansMoney.setText(new BigDecimal(TextUtils.isEmpty(activityGameBankShowLoansMoney.getText().toString())?"0":activityGameBankShowLoansMoney.getText().toString()).subtract( new BigDecimal("10000")).toString());
                activityGameBankShowLoansMoney.setSelection(activityGameBankShowLoansMoney.getText().toString().length());
                break;
            case R.id.activity_game_bank_show_loans_img:
                // Commas are stripped before parsing; an empty or zero amount stops with a toast
                // and no request is made.
                String loanBankNum01 = activityGameBankShowLoansMoney.getText().toString().replace(",","");
                if (TextUtils.isEmpty(loanBankNum01) || Integer.parseInt(loanBankNum01) == 0) {
                    ToastUtils.showShortToast(mContext, "请输入贷款金额");
                    return;
                }
                // Operation code 1 with the typed amount; the three flag slots are -1 and both id
                // lists are empty because no assets take part in a plain loan.
                presenter.bankLoan(user.getToken(),1,Integer.parseInt(loanBankNum01) ,-1,-1,-1,new ArrayList<>(),new ArrayList<>());
                break;
            case R.id.activity_game_bank_show_refund_jia:
                // Same +10000 step on the repay field; the refund watcher then caps the result at
                // the current bank debt.
                activityGameBankShowRefundMoney.setText(new BigDecimal(TextUtils.isEmpty(activityGameBankShowRefundMoney.getText().toString())?"0":activityGameBankShowRefundMoney.getText().toString()).add( new BigDecimal("10000")).toString());
                activityGameBankShowRefundMoney.setSelection(activityGameBankShowRefundMoney.getText().toString().length());
                break;
            case R.id.activity_game_bank_show_refund_jian:
                // Same -10000 step on the repay field; a negative result is reset to "0" by the
                // refund watcher.
                activityGameBankShowRefundMoney.setText(new BigDecimal(TextUtils.isEmpty(activityGameBankShowRefundMoney.getText().toString())?"0":activityGameBankShowRefundMoney.getText().toString()).subtract( new BigDecimal("10000")).toString());
                activityGameBankShowRefundMoney.setSelection(activityGameBankShowRefundMoney.getText().toString().length());
                break;
            case R.id.activity_game_bank_show_refund_img:
                // The raw text is parsed here; empty or zero stops with a toast.
                String loanBankNum02 = activityGameBankShowRefundMoney.getText().toString();
                if (TextUtils.isEmpty(loanBankNum02) || Integer.parseInt(loanBankNum02) == 0) {
                    ToastUtils.showShortToast(mContext, "请输入还款金额");
                    return;
                }
                // Operation code 2 with the typed amount and no asset selections.
                presenter.bankLoan(user.getToken(),2,Integer.parseInt(loanBankNum02) ,-1,-1,-1,new ArrayList<>(),new ArrayList<>());
                break;
            case R.id.activity_game_bank_show_asset_refund_img:
                // The three fixed-loan labels are refreshed from the current response before
                // validation runs.
                activityGameBankShowAssetRefundMyHouseLoansMoney.setText(GameDataUtils.addComma(""+roomInfoResponse.getLoanMyHouse()));
                activityGameBankShowAssetRefundBuyCarLoansMoney.setText(GameDataUtils.addComma(""+roomInfoResponse.getLoanCar()));
                activityGameBankShowAssetRefundCreditCardMoney.setText(GameDataUtils.addComma(""+roomInfoResponse.getLoanCreditCard()));
                // Total accumulates each selected debt. Each fixed category that is selected but
                // has no positive balance stops the submit with a toast instead of being skipped.
                BigDecimal bigDecimal=new BigDecimal("0");
                if(isMyHouseLoans){
                    if(new BigDecimal(roomInfoResponse.getLoanMyHouse()).intValue()<=0){
                        ToastUtils.showShortToast(mContext, "请选择需还款的资产");
                        return;
                    }
                    bigDecimal=bigDecimal.add(new BigDecimal(roomInfoResponse.getLoanMyHouse()));
                }
                if(isBuyCarLoans){
                    if(new BigDecimal(roomInfoResponse.getLoanCar()).intValue()<=0){
                        ToastUtils.showShortToast(mContext, "请选择需还款的资产");
                        return;
                    }
                    bigDecimal=bigDecimal.add(new BigDecimal(roomInfoResponse.getLoanCar()));
                }
                if(isCreditCardLoans){
                    if(new BigDecimal(roomInfoResponse.getLoanCreditCard()).intValue()<=0){
                        ToastUtils.showShortToast(mContext, "请选择需还款的资产");
                        return;
                    }
                    bigDecimal=bigDecimal.add(new BigDecimal(roomInfoResponse.getLoanCreditCard()));
                }
                // Only houses and companies with a positive loan that are also checked count, so
                // an item checked by select-all but with no loan adds nothing. For example, car
                // selected with 50000 and one checked house with id 7 owing 200000 gives a total
                // of 250000 and a house list of [7].
                houseIdList=new ArrayList<>();
                for(int i=0;i<roomInfoResponse.getAssetHouseList().size();i++){
                    if(roomInfoResponse.getAssetHouseList().get(i).getLoan()>0&&roomInfoResponse.getAssetHouseList().get(i).isCheck()){
                        houseIdList.add(roomInfoResponse.getAssetHouseList().get(i).getId());
                        bigDecimal=bigDecimal.add(new BigDecimal(roomInfoResponse.getAssetHouseList().get(i).getLoan()));
                    }
                }
                companyIdList=new ArrayList<>();
                for(int i=0;i<roomInfoResponse.getAssetCompanyList().size();i++){
                    if(roomInfoResponse.getAssetCompanyList().get(i).getLoan()>0&&roomInfoResponse.getAssetCompanyList().get(i).isCheck()){
                        companyIdList.add(roomInfoResponse.getAssetCompanyList().get(i).getId());
                        bigDecimal=bigDecimal.add(new BigDecimal(roomInfoResponse.getAssetCompanyList().get(i).getLoan()));
                    }
                }
                // The total must be positive and must not exceed getAssetCash; in the example,
                // 250000 against 300000 of cash passes, while 250000 against 200000 shows the
                // balance toast.
                if(bigDecimal.compareTo(new BigDecimal("0"))<=0){
                    ToastUtils.showShortToast(mContext, "请选择还款资产");
                    return;
                }else if(bigDecimal.compareTo(new BigDecimal(roomInfoResponse.getAssetCash()))>0){
                    ToastUtils.showShortToast(mContext, "当前余额不足");
                    return;
                }
                // Operation code 2 with amount -1; the three fixed categories go as 1 or 0, and
                // the houses and companies go by id. For the example this sends flags 0, 1, 0,
                // house ids [7] and an empty company list.
                presenter.bankLoan(user.getToken(),2,-1 ,isMyHouseLoans?1:0,isBuyCarLoans?1:0,isCreditCardLoans?1:0,houseIdList,companyIdList);
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the investment-house rows from roomInfoResponse. The flag starts true and any
     * unchecked row with a loan clears it, so it ends true only when every row with a loan is
     * checked. Houses with no loan get no row.
     */
    private void setInvestHouseLoansContent() {
        isInvestHouseLoans=true;
        activityGameBankShowAssetRefundInvestHouseLoansContent.removeAllViews();
        for (int i = 0; i < roomInfoResponse.getAssetHouseList().size(); i++) {
            if (roomInfoResponse.getAssetHouseList().get(i).getLoan()>0) {
                // Each row is inflated fresh, since the container is cleared at the top of every
                // rebuild.
                View v = LayoutInflater.from(mContext).inflate(R.layout.game_bank_loans_item, null);
                LinearLayout gameBankLoansItemLin;
                TextView gameBankLoansItemName;
                TextView gameBankLoansItemMoney;
                gameBankLoansItemLin =  (LinearLayout) v.findViewById(R.id.game_bank_loans_item_lin);
                gameBankLoansItemName = (TextView) v.findViewById(R.id.game_bank_loans_item_name);
                gameBankLoansItemMoney = (TextView) v.findViewById(R.id.game_bank_loans_item_money);
                gameBankLoansItemName.setText(roomInfoResponse.getAssetHouseList().get(i).getName());
                gameBankLoansItemMoney.setText(roomInfoResponse.getAssetHouseList().get(i).getLoan() + "");
                // Checked rows use the highlighted background and dark text; unchecked rows get a
                // transparent background and the two lighter colours.
                if (roomInfoResponse.getAssetHouseList().get(i).isCheck()) {
                    gameBankLoansItemLin.setBackground(mContext.getDrawable(R.drawable.shape_ffd503_4));
                    gameBankLoansItemName.setTextColor(mContext.getResources().getColor(R.color.ff482d9f));
                    gameBankLoansItemMoney.setTextColor(mContext.getResources().getColor(R.color.ff482d9f));
                } else {
                    isInvestHouseLoans=false;
                    gameBankLoansItemLin.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
                    gameBankLoansItemName.setTextColor(mContext.getResources().getColor(R.color.ff8b75d4));
                    gameBankLoansItemMoney.setTextColor(mContext.getResources().getColor(R.color.ff24d492));
                }
                // The index is copied to an effectively final local so the click listener can
                // refer to it.
                int finalI = i;
                gameBankLoansItemLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a row flips only that house's check mark, then rebuilds the
                        // whole list so every row and the header flag and icon are recomputed.
                        if (roomInfoResponse.getAssetHouseList().get(finalI).isCheck()) {
                            roomInfoResponse.getAssetHouseList().get(finalI).setCheck(false);
                        } else {
                            roomInfoResponse.getAssetHouseList().get(finalI).setCheck(true);
                        }
                        setInvestHouseLoansContent();
                    }
                });
                activityGameBankShowAssetRefundInvestHouseLoansContent.addView(v);
                // The header icon is rewritten after every row, so the last write reflects all
                // rows; when no house has a loan the loop adds nothing and the icon is left as it
                // was.
                if(isInvestHouseLoans){
                    activityGameBankShowAssetRefundInvestHouseLoansImg.setImageResource(R.mipmap.game_bank_select_have);
                }else{
                    activityGameBankShowAssetRefundInvestHouseLoansImg.setImageResource(R.mipmap.game_bank_select_no);
                }
            }
        }


    }

    /**
     * Same rebuild as the house list, run against getAssetCompanyList, the enterprise container,
     * isEnterpriseLoans and the enterprise header icon.
     */
    private void setInvestCompanyLoansContent() {
        isEnterpriseLoans=true;
        activityGameBankShowAssetRefundEnterpriseLoanContent.removeAllViews();
        for (int i = 0; i < roomInfoResponse.getAssetCompanyList().size(); i++) {
            if (roomInfoResponse.getAssetCompanyList().get(i).getLoan()>0) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.game_bank_loans_item, null);
                LinearLayout gameBankLoansItemLin;
                TextView gameBankLoansItemName;
                TextView gameBankLoansItemMoney;
                gameBankLoansItemLin =  (LinearLayout) v.findViewById(R.id.game_bank_loans_item_lin);
                gameBankLoansItemName = (TextView) v.findViewById(R.id.game_bank_loans_item_name);
                gameBankLoansItemMoney = (TextView) v.findViewById(R.id.game_bank_loans_item_money);
                gameBankLoansItemName.setText(roomInfoResponse.getAssetCompanyList().get(i).getName());
                gameBankLoansItemMoney.setText(roomInfoResponse.getAssetCompanyList().get(i).getLoan() + "");
                if (roomInfoResponse.getAssetCompanyList().get(i).isCheck()) {
                    gameBankLoansItemLin.setBackground(mContext.getDrawable(R.drawable.shape_ffd503_4));
                    gameBankLoansItemName.setTextColor(mContext.getResources().getColor(R.color.ff482d9f));
                    gameBankLoansItemMoney.setTextColor(mContext.getResources().getColor(R.color.ff482d9f));
                } else {
                    isEnterpriseLoans=false;
                    gameBankLoansItemLin.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
                    gameBankLoansItemName.setTextColor(mContext.getResources().getColor(R.color.ff8b75d4));
                    gameBankLoansItemMoney.setTextColor(mContext.getResources().getColor(R.color.ff24d492));
                }
                int finalI = i;
                gameBankLoansItemLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row tap flips that company's check mark and rebuilds the list, which
                        // recomputes the enterprise flag and icon.
                        if (roomInfoResponse.getAssetCompanyList().get(finalI).isCheck()) {
                            roomInfoResponse.getAssetCompanyList().get(finalI).setCheck(false);
                        } else {
                            roomInfoResponse.getAssetCompanyList().get(finalI).setCheck(true);
                        }
                        setInvestCompanyLoansContent();

                    }
                });
                activityGameBankShowAssetRefundEnterpriseLoanContent.addView(v);
                // As in the house list, the last row's pass decides the icon; with no company
                // loans the icon is not touched.
                if(isEnterpriseLoans){
                    activityGameBankShowAssetRefundEnterpriseLoanImg.setImageResource(R.mipmap.game_bank_select_have);
                }else{
                    activityGameBankShowAssetRefundEnterpriseLoanImg.setImageResource(R.mipmap.game_bank_select_no);
                }
            }
        }
    }

    private OnClickOnClickListener onClickOnClickListener;
    public interface OnClickOnClickListener {
        void onClickClick(int position, boolean isCard);
    }

    /**
     * Stores a callback with a position and a card flag; the field just above holds it.
     */
    public void setOnClickClickListener(OnClickOnClickListener onClickListener) {
        this.onClickOnClickListener = onClickListener;
    }



    RelativeLayout activityGameBankShow;
    @BindView(R.id.activity_game_bank_show_back)
    ImageView activityGameBankShowBack;
    @BindView(R.id.activity_game_bank_show_loans)
    TextView activityGameBankShowLoans;
    @BindView(R.id.activity_game_bank_show_refund)
    TextView activityGameBankShowRefund;
    @BindView(R.id.activity_game_bank_show_asset_refund)
    TextView activityGameBankShowAssetRefund;
    @BindView(R.id.activity_game_bank_show_loans_jia)
    LinearLayout activityGameBankShowLoansJia;
    @BindView(R.id.activity_game_bank_show_loans_money)
    EditText activityGameBankShowLoansMoney;
    @BindView(R.id.activity_game_bank_show_loans_jian)
    LinearLayout activityGameBankShowLoansJian;
    @BindView(R.id.activity_game_bank_show_refund_jia)
    LinearLayout activityGameBankShowRefundJia;
    @BindView(R.id.activity_game_bank_show_refund_money)
    EditText activityGameBankShowRefundMoney;
    @BindView(R.id.activity_game_bank_show_refund_jian)
    LinearLayout activityGameBankShowRefundJian;

    /**
     * The three tab panels; exactly one is visible after any tab click, showBank or setBank.
     */
    @BindView(R.id.game_show_01)
    LinearLayout activityGameShow01;
    @BindView(R.id.game_show_02)
    LinearLayout activityGameShow02;
    @BindView(R.id.game_show_03)
    LinearLayout activityGameShow03;

    @BindView(R.id.activity_game_bank_show_relative)
    RelativeLayout activityGameBankShowRelative;
    /**
     * Submit images, one per tab; each is visible only while its tab is active.
     */
    @BindView(R.id.activity_game_bank_show_asset_refund_img)
    ImageView activityGameBankShowAssetRefundImg;
    @BindView(R.id.activity_game_bank_show_refund_img)
    ImageView activityGameBankShowRefundImg;
    @BindView(R.id.activity_game_bank_show_loans_img)
    ImageView activityGameBankShowLoansImg;
    @BindView(R.id.activity_game_bank_show_loans_money_text)
    TextView activityGameBankShowLoansMoneyText;

    @BindView(R.id.activity_game_bank_show_refund_money_text)
    TextView activityGameBankShowRefundMoneyText;

    /**
     * Shows 10 percent of the typed loan amount, computed in the loan watcher.
     */
    @BindView(R.id.activity_game_bank_show_loans_month_rate)
    TextView activityGameBankShowLoansMonthRate;
    @BindView(R.id.activity_game_bank_show_loans_month_now_rate)
    TextView activityGameBankShowLoansMonthNowRate;
    @BindView(R.id.game_incident_bank)
    RelativeLayout gameIncidentBank;

    /**
     * Dialog runs onCreate when it is first shown; only after setContentView and ButterKnife.bind
     * are the annotated view fields non-null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_bank);
        ButterKnife.bind(this);
        init();
    }
    /**
     * Entry point once the dialog is shown. It resets to the loan tab, registers listeners,
     * installs the watchers, fills the labels and builds both lists. Each call replaces the pair
     * of watchers the previous call added. bankLoan refreshes the same views without adding any.
     */
    public void setBank(RoomInfoResponse roomInfoResponse){
        // Stored before anything else because showBank is harmless but every watcher and list
        // builder that follows reads this field.
        this.roomInfoResponse=roomInfoResponse;
        showBank();
        // Removes any click listener from the container view.
        activityGameBankShowRelative.setOnClickListener(null);
        activityGameBankShowBack.setOnClickListener(this);
        activityGameBankShowLoans.setOnClickListener(this);
        activityGameBankShowRefund.setOnClickListener(this);
        activityGameBankShowAssetRefund.setOnClickListener(this);
        activityGameBankShowLoansJia.setOnClickListener(this);
        activityGameBankShowLoansJian.setOnClickListener(this);
        activityGameBankShowRefundJia.setOnClickListener(this);
        activityGameBankShowRefundJian.setOnClickListener(this);
        activityGameBankShowAssetRefundMyHouseLoansImg.setOnClickListener(this);
        activityGameBankShowAssetRefundBuyCarLoansImg.setOnClickListener(this);
        activityGameBankShowAssetRefundInvestHouseLoansImg.setOnClickListener(this);
        activityGameBankShowAssetRefundEnterpriseLoanImg.setOnClickListener(this);
        activityGameBankShowAssetRefundCreditCardImg.setOnClickListener(this);
        activityGameBankShowLoansMoney.removeTextChangedListener(loansMoneyWatcher);
        activityGameBankShowLoansMoney.addTextChangedListener(loansMoneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Commas are stripped because the field may hold formatted text.
                String loanBankNum = s.toString().replace(",","");
                if (TextUtils.isEmpty(loanBankNum)) {
                    activityGameBankShowLoansMoneyText.setText("0");
                    activityGameBankShowLoansMonthNowRate.setText("0");
                } else {
                    // Out-of-range values are reset; setText re-enters this watcher with the clamped value
                    if((new BigInteger("0")).compareTo(new BigInteger(loanBankNum))==1){
                        activityGameBankShowLoansMoney.setText("0");
                    }else if((new BigInteger("99999999999")).compareTo(new BigInteger(loanBankNum))==-1){
                        activityGameBankShowLoansMoney.setText("99999999999");
                    }else{
                        // Clamp to mayLoan, or to 0 when mayLoan is negative. loanBankNum is updated
                        // too, so the labels below show the clamped value.
                        if((new BigInteger(loanBankNum)).compareTo(new BigInteger(GameBank.this.roomInfoResponse.getMayLoan()+"").max(BigInteger.ZERO))==1){
                            loanBankNum=new BigInteger(GameBank.this.roomInfoResponse.getMayLoan()+"").max(BigInteger.ZERO).toString();
                            activityGameBankShowLoansMoney.setText(loanBankNum);
                        }
                        // The clamp above never goes below zero, so this never fires.
                        if((new BigInteger(loanBankNum)).compareTo(new BigInteger("0"))==-1){
                            activityGameBankShowLoansMoney.setText("0");
                            loanBankNum="0";
                        }
                        // The label formats with US grouping, so "3000000" shows as "3,000,000".
                        activityGameBankShowLoansMoneyText.setText(NumberFormat.getNumberInstance(Locale.US).format(new BigInteger(loanBankNum)));


                        // The rate label gets the amount times 0.1 through BigDecimal: "3000000"
                        // yields "300000.0", which is passed to addComma.
                        activityGameBankShowLoansMonthNowRate.setText(GameDataUtils.addComma(new BigDecimal(loanBankNum).multiply(new BigDecimal("0.1")).toString()));
                    }

                }
            }
        });

        activityGameBankShowRefundMoney.removeTextChangedListener(refundMoneyWatcher);
        activityGameBankShowRefundMoney.addTextChangedListener(refundMoneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The repay text is parsed as typed, with no comma stripping.
                String loanBankNum = s.toString();
                if (TextUtils.isEmpty(loanBankNum)) {
                    activityGameBankShowRefundMoneyText.setText("0");
                } else {
                    // Negative values reset to "0", and values above 99999999999 reset to that
                    // bound; each setText re-enters this watcher with the new value.
                    if((new BigInteger("0")).compareTo(new BigInteger(loanBankNum))==1){
                        activityGameBankShowRefundMoney.setText("0");
                    }else if((new BigInteger("99999999999")).compareTo(new BigInteger(loanBankNum))==-1){
                        activityGameBankShowRefundMoney.setText("99999999999");
                    }else{
                        // Caps the repayment at the current bank debt: owing 120000 and typing
                        // 150000 rewrites the field to "120000" and the label to "120,000".
                        if((new BigInteger(loanBankNum)).compareTo(new BigInteger(GameBank.this.roomInfoResponse.getLoanBank()+""))==1){
                            loanBankNum=GameBank.this.roomInfoResponse.getLoanBank()+"";
                            activityGameBankShowRefundMoney.setText(loanBankNum);
                        }
                        activityGameBankShowRefundMoneyText.setText(NumberFormat.getNumberInstance(Locale.US).format(new BigInteger(loanBankNum)));
                    }
                }
            }
        });

        // Limit and debt labels are filled from the response once the watchers are in place.
        activityGameBankShowLoansLimit.setText("￥"+GameDataUtils.addComma(roomInfoResponse.getMayLoan()+""));
        activityGameBankShowRefundNowMoney.setText("当前欠款 ￥"+GameDataUtils.addComma(roomInfoResponse.getLoanBank()+""));
        activityGameBankShowAssetRefundMyHouseLoansMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanMyHouse()+""));
        activityGameBankShowAssetRefundBuyCarLoansMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanCar()+""));
        activityGameBankShowAssetRefundCreditCardMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanCreditCard()+""));
        // Writing the debt into the repay field fires the refund watcher, so the field and its
        // label start at the full amount owed.
        activityGameBankShowRefundMoney.setText(roomInfoResponse.getLoanBank()+"");
        // The three submit images are wired only now, after roomInfoResponse and the watchers
        // exist.
        activityGameBankShowLoansImg.setOnClickListener(this);
        activityGameBankShowRefundImg.setOnClickListener(this);
        activityGameBankShowAssetRefundImg.setOnClickListener(this);
        // Both lists are built from the response's own check marks, which also sets the two
        // select-all flags and icons to match.
        setInvestHouseLoansContent();
        setInvestCompanyLoansContent();
        // Resetting the loan field fires the loan watcher, which writes "0" and the matching rate;
        // the next line writes "0" to the loan label again.
        activityGameBankShowLoansMoney.setText("0");
        activityGameBankShowLoansMoneyText.setText("0");
        activityGameBankShowLoansMoney.setSelection(activityGameBankShowLoansMoney.length());
    }
    private void init() {

    }
    /**
     * Switches to the loan tab with the same view changes as the loan case in onClick; it changes
     * no data.
     */
    public void showBank(){
        activityGameBankShowLoans.setTextColor(mContext.getResources().getColor(R.color.white));
        activityGameBankShowLoans.setBackground(mContext.getDrawable(R.drawable.shape_8529ff_8));
        activityGameBankShowRefund.setTextColor(mContext.getResources().getColor(R.color.b69eff));
        activityGameBankShowRefund.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
        activityGameBankShowAssetRefund.setTextColor(mContext.getResources().getColor(R.color.b69eff));
        activityGameBankShowAssetRefund.setBackground(mContext.getDrawable(R.drawable.shape_00000000_0));
        activityGameShow01.setVisibility(View.VISIBLE);
        activityGameShow02.setVisibility(View.GONE);
        activityGameShow03.setVisibility(View.GONE);
        activityGameBankShowLoansImg.setVisibility(View.VISIBLE);
        activityGameBankShowRefundImg.setVisibility(View.GONE);
        activityGameBankShowAssetRefundImg.setVisibility(View.GONE);
    }
    /**
     * Swaps in a newer response and redraws the loan field, repay field, both lists and all
     * labels. It adds no listeners or watchers and leaves the current tab and the three fixed-loan
     * toggles as they are.
     */
    public void bankLoan(RoomInfoResponse roomInfoResponse){
        this.roomInfoResponse=roomInfoResponse;
        // Both field writes go through the installed watchers, so the repay field is capped at the
        // new debt and the loan labels drop to zero.
        activityGameBankShowLoansMoney.setText("0");
        activityGameBankShowLoansMoneyText.setText("0");
        activityGameBankShowRefundMoney.setText(roomInfoResponse.getLoanBank()+"");
        // Rebuilding the lists here recomputes the house and company flags from the new response's
        // check marks.
        setInvestHouseLoansContent();
        setInvestCompanyLoansContent();
        activityGameBankShowLoansLimit.setText("￥"+GameDataUtils.addComma(roomInfoResponse.getMayLoan()+""));
        activityGameBankShowRefundNowMoney.setText("当前欠款 ￥"+GameDataUtils.addComma(roomInfoResponse.getLoanBank()+""));
        activityGameBankShowAssetRefundMyHouseLoansMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanMyHouse()+""));
        activityGameBankShowAssetRefundBuyCarLoansMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanCar()+""));
        activityGameBankShowAssetRefundCreditCardMoney.setText(GameDataUtils.addComma(roomInfoResponse.getLoanCreditCard()+""));
    }
    /**
     * Writes a price into the loan field; the loan watcher then clamps it between 0 and the
     * current loan limit and updates both loan labels.
     */
    public void setPrice(int price){
        activityGameBankShowLoansMoney.setText(price+"");
    }
}
