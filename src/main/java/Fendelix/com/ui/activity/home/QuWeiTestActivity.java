/*
 * Runs a multiple-choice quiz. `initView` asks the presenter for the question list, and
 * `funQuestionList` hands a successful response to `iniViewDate`. That method builds one answer
 * entry per question in `listparame` and one pager page per question. Each page fragment reports
 * the chosen answer back through a callback that writes into `listparame`. The back and next
 * buttons are the page navigation: next refuses to advance past an unanswered question and, on the
 * last page, submits every answer. A successful submit opens `TestResultActivity` with the result
 * and closes this screen.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.FunQuestionListBean;
import Fendelix.com.service.entity.home.AnswerCommitBean;
import Fendelix.com.service.entity.home.LearnFunAnswerParams;
import Fendelix.com.service.presenter.home.QuWeiTestPrescent;
import Fendelix.com.service.presenter.home.QuweiTestView;
import Fendelix.com.ui.fragment.home.QuWeiTestFragement;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.CustomViewPager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class QuWeiTestActivity extends MyBaseActivity<QuWeiTestPrescent> implements QuweiTestView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.view_pager)
    CustomViewPager viewPager;
    @BindView(R.id.qw_test)
    ConstraintLayout qwTest;
    @BindView(R.id.tv_ceshi)
    TextView tvCeshi;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_index_position)
    TextView tvIndexPosition;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Question texts in question order. Its size is the adapter's page count and the bound the
     * next button uses to tell the last page apart.
     */
    private List<String> tabList = new ArrayList<>();
    private FragmentStatePagerAdapter mWorkAdapter;
    private List<Fragment> fragments;
    private List<FunQuestionListBean> funQuestionListBean;
    /**
     * Answer entries indexed like the pages. `"-1"` marks an unanswered question until a fragment
     * reports a choice. The whole list is the submit payload.
     */
    private List<LearnFunAnswerParams> listparame = new ArrayList<>();
    /**
     * Index of the page on screen. It changes only in `onPageSelected`, and the back, next and
     * answer-callback code all read it.
     */
    private int currentPosition = 0;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected QuWeiTestPrescent createPresenter() {
        return new QuWeiTestPrescent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qu_wei_test;
    }

    @Override
    protected int getRootId() {
        return R.id.qw_test;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        // The response comes back asynchronously through `funQuestionList`, which builds the
        // pages.
        presenter.funQuestionList(user.getToken());
    }

    @Override
    public void initData() {

    }

    /**
     * Builds one answer entry and one page per question. A null or empty list only shows a toast
     * and returns, so the pager never gets an adapter and `listparame` stays empty, which
     * `tv_next` clicks then ignore.
     */
    private void iniViewDate(BaseResponse<List<FunQuestionListBean>> data) {
        // Clearing first keeps a reload from appending a second set of answer entries to an old
        // one.
        listparame.clear();
        fragments = new ArrayList<>();
        funQuestionListBean = data.getObj();
        if (funQuestionListBean==null){
            ToastUtils.showLongToast(this, "暂无习题");
            return;
        } if (funQuestionListBean.size()<=0){
            ToastUtils.showLongToast(this, "暂无习题");
            return;
        }
        // With 3 questions this leaves 3 entries, all with answer `"-1"`, in `listparame` and 3
        // texts in `tabList`, in the same order as the response.
        for (int i = 0; i < funQuestionListBean.size(); i++) {
            LearnFunAnswerParams learnFunAnswerParams = new LearnFunAnswerParams();
            learnFunAnswerParams.setQuestionId(funQuestionListBean.get(i).getId());
            learnFunAnswerParams.setAnswerId("-1");
            listparame.add(learnFunAnswerParams);

            tabList.add(funQuestionListBean.get(i).getQuestion());
        }

        // The counters are set directly for the first page rather than waiting for the page-change
        // listener.
        tvIndex.setText("1" + "/" + funQuestionListBean.size());
        tvIndexPosition.setText("1" + "/" + funQuestionListBean.size());
        viewPager.setOffscreenPageLimit(2);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), tabList);
        // With paging off, the page changes come from the `setCurrentItem` calls in
        // `onViewClicked`.
        viewPager.setPagingEnabled(false);
        viewPager.setAdapter(myPagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The last index switches the next button to its submit text and colours; every
                // other index restores the next-question look. With 5 questions, `i == 4` is the
                // submit case.
                currentPosition = i;
                if (currentPosition == funQuestionListBean.size() - 1) {

                    tvNext.setText("提交");
                    tvNext.setVisibility(View.VISIBLE);
                    tvNext.setBackground(getDrawable(R.drawable.shape_333333_10));
                    tvNext.setTextColor(getResources().getColor(R.color.d503));

                } else {
                    tvNext.setText("下一题");
                    tvNext.setVisibility(View.VISIBLE);
                    tvNext.setBackground(getDrawable(R.drawable.shape_ffd503_10));
                    tvNext.setTextColor(getResources().getColor(R.color.black));
                }
                // `i + 1` is added as an int before the string concatenation, so `i == 2` with 5
                // questions shows `"3/5"`.
                tvIndex.setText(i + 1 + "" + "/" + funQuestionListBean.size());
                tvIndexPosition.setText(i + 1 + "" + "/" + funQuestionListBean.size());

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // This call replaces the limit of 2 set above, so the pager keeps one page on each side of
        // the current one.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(0);
    }

    @OnClick({R.id.iv_back, R.id.tv_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                finishActivity();
                break;
            case R.id.tv_back:
                // On any page after the first, back moves one page left. On the first page it
                // instead asks for confirmation, and confirming finishes the activity.
                if (currentPosition >= 1) {
                    viewPager.setCurrentItem(currentPosition - 1);
                } else {

                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView textView = allDialogConFirm.findViewById(R.id.tv_title);
                    textView.setText("确定要放弃测试吗？");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finishActivity();
                            allDialogConFirm.dismiss();
                        }
                    });

                }
                break;
            case R.id.tv_next:
                // An empty list means the questions never loaded, so next does nothing.
                if (listparame.isEmpty()) {
                    break;
                }
                // The current question is still unanswered: a tip dialog is shown, and `return`
                // leaves the handler without moving or submitting.
                if ("-1".equals(listparame.get(currentPosition).getAnswerId())) {
                    AllDialog allDialog = new AllDialog(getActivity(), R.layout.qu_wei_test_tip_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    TextView textView = allDialog.findViewById(R.id.tv_title);
                    textView.setText("请选择答案");
                    allDialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            allDialog.dismiss();
                        }
                    });
                    return;
                }
                // With 4 questions, `currentPosition` 2 moves to page 3; at `currentPosition` 3
                // the test `4 <= 3` fails and the submit branch runs.
                if (currentPosition + 1 <= tabList.size() - 1) {
                    viewPager.setCurrentItem(currentPosition + 1);
                } else {
                    // Every entry is checked again before sending, and the presenter is called
                    // only if none is still `"-1"`.
                    boolean allAnswered = true;
                    for (int i = 0; i < listparame.size(); i++) {
                        if ("-1".equals(listparame.get(i).getAnswerId())) {
                            allAnswered = false;
                        }
                    }
                    if (allAnswered) {
                        presenter.funQuestionSubmit(user.getToken(), listparame);
                    } else {
                        ToastUtils.showLongToast(QuWeiTestActivity.this, "请完成所有答案的题目再进行提交");
                    }
                }

                break;
        }
    }

    @Override
    public void funQuestionList(BaseResponse<List<FunQuestionListBean>> data) {
        // Only status 200 builds the quiz; any other status shows the server message, and no pages
        // are created.
        if (data.getStatus() == 200) {
            iniViewDate(data);
        } else {
            ToastUtils.showLongToast(this, data.getMsg());
        }
    }

    @Override
    public void funQuestionSubmit(BaseResponse<AnswerCommitBean> data) {
        // On success the result is put in a bundle under `"bean"`, that bundle travels as the
        // `"bundle"` extra, and `finish` removes the quiz from the back stack.
        if (data.getStatus() == 200) {
            AnswerCommitBean answerCommitBean = data.getObj();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", answerCommitBean);
            Intent intent = new Intent(this, TestResultActivity.class);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
            finish();
        } else {
            ToastUtils.showLongToast(QuWeiTestActivity.this, data.getMsg());
        }

    }

    //定义ViewPager适配器
    class MyPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Only the page count comes from this list. Page contents are read from
         * `funQuestionListBean` and `listparame` at the same index.
         */
        public List<String> list;


        public MyPagerAdapter(FragmentManager fragmentManager, List<String> list) {
            super(fragmentManager);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            Log.i("position", position + "");
            // Each page receives its question, its answer entry and its index as fragment
            // arguments.
            FunQuestionListBean funQuestionListBean1 = funQuestionListBean.get(position);
            LearnFunAnswerParams learnFunAnswerParam = listparame.get(position);
            QuWeiTestFragement fragmentDemo = QuWeiTestFragement.newInstance();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", funQuestionListBean1);
            bundle.putSerializable("learnFunAnswerParams", learnFunAnswerParam);
            bundle.putInt("position", position);
            fragmentDemo.setArguments(bundle);
            fragmentDemo.setItemOnClickInterface(new QuWeiTestFragement.ItemOnClickInterface() {
                @Override
                public void onItemClick(String url, int position2) {
                    // The reported value is stored as the answer id of the entry at
                    // `currentPosition`, the page on screen, rather than at `position2`.
                    listparame.get(currentPosition).setAnswerId(url);
                }
            });
            return fragmentDemo;
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
