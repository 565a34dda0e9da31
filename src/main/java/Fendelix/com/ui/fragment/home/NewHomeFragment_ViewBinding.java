package Fendelix.com.ui.fragment.home;

import Fendelix.com.R;
import Fendelix.com.ui.view.CustomScrollViewPager;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewHomeFragment_ViewBinding<T extends NewHomeFragment> implements Unbinder {

  protected T target;

  private View ivMsgView;

  private View etSearchView;

  private View ivInfoView;

  private View ivJiluView;

  public NewHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_info, "field 'ivInfo' and method 'onViewClicked'");
    target.ivInfo = Utils.castView(view, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    ivInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jilu, "field 'ivJilu' and method 'onViewClicked'");
    target.ivJilu = Utils.castView(view, R.id.iv_jilu, "field 'ivJilu'", ImageView.class);
    ivJiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.conTab = Utils.findRequiredViewAsType(source, R.id.con_tab, "field 'conTab'", ConstraintLayout.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", CustomScrollViewPager.class);
    target.msg_dot = Utils.findRequiredView(source, R.id.msg_dot, "field 'msg_dot'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.ivMsg = null;
    target.etSearch = null;
    target.ivInfo = null;
    target.ivJilu = null;
    target.conTab = null;
    target.vpHome = null;
    target.msg_dot = null;

    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    ivInfoView.setOnClickListener(null);
    ivInfoView = null;
    ivJiluView.setOnClickListener(null);
    ivJiluView = null;

    this.target = null;
  }
}
