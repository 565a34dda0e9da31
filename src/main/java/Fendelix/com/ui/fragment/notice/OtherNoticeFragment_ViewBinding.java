/*
 * Finds the list and refresh layout in a root view and stores them in the target fragment's
 * fields; unbind nulls them again and may run only once.
 */
package Fendelix.com.ui.fragment.notice;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OtherNoticeFragment_ViewBinding<T extends OtherNoticeFragment> implements Unbinder {
	protected T target;


	public OtherNoticeFragment_ViewBinding(final T target, View source) {
		this.target = target;


		target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
		target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A null target means unbind already ran, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.rvNotice = null;
		target.smartRefreshLayout = null;

		this.target = null;
	}
}
