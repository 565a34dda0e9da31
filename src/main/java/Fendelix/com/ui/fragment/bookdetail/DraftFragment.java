/*
 * Shows a book's draft as a tappable image, keeps a web view for HTML, and runs the same coin
 * purchase flow as AnalyFragment. initView reads the title, lock flag and book id from the
 * arguments, but it always shows the web container and hides the price panel. setData sets the
 * image, and a tap on the image opens BookDetailsDraftImageActivity with it. The exchange view
 * starts the chain showBuyDialog, presenter.fqAsset, the pay popup from the fqAsset callback,
 * presenter.BookBuy and the BookBuy callback, which share bookId and count.
 */
package Fendelix.com.ui.fragment.bookdetail;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.FaqAsset;
import Fendelix.com.service.presenter.buy.BuyPresenter;
import Fendelix.com.service.presenter.buy.BuyView;
import Fendelix.com.ui.activity.RechargeActivity;
import Fendelix.com.ui.activity.home.BookDetailsDraftImageActivity;
import Fendelix.com.ui.activity.home.VIPPayResultActivity;
import Fendelix.com.ui.activity.wallet.RechargeNewActivity;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.CommonDialog;
import Fendelix.com.ui.view.OptionWebView2;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.popup.DialogPopup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;

public class DraftFragment extends BaseFragment<BuyPresenter> implements BuyView {


    /**
     * Package-private so DraftFragment_ViewBinding can assign them; they are null before binding
     * and after unbind.
     */
    LinearLayout llWeb;
    ImageView ivEmpty;
    TextView tv1;
    TextView tvCsbCount;
    TextView tvExchange;
    ConstraintLayout conEmpty;
    private OptionWebView2 optionWebView;
    private String mDetail = "";
    private static String FM_TITLE = "title";
    private static String ISALLUSE = "use";
    private static String BOOKID = "book_id";
    /**
     * Read from the arguments and set to 0 after a purchase, but initView shows the content
     * whatever its value.
     */
    private int isAllUse = -1;
    private String bookId;


    ImageView ivDetail;
    private RefreshDialog refreshDialog;
    /**
     * Last image passed to setData and forwarded when the image is tapped; null until setData
     * runs.
     */
    private String image;

    /**
     * 构造函数
     */
    public DraftFragment() {
    }

    /**
     * newInstance 构造方法
     *
     * @param param1 title.
     * @param param2 use flag.
     * @param param3 book id.
     * @return DraftFragment.
     */
    public static DraftFragment newInstance(String param1, int param2, String param3) {
        DraftFragment fragment = new DraftFragment();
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
        return R.layout.fragment_draft;
    }

    @Override
    protected BuyPresenter createPresenter() {
        return new BuyPresenter(this);
    }

    @Override
    public void initView(View view) {
        optionWebView = new OptionWebView2(getActivity());
        llWeb.addView(optionWebView);

        //获取fragment的title位置
        fm_title = getArguments().getString(FM_TITLE);
        isAllUse = getArguments().getInt(ISALLUSE, -1);
        // A missing book id falls back to the key text itself, and that string is what BookBuy
        // later sends.
        bookId = getArguments().getString(BOOKID, BOOKID);
        // The lock flag read above does not change this: the price panel is always hidden and the
        // web container shown.
        conEmpty.setVisibility(View.GONE);
        llWeb.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the default display's width in pixels; context must be able to supply the window
     * service.
     */
    public static int getWeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        return width;
    }

    /**
     * Both branches apply the image the same way: a non-empty value is loaded into ivDetail with
     * Glide and shown, otherwise the image view is hidden. Only when data is non-empty and the web
     * view exists is data recorded and the web view hidden, so this method never loads the HTML.
     * It needs an attached fragment and bound views.
     */
    public void setData(String data, String image) {
        if (!TextUtils.isEmpty(data) && optionWebView != null) {
            mDetail = data;
            if (!TextUtils.isEmpty(image)) {
                ivDetail.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(image).into(ivDetail);
            } else {
                ivDetail.setVisibility(View.GONE);
            }
            this.image = image;
            optionWebView.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(image)) {
                ivDetail.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(image).into(ivDetail);
            } else {
                ivDetail.setVisibility(View.GONE);
            }
            this.image = image;
        }
        // Every call, whatever its inputs, ends by broadcasting the refreshDialog action from the
        // host activity, so any receiver registered for that action is told after each update.
        Intent intent = new Intent();
        intent.setAction("refreshDialog");
        getActivity().sendBroadcast(intent);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the web view before destroying it and clears the field, so later setData calls
        // skip the web-view branch.
        if (llWeb != null) {
            llWeb.removeAllViews();
            optionWebView.destroy();
            optionWebView = null;
        }
    }

    /**
     * The image and the exchange view both reach this method through the binding's debounced
     * listeners. The image screen gets the last image from setData, which is null if none was set.
     */
    public void onClickedView(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_detail:
                Intent intent = new Intent(getActivity(), BookDetailsDraftImageActivity.class);
                intent.putExtra("image",image);
                startActivity(intent);
                break;
            case R.id.tv_exchange:
                showBuyDialog();
                break;
        }
    }

    private void showBuyDialog() {

        // 判断当前的activity是否是显示的
        if (getActivity().getWindow().getDecorView().getVisibility() == View.VISIBLE && dailog == null) {
            // dailog doubles as a guard: a new dialog opens only while it is null and the activity
            // window is visible, so fast repeat clicks cannot stack dialogs.
            dailog = new CommonDialog(getActivity());
            // Back and outside taps are off because only the two button handlers reset the field;
            // closing the dialog any other way would leave it set and block every later dialog.
            dailog.setCancelable(false);
            dailog.setCanceledOnTouchOutside(false);
            dailog.show();
            dailog.setCancel("您未购买此商品\n是否前去购买？", "确定", "取消", true);
            dailog.setBtnOkClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the field allows the next dialog; the presenter's answer comes back
                    // in fqAsset.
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

    private CommonDialog dailog;
    private String fm_title;

    /***
     * 财商币默认为1
     */
    int count = 1;

    @Override
    public void fqAsset(BaseResponse<FaqAsset> response) {
        // On a non-200 status or a missing body, the server's message is shown as a toast and the
        // flow ends.
        if (response.getStatus() != 200 || response.getObj() == null) {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
            return;
        }
        FaqAsset faqAsset = response.getObj();

        // Cancel only closes the popup. Pay closes it and sends the purchase for bookId, answered
        // in BookBuy. Recharge closes it and opens RechargeNewActivity.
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
        // A count of 1 becomes "1"; the asset value goes through toString, so getFqAsset must not
        // return null.
        popup.setContent("" + count, "" + faqAsset.getFqAsset().toString());
    }

    @Override
    public void BookBuy(BaseResponse response) {
        // A null response, or any status but 200, 503 or 504, ends here with no visible result.
        if (response == null) return;

        if (response.getStatus() == 200) {
            // Marks the content unlocked, then starts the result screen from the host activity
            // with request code 101, so the activity's onActivityResult receives it, not this
            // fragment's.
            isAllUse = 0;
            Intent intent = new Intent(getActivity(), VIPPayResultActivity.class);
            intent.putExtra("bookId", bookId);
            intent.putExtra("status", response.getStatus());
            getActivity().startActivityForResult(intent, 101);
        } else if (response.getStatus() == 503) {
            //风控

            allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            // 503 and 504 show the same layout with different text. The confirm button leads to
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
            // A local dialog captured by its own button's lambda, so it dismisses itself.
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
