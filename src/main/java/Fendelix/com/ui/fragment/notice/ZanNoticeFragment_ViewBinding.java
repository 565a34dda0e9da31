/*
 * Finds the views of the screen bound to ZanNoticeFragment in a root view, stores them in the
 * fragment's fields, and sends clicks on the close image and the bottom layout to its
 * onViewClicked. Each lookup fails when the id is absent or the view has another type, so the
 * constructor needs the fully inflated layout. unbind reverses every assignment and listener and
 * throws if called twice.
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

public class ZanNoticeFragment_ViewBinding<T extends ZanNoticeFragment> implements Unbinder {
	protected T target;
	/**
	 * Kept so unbind can detach the click listener even after the fragment's own field is set to
	 * null.
	 */
	private View ivXClickView;
	private View conBottom2ClickView;

	public ZanNoticeFragment_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
		target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
		// Looked up untyped first, because the same reference is used for the cast field and for
		// the click listener.
		view = Utils.findRequiredView(source, R.id.iv_x, "field \'ivX\' and method \'onViewClicked\'");
		target.ivX = Utils.castView(view, R.id.iv_x, "field \'ivX\'", ImageView.class);
		ivXClickView = view;
		// Repeated clicks that arrive in quick succession are dropped, so a double tap reaches
		// onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'tvTitle\'", TextView.class);
		target.dymicCommentDetailsRv = Utils.findRequiredViewAsType(source, R.id.dymic_comment_details_rv, "field \'dymicCommentDetailsRv\'", HeaderRecyclerView.class);
		target.dymicCommetDetailsSmart = Utils.findRequiredViewAsType(source, R.id.dymic_commet_details_smart, "field \'dymicCommetDetailsSmart\'", SmartRefreshLayout.class);
		view = Utils.findRequiredView(source, R.id.con_bottom2, "field \'conBottom2\' and method \'onViewClicked\'");
		target.conBottom2 = Utils.castView(view, R.id.con_bottom2, "field \'conBottom2\'", ConstraintLayout.class);
		conBottom2ClickView = view;
		// Both clickable views go to one handler, so onViewClicked has to branch on the view's id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.conShow = Utils.findRequiredViewAsType(source, R.id.con_show, "field \'conShow\'", ConstraintLayout.class);
		target.activityDymicDetailsPop = Utils.findRequiredViewAsType(source, R.id.activity_dymic_details_pop, "field \'activityDymicDetailsPop\'", ConstraintLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A null target marks an earlier unbind, so this call throws rather than clearing a second
		// time.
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

		// Detaching the listeners stops the views from holding objects that reference the
		// fragment.
		ivXClickView.setOnClickListener(null);
		ivXClickView = null;
		conBottom2ClickView.setOnClickListener(null);
		conBottom2ClickView = null;

		this.target = null;
	}
}
