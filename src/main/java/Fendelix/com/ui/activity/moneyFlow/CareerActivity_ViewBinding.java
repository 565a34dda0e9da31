/*
 * Connects the views of the career screen's layout to the fields of a CareerActivity, and later
 * disconnects them. The constructor looks up each view by its resource id inside the given source
 * view, checks it against the expected class, and stores it in the matching field of the target.
 * unbind sets those same fields to null and then drops its own reference to the target. The only
 * shared state is the target field, which is non-null from construction until the first unbind.
 * Call unbind at most once, after the constructor has returned.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.ui.view.AvatarImageView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The bound T may be CareerActivity or any subclass of it, because every write goes through fields
 * declared on CareerActivity.
 */
public class CareerActivity_ViewBinding<T extends CareerActivity> implements Unbinder {
    /**
     * Holds the activity whose fields were filled in. A null value here means unbind has already
     * run.
     */
    protected T target;

    /**
     * Each lookup uses ButterKnife's findRequiredViewAsType, which throws if the id is absent
     * under source or the view has the wrong class. The quoted field description is used only in
     * that error message. If a lookup fails, the constructor throws and the caller never receives
     * an Unbinder.
     */
    public CareerActivity_ViewBinding(T target, View source) {
        // The target is stored before the lookups begin. A lookup that fails part way leaves the
        // earlier fields of the target set, with nothing left to clear them.
        this.target = target;

        // Every lookup stands on its own, so the order of these lines does not matter. Each view
        // found is cast to the class passed last, for example LinearLayout for the back control
        // here.
        target.activityCareerBack = Utils.findRequiredViewAsType(source, R.id.activity_career_back, "field 'activityCareerBack'", LinearLayout.class);
        target.activityMoneyFlowHomeIconNews = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_home_icon_news, "field 'activityMoneyFlowHomeIconNews'", ImageView.class);
        target.activityMoneyFlowHomeNew = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_home_new, "field 'activityMoneyFlowHomeNew'", RelativeLayout.class);
        target.activityCareerIcon = Utils.findRequiredViewAsType(source, R.id.activity_career_icon, "field 'activityCareerIcon'", AvatarImageView.class);
        target.activityCareerName = Utils.findRequiredViewAsType(source, R.id.activity_career_name, "field 'activityCareerName'", TextView.class);
        target.activityCareerGrade = Utils.findRequiredViewAsType(source, R.id.activity_career_grade, "field 'activityCareerGrade'", ImageView.class);
        target.activityCareerFinancialFreedomCount = Utils.findRequiredViewAsType(source, R.id.activity_career_financial_freedom_count, "field 'activityCareerFinancialFreedomCount'", TextView.class);
        target.activityCareerNetAsset = Utils.findRequiredViewAsType(source, R.id.activity_career_net_asset, "field 'activityCareerNetAsset'", TextView.class);
        target.activityCareerWinRate = Utils.findRequiredViewAsType(source, R.id.activity_career_win_rate, "field 'activityCareerWinRate'", TextView.class);
        target.activityCareerScreen = Utils.findRequiredViewAsType(source, R.id.activity_career_screen, "field 'activityCareerScreen'", LinearLayout.class);
        // The list view is a support-library RecyclerView, so the layout must declare that exact
        // class or the type check throws.
        target.activityCareerWrap = Utils.findRequiredViewAsType(source, R.id.activity_career_wrap, "field 'activityCareerWrap'", RecyclerView.class);
        // A SmartRefreshLayout from the com.scwang library is expected here. Any other class under
        // this id fails the lookup.
        target.activityCareerSmart = Utils.findRequiredViewAsType(source, R.id.activity_career_smart, "field 'activityCareerSmart'", SmartRefreshLayout.class);
        target.activityCareerScreenShowDryx = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_dryx, "field 'activityCareerScreenShowDryx'", TextView.class);
        target.activityCareerScreenShowSrjj = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_srjj, "field 'activityCareerScreenShowSrjj'", TextView.class);
        target.activityCareerScreenShowHydz = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_hydz, "field 'activityCareerScreenShowHydz'", TextView.class);
        // This LinearLayout contains the three screen-show text views bound just above it.
        target.activityCareerScreenShow = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show, "field 'activityCareerScreenShow'", LinearLayout.class);
        target.activityCareer = Utils.findRequiredViewAsType(source, R.id.activity_career, "field 'activityCareer'", RelativeLayout.class);
        target.activityCareerSingleText = Utils.findRequiredViewAsType(source, R.id.activity_career_single_text, "field 'activityCareerSingleText'", TextView.class);
        target.activityCareerSingleView = Utils.findRequiredViewAsType(source, R.id.activity_career_single_view, "field 'activityCareerSingleView'", TextView.class);
        target.activityCareerSingle = Utils.findRequiredViewAsType(source, R.id.activity_career_single, "field 'activityCareerSingle'", LinearLayout.class);
        target.activityCareerMultiText = Utils.findRequiredViewAsType(source, R.id.activity_career_multi_text, "field 'activityCareerMultiText'", TextView.class);
        target.activityCareerMultiView = Utils.findRequiredViewAsType(source, R.id.activity_career_multi_view, "field 'activityCareerMultiView'", TextView.class);
        target.activityCareerMulti = Utils.findRequiredViewAsType(source, R.id.activity_career_multi, "field 'activityCareerMulti'", LinearLayout.class);
        target.activityCareerHead = Utils.findRequiredViewAsType(source, R.id.activity_career_head, "field 'activityCareerHead'", LinearLayout.class);
        target.activityCareerScreenShowAllSole = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_all_sole, "field 'activityCareerScreenShowAllSole'", TextView.class);
        target.activityCareerScreenShowWwcSole = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_wwc_sole, "field 'activityCareerScreenShowWwcSole'", TextView.class);
        target.activityCareerScreenShowCfzySole = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_cfzy_sole, "field 'activityCareerScreenShowCfzySole'", TextView.class);
        target.activityCareerScreenShowYxjsSole = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_yxjs_sole, "field 'activityCareerScreenShowYxjsSole'", TextView.class);
        target.activityCareerScreenShowPcSole = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_pc_sole, "field 'activityCareerScreenShowPcSole'", TextView.class);
        // This is the last view bound, the container for the five "Sole" text views above. A new
        // view field needs a lookup added here and a matching null assignment in unbind.
        target.activityCareerScreenShowSole = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_sole, "field 'activityCareerScreenShowSole'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reading the field into a local lets the method check it once and then clear the instance
        // field at the end.
        T target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each field set in the constructor is reset to null here, in the same order. After this
        // runs, activity code that touches these fields sees null and must not assume the views
        // are still present.
        target.activityCareerBack = null;
        target.activityMoneyFlowHomeIconNews = null;
        target.activityMoneyFlowHomeNew = null;
        target.activityCareerIcon = null;
        target.activityCareerName = null;
        target.activityCareerGrade = null;
        target.activityCareerFinancialFreedomCount = null;
        target.activityCareerNetAsset = null;
        target.activityCareerWinRate = null;
        target.activityCareerScreen = null;
        target.activityCareerWrap = null;
        target.activityCareerSmart = null;
        target.activityCareerScreenShowDryx = null;
        target.activityCareerScreenShowSrjj = null;
        target.activityCareerScreenShowHydz = null;
        target.activityCareerScreenShow = null;
        target.activityCareer = null;
        target.activityCareerSingleText = null;
        target.activityCareerSingleView = null;
        target.activityCareerSingle = null;
        target.activityCareerMultiText = null;
        target.activityCareerMultiView = null;
        target.activityCareerMulti = null;
        target.activityCareerHead = null;
        target.activityCareerScreenShowAllSole = null;
        target.activityCareerScreenShowWwcSole = null;
        target.activityCareerScreenShowCfzySole = null;
        target.activityCareerScreenShowYxjsSole = null;
        target.activityCareerScreenShowPcSole = null;
        target.activityCareerScreenShowSole = null;

        // Clearing the field releases this object's reference to the activity. It also arms the
        // guard above for any repeated unbind call.
        this.target = null;
    }
}
