/*
 * Binds the seven @BindView fields of MoneyFlowAttentionActivity to views found by id under a
 * source view, and clears them again on unbind. Until the constructor runs those fields stay null,
 * and unbind may be called only once.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoneyFlowAttentionActivity_ViewBinding<T extends MoneyFlowAttentionActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws with the quoted field name when the id
   * is absent from the layout or the view has another type, so a layout change surfaces here
   * rather than later.
   */
  public MoneyFlowAttentionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityMyAttentionListBack = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_back, "field 'activityMyAttentionListBack'", ImageView.class);
    target.activityMyAttentionListQueryText = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_query_text, "field 'activityMyAttentionListQueryText'", EditText.class);
    target.activityMyAttentionListQuery = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_query, "field 'activityMyAttentionListQuery'", TextView.class);
    target.fragmentAttentionBj = Utils.findRequiredViewAsType(source, R.id.fragment_attention_bj, "field 'fragmentAttentionBj'", ImageView.class);
    target.activityMyAttentionListWrap = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_wrap, "field 'activityMyAttentionListWrap'", RecyclerView.class);
    target.activityMyAttentionListSmart = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_smart, "field 'activityMyAttentionListSmart'", SmartRefreshLayout.class);
    target.activityMoneyFlowAttention = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_attention, "field 'activityMoneyFlowAttention'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the activity drop its references to the views once unbound.
    target.activityMyAttentionListBack = null;
    target.activityMyAttentionListQueryText = null;
    target.activityMyAttentionListQuery = null;
    target.fragmentAttentionBj = null;
    target.activityMyAttentionListWrap = null;
    target.activityMyAttentionListSmart = null;
    target.activityMoneyFlowAttention = null;

    this.target = null;
  }
}
