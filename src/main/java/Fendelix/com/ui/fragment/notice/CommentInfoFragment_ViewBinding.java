/*
 * Finds the comment screen's views in a root view, stores them in the target fragment's fields,
 * and routes clicks on the close image and the bottom layout to the fragment's onViewClicked. The
 * constructor needs the inflated layout, because every lookup fails when an id is absent or has
 * another view type. unbind clears each field and listener in one pass and may run only once.
 */
package Fendelix.com.ui.fragment.notice;

import Fendelix.com.R;
import Fendelix.com.ui.view.HeaderRecyclerView;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentInfoFragment_ViewBinding<T extends CommentInfoFragment> implements Unbinder {
	protected T target;
	/**
	 * Kept so unbind can detach the click listener after the fragment's own field is cleared.
	 */
	private View ivXClickView;
	private View conBottom2ClickView;

	public CommentInfoFragment_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
		target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
		// Looked up as a plain View first, because the one reference feeds both the typed field
		// and the click wiring.
		view = Utils.findRequiredView(source, R.id.iv_x, "field 'ivX' and method 'onViewClicked'");
		target.ivX = Utils.castView(view, R.id.iv_x, "field 'ivX'", ImageView.class);
		ivXClickView = view;
		// The debouncing listener drops repeated clicks that arrive in quick succession, so a
		// double tap does not run onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.dymicCommentDetailsRv = Utils.findRequiredViewAsType(source, R.id.dymic_comment_details_rv, "field 'dymicCommentDetailsRv'", HeaderRecyclerView.class);
		target.dymicCommetDetailsSmart = Utils.findRequiredViewAsType(source, R.id.dymic_commet_details_smart, "field 'dymicCommetDetailsSmart'", SmartRefreshLayout.class);
		view = Utils.findRequiredView(source, R.id.con_bottom2, "field 'conBottom2' and method 'onViewClicked'");
		target.conBottom2 = Utils.castView(view, R.id.con_bottom2, "field 'conBottom2'", ConstraintLayout.class);
		conBottom2ClickView = view;
		// This listener and the close image's listener call the same handler, so onViewClicked
		// must tell the two apart by the view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.conShow = Utils.findRequiredViewAsType(source, R.id.con_show, "field 'conShow'", ConstraintLayout.class);
		target.activityDymicDetailsPop = Utils.findRequiredViewAsType(source, R.id.activity_dymic_details_pop, "field 'activityDymicDetailsPop'", ConstraintLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A null target means unbind already ran, so a second call throws instead of clearing
		// again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.rvNotice = null;
		target.smartRefreshLayout = null;
		target.ivX = null;
		target.tvTitle = null;
		target.dymicCommentDetailsRv = null;
		target.dymicCommetDetailsSmart = null;
		target.conBottom2 = null;
		target.conShow = null;
		target.activityDymicDetailsPop = null;

		// Removing the listeners means the views no longer hold objects that reference the
		// fragment.
		ivXClickView.setOnClickListener(null);
		ivXClickView = null;
		conBottom2ClickView.setOnClickListener(null);
		conBottom2ClickView = null;

		this.target = null;
	}
}
