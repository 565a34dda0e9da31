/*
 * Fills the view fields of a TargetActivity from a source view hierarchy and later sets them all
 * back to null. The constructor looks up every view by id in one pass, checks its type, stores it
 * on the target and keeps the target so unbind can reach it. A later single call to unbind clears
 * every field assigned in the constructor and then drops the target, so a second call throws. Most
 * of the views form four blocks of the same shape, plus two Cwzy/Cfmb pairs, one under a head_ id
 * prefix and one without.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.ui.view.JustifyTextViewFinally;
import Fendelix.com.ui.view.moneyFlow.MyScrollView;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * T is bounded by TargetActivity, so this binder also fills a subclass instance of it.
 * Implementing Unbinder lets the caller keep only that interface and call unbind later without
 * knowing this type.
 */
public class TargetActivity_ViewBinding<T extends TargetActivity> implements Unbinder {
    /**
     * Non-null from the constructor until unbind runs; unbind uses null here as its sign that the
     * fields were already cleared.
     */
    protected T target;

    /**
     * Each lookup searches the hierarchy under source by resource id. Lookups do not depend on
     * each other, so their order does not matter. If one id is missing or has the wrong view
     * class, an exception stops the constructor. Fields assigned before that point stay set, and
     * no binder is returned to unbind them.
     */
    public TargetActivity_ViewBinding(T target, View source) {
        // Stored before any lookup so unbind later works on the same object whose fields are
        // filled below.
        this.target = target;

        // findRequiredViewAsType finds the view and casts it to the given class, failing with an
        // exception if either step fails. The quoted string only names the field in that
        // exception's message, so renaming the field means editing the string too for the message
        // to stay accurate.
        target.activityTargetBack = Utils.findRequiredViewAsType(source, R.id.activity_target_back, "field 'activityTargetBack'", LinearLayout.class);
        target.activityTargetHeadImg = Utils.findRequiredViewAsType(source, R.id.activity_target_head_img, "field 'activityTargetHeadImg'", ImageView.class);
        target.activityTargetCwzyText = Utils.findRequiredViewAsType(source, R.id.activity_target_cwzy_text, "field 'activityTargetCwzyText'", TextView.class);
        // findRequiredView returns a plain View with no cast, so this field can hold any view
        // class placed at that id. The same holds for the other three View-typed lookups.
        target.activityTargetCwzyView = Utils.findRequiredView(source, R.id.activity_target_cwzy_view, "field 'activityTargetCwzyView'");
        // The container is looked up separately from its text and view children, so the layout
        // must give all three distinct ids.
        target.activityTargetCwzy = Utils.findRequiredViewAsType(source, R.id.activity_target_cwzy, "field 'activityTargetCwzy'", LinearLayout.class);
        target.activityTargetCfmbText = Utils.findRequiredViewAsType(source, R.id.activity_target_cfmb_text, "field 'activityTargetCfmbText'", TextView.class);
        target.activityTargetCfmbView = Utils.findRequiredView(source, R.id.activity_target_cfmb_view, "field 'activityTargetCfmbView'");
        target.activityTargetCfmb = Utils.findRequiredViewAsType(source, R.id.activity_target_cfmb, "field 'activityTargetCfmb'", LinearLayout.class);
        // First of four blocks of the same shape. Each has a heading, then three rows of label
        // TextView, EditText input and unit TextView, then clean and compute controls. The
        // controls are typed as TextView, and no listener is attached anywhere in this class.
        target.activityTargetCompute01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01, "field 'activityTargetCompute01'", TextView.class);
        target.activityTargetCompute01Text01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01_text_01, "field 'activityTargetCompute01Text01'", TextView.class);
        // Typed as EditText, so the layout must place an EditText or a subclass at this id or the
        // cast fails.
        target.activityTargetCompute01Edit01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01_edit_01, "field 'activityTargetCompute01Edit01'", EditText.class);
        target.activityTargetCompute01Unit01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01_unit_01, "field 'activityTargetCompute01Unit01'", TextView.class);
        target.activityTargetCompute01Text02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01_text_02, "field 'activityTargetCompute01Text02'", TextView.class);
        target.activityTargetCompute01Edit02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01_edit_02, "field 'activityTargetCompute01Edit02'", EditText.class);
        target.activityTargetCompute01Unit02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01_unit_02, "field 'activityTargetCompute01Unit02'", TextView.class);
        target.activityTargetCompute01Text03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01_text_03, "field 'activityTargetCompute01Text03'", TextView.class);
        target.activityTargetCompute01Edit03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01_edit_03, "field 'activityTargetCompute01Edit03'", EditText.class);
        target.activityTargetCompute01Unit03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01_unit_03, "field 'activityTargetCompute01Unit03'", TextView.class);
        // The clean and compute controls are only found and stored here. Any click behaviour has
        // to be set up by the activity after binding.
        target.activityTargetCompute01Clean = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01_clean, "field 'activityTargetCompute01Clean'", TextView.class);
        target.activityTargetCompute01Compute = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01_compute, "field 'activityTargetCompute01Compute'", TextView.class);
        // The root RelativeLayout sits in the middle of the sequence. That is harmless because
        // every lookup searches source independently.
        target.activityTarget = Utils.findRequiredViewAsType(source, R.id.activity_target, "field 'activityTarget'", RelativeLayout.class);
        target.activityTargetLinear01 = Utils.findRequiredViewAsType(source, R.id.activity_target_linear_01, "field 'activityTargetLinear01'", LinearLayout.class);
        // Despite the Edit suffix, this field and the other result Edit fields are typed TextView,
        // not EditText. The layout only has to supply some TextView here.
        target.activityTargetResult0101Edit = Utils.findRequiredViewAsType(source, R.id.activity_target_result_01_01_edit, "field 'activityTargetResult0101Edit'", TextView.class);
        // The RelativeLayout wrapping the result text is bound as its own field, separate from the
        // text inside it.
        target.activityTargetResult0101 = Utils.findRequiredViewAsType(source, R.id.activity_target_result_01_01, "field 'activityTargetResult0101'", RelativeLayout.class);
        target.activityTargetResult0102Edit = Utils.findRequiredViewAsType(source, R.id.activity_target_result_01_02_edit, "field 'activityTargetResult0102Edit'", TextView.class);
        target.activityTargetResult0102 = Utils.findRequiredViewAsType(source, R.id.activity_target_result_01_02, "field 'activityTargetResult0102'", RelativeLayout.class);
        // Cast to the custom JustifyTextViewFinally class, so the layout must declare exactly that
        // class or a subclass at this id.
        target.activityTargetLinear01Text = Utils.findRequiredViewAsType(source, R.id.activity_target_linear_01_text, "field 'activityTargetLinear01Text'", JustifyTextViewFinally.class);
        // Second block, the same pattern as the first. Here the justified text is bound before its
        // container, the opposite of the first block, and either order works.
        target.activityTargetCompute02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02, "field 'activityTargetCompute02'", TextView.class);
        target.activityTargetCompute02Text01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02_text_01, "field 'activityTargetCompute02Text01'", TextView.class);
        target.activityTargetCompute02Edit01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02_edit_01, "field 'activityTargetCompute02Edit01'", EditText.class);
        target.activityTargetCompute02Unit01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02_unit_01, "field 'activityTargetCompute02Unit01'", TextView.class);
        target.activityTargetCompute02Text02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02_text_02, "field 'activityTargetCompute02Text02'", TextView.class);
        target.activityTargetCompute02Edit02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02_edit_02, "field 'activityTargetCompute02Edit02'", EditText.class);
        target.activityTargetCompute02Unit02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02_unit_02, "field 'activityTargetCompute02Unit02'", TextView.class);
        target.activityTargetCompute02Text03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02_text_03, "field 'activityTargetCompute02Text03'", TextView.class);
        target.activityTargetCompute02Edit03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02_edit_03, "field 'activityTargetCompute02Edit03'", EditText.class);
        target.activityTargetCompute02Unit03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02_unit_03, "field 'activityTargetCompute02Unit03'", TextView.class);
        target.activityTargetCompute02Clean = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02_clean, "field 'activityTargetCompute02Clean'", TextView.class);
        target.activityTargetCompute02Compute = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02_compute, "field 'activityTargetCompute02Compute'", TextView.class);
        // Result rows of the second block: again a TextView named Edit plus its RelativeLayout
        // wrapper.
        target.activityTargetResult0201Edit = Utils.findRequiredViewAsType(source, R.id.activity_target_result_02_01_edit, "field 'activityTargetResult0201Edit'", TextView.class);
        target.activityTargetResult0201 = Utils.findRequiredViewAsType(source, R.id.activity_target_result_02_01, "field 'activityTargetResult0201'", RelativeLayout.class);
        target.activityTargetResult0202Edit = Utils.findRequiredViewAsType(source, R.id.activity_target_result_02_02_edit, "field 'activityTargetResult0202Edit'", TextView.class);
        target.activityTargetResult0202 = Utils.findRequiredViewAsType(source, R.id.activity_target_result_02_02, "field 'activityTargetResult0202'", RelativeLayout.class);
        target.activityTargetLinear02Text = Utils.findRequiredViewAsType(source, R.id.activity_target_linear_02_text, "field 'activityTargetLinear02Text'", JustifyTextViewFinally.class);
        target.activityTargetLinear02 = Utils.findRequiredViewAsType(source, R.id.activity_target_linear_02, "field 'activityTargetLinear02'", LinearLayout.class);
        // Cast to MyScrollView, so a plain ScrollView at this id would fail the type check.
        target.activityTargetScroll = Utils.findRequiredViewAsType(source, R.id.activity_target_scroll, "field 'activityTargetScroll'", MyScrollView.class);
        // These head_ ids are distinct from the Cwzy/Cfmb ids bound earlier, so each pair is two
        // separate view objects. Changing one in code leaves the other unchanged.
        target.activityTargetHeadCwzyText = Utils.findRequiredViewAsType(source, R.id.activity_target_head_cwzy_text, "field 'activityTargetHeadCwzyText'", TextView.class);
        target.activityTargetHeadCwzyView = Utils.findRequiredView(source, R.id.activity_target_head_cwzy_view, "field 'activityTargetHeadCwzyView'");
        target.activityTargetHeadCwzy = Utils.findRequiredViewAsType(source, R.id.activity_target_head_cwzy, "field 'activityTargetHeadCwzy'", LinearLayout.class);
        target.activityTargetHeadCfmbText = Utils.findRequiredViewAsType(source, R.id.activity_target_head_cfmb_text, "field 'activityTargetHeadCfmbText'", TextView.class);
        target.activityTargetHeadCfmbView = Utils.findRequiredView(source, R.id.activity_target_head_cfmb_view, "field 'activityTargetHeadCfmbView'");
        target.activityTargetHeadCfmb = Utils.findRequiredViewAsType(source, R.id.activity_target_head_cfmb, "field 'activityTargetHeadCfmb'", LinearLayout.class);
        // Container for the head pair, bound after its children. The order has no effect on the
        // result.
        target.activityTargetHead = Utils.findRequiredViewAsType(source, R.id.activity_target_head, "field 'activityTargetHead'", LinearLayout.class);
        // Third block, same shape as the first two.
        target.activityTargetCompute03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03, "field 'activityTargetCompute03'", TextView.class);
        target.activityTargetCompute03Text01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03_text_01, "field 'activityTargetCompute03Text01'", TextView.class);
        target.activityTargetCompute03Edit01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03_edit_01, "field 'activityTargetCompute03Edit01'", EditText.class);
        target.activityTargetCompute03Unit01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03_unit_01, "field 'activityTargetCompute03Unit01'", TextView.class);
        target.activityTargetCompute03Text02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03_text_02, "field 'activityTargetCompute03Text02'", TextView.class);
        target.activityTargetCompute03Edit02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03_edit_02, "field 'activityTargetCompute03Edit02'", EditText.class);
        target.activityTargetCompute03Unit02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03_unit_02, "field 'activityTargetCompute03Unit02'", TextView.class);
        target.activityTargetCompute03Text03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03_text_03, "field 'activityTargetCompute03Text03'", TextView.class);
        target.activityTargetCompute03Edit03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03_edit_03, "field 'activityTargetCompute03Edit03'", EditText.class);
        target.activityTargetCompute03Unit03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03_unit_03, "field 'activityTargetCompute03Unit03'", TextView.class);
        target.activityTargetCompute03Clean = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03_clean, "field 'activityTargetCompute03Clean'", TextView.class);
        target.activityTargetCompute03Compute = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03_compute, "field 'activityTargetCompute03Compute'", TextView.class);
        // Third block results, bound like the others as TextView plus RelativeLayout wrapper.
        target.activityTargetResult0301Edit = Utils.findRequiredViewAsType(source, R.id.activity_target_result_03_01_edit, "field 'activityTargetResult0301Edit'", TextView.class);
        target.activityTargetResult0301 = Utils.findRequiredViewAsType(source, R.id.activity_target_result_03_01, "field 'activityTargetResult0301'", RelativeLayout.class);
        target.activityTargetResult0302Edit = Utils.findRequiredViewAsType(source, R.id.activity_target_result_03_02_edit, "field 'activityTargetResult0302Edit'", TextView.class);
        target.activityTargetResult0302 = Utils.findRequiredViewAsType(source, R.id.activity_target_result_03_02, "field 'activityTargetResult0302'", RelativeLayout.class);
        // Third justified text, another JustifyTextViewFinally cast.
        target.activityTargetLinear03Text = Utils.findRequiredViewAsType(source, R.id.activity_target_linear_03_text, "field 'activityTargetLinear03Text'", JustifyTextViewFinally.class);
        target.activityTargetLinear03 = Utils.findRequiredViewAsType(source, R.id.activity_target_linear_03, "field 'activityTargetLinear03'", LinearLayout.class);
        // Fourth and last block, same shape as the first three.
        target.activityTargetCompute04 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04, "field 'activityTargetCompute04'", TextView.class);
        target.activityTargetCompute04Text01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04_text_01, "field 'activityTargetCompute04Text01'", TextView.class);
        target.activityTargetCompute04Edit01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04_edit_01, "field 'activityTargetCompute04Edit01'", EditText.class);
        target.activityTargetCompute04Unit01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04_unit_01, "field 'activityTargetCompute04Unit01'", TextView.class);
        target.activityTargetCompute04Text02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04_text_02, "field 'activityTargetCompute04Text02'", TextView.class);
        target.activityTargetCompute04Edit02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04_edit_02, "field 'activityTargetCompute04Edit02'", EditText.class);
        target.activityTargetCompute04Unit02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04_unit_02, "field 'activityTargetCompute04Unit02'", TextView.class);
        target.activityTargetCompute04Text03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04_text_03, "field 'activityTargetCompute04Text03'", TextView.class);
        target.activityTargetCompute04Edit03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04_edit_03, "field 'activityTargetCompute04Edit03'", EditText.class);
        target.activityTargetCompute04Unit03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04_unit_03, "field 'activityTargetCompute04Unit03'", TextView.class);
        target.activityTargetCompute04Clean = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04_clean, "field 'activityTargetCompute04Clean'", TextView.class);
        target.activityTargetCompute04Compute = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04_compute, "field 'activityTargetCompute04Compute'", TextView.class);
        // Fourth block results, bound like the others as TextView plus RelativeLayout wrapper.
        target.activityTargetResult0401Edit = Utils.findRequiredViewAsType(source, R.id.activity_target_result_04_01_edit, "field 'activityTargetResult0401Edit'", TextView.class);
        target.activityTargetResult0401 = Utils.findRequiredViewAsType(source, R.id.activity_target_result_04_01, "field 'activityTargetResult0401'", RelativeLayout.class);
        target.activityTargetResult0402Edit = Utils.findRequiredViewAsType(source, R.id.activity_target_result_04_02_edit, "field 'activityTargetResult0402Edit'", TextView.class);
        target.activityTargetResult0402 = Utils.findRequiredViewAsType(source, R.id.activity_target_result_04_02, "field 'activityTargetResult0402'", RelativeLayout.class);
        target.activityTargetLinear04Text = Utils.findRequiredViewAsType(source, R.id.activity_target_linear_04_text, "field 'activityTargetLinear04Text'", JustifyTextViewFinally.class);
        // Last lookup. If the constructor reaches here, every field in the list holds a view of
        // its declared type.
        target.activityTargetLinear04 = Utils.findRequiredViewAsType(source, R.id.activity_target_linear_04, "field 'activityTargetLinear04'", LinearLayout.class);
    }

    /**
     * Clears the views stored on the target so they are not kept through it after its screen is
     * gone. It may be called only once per binder.
     */
    @Override
    public void unbind() {
        // A local copy lets the null check and all the assignments below work on the same
        // reference.
        T target = this.target;
        // A second call finds target already null and throws. Callers must track whether they
        // already unbound instead of calling twice to be sure.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Fields are cleared in the same order the constructor assigned them. A field added to the
        // constructor must get a matching line here, or it will keep its view after unbind.
        target.activityTargetBack = null;
        target.activityTargetHeadImg = null;
        target.activityTargetCwzyText = null;
        target.activityTargetCwzyView = null;
        target.activityTargetCwzy = null;
        target.activityTargetCfmbText = null;
        target.activityTargetCfmbView = null;
        target.activityTargetCfmb = null;
        // First block cleared. Once these are null, any dereference of them in the activity throws
        // NullPointerException.
        target.activityTargetCompute01 = null;
        target.activityTargetCompute01Text01 = null;
        target.activityTargetCompute01Edit01 = null;
        target.activityTargetCompute01Unit01 = null;
        target.activityTargetCompute01Text02 = null;
        target.activityTargetCompute01Edit02 = null;
        target.activityTargetCompute01Unit02 = null;
        target.activityTargetCompute01Text03 = null;
        target.activityTargetCompute01Edit03 = null;
        target.activityTargetCompute01Unit03 = null;
        target.activityTargetCompute01Clean = null;
        target.activityTargetCompute01Compute = null;
        // The root layout is cleared too, so no field of the target still points into the
        // hierarchy.
        target.activityTarget = null;
        target.activityTargetLinear01 = null;
        target.activityTargetResult0101Edit = null;
        target.activityTargetResult0101 = null;
        target.activityTargetResult0102Edit = null;
        target.activityTargetResult0102 = null;
        target.activityTargetLinear01Text = null;
        // Second block fields, cleared in constructor order.
        target.activityTargetCompute02 = null;
        target.activityTargetCompute02Text01 = null;
        target.activityTargetCompute02Edit01 = null;
        target.activityTargetCompute02Unit01 = null;
        target.activityTargetCompute02Text02 = null;
        target.activityTargetCompute02Edit02 = null;
        target.activityTargetCompute02Unit02 = null;
        target.activityTargetCompute02Text03 = null;
        target.activityTargetCompute02Edit03 = null;
        target.activityTargetCompute02Unit03 = null;
        target.activityTargetCompute02Clean = null;
        target.activityTargetCompute02Compute = null;
        target.activityTargetResult0201Edit = null;
        target.activityTargetResult0201 = null;
        target.activityTargetResult0202Edit = null;
        target.activityTargetResult0202 = null;
        target.activityTargetLinear02Text = null;
        target.activityTargetLinear02 = null;
        // Scroll view and head pair cleared, matching their lookups.
        target.activityTargetScroll = null;
        target.activityTargetHeadCwzyText = null;
        target.activityTargetHeadCwzyView = null;
        target.activityTargetHeadCwzy = null;
        target.activityTargetHeadCfmbText = null;
        target.activityTargetHeadCfmbView = null;
        target.activityTargetHeadCfmb = null;
        target.activityTargetHead = null;
        // Third block fields cleared.
        target.activityTargetCompute03 = null;
        target.activityTargetCompute03Text01 = null;
        target.activityTargetCompute03Edit01 = null;
        target.activityTargetCompute03Unit01 = null;
        target.activityTargetCompute03Text02 = null;
        target.activityTargetCompute03Edit02 = null;
        target.activityTargetCompute03Unit02 = null;
        target.activityTargetCompute03Text03 = null;
        target.activityTargetCompute03Edit03 = null;
        target.activityTargetCompute03Unit03 = null;
        target.activityTargetCompute03Clean = null;
        target.activityTargetCompute03Compute = null;
        target.activityTargetResult0301Edit = null;
        target.activityTargetResult0301 = null;
        target.activityTargetResult0302Edit = null;
        target.activityTargetResult0302 = null;
        target.activityTargetLinear03Text = null;
        target.activityTargetLinear03 = null;
        // Fourth block fields cleared.
        target.activityTargetCompute04 = null;
        target.activityTargetCompute04Text01 = null;
        target.activityTargetCompute04Edit01 = null;
        target.activityTargetCompute04Unit01 = null;
        target.activityTargetCompute04Text02 = null;
        target.activityTargetCompute04Edit02 = null;
        target.activityTargetCompute04Unit02 = null;
        target.activityTargetCompute04Text03 = null;
        target.activityTargetCompute04Edit03 = null;
        target.activityTargetCompute04Unit03 = null;
        target.activityTargetCompute04Clean = null;
        target.activityTargetCompute04Compute = null;
        target.activityTargetResult0401Edit = null;
        target.activityTargetResult0401 = null;
        target.activityTargetResult0402Edit = null;
        target.activityTargetResult0402 = null;
        target.activityTargetLinear04Text = null;
        // Last field. Every field assigned in the constructor has now been set to null.
        target.activityTargetLinear04 = null;

        // Dropping the target makes any later call fail the check above, and ends this binder's
        // own reference to the activity.
        this.target = null;
    }
}
