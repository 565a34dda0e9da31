/*
 * Assigns the fragment's view fields from views found by id in the inflated layout, and clears
 * them again on unbind. The constructor must run after the layout exists, and unbind may run only
 * once per binding.
 */
package Fendelix.com.ui.fragment;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompetitionFragment_ViewBinding<T extends CompetitionFragment> implements Unbinder {
  protected T target;

  public CompetitionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted string
    // names the field in that error.
    target.fragmentCompetitionNew = Utils.findRequiredViewAsType(source, R.id.fragment_competition_new, "field 'fragmentCompetitionNew'", LinearLayout.class);
    target.fragmentCompetitionMy = Utils.findRequiredViewAsType(source, R.id.fragment_competition_my, "field 'fragmentCompetitionMy'", LinearLayout.class);
    target.fragmentCompetitionPast = Utils.findRequiredViewAsType(source, R.id.fragment_competition_past, "field 'fragmentCompetitionPast'", LinearLayout.class);
    target.fragmentCompetitionBj = Utils.findRequiredViewAsType(source, R.id.fragment_competition_bj, "field 'fragmentCompetitionBj'", ImageView.class);
    target.fragmentCompetitionWrap = Utils.findRequiredViewAsType(source, R.id.fragment_competition_wrap, "field 'fragmentCompetitionWrap'", RecyclerView.class);
    target.fragmentCompetitionSmart = Utils.findRequiredViewAsType(source, R.id.fragment_competition_smart, "field 'fragmentCompetitionSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because target was cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");



    target.fragmentCompetitionNew = null;
    target.fragmentCompetitionMy = null;
    target.fragmentCompetitionPast = null;
    target.fragmentCompetitionBj = null;
    target.fragmentCompetitionWrap = null;
    target.fragmentCompetitionSmart = null;

    // Dropping the target marks this binding as cleared and stops it from holding the fragment.
    this.target = null;
  }
}
