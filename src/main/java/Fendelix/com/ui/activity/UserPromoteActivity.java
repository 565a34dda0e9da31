/*
 * Shows a screen with a back icon and one action button. The action opens DrillUpdateZoomActivity
 * when spUtil reports a logged-in user. Otherwise it shows a login dialog that cannot be
 * cancelled, and its tv_login view dismisses the dialog and opens LoginActivity. The screen makes
 * no presenter requests.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.ui.activity.drill.DrillUpdateZoomActivity;
import Fendelix.com.ui.view.AllDialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class UserPromoteActivity extends MyBaseActivity implements View.OnClickListener  {
    ImageView activityUserPromoteBack;
    Button activityUserPromoteDrill;
    LinearLayout activityUserPromote;
    /**
     * Kept in a field so the inner listener can dismiss the dialog it was shown with; each
     * logged-out click builds and shows a new dialog.
     */
    private AllDialog allDialog;

    @Override
    public void initView() {
        activityUserPromoteDrill.setOnClickListener(this);
        activityUserPromoteBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_user_promote_back:
                finishActivity();
                break;
            case R.id.activity_user_promote_drill:
                // The login state is checked on each click, so logging in elsewhere and returning
                // makes the same button open DrillUpdateZoomActivity.
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(this, DrillUpdateZoomActivity.class));
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    // With setCancelable(false), the back key does not close the dialog.
                    allDialog.setCancelable(false);
                    allDialog.show();
                    // The dialog's layout must contain tv_login; otherwise findViewById returns
                    // null and this call throws.
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(UserPromoteActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen issues no presenter requests.
        return null;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_promote;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_user_promote;
    }
}
