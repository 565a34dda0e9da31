package Fendelix.com.ui.fragment.home;

import Fendelix.com.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuWeiTestFragement_ViewBinding<T extends QuWeiTestFragement> implements Unbinder {

  protected T target;

  public QuWeiTestFragement_ViewBinding(T target, View source) {
    this.target = target;

    target.textQuestion = Utils.findRequiredViewAsType(source, R.id.text_question, "field 'textQuestion'", TextView.class);
    target.answerRv = Utils.findRequiredViewAsType(source, R.id.answer_rv, "field 'answerRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.textQuestion = null;
    target.answerRv = null;

    this.target = null;
  }
}
