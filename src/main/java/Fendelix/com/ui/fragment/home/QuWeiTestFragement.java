package Fendelix.com.ui.fragment.home;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.service.entity.FunQuestionListBean;
import Fendelix.com.service.entity.home.LearnFunAnswerParams;
import Fendelix.com.ui.adapter.QuWeiQuesitionFragementAdapter;
import Fendelix.com.ui.adapter.found.FoundBaikeAdapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class QuWeiTestFragement extends BaseFragment {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qu_wei_test_fragement_layout;
    }

    public static QuWeiTestFragement newInstance() {
        QuWeiTestFragement fragement = new QuWeiTestFragement();
        Bundle args = new Bundle();
        fragement.setArguments(args);
        return fragement;
    }

    private int pageNum = 1;
    private int pageSize = 10;
    private int totalPage = 1;
    private boolean isClean = true;
    private FoundBaikeAdapter baiKeAdapter;
    Unbinder unbinder;
    private QuWeiQuesitionFragementAdapter quWeiQuesitionFragementAdapter;
    TextView textQuestion;

    RecyclerView answerRv;
    private int position = 0;
    private LearnFunAnswerParams learnFunAnswerParams;
    private FunQuestionListBean bean;
    private ItemOnClickInterface itemOnClickInterface;

    @Override
    public void initView(View view) {
        Bundle args = getArguments();
        bean = (FunQuestionListBean) args.getSerializable("bean");
        learnFunAnswerParams = (LearnFunAnswerParams) args.getSerializable("learnFunAnswerParams");
        position = args.getInt("position", 0);
        textQuestion.setText(bean.getQuestion());
        List<FunQuestionListBean.AnswerListBean> list = bean.getAnswerList();
        quWeiQuesitionFragementAdapter = new QuWeiQuesitionFragementAdapter(R.layout.adapter_quwei_answer_select, null);

        // "-1" means no answer has been chosen yet
        if (!"-1".equals(learnFunAnswerParams.getAnswerId())) {
            for (int i = 0; i < bean.getAnswerList().size(); i++) {
                if (learnFunAnswerParams.getAnswerId().equals(bean.getAnswerList().get(i).getId())) {
                    quWeiQuesitionFragementAdapter.setSelectPositon(i);
                }
            }
        }


        answerRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        answerRv.setAdapter(quWeiQuesitionFragementAdapter);
        quWeiQuesitionFragementAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.layout) {
                    if (quWeiQuesitionFragementAdapter.getSelectPositon() != position) {
                        quWeiQuesitionFragementAdapter.setSelectPositon(position);
                        quWeiQuesitionFragementAdapter.notifyDataSetChanged();
                        FunQuestionListBean.AnswerListBean answerListBean = quWeiQuesitionFragementAdapter.getData().get(position);
                        itemOnClickInterface.onItemClick(answerListBean.getId(), position);

                    }
                }
            }
        });
        quWeiQuesitionFragementAdapter.setNewData(list);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public interface ItemOnClickInterface {
        public void onItemClick(String answerId, int position);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder=ButterKnife.bind(this,view);
        return view;
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }
}
