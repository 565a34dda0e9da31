/*
 * Shows the details of one return request. initView reads the return id from the launching intent
 * and hooks up the back button. initData then asks ReturnDetailsPresenter for the details using
 * the user's token and that id, and the presenter answers through returnDetails. That method fills
 * in the product summary, return quantity, amount, reason and remark, and lists the proof pictures
 * in a three-column grid. A status other than 200 only shows the server's message in a toast.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.returns.OrderReturnDetailsResponse;
import Fendelix.com.service.presenter.returns.ReturnDetailsPresenter;
import Fendelix.com.service.presenter.returns.ReturnDetailsView;
import Fendelix.com.ui.adapter.OrderReturnDetailsAdapter;
import Fendelix.com.ui.view.SpaceItemDecoration2;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

public class OrderReturnDetailsActivity extends MyBaseActivity<ReturnDetailsPresenter> implements ReturnDetailsView, View.OnClickListener {

    ImageView activityOrderReturnDetailsBack;
    ImageView adapterShoppingItemImg;
    TextView adapterShoppingItemName;
    TextView adapterShoppingItemSize;
    TextView adapterShoppingItemPrice;
    TextView activityOrderReturnDetailsNum;
    TextView activityOrderReturnDetailsPrice;
    TextView activityOrderReturnDetailsCause;
    TextView activityOrderReturnDetailsRemark;
    RecyclerView activityOrderReturnDetailsPictureRecycle;
    LinearLayout activityOrderReturnDetailsPicture;
    /**
     * Last successful response; it is set only in returnDetails.
     */
    private OrderReturnDetailsResponse orderReturnDetailsResponse;
    /**
     * Return id from the intent; initView must set it before initData sends the request.
     */
    private Integer id;
    @Override
    protected ReturnDetailsPresenter createPresenter() {
        return new ReturnDetailsPresenter(this);
    }

    /**
     * The intent extra "id" must be a numeric string; a missing or non-numeric value makes
     * Integer.valueOf throw NumberFormatException.
     */
    @Override
    public void initView() {
        // The return list passes the id as a string.
        id = Integer.valueOf(getIntent().getStringExtra("id"));
        activityOrderReturnDetailsBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Relies on id having been parsed in initView; user comes from MyBaseActivity.
        presenter.returnDetails(user.getToken(), id);
    }

    @Override
    public void returnDetails(BaseResponse<OrderReturnDetailsResponse> response) {
        if (response.getStatus() == 200){
            orderReturnDetailsResponse = response.getObj();
            // The product image is loaded only when a URL is present; otherwise the image view
            // keeps whatever the layout gives it.
            if (!TextUtils.isEmpty(orderReturnDetailsResponse.getPicUrl())) {
                Glide.with(this).load(orderReturnDetailsResponse.getPicUrl()).into(adapterShoppingItemImg);
            }
            adapterShoppingItemName.setText(orderReturnDetailsResponse.getName());
            adapterShoppingItemSize.setText(orderReturnDetailsResponse.getSpecification());
            adapterShoppingItemPrice.setText("￥"+orderReturnDetailsResponse.getPrice());
            // Appending "" turns the number into a String so setText shows it as text; an int
            // passed directly would be read as a string resource id.
            activityOrderReturnDetailsNum.setText(orderReturnDetailsResponse.getReturnNumber()+"");
            activityOrderReturnDetailsPrice.setText("￥"+orderReturnDetailsResponse.getReturnPrice());
            activityOrderReturnDetailsCause.setText(orderReturnDetailsResponse.getReason());
            activityOrderReturnDetailsRemark.setText(orderReturnDetailsResponse.getRemark());
            // Three columns, vertical, not reversed.
            GridLayoutManager manager = new GridLayoutManager(this, 3, OrientationHelper.VERTICAL,false);
            activityOrderReturnDetailsPictureRecycle.setLayoutManager(manager);
            activityOrderReturnDetailsPictureRecycle.addItemDecoration(new SpaceItemDecoration2(10,10,10,10,false));
            // The adapter receives the response's proof picture list as it is.
            OrderReturnDetailsAdapter adapter = new OrderReturnDetailsAdapter(this,orderReturnDetailsResponse.getProofPics());
            activityOrderReturnDetailsPictureRecycle.setAdapter(adapter);
        }else {
            // Any status other than 200 leaves the screen unfilled and shows the server message
            // with the error icon.
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,response.getMsg());
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is registered in initView, so it is the only id acted on.
        switch (view.getId()){
            case R.id.activity_order_return_details_back:
                finishActivity();
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
    @Override
    protected int getRootId() {
        return R.id.activity_order_return_details;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_return_details;
    }
}
