/*
 * Shows a quiz's graded results and lets the user answer it again. Results arrive either as a
 * sticky EventBus event or from the presenter's submit callback. Both paths count answers whose
 * result is 1 as correct and the rest as wrong, then hand the list to finishAdapter. The retry
 * button asks the presenter for the questions, and questionList fills wenDaAdapter and builds
 * params with one answer entry per question, each option slot holding "-1" until chosen. The
 * adapter listeners overwrite those entries, and the submit button sends params only when no entry
 * is empty or still holds "-1".
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.localdata.AlreadyAnswerLocal;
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
import Fendelix.com.ui.adapter.home.AlreadyReplayFinishAdapter;
import Fendelix.com.ui.adapter.home.WenDaAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.StatusBarHeightView;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *知识问答结果页面
 */
public class WenDaResultActivity extends MyBaseActivity<BookDetailsPresenter> implements BookDetailsView {

    StatusBarHeightView statusView;
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvRight;
    ConstraintLayout headView;
    TextView title;
    ImageView ivDui;
    TextView tvCorrectNum;
    ImageView ivCuo;
    TextView tvErrorNum;
    TextView tvReplay;
    View line;
    TextView tit2;
    RecyclerView rvReplay;
    ConstraintLayout wenda;
    ConstraintLayout conResult;
    TextView title2;
    TextView tvTips;
    RecyclerView rvTimu;
    TextView tvSubmitAnswer;
    ConstraintLayout conDati;

    private AlreadyReplayFinishAdapter finishAdapter;
    private String bookId;
    private WenDaAdapter wenDaAdapter;   
    /**
     * Counted only in finishDaTi; questionSubmit keeps its own local count instead.
     */
    private int correctCount = 0;
    private List<DetailsWenDaListRes> wenDaListRes = new ArrayList<>();
    /**
     * One entry per question, in the order questionList received them; the adapter listeners index
     * it by item position, and params holds this same list.
     */
    private ArrayList<LearnQuestionParams.LearnAnswerParams> listPara = new ArrayList<>();
    /**
     * Null until the first questionList response creates it; the submit handler reads it.
     */
    private LearnQuestionParams params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {     
        super.onCreate(savedInstanceState);
        // The subscription is sticky, so an AlreadyAnswerLocal posted before this screen opened is
        // delivered during registration; tvCorrectNum and finishAdapter must already be set by
        // then.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {     
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it updates views. Example: starting from zero, four results
     * with result values 1, 0, 1, 1 show 3 correct and 1 wrong.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void finishDaTi(AlreadyAnswerLocal answerLocal){
        if (answerLocal == null ) return;
        List<AlreadyAnswerRes> answerRes = answerLocal.getAnswerRes();      
        Log.e("111", answerRes.size()+"");
        int size = answerRes.size();       
        for (int i = 0; i < size; i++) {
            if (answerRes.get(i).getResult()==1){
                correctCount ++;
            }                  
        }
        tvCorrectNum.setText(String.valueOf(correctCount));
        tvErrorNum.setText(String.valueOf(size-correctCount));
        finishAdapter.setNewData(answerRes);
    }

    @Override
    protected BookDetailsPresenter createPresenter() {
        return new BookDetailsPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.wenda;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wen_da_result;
    }

    @Override
    public void initView() {
        // The launching Intent supplies bookId, which is used both for fetching and for
        // submitting, and the title text.
        bookId = getIntent().getStringExtra("bookId");
        String title1 = getIntent().getStringExtra("title");
        tvTitle.setText("知识问答结果");
        title.setText(title1);
            
        // Nested scrolling is turned off so the question list scrolls with its parent rather than
        // on its own.
        rvTimu.setNestedScrollingEnabled(false);
        rvTimu.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both adapters start with no data; questionList and the result callbacks fill them later.
        wenDaAdapter = new WenDaAdapter(null);
        rvTimu.setAdapter(wenDaAdapter);

        rvReplay.setLayoutManager(new LinearLayoutManager(this));
        finishAdapter = new AlreadyReplayFinishAdapter(null);
        rvReplay.setAdapter(finishAdapter);     
        // A single-choice pick replaces the question's whole slot list with just the chosen id,
        // which removes its "-1" placeholders. pos must index the entry that questionList built
        // for that question.
        wenDaAdapter.setAnswerListener(new WenDaAdapter.OnSetAnswerListener() {
            @Override
            public void onItemClick(String id, String count, int checkedPosition, List<DetailsWenDaListRes.AnswerListBean> answerList, int pos) {
                Log.e("id ==>", id + " -- " + count+" pos --"+pos);
                Log.e("checkedPosition ==>", checkedPosition + " -- " + answerList.get(checkedPosition));
                List<String> list = new ArrayList<>();
                list.clear();
                list.add(id);
                listPara.get(pos).setAnswerIdList(list);
            }
        });
        // A multi-choice pick replaces the list with all chosen ids; an empty selection leaves an
        // empty list, which submit treats as unanswered.
        wenDaAdapter.setMulitListener(new WenDaAdapter.OnSetMulitListener() {
            @Override
            public void onItemClick(List<String> answerId, String count, int pos) {
                Log.e("ids==>", answerId + " "+pos+" ->" + count);
                listPara.get(pos).setAnswerIdList(answerId);               
            }
        });
        rvTimu.setAdapter(wenDaAdapter);
        tvSubmitAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // params exists only after a questionList response, and bookId is set on it each
                // time before sending.
                params.setBookId(bookId);
                Log.e("para-->", params.toString());

                // value flags a question with no ids at all, and value1 flags one still holding a
                // "-1" placeholder; either one blocks submission. Example: an untouched question
                // with slots ["-1","-1","-1"] sets value1, so the tips dialog shows.
                boolean value = false;
                boolean value1 = false;
                List<LearnQuestionParams.LearnAnswerParams> params1 = params.getAnswerParamsList();
                int size1 = params1.size();
                for (int i = 0; i < size1; i++) {
                    LearnQuestionParams.LearnAnswerParams learnAnswerParams = params1.get(i);
                    List<String> lll = learnAnswerParams.getAnswerIdList();
                    Log.e("para222==>", learnAnswerParams.toString());

                    int size = lll.size();
                    if (size == 0) {
                        //如果有一项连一项都没有
                        value = true;
                    }
                    for (int j = 0; j < size; j++) {
                        if ("-1".equals(lll.get(j))) {//说明有题目没选
                            value1 = true;
                        }
                    }
                }
                if (value||value1) {
                    //如果有题目未完成
                    createTipsDialog();
                } else {
                    //直接提交
                    conDati.setVisibility(View.GONE);
                    conResult.setVisibility(View.VISIBLE);
                    presenter.questionSubmit(user.getToken(), params);
                }
            }
        });
    }

    /**
     * Not cancelable, so only its confirm button closes it.
     */
    private void createTipsDialog() {
        AllDialog dialog1 = new AllDialog(getActivity(), R.layout.qu_wei_test_tip_dialog);
        dialog1.setCancelable(false);
        dialog1.show();
        TextView tv_title = (TextView) dialog1.findViewById(R.id.tv_title);
        tv_title.setText("您有题目还未完成\n暂不可提交");
        dialog1.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Click handler wired to iv_back and tv_replay by the binding class. Retry requests a fresh
     * question list and shows the answering panel.
     */
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_replay:
                presenter.questionList(user.getToken(), bookId);
                conResult.setVisibility(View.GONE);
                conDati.setVisibility(View.VISIBLE);              
                break;
        }
    }

    /**
     * Callbacks this screen has no use for are left empty; only questionList and questionSubmit
     * act on presenter results.
     */
    @Override
    public void bookDetail(BaseResponse<BookDetailsRes> bookDetailsResBaseResponse) {

    }

    @Override
    public void thoughtList(BaseResponse<ThoughtListRes> bookDetailsResBaseResponse) {

    }

    @Override
    public void thoughtLikeLike(BaseResponse baseResponse1, int type2, int i1, int i2) {

    }

    @Override
    public void bookUnitDetail(BaseResponse<UniDetailsRes> uniDetailsResBaseResponse) {

    }

    @Override
    public void bookCollectAdd(BaseResponse baseResponse3) {

    }

    @Override
    public void thoughtLikeLikeCancel(BaseResponse baseResponse2, int type1, int i1, int i2) {

    }

    @Override
    public void bookCollectDelete(BaseResponse baseResponse) {

    }

    /**
     * Skips null and non-200 responses. Otherwise it shows the questions and rebuilds listPara and
     * params from scratch, discarding earlier selections. Example: a question with three options
     * starts as ["-1","-1","-1"], with its id as questionId and isMultiSelect as type.
     */
    @Override
    public void questionList(BaseResponse<List<DetailsWenDaListRes>> wenDaResultRes) {
        if (wenDaResultRes == null) return;
        if (wenDaResultRes.getStatus() != 200) return;      
        List<DetailsWenDaListRes> list = wenDaResultRes.getObj();
        wenDaAdapter.setNewData(list);
        wenDaListRes.addAll(list);
        //问答提交参数
        listPara = new ArrayList<>();
        listPara.clear();
        params = new LearnQuestionParams();
    
                for (int i = 0; i < list.size(); i++) {
                    DetailsWenDaListRes detailsWenDaListRes = list.get(i);
                    // This local shadows the field, so the field is reached through this.params.
                    LearnQuestionParams.LearnAnswerParams params = new LearnQuestionParams.LearnAnswerParams();
                    params.setQuestionId(detailsWenDaListRes.getId());
                    params.setType(detailsWenDaListRes.getIsMultiSelect());
                    List<DetailsWenDaListRes.AnswerListBean> answerList = detailsWenDaListRes.getAnswerList();              
                    List<String > lll = new ArrayList<>(); 
                    for (int j = 0; j < answerList.size(); j++) {
                        //-1 表示未作答
                        lll.add("-1");
                    }
                    params.setAnswerIdList(lll);
                    listPara.add(params);
                    // Runs once per question but sets the same list each time; after the loop,
                    // params refers to listPara holding every question.
                    this.params.setAnswerParamsList(listPara);
                }
            }

    @Override
    public void questionGetRecord(BaseResponse<List<DetailsWenDaListRes>> listBaseResponse) {

    }

    /**
     * Counts result 1 as correct and everything else as wrong. A null or non-200 response, or a
     * missing list, leaves the previous display as it was. Example: five results with three of
     * result 1 show 3 and 2.
     */
    @Override
    public void questionSubmit(BaseResponse<List<AlreadyAnswerRes>> alreadyAnswerResBaseResponse) {
        if (alreadyAnswerResBaseResponse == null) return;
                if (alreadyAnswerResBaseResponse.getStatus() != 200) return;
                if (alreadyAnswerResBaseResponse.getObj() == null) return;
                List<AlreadyAnswerRes> list = alreadyAnswerResBaseResponse.getObj();
                int correct = 0;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    AlreadyAnswerRes res = list.get(i);
                    if (res.getResult()==1){
                        correct++;
                    }                  
                }
                tvCorrectNum.setText(String.valueOf(correct));
                tvErrorNum.setText(String.valueOf(size - correct));
                finishAdapter.setNewData(list);            
    }

    @Override
    public void reportCreate(BaseResponse baseResponse) {

    }

    @Override
    public void bookUnitList(BaseResponse<BookUnilistRes> bookDetailsResBaseResponse) {

    }

    @Override
    public void userasset(BaseResponse<UserAsset> uniDetailsResBaseResponse) {

    }

    @Override
    public void bookGetAudio(BaseResponse<BookAudioRes> bookAudioResBaseResponse, boolean isReg, int position) {

    }

    @Override
    public void bookFirstUnit(BaseResponse<FristUnitRes> fristUnitResBaseResponse) {

    }

    @Override
    public void bookUnitDetailAll(BaseResponse<List<String>> uniDetailsResBaseResponse) {

    }

    @Override
    public void fqAsset(BaseResponse<FaqAsset> faqAssetBaseResponse) {

    }

    @Override
    public void learnBookCutunit(BaseResponse<FristUnitRes> fristUnitResBaseResponse, int position) {

    }

    @Override
    public void BookBuy(BaseResponse baseResponse) {

    }

    @Override
    public void learnBookGetVideoPlay(BaseResponse<BookViderPlayResponse> bookViderPlayResponseBaseResponse) {

    }

    @Override
    public void learnBookRecordVideoPlay(BaseResponse baseResponse) {

    }

    @Override
    public void bookunitLrecordPlayist(BaseResponse baseResponse) {

    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
