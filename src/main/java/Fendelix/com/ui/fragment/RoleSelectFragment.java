/*
 * A fragment that carries a name string through its arguments Bundle: newInstance stores it under
 * the key "name", and initView reads it back into the name field.
 */
package Fendelix.com.ui.fragment;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BasePresenter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class RoleSelectFragment extends BaseFragment {
    /**
     * These fields are package-private so the binding class in this package can assign them.
     */
    FrameLayout roleSelectFragment;
    ImageView roleSelectFragmentImg;

    private String name;

    @Override
    public void initView(View view) {
        // Without arguments, or without that key, name stays null.
        if (getArguments() != null) {
            name = getArguments().getString("name");
        }
    }

    public static RoleSelectFragment newInstance(String name) {
        RoleSelectFragment fragment = new RoleSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_role_select;
    }
}
