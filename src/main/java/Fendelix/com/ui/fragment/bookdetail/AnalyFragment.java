/*
 * Shows a book's paid content in a web view or, while locked, a panel with the coin price, and
 * runs the coin purchase flow from that panel. The host creates it through newInstance, pushes
 * HTML with setData and can relock or unlock it with setAllUse. A click on the exchange view opens
 * a confirm dialog. Confirming asks BuyPresenter for the user's asset, and the fqAsset callback
 * opens a pay popup. Paying calls BookBuy, whose callback opens either the result screen or a
 * recharge prompt. The lock flag, count and book id are shared by these steps.
 */
package Fendelix.com.ui.fragment.bookdetail;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.FaqAsset;
import Fendelix.com.service.presenter.buy.BuyPresenter;
import Fendelix.com.service.presenter.buy.BuyView;
import Fendelix.com.ui.activity.RechargeActivity;
import Fendelix.com.ui.activity.home.VIPPayResultActivity;
import Fendelix.com.ui.activity.wallet.RechargeNewActivity;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.CommonDialog;
import Fendelix.com.ui.view.OptionWebView2;
import Fendelix.com.ui.view.popup.DialogPopup;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lljjcoder.citylist.Toast.ToastUtils;

public class AnalyFragment extends BaseFragment<BuyPresenter> implements BuyView {


    /**
     * Package-private, not private, so the generated binding class can assign these views; they
     * are null before binding and after unbind.
     */
    LinearLayout ll_web;
    ImageView ivEmpty;
    TextView tv1;
    TextView tvCsbCount;
    TextView tvExchange;
    ConstraintLayout conEmpty;
    ImageView ivDetail;
    private OptionWebView2 optionWebView;
    private String mDetail = "";
    private static String FM_TITLE = "title";
    private static String ISALLUSE = "use";
    private static String BOOKID = "book_id";
    /**
     * 1 means locked, with the price panel shown; any other value, including the -1 default for a
     * missing argument, means the content is shown.
     */
    private int isAllUse = -1;
    private String bookId;
    /**
     * title of the tab
     */
    private String fm_title;

    /**
     * 构造函数
     */
    public AnalyFragment() {
    }

    /**
     * newInstance 构造方法
     *
     * @param param1 title.
     * @param param2 use flag.
     * @param param3 book id.
     * @return AnalyFragment.
     */
    public static AnalyFragment newInstance(String param1, int param2, String param3) {
        AnalyFragment fragment = new AnalyFragment();
        // Arguments go through a Bundle so the values survive the system recreating the fragment;
        // initView reads them back with the same keys.
        Bundle args = new Bundle();
        args.putString(FM_TITLE, param1);
        args.putInt(ISALLUSE, param2);
        args.putString(BOOKID, param3);


        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        // Shares the draft layout, which is why both binding classes look up the same view ids.
        return R.layout.fragment_draft;
    }

    @Override
    protected BuyPresenter createPresenter() {
        // The presenter answers through this fragment's BuyView callbacks, fqAsset and BookBuy.
        return new BuyPresenter(this);
    }
    private CommonDialog dailog;

    @Override
    public void initView(View view) {
        // The web view is built in code and added to the bound container, so ll_web must already
        // be bound here; setData ignores content until this has run.
        optionWebView = new OptionWebView2(getActivity());
        ll_web.addView(optionWebView);


        //获取fragment的title位置
        fm_title = getArguments().getString(FM_TITLE);
        // A missing flag reads as -1, which takes the unlocked branch below.
        isAllUse = getArguments().getInt(ISALLUSE, -1);
        // A missing book id falls back to the key text itself, and that string is what the pay
        // step later sends.
        bookId = getArguments().getString(BOOKID, BOOKID);
        // When locked, the price panel replaces the whole web container; %s turns the int count
        // into its decimal text, so a count of 3 shows as "3 财商币".
        if (isAllUse == 1 ) {
            conEmpty.setVisibility(View.VISIBLE);
            ll_web.setVisibility(View.GONE);
            tvCsbCount.setText(String.format("%s 财商币", count));
        } else {
            conEmpty.setVisibility(View.GONE);
            ll_web.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Empty or null HTML is ignored, and so is any call before initView or after onDestroy, when
     * the web view is null. The text is loaded as UTF-8 HTML with no base URL.
     */
    public void setData(String data) {
        if (!TextUtils.isEmpty(data) && optionWebView != null) {
            mDetail = data;
            optionWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is detached from its container before it is destroyed and cleared, so later
        // setData calls see null and do nothing.
        if (ll_web != null) {
            ll_web.removeAllViews();
            optionWebView.destroy();
            optionWebView = null;
        }
    }

    /**
     * Reached through the binding's debounced listener; only the exchange view is handled, and
     * other ids fall through.
     */
    public void onClickedView(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_exchange:
                showBuyDialog();
                break;
        }
    }
    private void showBuyDialog()
    {

        // 判断当前的activity是否是显示的
            if (getActivity().getWindow().getDecorView().getVisibility() == View.VISIBLE && dailog == null)
            {
                // The dailog field doubles as a guard: a dialog opens only while it is null and
                // the activity window is visible, so repeated clicks cannot stack dialogs.
                dailog = new CommonDialog(getActivity());
                // Back and outside taps are off because only the two button handlers reset the
                // field; a dismissal by any other path would leave it set and block every later
                // dialog.
                dailog.setCancelable(false);
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                dailog.setCancel("您未购买此商品\n是否前去购买？", "确定", "取消", true);
                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the field lets the next click open a new dialog; the asset
                        // request's answer arrives in fqAsset.
                        dailog.dismiss();
                        dailog = null;

                        //确定之后获取财商币

                        presenter.fqAsset(user.getToken());
                    }
                });
                dailog.setCancelOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dailog.dismiss();
                        dailog = null;
                        //取消什么都不需要做
                    }
                });

            }

    }
    /**
     * Relocks or unlocks the content from the host. This toggles optionWebView and shows ll_web on
     * unlock, while initView toggles ll_web.
     */
    public void setAllUse(int isAllUse, int count,String fmTitle) {
        // Locking here also needs the title to equal the literal checked below, and fmTitle must
        // be non-null when isAllUse is 1, because equals is called on it only then. Needs bound
        // views and a live web view, so it must run between initView and onDestroy.
        this.isAllUse = isAllUse;
        this.count = count;
        this.fm_title = fmTitle;
        if (isAllUse == 1 &&fmTitle.equals("文稿"))
        {
            conEmpty.setVisibility(View.VISIBLE);
            optionWebView.setVisibility(View.GONE);
            tvCsbCount.setText(String.format("%s 财商币", this.count));
        }
        else
        {
            conEmpty.setVisibility(View.GONE);
            ll_web.setVisibility(View.VISIBLE);
            optionWebView.setVisibility(View.VISIBLE);
        }
    }

    /***
     * 财商币默认为1
     */
    int count=1;

    @Override
    public void fqAsset(BaseResponse<FaqAsset> response) {
        // A non-200 status or a missing body ends the flow with the server's message as a toast,
        // and no popup opens.
        if (response.getStatus() != 200 || response.getObj() == null) {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
            return;
        }
        FaqAsset faqAsset = response.getObj();

        // Cancel only closes the popup. Pay closes it and asks the presenter to buy bookId,
        // answered in BookBuy. Recharge closes it and opens RechargeNewActivity instead.
        DialogPopup popup = new DialogPopup(getActivity(), "订单支付", new DialogPopup.CancelClick() {
            @Override
            public void onCancelClick(DialogPopup popup) {
                popup.dismiss();
            }
        }, new DialogPopup.ComitClick() {
            @Override
            public void onPayClick(DialogPopup popup) {
                popup.dismiss();
                presenter.BookBuy(user.getToken(), bookId);
            }

            @Override
            public void onChargeClick(DialogPopup popup) {
                popup.dismiss();
                ToastUtils.showShortToast(getActivity(), "去充值");
                Intent intent = new Intent(getActivity(), RechargeNewActivity.class);
                startActivity(intent);
            }
        });
        popup.showReveal();
        // Both values become strings: the price from count (1 becomes "1") and the user's asset
        // through toString, which needs getFqAsset to return non-null.
        popup.setContent("" + count, "" + faqAsset.getFqAsset().toString());
    }

    @Override
    public void BookBuy(BaseResponse response) {
        // A null response is dropped, and statuses other than 200, 503 and 504 also end with no
        // visible result.
        if (response == null) return;

        if (response.getStatus() == 200) {
            // Success marks the content unlocked and starts the result screen from the host
            // activity with request code 101, so the activity's onActivityResult receives the
            // result, not this fragment's.
            isAllUse = 0;
            Intent intent = new Intent(getActivity(), VIPPayResultActivity.class);
            intent.putExtra("bookId", bookId);
            intent.putExtra("status", response.getStatus());
            getActivity().startActivityForResult(intent, 101);
        } else if (response.getStatus() == 503) {
            //风控

            allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            // 503 and 504 share one dialog layout with different text. The confirm button leads to
            // RechargeActivity for 503 and to RechargeNewActivity for 504.
            allDialogConFirm.setCancelable(false);
            allDialogConFirm.show();
            ((TextView) allDialogConFirm.findViewById(R.id.tv_content_fkd)).setText("风控豆不足\n请充值");
            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(v -> {
                allDialogConFirm.dismiss();
                Intent intent = new Intent(getActivity(), RechargeActivity.class);
                startActivity(intent);
            });
        } else if (response.getStatus() == 504) {
            //用户的财商币不足
            AllDialog allDialog = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            // This dialog is a local captured by its own button's lambda, so each 504 dialog
            // dismisses itself.
            allDialog.setCancelable(false);
            allDialog.show();
            ((TextView) allDialog.findViewById(R.id.tv_content_fkd)).setText("财商币不足\n请充值");
            allDialog.findViewById(R.id.confirm).setOnClickListener(v -> {
                allDialog.dismiss();
                Intent intent = new Intent(getActivity(), RechargeNewActivity.class);
                startActivity(intent);
            });
        }

    }
    //风控余额不足
    private AllDialog allDialogConFirm;
}
