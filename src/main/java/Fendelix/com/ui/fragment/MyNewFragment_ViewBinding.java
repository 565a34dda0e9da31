/*
 * Wires the views of an inflated layout into the fields of a MyNewFragment, routes taps on
 * eighteen of those views to its single onViewClicked(View) handler, and undoes all of it on
 * unbind. The constructor looks up each id under the source view and casts it to the field's type.
 * For each clickable id it also keeps the view in a private field and attaches a debouncing
 * listener that forwards the tapped view. unbind() nulls every bound field on the target, detaches
 * every stored listener and drops the target, so it works once and a second call throws. Because
 * all listeners call the same method, the handler can tell taps apart only by the view it
 * receives.
 */
package Fendelix.com.ui.fragment;

import Fendelix.com.R;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.StatusBarHeightView;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyNewFragment_ViewBinding<T extends MyNewFragment> implements Unbinder {
  /**
   * The fragment that receives the views; it is non-null from construction until unbind, and a
   * null value is what marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each ...ClickView field keeps the exact view that got a listener so unbind can detach it. The
   * anonymous listeners capture target, so a view that kept its listener would keep the fragment
   * reachable.
   */
  private View ivUserClickView;

  private View tvFansClickView;

  private View tvGuaznhuClickView;

  private View ivQdClickView;

  private View ivYqClickView;

  private View conFkdClickView;

  private View conJpClickView;

  private View conChoujiangClickView;

  private View conBuyClickView;

  private View conUsClickView;

  private View conVersionClickView;

  private View conHelpClickView;

  private View tvChargeClickView;

  /**
   * This and the next four click views have no matching field on the target; these private fields
   * are the only references to them.
   */
  private View tvMyHeadClickView;

  private View ivRecordLinClickView;

  private View ivThinkLinClickView;

  private View ivCommentLinClickView;

  private View ivCollectLinClickView;

  /**
   * source is the root the ids are searched under. A missing id makes the Butter Knife lookup
   * throw IllegalStateException, so the layout must contain every id below. The quoted strings are
   * used only in those error messages.
   */
  public MyNewFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step, so a view of another class fails here at
    // bind time rather than later when the field is used.
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    // Reused local that holds each clickable view across its lookup, cast, save into a
    // ...ClickView field and listener registration.
    View view;
    // Clickable ids take two steps, findRequiredView then castView, so the same instance is both
    // stored on the target and kept in ivUserClickView. The description names the method too,
    // since the listener needs the id as well.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'ivUser' and method 'onViewClicked'");
    target.ivUser = Utils.castView(view, R.id.iv_user, "field 'ivUser'", AvatarImageView.class);
    ivUserClickView = view;
    // Butter Knife's DebouncingOnClickListener filters out rapid repeat taps before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, for example the AvatarImageView for iv_user, so
        // onViewClicked can branch on it.
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.userTag = Utils.findRequiredViewAsType(source, R.id.user_tag, "field 'userTag'", ImageView.class);
    target.tvQm = Utils.findRequiredViewAsType(source, R.id.tv_qm, "field 'tvQm'", TextView.class);
    target.ivEnter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'ivEnter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'onViewClicked'");
    target.tvFans = Utils.castView(view, R.id.tv_fans, "field 'tvFans'", TextView.class);
    tvFansClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guaznhu, "field 'tvGuaznhu' and method 'onViewClicked'");
    target.tvGuaznhu = Utils.castView(view, R.id.tv_guaznhu, "field 'tvGuaznhu'", TextView.class);
    tvGuaznhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These icons and the container after them are bound for display only; no listener is attached
    // to them.
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    target.ivThink = Utils.findRequiredViewAsType(source, R.id.iv_think, "field 'ivThink'", ImageView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.conPl = Utils.findRequiredViewAsType(source, R.id.con_pl, "field 'conPl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_qd, "field 'ivQd' and method 'onViewClicked'");
    target.ivQd = Utils.castView(view, R.id.iv_qd, "field 'ivQd'", ImageView.class);
    ivQdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yq, "field 'ivYq' and method 'onViewClicked'");
    target.ivYq = Utils.castView(view, R.id.iv_yq, "field 'ivYq'", ImageView.class);
    ivYqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCz = Utils.findRequiredViewAsType(source, R.id.iv_cz, "field 'ivCz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.con_fkd, "field 'conFkd' and method 'onViewClicked'");
    target.conFkd = Utils.castView(view, R.id.con_fkd, "field 'conFkd'", ConstraintLayout.class);
    conFkdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivJp = Utils.findRequiredViewAsType(source, R.id.iv_jp, "field 'ivJp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.con_jp, "field 'conJp' and method 'onViewClicked'");
    target.conJp = Utils.castView(view, R.id.con_jp, "field 'conJp'", ConstraintLayout.class);
    conJpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so any view class under con_jp_view is accepted without a type check.
    target.conJpView = Utils.findRequiredView(source, R.id.con_jp_view, "field 'conJpView'");
    target.ivCj = Utils.findRequiredViewAsType(source, R.id.iv_cj, "field 'ivCj'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.con_choujiang, "field 'conChoujiang' and method 'onViewClicked'");
    target.conChoujiang = Utils.castView(view, R.id.con_choujiang, "field 'conChoujiang'", ConstraintLayout.class);
    conChoujiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBuy = Utils.findRequiredViewAsType(source, R.id.iv_buy, "field 'ivBuy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.con_buy, "field 'conBuy' and method 'onViewClicked'");
    target.conBuy = Utils.castView(view, R.id.con_buy, "field 'conBuy'", ConstraintLayout.class);
    conBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conFkdCz = Utils.findRequiredViewAsType(source, R.id.con_fkd_cz, "field 'conFkdCz'", ConstraintLayout.class);
    target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    target.conConHelp1 = Utils.findRequiredViewAsType(source, R.id.con_con_help1, "field 'conConHelp1'", ConstraintLayout.class);
    target.ivUs = Utils.findRequiredViewAsType(source, R.id.iv_us, "field 'ivUs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.con_us, "field 'conUs' and method 'onViewClicked'");
    target.conUs = Utils.castView(view, R.id.con_us, "field 'conUs'", ConstraintLayout.class);
    conUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivVersion = Utils.findRequiredViewAsType(source, R.id.iv_version, "field 'ivVersion'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.con_version, "field 'conVersion' and method 'onViewClicked'");
    target.conVersion = Utils.castView(view, R.id.con_version, "field 'conVersion'", ConstraintLayout.class);
    conVersionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_help, "field 'conHelp' and method 'onViewClicked'");
    target.conHelp = Utils.castView(view, R.id.con_help, "field 'conHelp'", ConstraintLayout.class);
    conHelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    target.conFragmentMe = Utils.findRequiredViewAsType(source, R.id.con_fragment_me, "field 'conFragmentMe'", LinearLayout.class);
    // The cast requires fragment_home_smart to be a SmartRefreshLayout, or a subclass of it, in
    // the layout.
    target.fragmentHomeSmart = Utils.findRequiredViewAsType(source, R.id.fragment_home_smart, "field 'fragmentHomeSmart'", SmartRefreshLayout.class);
    target.ivRecordText = Utils.findRequiredViewAsType(source, R.id.iv_record_text, "field 'ivRecordText'", TextView.class);
    target.ivThinkText = Utils.findRequiredViewAsType(source, R.id.iv_think_text, "field 'ivThinkText'", TextView.class);
    target.ivCommentText = Utils.findRequiredViewAsType(source, R.id.iv_comment_text, "field 'ivCommentText'", TextView.class);
    target.ivCollectText = Utils.findRequiredViewAsType(source, R.id.iv_collect_text, "field 'ivCollectText'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tvCsbCount = Utils.findRequiredViewAsType(source, R.id.tv_csb_count, "field 'tvCsbCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onViewClicked'");
    // The field type is LinearLayout, so tv_charge must be a LinearLayout or a subclass in the
    // layout, or castView throws at bind time.
    target.tvCharge = Utils.castView(view, R.id.tv_charge, "field 'tvCharge'", LinearLayout.class);
    tvChargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conExchange = Utils.findRequiredViewAsType(source, R.id.con_exchange, "field 'conExchange'", ConstraintLayout.class);
    // From here on, the ids are bound for clicks only. The description names just the method, and
    // no target field is set.
    view = Utils.findRequiredView(source, R.id.tv_my_head, "method 'onViewClicked'");
    tvMyHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_lin, "method 'onViewClicked'");
    ivRecordLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_think_lin, "method 'onViewClicked'");
    ivThinkLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment_lin, "method 'onViewClicked'");
    ivCommentLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect_lin, "method 'onViewClicked'");
    ivCollectLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call this once, when the fragment's views go away. Calling it before construction has finished
   * is impossible, and a second call throws.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means an earlier unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the old view tree be collected while the fragment instance lives on.
    // Fragment code that reads these fields after unbind gets null.
    target.tvMy = null;
    target.ivUser = null;
    target.tvUserName = null;
    target.userTag = null;
    target.tvQm = null;
    target.ivEnter = null;
    target.tvFans = null;
    target.tvGuaznhu = null;
    target.ivRecord = null;
    target.ivThink = null;
    target.ivComment = null;
    target.ivCollect = null;
    target.conPl = null;
    target.ivQd = null;
    target.ivYq = null;
    target.ivCz = null;
    target.conFkd = null;
    target.ivJp = null;
    target.conJp = null;
    target.conJpView = null;
    target.ivCj = null;
    target.conChoujiang = null;
    target.ivBuy = null;
    target.conBuy = null;
    target.conFkdCz = null;
    target.ivHelp = null;
    target.conConHelp1 = null;
    target.ivUs = null;
    target.conUs = null;
    target.ivVersion = null;
    target.conVersion = null;
    target.conHelp = null;
    target.statusView = null;
    target.conFragmentMe = null;
    target.fragmentHomeSmart = null;
    target.ivRecordText = null;
    target.ivThinkText = null;
    target.ivCommentText = null;
    target.ivCollectText = null;
    target.tv_version = null;
    target.tvCsbCount = null;
    target.tvCharge = null;
    target.conExchange = null;

    // Each stored view loses its listener before its reference is dropped. None of these fields
    // can be null here, because a constructor that returned normally has set all eighteen.
    ivUserClickView.setOnClickListener(null);
    ivUserClickView = null;
    tvFansClickView.setOnClickListener(null);
    tvFansClickView = null;
    tvGuaznhuClickView.setOnClickListener(null);
    tvGuaznhuClickView = null;
    ivQdClickView.setOnClickListener(null);
    ivQdClickView = null;
    ivYqClickView.setOnClickListener(null);
    ivYqClickView = null;
    conFkdClickView.setOnClickListener(null);
    conFkdClickView = null;
    conJpClickView.setOnClickListener(null);
    conJpClickView = null;
    conChoujiangClickView.setOnClickListener(null);
    conChoujiangClickView = null;
    conBuyClickView.setOnClickListener(null);
    conBuyClickView = null;
    conUsClickView.setOnClickListener(null);
    conUsClickView = null;
    conVersionClickView.setOnClickListener(null);
    conVersionClickView = null;
    conHelpClickView.setOnClickListener(null);
    conHelpClickView = null;
    tvChargeClickView.setOnClickListener(null);
    tvChargeClickView = null;
    tvMyHeadClickView.setOnClickListener(null);
    tvMyHeadClickView = null;
    ivRecordLinClickView.setOnClickListener(null);
    ivRecordLinClickView = null;
    ivThinkLinClickView.setOnClickListener(null);
    ivThinkLinClickView = null;
    ivCommentLinClickView.setOnClickListener(null);
    ivCommentLinClickView = null;
    ivCollectLinClickView.setOnClickListener(null);
    ivCollectLinClickView = null;

    // Cleared last, so a repeat call hits the guard above.
    this.target = null;
  }
}
