/*
 * Fragment that shows a subject text above a vertical list of options, using the
 * fragment_qu_wei_test layout. initView attaches an OptionAdapter that starts with no data, so the
 * list stays empty until rows are supplied to that adapter. The item click listener does nothing,
 * and no presenter is created.
 */
package Fendelix.com.ui.fragment.bookdetail;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.ui.adapter.home.OptionAdapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import butterknife.BindView;

/**
 * 趣味测试
 */

public class QuWeiTestFragment extends BaseFragment {

    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.rv_option)
    RecyclerView rvOption;
    private OptionAdapter optionAdapter;

    /**
     * Attaches an empty Bundle, so getArguments() returns an empty Bundle rather than null.
     */
    public static QuWeiTestFragment newInstance() {
        QuWeiTestFragment fragment = new QuWeiTestFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvOption.setLayoutManager(layoutManager);
        // The adapter starts from null data, and the false flag is passed unchanged into
        // OptionAdapter.
        optionAdapter = new OptionAdapter(null,false);
        rvOption.setAdapter(optionAdapter);
        optionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qu_wei_test;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this fragment runs with no presenter.
        return null;
    }

}
