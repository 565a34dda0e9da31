/*
 * Static fragment that only inflates the answered layout. It has no presenter, because
 * createPresenter returns null, and newInstance gives it an empty argument bundle, so it reads no
 * arguments.
 */
package Fendelix.com.ui.fragment.bookdetail;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BasePresenter;

import android.os.Bundle;

public class AnsweredFragment extends BaseFragment {
    public static AnsweredFragment newInstance() {
        AnsweredFragment mySubFragment = new AnsweredFragment();
        Bundle bundle = new Bundle();
        mySubFragment.setArguments(bundle);
        return mySubFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answered;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
