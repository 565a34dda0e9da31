/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout in the given layout by id and assigns
 * them to its fields. ButterKnife's findRequiredViewAsType throws if a view is missing or of the
 * wrong type. unbind clears both fields and releases the fragment.
 */
package Fendelix.com.ui.fragment.found;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShareHandpickFragment_ViewBinding<T extends ShareHandpickFragment> implements Unbinder {
	protected T target;

	public ShareHandpickFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.fragmentShareHandpickRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_share_handpick_recycle, "field 'fragmentShareHandpickRecycle'", RecyclerView.class);
		target.fragmentShareHandpickSmart = Utils.findRequiredViewAsType(source, R.id.fragment_share_handpick_smart, "field 'fragmentShareHandpickSmart'", SmartRefreshLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// target is nulled after the first unbind, so a second call fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.fragmentShareHandpickRecycle = null;
		target.fragmentShareHandpickSmart = null;

		this.target = null;
	}
}
