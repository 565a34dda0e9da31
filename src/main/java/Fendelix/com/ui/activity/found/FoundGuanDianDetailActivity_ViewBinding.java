/*
 * Connects the views of one activity's layout to that activity's fields and routes clicks on five
 * of those views to the activity's single onViewClicked handler. The constructor searches the
 * given source view for each resource ID, casts each match to the field's declared type and stores
 * it on the target. It also keeps the five clickable views in private fields so that unbind can
 * detach their listeners without looking them up again. unbind clears every field it set and every
 * listener it added, and can run only once per binding.
 */
package Fendelix.com.ui.activity.found;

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

public class FoundGuanDianDetailActivity_ViewBinding<T extends FoundGuanDianDetailActivity> implements Unbinder {
    /**
     * Held until unbind, which nulls it as its last step; a null value is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * Each of these five views has a listener that captures the final target, so these views keep
     * the activity reachable until unbind removes the listeners.
     */
    private View viewIvBack;
    private View viewIvRight;
    private View viewConBottom;
    private View viewIvX;
    private View viewConBottom2;

    /**
     * Each required lookup fails with an exception if the ID is missing under source. The quoted
     * description names the field and method and only appears in that failure message. Fields are
     * assigned directly on target, so the activity must declare each one with a matching type.
     */
    public FoundGuanDianDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
        View view;
        // A click-bound view is looked up once as a plain View so the same object can serve the
        // cast field, the stored reference and the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener drops rapid repeat clicks. All five listeners pass the clicked
        // View to one handler, which has to tell them apart by its ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view2, R.id.iv_right, "field 'ivRight'", ImageView.class);
        viewIvRight = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
        target.dymicDetailsRv = Utils.findRequiredViewAsType(source, R.id.dymic_details_rv, "field 'dymicDetailsRv'", HeaderRecyclerView.class);
        target.dymicDetailsSmart = Utils.findRequiredViewAsType(source, R.id.dymic_details_smart, "field 'dymicDetailsSmart'", SmartRefreshLayout.class);
        View view3;
        // The same pattern as the back and right icons: find, cast, remember for unbind, then
        // attach the shared click handler.
        view3 = Utils.findRequiredView(source, R.id.con_bottom, "field 'conBottom' and method 'onViewClicked'");
        target.conBottom = Utils.castView(view3, R.id.con_bottom, "field 'conBottom'", ConstraintLayout.class);
        viewConBottom = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.conDetails = Utils.findRequiredViewAsType(source, R.id.con_details, "field 'conDetails'", ConstraintLayout.class);
        View view4;
        view4 = Utils.findRequiredView(source, R.id.iv_x, "field 'ivX' and method 'onViewClicked'");
        target.ivX = Utils.castView(view4, R.id.iv_x, "field 'ivX'", ImageView.class);
        viewIvX = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.dymicCommentDetailsRv = Utils.findRequiredViewAsType(source, R.id.dymic_comment_details_rv, "field 'dymicCommentDetailsRv'", HeaderRecyclerView.class);
        target.dymicCommetDetailsSmart = Utils.findRequiredViewAsType(source, R.id.dymic_commet_details_smart, "field 'dymicCommetDetailsSmart'", SmartRefreshLayout.class);
        View view5;
        // This is the last of the five click-bound views; unbind releases them in the order they
        // were bound.
        view5 = Utils.findRequiredView(source, R.id.con_bottom2, "field 'conBottom2' and method 'onViewClicked'");
        target.conBottom2 = Utils.castView(view5, R.id.con_bottom2, "field 'conBottom2'", ConstraintLayout.class);
        viewConBottom2 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.conShow = Utils.findRequiredViewAsType(source, R.id.con_show, "field 'conShow'", ConstraintLayout.class);
        target.activityDymicDetailsPop = Utils.findRequiredViewAsType(source, R.id.activity_dymic_details_pop, "field 'activityDymicDetailsPop'", ConstraintLayout.class);
        target.conDymicDetailsMain = Utils.findRequiredViewAsType(source, R.id.con_dymic_details_main, "field 'conDymicDetailsMain'", ConstraintLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.guanDianDetail = Utils.findRequiredViewAsType(source, R.id.guan_dian_detail, "field 'guanDianDetail'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throwing here stops a second call from reaching setOnClickListener on the view fields,
        // which the first call has already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping these references means the activity no longer holds views from its layout after
        // unbind.
        target.statusView = null;
        target.ivBack = null;
        target.tvTitleHead = null;
        target.ivRight = null;
        target.tvRight = null;
        target.conHead = null;
        target.dymicDetailsRv = null;
        target.dymicDetailsSmart = null;
        target.conBottom = null;
        target.conDetails = null;
        target.ivX = null;
        target.tvTitle = null;
        target.dymicCommentDetailsRv = null;
        target.dymicCommetDetailsSmart = null;
        target.conBottom2 = null;
        target.conShow = null;
        target.activityDymicDetailsPop = null;
        target.conDymicDetailsMain = null;
        target.ivEmpty = null;
        target.tvEmptyTitle = null;
        target.llNoData = null;
        target.guanDianDetail = null;

        // Removing each listener breaks the path from the view back to the activity through the
        // captured target. The field is cleared only after its listener is removed, because it is
        // still needed for that call.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewConBottom.setOnClickListener(null);
        viewConBottom = null;
        viewIvX.setOnClickListener(null);
        viewIvX = null;
        viewConBottom2.setOnClickListener(null);
        viewConBottom2 = null;
        // Cleared last, after all other cleanup, so that the guard above rejects any later call.
        this.target = null;
    }
}
