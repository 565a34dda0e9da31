/*
 * Builds a return or refund request for one order and submits it. initView parses the order from
 * the intent, lists its goods with a computed total, fills the cause picker from a string array
 * and sets up the proof grid. onClick drives the overlays, the camera and album pickers and the
 * final submit. A picked image goes through onActivityResult to an upload, and upload() records
 * the server's answer in proofPics and shows the image in pictures, so both lists grow together.
 * Both submit responses end in submitted, which closes the screen on status 200.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.FeeResponse;
import Fendelix.com.service.entity.order.OrderListResponse;
import Fendelix.com.service.entity.params.OrderAlterGoodsParams;
import Fendelix.com.service.presenter.returns.ReturnPresenter;
import Fendelix.com.service.presenter.returns.ReturnView;
import Fendelix.com.ui.adapter.DeliverAdapter;
import Fendelix.com.ui.adapter.RefundPictureAdapter;
import Fendelix.com.util.ImageUtil;
import Fendelix.com.util.NoDoubleClickUtils;
import Fendelix.com.util.ShareFileUtils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请退货（source 1）或退款（source 2）。The order comes as JSON in "data"; all its goods are
 * returned. A cause is required; a description and proof pictures (uploaded one by one) are
 * optional.
 */
public class ReturnActivity extends MyBaseActivity<ReturnPresenter> implements ReturnView, View.OnClickListener {

    ImageView activityReturnBack;
    TextView activityReturnCauseText;
    LinearLayout activityReturnCause;
    EditText activityReturnDescribe;
    RecyclerView activityFeedBackImgRecycler;
    RecyclerView activityFeedBackDeliveryShowRecycle;
    LinearLayout activityFeedBackDeliveryShow;
    RelativeLayout activityFeedBackDeliverySelect;
    TextView activityFeedBackImgPhoto;
    TextView activityFeedBackImgAlbum;
    TextView activityFeedBackImgCancel;
    LinearLayout activityFeedBackImgSelectShow;
    RelativeLayout activityFeedBackImgSelect;
    TextView activityReturnDescribeNum;
    LinearLayout activityReturnCommodity;
    RelativeLayout activityReturn;
    ScrollView activityReturnScroll;
    TextView activityReturnAllPrice;
    TextView activityReturnConfirm;
    TextView activityReturnTitle;

    /**
     * Request codes that onActivityResult uses to tell a camera result from an album result.
     */
    private static final int PHOTO = 1, ALBUM = 2;
    /**
     * 1 selects return and any other value selects refund: the title, the missing-cause toast and
     * the presenter call all branch on source == 1.
     */
    private int source;
    /**
     * Parsed once in initView; its goods supply both the shown rows and the goods sent on submit,
     * and its id is the order id sent.
     */
    private OrderListResponse.RowsBean order;
    private List<FeeResponse> causes = new ArrayList<>();
    private DeliverAdapter causeAdapter;
    /** The pictures shown; the trailing null is the add tile. */
    private List<Uri> pictures = new ArrayList<>();
    /**
     * Values returned by the upload call, in upload order; this list, not pictures, is what the
     * submit sends as proof.
     */
    private ArrayList<String> proofPics = new ArrayList<>();
    private RefundPictureAdapter pictureAdapter;
    /**
     * Camera output file of the latest photo request, checked to exist when the result comes back.
     */
    private File photo;
    /**
     * File URI of the image being uploaded; upload() adds it to the grid only while it is non-null
     * and then clears it.
     */
    private Uri uploading;

    @Override
    protected ReturnPresenter createPresenter() {
        return new ReturnPresenter(this);
    }

    @Override
    public void initView() {
        // Without the extra the screen acts as a return (source 1).
        source = getIntent().getIntExtra("source", 1);
        // The extra must hold a serialized order, because the goods loop below reads it straight
        // away.
        order = new Gson().fromJson(getIntent().getStringExtra("data"), OrderListResponse.RowsBean.class);
        activityReturnTitle.setText(source == 1 ? "申请退货" : "申请退款");

        // The total is summed as price times number for each goods item and rounded half up to two
        // places, e.g. 9.5 × 2 plus 0.125 × 1 gives 19.125, shown as ￥19.13.
        BigDecimal all = BigDecimal.ZERO;
        for (OrderListResponse.RowsBean.OrderGoodsListBean goods : order.getOrderGoodsList()) {
            // Each goods item gets its own inflated row added to the commodity container; its
            // picture is loaded only when a URL is present.
            View item = LayoutInflater.from(this).inflate(R.layout.adapter_dingdan_commodity_item, activityReturnCommodity, false);
            if (!TextUtils.isEmpty(goods.getPicUrl())) {
                Glide.with(this).load(goods.getPicUrl()).into((ImageView) item.findViewById(R.id.adapter_dingdan_list_item_img));
            }
            ((TextView) item.findViewById(R.id.adapter_dingdan_list_item_name)).setText(goods.getName());
            ((TextView) item.findViewById(R.id.adapter_dingdan_list_item_size)).setText(goods.getSpecification() + " x" + goods.getNumber());
            ((TextView) item.findViewById(R.id.adapter_dingdan_list_item_price)).setText("￥" + goods.getPrice());
            activityReturnCommodity.addView(item);
            all = all.add(new BigDecimal(goods.getPrice()).multiply(new BigDecimal(goods.getNumber())));
        }
        activityReturnAllPrice.setText("￥" + all.setScale(2, BigDecimal.ROUND_HALF_UP));

        // Each cause string becomes an unchecked FeeResponse so that DeliverAdapter can list it.
        for (String cause : getResources().getStringArray(R.array.return_causes)) {
            FeeResponse item = new FeeResponse();
            item.setName(cause);
            causes.add(item);
        }
        activityFeedBackDeliveryShowRecycle.setLayoutManager(new LinearLayoutManager(this));
        causeAdapter = new DeliverAdapter(this, causes);
        activityFeedBackDeliveryShowRecycle.setAdapter(causeAdapter);
        causeAdapter.setOnCheckClickListener(new DeliverAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(FeeResponse data) {
                // Marks only the tapped entry as checked by comparing references, then hands the
                // list back to the adapter and closes the picker overlay.
                for (FeeResponse cause : causes) {
                    cause.setCheck(cause == data);
                }
                causeAdapter.add(causes, true);
                // The cause text doubles as the chosen value: confirm reads it back and treats an
                // empty text as no cause chosen.
                activityReturnCauseText.setText(data.getName());
                activityFeedBackDeliverySelect.setVisibility(View.GONE);
            }
        });

        activityReturnDescribeNum.setText("0/200");
        activityReturnDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count out of 200 after every edit.
                activityReturnDescribeNum.setText(s.length() + "/200");
            }
        });

        // Seeds the grid with only the add tile, so it starts with one cell and uploaded images
        // are inserted in front of it.
        pictures.add(null);
        activityFeedBackImgRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        pictureAdapter = new RefundPictureAdapter(this, pictures);
        activityFeedBackImgRecycler.setAdapter(pictureAdapter);
        pictureAdapter.setOnCheckClickListener(new RefundPictureAdapter.OnAddOnClickListener() {
            @Override
            public void onAddClick() {
                // The add tile only opens the photo/album chooser overlay; the pick itself starts
                // in onClick.
                activityFeedBackImgSelect.setVisibility(View.VISIBLE);
            }
        });
        pictureAdapter.setOnDelOnClickListener(new RefundPictureAdapter.OnDelOnClickListener() {
            @Override
            public void onDelClick(int position) {
                // Removes the uploaded value at the tapped position so it is no longer sent on
                // submit, then redraws the grid.
                proofPics.remove(position);
                pictureAdapter.notifyDataSetChanged();
            }
        });

        // Every click routes through onClick below, switched on view id.
        activityReturnBack.setOnClickListener(this);
        activityReturnCause.setOnClickListener(this);
        activityFeedBackDeliverySelect.setOnClickListener(this);
        activityFeedBackImgSelect.setOnClickListener(this);
        activityFeedBackImgPhoto.setOnClickListener(this);
        activityFeedBackImgAlbum.setOnClickListener(this);
        activityFeedBackImgCancel.setOnClickListener(this);
        activityReturnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_return_back:
                finishActivity();
                break;
            case R.id.activity_return_cause:
                activityFeedBackDeliverySelect.setVisibility(View.VISIBLE);
                break;
            // Tapping the cause overlay's background closes it again.
            case R.id.activity_feed_back_delivery_select:
                activityFeedBackDeliverySelect.setVisibility(View.GONE);
                break;
            // Tapping outside the chooser and the cancel button both just hide it.
            case R.id.activity_feed_back_img_select:
            case R.id.activity_feed_back_img_cancel:
                activityFeedBackImgSelect.setVisibility(View.GONE);
                break;
            case R.id.activity_feed_back_img_photo:
                activityFeedBackImgSelect.setVisibility(View.GONE);
                // A new timestamped file in the app's external cache receives the camera output
                // each time.
                photo = new File(getExternalCacheDir(), "return_" + System.currentTimeMillis() + ".jpg");
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                ? ShareFileUtils.getInstance().getImageContentUri(this, photo) : Uri.fromFile(photo)), PHOTO);
                break;
            case R.id.activity_feed_back_img_album:
                activityFeedBackImgSelect.setVisibility(View.GONE);
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), ALBUM);
                break;
            case R.id.activity_return_confirm:
                // Ignores a repeated tap so that one request is not submitted twice.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                String cause = activityReturnCauseText.getText().toString();
                if (TextUtils.isEmpty(cause)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, source == 1 ? "请选择退货原因" : "请选择退款原因");
                    return;
                }
                // Every goods item of the order is sent with its full quantity; there is no
                // per-item selection.
                ArrayList<OrderAlterGoodsParams> goods = new ArrayList<>();
                for (OrderListResponse.RowsBean.OrderGoodsListBean item : order.getOrderGoodsList()) {
                    goods.add(new OrderAlterGoodsParams(item.getId(), item.getNumber()));
                }
                // The trimmed description may be empty and proofPics may be empty; only the cause
                // is checked.
                String remark = activityReturnDescribe.getText().toString().trim();
                // Both calls take the same arguments and differ only in endpoint; each response
                // ends in submitted().
                if (source == 1) {
                    presenter.orderReturn(user.getToken(), goods, Long.valueOf(order.getId()), cause, remark, proofPics);
                } else {
                    presenter.orderReturnPrice(user.getToken(), goods, Long.valueOf(order.getId()), cause, remark, proofPics);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the grid unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        File file = null;
        // The camera result is read from the photo file written through EXTRA_OUTPUT rather than
        // from the intent.
        if (requestCode == PHOTO && photo != null && photo.exists()) {
            file = photo;
        } else if (requestCode == ALBUM && data != null && data.getData() != null) {
            // An album pick is a content URI, so it is copied into a local file before upload.
            file = ImageUtil.copyToCache(this, data.getData());
            if (file == null) {
                ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "图片读取失败");
                return;
            }
        }
        // When neither branch yields a file, e.g. the camera file is missing, nothing is uploaded
        // and no message shows.
        if (file != null) {
            uploading = Uri.fromFile(file);
            // The presenter answers through upload(); uploading holds the URI until then.
            presenter.uploadImg(user.getToken(), 3, file);
        }
    }

    @Override
    public void upload(BaseResponse baseResponse) {
        // A successful upload whose URI is still pending adds the server's value to proofPics and
        // the image just before the trailing add tile, e.g. [a, null] becomes [a, b, null] with b
        // inserted at index 1.
        if (baseResponse.getStatus() == 200 && uploading != null) {
            proofPics.add(String.valueOf(baseResponse.getObj()));
            pictures.add(pictures.size() - 1, uploading);
            pictureAdapter.notifyDataSetChanged();
            uploading = null;
        } else {
            // Any other status, or a success with nothing pending, shows the server message.
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    public void orderReturn(BaseResponse baseResponse) {
        submitted(baseResponse);
    }

    @Override
    public void orderReturnPrice(BaseResponse baseResponse) {
        submitted(baseResponse);
    }

    private void submitted(BaseResponse baseResponse) {
        // Only status 200 closes the screen; otherwise the form stays as filled and the server's
        // message is shown.
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "提交成功");
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_return;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
