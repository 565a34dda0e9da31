/*
 * Implements ButterKnife's Unbinder for ThinkCommemtActivityActivity. The constructor binds twenty
 * view fields by id. For iv_back, con_bottom, iv_x and con_bottom2 it also installs a
 * DebouncingOnClickListener that forwards the clicked view to the target's single onViewClicked
 * method, so that method must branch on the view's id. Those four views are also kept in private
 * fields, which lets unbind remove their listeners after it nulls the target's fields. unbind
 * works only once.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.ui.view.HeaderRecyclerView;
import Fendelix.com.ui.view.StatusBarHeightView;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ThinkCommemtActivityActivity_ViewBinding<T extends ThinkCommemtActivityActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can detach the listener it set; the other three view fields below serve
     * the same purpose.
     */
    private View viewIvBack;

    private View viewIvX;

    private View viewConBottom;

    private View viewConBottom2;

    /**
     * target is final because each anonymous listener captures it and calls onViewClicked on it.
     */
    public ThinkCommemtActivityActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
        // findRequiredView is used here instead of findRequiredViewAsType because the raw view is
        // needed for the listener, and castView then checks its type; a missing id or wrong type
        // throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener drops further clicks until its re-enable step, posted after
        // the first click, runs on the main thread, so a fast double tap reaches onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
        target.dymicDetailsRv = Utils.findRequiredViewAsType(source, R.id.dymic_details_rv, "field 'dymicDetailsRv'", HeaderRecyclerView.class);
        target.dymicDetailsSmart = Utils.findRequiredViewAsType(source, R.id.dymic_details_smart, "field 'dymicDetailsSmart'", SmartRefreshLayout.class);
        // The same pattern of raw view, cast, saved reference and debounced forwarder repeats for
        // con_bottom, iv_x and con_bottom2.
        view = Utils.findRequiredView(source, R.id.con_bottom, "field 'conBottom' and method 'onViewClicked'");
        target.conBottom = Utils.castView(view, R.id.con_bottom, "field 'conBottom'", ConstraintLayout.class);
        viewConBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.conDymicDetails = Utils.findRequiredViewAsType(source, R.id.con_dymic_details, "field 'conDymicDetails'", ConstraintLayout.class);
        target.conDymicDetailsMain = Utils.findRequiredViewAsType(source, R.id.con_dymic_details_main, "field 'conDymicDetailsMain'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_x, "field 'ivX' and method 'onViewClicked'");
        target.ivX = Utils.castView(view, R.id.iv_x, "field 'ivX'", ImageView.class);
        viewIvX = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.dymicCommentDetailsRv = Utils.findRequiredViewAsType(source, R.id.dymic_comment_details_rv, "field 'dymicCommentDetailsRv'", HeaderRecyclerView.class);
        target.dymicCommetDetailsSmart = Utils.findRequiredViewAsType(source, R.id.dymic_commet_details_smart, "field 'dymicCommetDetailsSmart'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.con_bottom2, "field 'conBottom2' and method 'onViewClicked'");
        target.conBottom2 = Utils.castView(view, R.id.con_bottom2, "field 'conBottom2'", ConstraintLayout.class);
        viewConBottom2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.activityDymicDetailsPop = Utils.findRequiredViewAsType(source, R.id.activity_dymic_details_pop, "field 'activityDymicDetailsPop'", ConstraintLayout.class);
        target.conShow = Utils.findRequiredViewAsType(source, R.id.con_show, "field 'conShow'", ConstraintLayout.class);
        target.conDetails = Utils.findRequiredViewAsType(source, R.id.con_details, "field 'conDetails'", ConstraintLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of dereferencing the cleared
        // view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.statusView = null;
        target.ivBack = null;
        target.conHead = null;
        target.dymicDetailsRv = null;
        target.dymicDetailsSmart = null;
        target.conBottom = null;
        target.conDymicDetails = null;
        target.conDymicDetailsMain = null;
        target.ivX = null;
        target.tvTitle = null;
        target.dymicCommentDetailsRv = null;
        target.dymicCommetDetailsSmart = null;
        target.conBottom2 = null;
        target.activityDymicDetailsPop = null;
        target.conShow = null;
        target.conDetails = null;
        target.ivEmpty = null;
        target.tvEmptyTitle = null;
        target.llNoData = null;
        target.headTitle = null;

        // Listeners are removed from the saved views so they no longer hold the activity through
        // the captured target; the saved references are then dropped.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewConBottom.setOnClickListener(null);
        viewConBottom = null;
        viewIvX.setOnClickListener(null);
        viewIvX = null;
        viewConBottom2.setOnClickListener(null);
        viewConBottom2 = null;

        // Cleared last so the guard at the top of unbind rejects repeat calls.
        this.target = null;
    }
}
