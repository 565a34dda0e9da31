/*
 * Binds the six views of MyAttentionListActivity from a source view into its fields, and clears
 * them again on unbind. The constructor looks up each id with findRequiredViewAsType, which throws
 * if the view is missing or has another type, so the layout must contain every id listed. unbind
 * nulls the fields and then the stored target, so a second call throws IllegalStateException.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAttentionListActivity_ViewBinding<T extends MyAttentionListActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  @UiThread
  public MyAttentionListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityMyAttentionListBack = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_back, "field 'activityMyAttentionListBack'", ImageView.class);
    target.activityMyAttentionListQueryText = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_query_text, "field 'activityMyAttentionListQueryText'", EditText.class);
    target.activityMyAttentionListQuery = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_query, "field 'activityMyAttentionListQuery'", TextView.class);
    target.activityMyAttentionListWrap = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_wrap, "field 'activityMyAttentionListWrap'", RecyclerView.class);
    target.activityMyAttentionListSmart = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_smart, "field 'activityMyAttentionListSmart'", SmartRefreshLayout.class);
    target.fragmentAttentionBj = Utils.findRequiredViewAsType(source, R.id.fragment_attention_bj, "field 'fragmentAttentionBj'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a second unbind, because the first one cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityMyAttentionListBack = null;
    target.activityMyAttentionListQueryText = null;
    target.activityMyAttentionListQuery = null;
    target.activityMyAttentionListWrap = null;
    target.activityMyAttentionListSmart = null;
    target.fragmentAttentionBj = null;

    // Clearing target last marks this binding as released.
    this.target = null;
  }
}
