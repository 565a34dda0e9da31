/*
 * Connects WenDaResultActivity's view fields to the views in a layout and undoes that in unbind.
 * The constructor looks up each view by id in source, failing with the quoted field description
 * when one is missing or of the wrong type. It also attaches debounced click listeners to iv_back
 * and tv_replay, and both call onClickedView. unbind clears every field and detaches those two
 * listeners, and the binding can be cleared only once.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.ui.view.StatusBarHeightView;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WenDaResultActivity_ViewBinding<T extends WenDaResultActivity> implements Unbinder {
	/**
	 * Held so that unbind can clear its fields; set to null when unbound, which marks the binding
	 * as cleared.
	 */
	protected T target;

	/**
	 * The back view, kept so that unbind can remove its click listener.
	 */
	private View view2131298471;

	/**
	 * The retry view, kept for the same reason.
	 */
	private View view2131299125;

	public WenDaResultActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickedView'");
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
		view2131298471 = view;
		// DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on back calls
		// onClickedView once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickedView(p0);
			}
		});
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
		target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
		target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.ivDui = Utils.findRequiredViewAsType(source, R.id.iv_dui, "field 'ivDui'", ImageView.class);
		target.tvCorrectNum = Utils.findRequiredViewAsType(source, R.id.tv_correct_num, "field 'tvCorrectNum'", TextView.class);
		target.ivCuo = Utils.findRequiredViewAsType(source, R.id.iv_cuo, "field 'ivCuo'", ImageView.class);
		target.tvErrorNum = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'tvErrorNum'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_replay, "field 'tvReplay' and method 'onClickedView'");
		target.tvReplay = Utils.castView(view, R.id.tv_replay, "field 'tvReplay'", TextView.class);
		view2131299125 = view;
		// The same debouncing applies to retry, so a double tap does not request the question list
		// twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickedView(p0);
			}
		});
		// line is bound as a plain View, so no type cast is checked for it.
		target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
		target.tit2 = Utils.findRequiredViewAsType(source, R.id.tit2, "field 'tit2'", TextView.class);
		target.rvReplay = Utils.findRequiredViewAsType(source, R.id.rv_replay, "field 'rvReplay'", RecyclerView.class);
		target.wenda = Utils.findRequiredViewAsType(source, R.id.wenda, "field 'wenda'", ConstraintLayout.class);
		target.conResult = Utils.findRequiredViewAsType(source, R.id.con_result, "field 'conResult'", ConstraintLayout.class);
		target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
		target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
		target.rvTimu = Utils.findRequiredViewAsType(source, R.id.rv_timu, "field 'rvTimu'", RecyclerView.class);
		target.tvSubmitAnswer = Utils.findRequiredViewAsType(source, R.id.tv_submit_answer, "field 'tvSubmitAnswer'", TextView.class);
		target.conDati = Utils.findRequiredViewAsType(source, R.id.con_dati, "field 'conDati'", ConstraintLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second call throws rather than running again on fields that were already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.statusView = null;
		target.ivBack = null;
		target.tvTitle = null;
		target.ivRight = null;
		target.tvRight = null;
		target.headView = null;
		target.title = null;
		target.ivDui = null;
		target.tvCorrectNum = null;
		target.ivCuo = null;
		target.tvErrorNum = null;
		target.tvReplay = null;
		target.line = null;
		target.tit2 = null;
		target.rvReplay = null;
		target.wenda = null;
		target.conResult = null;
		target.title2 = null;
		target.tvTips = null;
		target.rvTimu = null;
		target.tvSubmitAnswer = null;
		target.conDati = null;

		// Detaching the listeners releases the anonymous listener objects, which hold a reference
		// to target.
		view2131298471.setOnClickListener(null);
		view2131298471 = null;
		view2131299125.setOnClickListener(null);
		view2131299125 = null;

		this.target = null;
	}
}
