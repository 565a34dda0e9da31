/*
 * Runs a book's quiz screen. The first time it becomes visible it asks the presenter for the
 * user's earlier answer record, then either shows that record with correct and wrong counts or
 * falls back to loading fresh questions. Fresh questions fill the question adapter and build a
 * LearnQuestionParams whose per-question id lists start as "-1" placeholders; the adapter
 * listeners overwrite them by position. Submit blocks while any question is unanswered, otherwise
 * posts and reloads the record. When setAllUse receives 1, an exchange panel replaces both,
 * leading through dialogs to a purchase call whose status picks the follow-up screen.
 */
package Fendelix.com.ui.fragment.bookdetail;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.config.Constant;
import Fendelix.com.event.AnswerIdsEvent;
import Fendelix.com.service.entity.FaqAsset;
import Fendelix.com.service.entity.home.AlreadyAnswerRes;
import Fendelix.com.service.entity.home.BookAudioRes;
import Fendelix.com.service.entity.home.BookDetailsRes;
import Fendelix.com.service.entity.home.BookUnilistRes;
import Fendelix.com.service.entity.home.BookViderPlayResponse;
import Fendelix.com.service.entity.home.DetailsWenDaListRes;
import Fendelix.com.service.entity.home.FristUnitRes;
import Fendelix.com.service.entity.home.ThoughtListRes;
import Fendelix.com.service.entity.home.UniDetailsRes;
import Fendelix.com.service.entity.record.UserAsset;
import Fendelix.com.service.presenter.home.BookDetailsPresenter;
import Fendelix.com.service.presenter.home.BookDetailsView;
import Fendelix.com.service.presenter.home.LearnQuestionParams;
import Fendelix.com.ui.activity.RechargeActivity;
import Fendelix.com.ui.activity.home.VIPPayResultActivity;
import Fendelix.com.ui.activity.wallet.RechargeNewActivity;
import Fendelix.com.ui.adapter.home.AlreadyReplayAdapter;
import Fendelix.com.ui.adapter.home.WenDaAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.CommonDialog;
import Fendelix.com.ui.view.popup.DialogPopup;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the presenter's callbacks as a BookDetailsView; only the question, record, purchase and
 * asset callbacks do work, and the remaining overrides have empty bodies.
 */
public class WenDaFragment extends BaseFragment<BookDetailsPresenter> implements BookDetailsView{

    /**
     * View fields are package-private so WenDaFragment_ViewBinding can assign them directly and
     * clear them again in unbind.
     */
    TextView title;
    TextView tvTips;
    RecyclerView rvTimu;
    TextView tvSubmitAnswer;
    /**
     * Answering panel; it is toggled against conRecord and, in the anti-addiction mode, hidden
     * along with it behind conEmpty.
     */
    ConstraintLayout conDati;
    TextView titleRecord;
    ImageView ivDui;
    TextView tvCorrectNum;
    ImageView ivCuo;
    TextView tvErrorNum;
    TextView tvReplay;
    View line;
    TextView tit2;
    RecyclerView rvReplay;
    /**
     * Panel that shows the stored answer record, with its counts in tvCorrectNum and tvErrorNum
     * and its items in rvReplay.
     */
    ConstraintLayout conRecord;
    ImageView ivEmpty;
    TextView tv1;
    TextView tvCsbCount;
    TextView tvExchange;
    ConstraintLayout conEmpty;
    NestedScrollView scrollView;

    private WenDaAdapter wenDaAdapter;
    private AlreadyReplayAdapter alreadyReplayAdapter;
    /**
     * Makes setUserVisibleHint request the record only on the first visible call of this instance.
     */
    private boolean isFirst = true;
    /**
     * Copy of the last loaded question list; cleared at the start of every questionList callback,
     * even one that brings a null response.
     */
    private List<DetailsWenDaListRes> wenDaListRes = new ArrayList<>();
    /**
     * Stays null until a successful question list arrives, and the submit click does nothing while
     * it is null.
     */
    private LearnQuestionParams params;
    /**
     * Holds one entry per question at the same index as the adapter position, so the answer
     * listeners can write into it with pos directly.
     */
    private ArrayList<LearnQuestionParams.LearnAnswerParams> listPara = new ArrayList<>();
    private String bookId;
    /**
     * Bundle keys shared by newInstance, which writes the arguments, and initView, which reads
     * them back.
     */
    private static String BOOOK_ID = "bookId";
    private static String ISALLUSE = "allUse";
    private static String PRICE = "price";
    /**
     * Read once when the fragment is constructed and used only to build the record title.
     */
    private String mTitle = Constant.BOOK_TITLE;
    private String titleRec = "";
    private TextView tv_subject;
    private List<Long> answerIds;
    private AnswerIdsEvent event;
    private AllDialog allDialogConFirm;
    private CommonDialog dailog;
    private View headView;
    //防沉迷管控
    private int isAllUse = -1;
    //要兑换的财神币数量
    private int price;
    /**
     * Amount shown on the exchange panel and in the pay popup; setAllUse sets it, and
     * getQuestionList passes price here.
     */
    private int count;

    /**
     * Stores the id, mode flag and price as arguments; initView reads the two ints back with 0 as
     * the default if a key is absent.
     */
    public static WenDaFragment newInstance(String bookId, int isAllUse, String title, int price) {
        WenDaFragment fragment = new WenDaFragment();
        Bundle args = new Bundle();
        args.putString(BOOOK_ID, bookId);
        args.putInt(ISALLUSE,isAllUse);
        args.putInt(PRICE,price);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wenda;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView(View view) {
        // Assumes the fragment came from newInstance, since getArguments is dereferenced without a
        // check.
        bookId = getArguments().getString(BOOOK_ID);
        isAllUse = getArguments().getInt(ISALLUSE,0);
        price = getArguments().getInt(PRICE,0);
        // The question list starts unable to scroll itself, leaving scrolling to the enclosing
        // layout; setLayoutManager can switch this later.
        rvTimu.setLayoutManager(
                new LinearLayoutManager(getActivity()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });

        // Both adapters start empty and are filled through setNewData when the presenter responds.
        wenDaAdapter = new WenDaAdapter(null);
        rvReplay.setLayoutManager(new LinearLayoutManager(getActivity()));
        alreadyReplayAdapter = new AlreadyReplayAdapter(null);
        rvReplay.setAdapter(alreadyReplayAdapter);

        wenDaAdapter.setAnswerListener(new WenDaAdapter.OnSetAnswerListener() {
            @Override
            public void onItemClick(String bookId, String answerContent, int checkedPosition, List<DetailsWenDaListRes.AnswerListBean> answerList, int pos) {
                Log.e("id ==>", bookId + " -- " + answerContent + " pos --" + pos);
                Log.e("checkedPosition ==>", checkedPosition + " -- " + answerList.get(checkedPosition));
                List<String> list = new ArrayList<>();
                list.clear();
                list.add(bookId);
                listPara.get(pos).setAnswerIdList(list);
            }
        });

        wenDaAdapter.setMulitListener(new WenDaAdapter.OnSetMulitListener() {
            @Override
            public void onItemClick(List<String> mulitAnswer, String answerContent, int pos) {
                Log.e("ids==>", mulitAnswer + " " + pos + " ->" + answerContent);
                listPara.get(pos).setAnswerIdList(mulitAnswer);
            }
        });
        rvTimu.setAdapter(wenDaAdapter);

        tvSubmitAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (params == null) return;
                params.setBookId(bookId);
                Log.e("para-->", params.toString());
                //提交时判断答案是否都已选择
                List<LearnQuestionParams.LearnAnswerParams> answerParamsList = params.getAnswerParamsList();
                boolean isNoAnswer = false;
                boolean isMultNoAnswer = false;
                // Scans every question before deciding. Example: lists ["-1","-1"] and ["3"] set
                // isNoAnswer because of the first question, so the tip dialog opens and nothing is
                // sent.
                for (int i = 0; i < answerParamsList.size(); i++) {
                    LearnQuestionParams.LearnAnswerParams learnAnswerParams = answerParamsList.get(i);
                    List<String> answerIdList = learnAnswerParams.getAnswerIdList();
                    Log.e("para222==>", learnAnswerParams.toString());
                    int len = answerIdList.size();
                    // An empty list, such as a multi-choice question with every option cleared, is
                    // treated as unanswered.
                    if (len == 0) {
                        isMultNoAnswer = true;
                    }

                    for (int j = 0; j < len; j++) {
                        if ("-1".equals(answerIdList.get(j))) {
                            isNoAnswer = true;
                        }
                    }
                }
                if (isNoAnswer || isMultNoAnswer) {
                    createTipsDialog();
                } else {
                    // On a 200 reply, questionSubmit fetches the record again, which switches the
                    // screen to the record panel.
                    presenter.questionSubmit(user.getToken(), params);
                }

            }
        });

        tvReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests a fresh question set and shows the answering panel straight away,
                // before the response arrives.
                presenter.questionList(user.getToken(), bookId);
                conRecord.setVisibility(View.GONE);
                conDati.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 答案全部选择后再提交
     */
    private void createTipsDialog() {
        // Non-cancelable, so only its confirm button closes it; the submission is not sent.
        AllDialog tipsDialog = new AllDialog(getActivity(), R.layout.qu_wei_test_tip_dialog);
        tipsDialog.setCancelable(false);
        tipsDialog.show();
        TextView tvTitle = tipsDialog.findViewById(R.id.tv_title);
        tvTitle.setText("您有题目还未完成\n暂不可提交");
        View view = tipsDialog.findViewById(R.id.confirm);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipsDialog.dismiss();
            }
        });
    }

    /**
     * Swaps in a new layout manager; true lets the question list scroll by itself, false leaves
     * scrolling to the parent. The adapter stays attached.
     */
    public void setLayoutManager(boolean flag) {
        if (flag) {
            rvTimu.setLayoutManager(new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            });
        } else {
            rvTimu.setLayoutManager(new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
    }

    /**
     * Later visibility changes do not refetch; after a submit the record is reloaded by
     * questionSubmit instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirst) {
                isFirst = false;
                presenter.questionGetRecord(user.getToken(), bookId);
            }

        }
    }

    @Override
    protected BookDetailsPresenter createPresenter() {
        return new BookDetailsPresenter(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void questionList(BaseResponse<List<DetailsWenDaListRes>> response) {
        // Clearing comes before the null check, so a failed load still empties the cached list.
        wenDaListRes.clear();
        if (response == null) return;
        if (response.getStatus() == 200) {
            List<DetailsWenDaListRes> list = response.getObj();
            if (list != null) {
                wenDaAdapter.setNewData(list);
                wenDaListRes.addAll(list);
                // A new list object each load, so entries left from a previous question set are
                // never indexed by the listeners.
                listPara = new ArrayList<>();
                listPara.clear();
                params = new LearnQuestionParams();
                for (int i = 0; i < list.size(); i++) {
                    DetailsWenDaListRes wenDaListRes = list.get(i);
                    LearnQuestionParams.LearnAnswerParams answerParams = new LearnQuestionParams.LearnAnswerParams();
                    answerParams.setQuestionId(wenDaListRes.getId());
                    answerParams.setType(wenDaListRes.getIsMultiSelect());
                    List<DetailsWenDaListRes.AnswerListBean> answerList = wenDaListRes.getAnswerList();
                    List<String> answerIdList = new ArrayList<>();
                    // One "-1" placeholder per option. Example: three options give
                    // ["-1","-1","-1"], which a single-choice pick replaces with one id and a
                    // multi-choice pick replaces with the adapter's list.
                    for (int j = 0; j < answerList.size(); j++) {
                        answerIdList.add("-1");
                    }
                    answerParams.setAnswerIdList(answerIdList);
                    listPara.add(answerParams);
                    // Runs inside the loop but always passes the same list reference, so the
                    // result matches setting it once after the loop.
                    params.setAnswerParamsList(listPara);
                }
            }
        }
    }

    @Override
    public void questionSubmit(BaseResponse<List<AlreadyAnswerRes>> response) {
        // A non-200 reply does nothing, leaving the answering panel and the current answers in
        // place.
        if (response == null) return;
        if (response.getStatus() == 200) {
            presenter.questionGetRecord(user.getToken(), bookId);
        }
    }

    /**
     * A null response, a non-200 status or an empty record all fall back to loading fresh
     * questions.
     */
    @Override
    public void questionGetRecord(BaseResponse<List<DetailsWenDaListRes>> response) {
        if (response == null) {
            getQuestionList();
            return;
        }
        if (response.getStatus() == 200) {
            if (response.getObj() == null || response.getObj().size() == 0) {
                getQuestionList();
                return;
            }
            conDati.setVisibility(View.GONE);
            conRecord.setVisibility(View.VISIBLE);
            List<DetailsWenDaListRes> alreadyAnswerRes = response.getObj();
            int num = 0;
            // Counts items whose result is 1 as correct and all others as wrong. Example: 5 items
            // with 3 results of 1 give 3 correct and 2 wrong.
            for (int i = 0; i < alreadyAnswerRes.size(); i++) {
                if (alreadyAnswerRes.get(i).getResult() == 1) {
                    num++;
                }
            }
            tvCorrectNum.setText("正确 " + (num));
            tvErrorNum.setText("错误 " + (alreadyAnswerRes.size() - num));
            // The same title text goes on both panels, so the answering panel shows the record's
            // question count.
            titleRec = "《" + mTitle + "》知识问答(" + alreadyAnswerRes.size() + ")题";
            titleRecord.setText(titleRec);
            title.setText(titleRec);
            alreadyReplayAdapter.setNewData(alreadyAnswerRes);
        } else
            getQuestionList();
    }

    /**
     * Shows the answering panel and requests questions, then applies the anti-addiction state; if
     * isAllUse is 1, setAllUse hides both panels again in favor of the exchange panel.
     */
    private void getQuestionList() {
        conDati.setVisibility(View.VISIBLE);
        conRecord.setVisibility(View.GONE);
        presenter.questionList(user.getToken(), bookId);
        setAllUse(isAllUse,price);
    }

    /**
     * Status 200 sets isAllUse to 0 and opens the pay result screen through the host activity, so
     * that activity receives the result. This method does not call setAllUse, so panel visibility
     * is not changed here.
     */
    @Override
    public void BookBuy(BaseResponse response) {
        if (response == null) return;
        int status = response.getStatus();
        if (status == 200) {
            isAllUse = 0;
            Intent intent = new Intent(getActivity(), VIPPayResultActivity.class);
            intent.putExtra("bookId", bookId);
            intent.putExtra("status", response.getStatus());
            getActivity().startActivityForResult(intent, 0x65);
            return;
        } else if (status == 503) {//余额不足
            // The dialog can only be closed by its confirm button, which also opens
            // RechargeActivity; the 504 branch below opens RechargeNewActivity instead.
            allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            allDialogConFirm.setCancelable(false);
            allDialogConFirm.show();
            TextView tv_content_fkd = allDialogConFirm.findViewById(R.id.tv_content_fkd);
            tv_content_fkd.setText("风控豆不足\n请充值");
            View confirm = allDialogConFirm.findViewById(R.id.confirm);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    allDialogConFirm.dismiss();
                    Intent intent = new Intent(getActivity(), RechargeActivity.class);
                    startActivity(intent);
                }
            });
        } else if (status == 504) {
            AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            allDialogConFirm.setCancelable(false);
            allDialogConFirm.show();
            TextView tv_content_fkd = allDialogConFirm.findViewById(R.id.tv_content_fkd);
            tv_content_fkd.setText("财商币不足\n请充值");
            View confirm = allDialogConFirm.findViewById(R.id.confirm);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    allDialogConFirm.dismiss();
                    Intent intent = new Intent(getActivity(), RechargeNewActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void fqAsset(BaseResponse<FaqAsset> response) {
        // On a non-200 status or a missing asset, the server message is shown as a toast and no
        // popup opens.
        if (response.getStatus() != 200 || response.getObj() == null) {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
            return;
        }
        FaqAsset faqAsset = response.getObj();
        DialogPopup dialogPopup = new DialogPopup(getActivity(), "订单支付", new DialogPopup.CancelClick() {
            @Override
            public void onCancelClick(DialogPopup dialogPopup) {
                dialogPopup.dismiss();
            }
        }, new DialogPopup.ComitClick() {
            @Override
            public void onPayClick(DialogPopup dialogPopup) {
                dialogPopup.dismiss();
                // Paying closes the popup and starts the purchase, whose outcome arrives in
                // BookBuy.
                presenter.BookBuy(user.getToken(), bookId);
            }

            @Override
            public void onChargeClick(DialogPopup dialogPopup) {//充值
                dialogPopup.dismiss();
                ToastUtils.showShortToast(getActivity(), "去充值");
                Intent intent = new Intent(getActivity(), RechargeNewActivity.class);
                startActivity(intent);
            }
        });
        dialogPopup.showReveal();
        // Content is filled after the popup is shown, pairing the stored count with the fetched
        // asset value.
        dialogPopup.setContent(count + "", faqAsset.getFqAsset().toString());
    }

    @Override
    public void bookCollectAdd(BaseResponse response) {

    }

    @Override
    public void bookCollectDelete(BaseResponse response) {

    }

    @Override
    public void bookGetAudio(BaseResponse<BookAudioRes> response, boolean b, int firstIndex) {

    }

    @Override
    public void bookDetail(BaseResponse<BookDetailsRes> response) {

    }

    @Override
    public void bookUnitDetail(BaseResponse<UniDetailsRes> response) {

    }

    @Override
    public void bookUnitDetailAll(BaseResponse<List<String>> response) {

    }


    @Override
    public void bookFirstUnit(BaseResponse<FristUnitRes> response) {

    }

    @Override
    public void bookUnitList(BaseResponse<BookUnilistRes> response) {

    }

    @Override
    public void bookunitLrecordPlayist(BaseResponse response) {

    }

    @Override
    public void thoughtList(BaseResponse<ThoughtListRes> response) {

    }

    @Override
    public void thoughtLikeLike(BaseResponse response, int pos, int id, int islike) {

    }

    @Override
    public void thoughtLikeLikeCancel(BaseResponse response, int pos, int id, int islike) {

    }


    @Override
    public void userasset(BaseResponse<UserAsset> response) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 防沉迷控制
     * @param isAllUse
     * @param count
     */
    public void setAllUse(int isAllUse,int count){
        this.isAllUse = isAllUse;
        this.count = count;
        if(isAllUse == 1){
            scrollView.setVisibility(View.VISIBLE);
            conEmpty.setVisibility(View.VISIBLE);
            conDati.setVisibility(View.GONE);
            conRecord.setVisibility(View.GONE);
            tvCsbCount.setText(String.format("%s 财商币",this.count));
        }else{
            scrollView.setVisibility(View.GONE);
            conEmpty.setVisibility(View.GONE);

        }
    }

    /**
     * Wired to tv_exchange by WenDaFragment_ViewBinding.
     */
    public void onClicked(View view) {
        if (view.getId() == R.id.tv_exchange) {
            showBuyDialog();
        }
    }
    
    private void showBuyDialog(){
        // Acts only while the host window's decor view is visible. The null check on dailog
        // prevents a second dialog while one is open, and both buttons reset it to null so a later
        // click can create a new one.
        if (getActivity().getWindow().getDecorView().getVisibility() == View.VISIBLE) {
            if (dailog == null) {
                dailog = new CommonDialog(getActivity());
                dailog.setCancelable(false);
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                dailog.setCancel("您未购买此商品\n是否前去购买？","确定","取消",true);

                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dailog.dismiss();
                        dailog = null;
                        // Confirming asks for the user's asset, whose reply opens the pay popup in
                        // fqAsset.
                        presenter.fqAsset(user.getToken());
                    }
                });
                dailog.setCancelOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dailog.dismiss();
                        dailog = null;
                    }
                });
            }
        }
    }


    @Override
    public void learnBookCutunit(BaseResponse<FristUnitRes> response, int DirectionUnitId) {

    }

    @Override
    public void learnBookGetVideoPlay(BaseResponse<BookViderPlayResponse> response) {

    }

    @Override
    public void learnBookRecordVideoPlay(BaseResponse response) {

    }

    @Override
    public void reportCreate(BaseResponse response) {

    }

}
