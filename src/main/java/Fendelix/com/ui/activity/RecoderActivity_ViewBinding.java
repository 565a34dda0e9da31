/*
 * Fills the six view fields of RecoderActivity from the inflated layout by id, each through Butter
 * Knife's required-view helper, and clears them on unbind. A missing view or wrong type fails at
 * bind time.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecoderActivity_ViewBinding<T extends RecoderActivity> implements Unbinder {
  protected T target;

  public RecoderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityDingdanListBack = Utils.findRequiredViewAsType(source, R.id.activity_dingdan_list_back, "field 'activityDingdanListBack'", ImageView.class);
    target.deleteRecoder = Utils.findRequiredViewAsType(source, R.id.delete_recoder, "field 'deleteRecoder'", TextView.class);
    target.activityMyAttentionListQueryText = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_query_text, "field 'activityMyAttentionListQueryText'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.fragmentTuijianSmart = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'fragmentTuijianSmart'", SmartRefreshLayout.class);
    target.activityRecoder = Utils.findRequiredViewAsType(source, R.id.activity_recoder, "field 'activityRecoder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityDingdanListBack = null;
    target.deleteRecoder = null;
    target.activityMyAttentionListQueryText = null;
    target.rv = null;
    target.fragmentTuijianSmart = null;
    target.activityRecoder = null;

    // Dropping the reference marks the binding as cleared and stops it from holding the activity.
    this.target = null;
  }
}
