/*
 * Menu screen with a back icon and four entries, each of which opens its own calculator activity
 * when tapped. initView attaches this activity as the single click listener, and onClick picks the
 * destination by view id. createPresenter returns null, so this screen has no presenter.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.MyBaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

public class CalculatorActivity extends MyBaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_calculator_back)
    ImageView activityCalculatorBack;
    @BindView(R.id.activity_calculator_fl)
    LinearLayout activityCalculatorFl;
    @BindView(R.id.activity_calculator_sy)
    LinearLayout activityCalculatorSy;
    @BindView(R.id.activity_calculator_dt)
    LinearLayout activityCalculatorDt;
    @BindView(R.id.activity_calculator_fb)
    LinearLayout activityCalculatorFb;

    @Override
    public void initView() {

        // All five views share one listener, so a new entry needs both a listener here and a case
        // in onClick.
        activityCalculatorBack.setOnClickListener(this);
        activityCalculatorFl.setOnClickListener(this);
        activityCalculatorSy.setOnClickListener(this);
        activityCalculatorDt.setOnClickListener(this);
        activityCalculatorFb.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {

        // Ids not listed fall through the switch and do nothing.
        switch (v.getId()){

            case R.id.activity_calculator_back:

                finishActivity();

                break;

            case R.id.activity_calculator_fl:

                // Each entry starts a new activity without finishing this one, so going back
                // returns to this menu.
                startActivity(new Intent(this,CalculatorFLActivity.class));

                break;

            case R.id.activity_calculator_sy:

                startActivity(new Intent(this,CalculatorSYActivity.class));

                break;

            case R.id.activity_calculator_dt:

                startActivity(new Intent(this,CalculatorDTActivity.class));

                break;

            case R.id.activity_calculator_fb:

                startActivity(new Intent(this,CalculatorFBActivity.class));

                break;

        }

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calculator;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_calculator;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
