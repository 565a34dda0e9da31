/*
 * Form screen for creating or editing a shipping address, submitted through AddressPresenter. When
 * the intent carries "data" JSON, initView fills the form from it, and a non-empty "id" extra
 * shows a delete action. The name and detail text fields, plus province, city and county from the
 * city picker, drive one shared completeness test. That test is rerun after each text change and
 * each picker selection, and it recolours the submit button. The presenter reports back through
 * addressAdd and addressDel, which show a toast and close the screen on status 200.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.address.AddressListResponse;
import Fendelix.com.service.presenter.address.AddressPresenter;
import Fendelix.com.service.presenter.address.AddressView;
import Fendelix.com.util.NoDoubleClickUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lljjcoder.citypickerview.widget.CityPicker;

import java.util.ArrayList;
import java.util.List;

public class AddAddressActivity extends MyBaseActivity<AddressPresenter> implements View.OnClickListener, AddressView {
    @BindView(R.id.activity_add_address_back)
    ImageView activityAddAddressBack;
    @BindView(R.id.activity_add_address_del)
    TextView activityAddAddressDel;
    @BindView(R.id.activity_add_address_name)
    EditText activityAddAddressName;
    @BindView(R.id.activity_add_address_phone)
    TextView activityAddAddressPhone;
    @BindView(R.id.activity_add_address_city)
    TextView activityAddAddressCity;
    @BindView(R.id.activity_add_address_address)
    EditText activityAddAddressAddress;
    @BindView(R.id.activity_add_address_add)
    Button activityAddAddressAdd;
    @BindView(R.id.activity_add_address_default)
    ImageView activityAddAddressDefault;
    private CityPicker cityPicker;
    /**
     * Toggled by the default icon, then sent to the server as 1 for true and 0 for false.
     */
    private Boolean isDefault = false;

    /**
     * The three region fields stay null until they are filled from the passed address or from a
     * picker selection. Submission requires all three.
     */
    private String province = null;//省
    private String city = null;//市
    private String county = null;//区
    /**
     * Parsed from the "data" extra and stays null when none is passed. The delete action reads its
     * id.
     */
    private AddressListResponse addressListResponse;
    /**
     * An empty id means a new address: the delete action is hidden and the success toast says
     * "新增成功". The value is passed unchanged to addressAdd either way.
     */
    private String id;

    /**
     * name and address cache the trimmed field text and are re-read before every check, so their
     * values can be stale between events.
     */
    private String name;
    private String address;

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        String data = intent.getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            // The parsed object's values are copied into the form, and its province, city and
            // county become the current selection.
            addressListResponse = new Gson().fromJson(data, AddressListResponse.class);
            activityAddAddressPhone.setText(addressListResponse.getTel());
            activityAddAddressName.setText(addressListResponse.getName());
            // The three parts are joined with no separator, so 浙江省, 杭州市 and 江干区 display as
            // 浙江省杭州市江干区.
            activityAddAddressCity.setText(addressListResponse.getProvince() + addressListResponse.getCity() + addressListResponse.getCounty());
            activityAddAddressAddress.setText(addressListResponse.getAddress());
            // Only the value 1 marks the address as default. Any other value shows the unselected
            // icon.
            if (addressListResponse.getIsDefault() == 1) {
                activityAddAddressDefault.setImageResource(R.mipmap.default_se_new);
                isDefault = true;
            } else {
                activityAddAddressDefault.setImageResource(R.mipmap.default_no);
                isDefault = false;
            }
            province = addressListResponse.getProvince();
            city = addressListResponse.getCity();
            county = addressListResponse.getCounty();
        }
        if (TextUtils.isEmpty(id)) {
            activityAddAddressDel.setVisibility(View.GONE);
            activityAddAddressDel.setOnClickListener(null);
        } else {
            activityAddAddressDel.setVisibility(View.VISIBLE);
            activityAddAddressDel.setOnClickListener(this);
        }
        name = activityAddAddressName.getText().toString().trim();
        address = activityAddAddressAddress.getText().toString().trim();
        // Grey (col_ccc) when any of the five values is empty, d503 otherwise. The same test is
        // repeated in both text watchers and in the picker callback.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(address) || TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(county)) {
            activityAddAddressAdd.setBackgroundColor(getResources().getColor(R.color.col_ccc));
            activityAddAddressAdd.setOnClickListener(null);
        } else {
            activityAddAddressAdd.setBackgroundColor(getResources().getColor(R.color.d503));
        }
        activityAddAddressName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields are re-read because the test needs both values, whichever field
                // changed. The region fields can only change through the picker.
                name = activityAddAddressName.getText().toString().trim();
                address = activityAddAddressAddress.getText().toString().trim();
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(address) || TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(county)) {
                    activityAddAddressAdd.setBackgroundColor(getResources().getColor(R.color.col_ccc));
                } else {
                    activityAddAddressAdd.setBackgroundColor(getResources().getColor(R.color.d503));
                }
            }
        });
        activityAddAddressAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                name = activityAddAddressName.getText().toString().trim();
                address = activityAddAddressAddress.getText().toString().trim();
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(address) || TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(county)) {
                    activityAddAddressAdd.setBackgroundColor(getResources().getColor(R.color.col_ccc));
                } else {
                    activityAddAddressAdd.setBackgroundColor(getResources().getColor(R.color.d503));
                }
            }
        });
        activityAddAddressBack.setOnClickListener(this);
        activityAddAddressCity.setOnClickListener(this);
        activityAddAddressDefault.setOnClickListener(this);
        activityAddAddressAdd.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Submission always sends user.getMobile(), not whatever text this view shows.
        activityAddAddressPhone.setText(user.getMobile());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_add_address_add:
                // Rapid repeat taps are ignored so that only one add or update request is sent.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                // Checks run in the order name, region, detail address, and the first one that
                // fails shows its toast and stops submission.
                name = activityAddAddressName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请填写收货人姓名");
                    return;
                } else if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(county)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请选择收货地址");
                    return;
                }
                address = activityAddAddressAddress.getText().toString().trim();
                if (TextUtils.isEmpty(address)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请填写详细地址");
                    return;
                }
                // id is null or empty for a new address, and isDefault is converted to 1 or 0
                // here.
                presenter.addressAdd(user.getToken(), id, name, province, city, county, address, user.getMobile(), isDefault ? 1 : 0);
                break;
            case R.id.activity_add_address_back:
                finishActivity();
                break;
            case R.id.activity_add_address_city:
                // A new picker is built on every tap, seeded with the current selection, so it
                // reopens on the last chosen region.
                initCityPicker(province, city, county);
                cityPicker.show();
                break;
            case R.id.activity_add_address_default:
                if (isDefault) {
                    activityAddAddressDefault.setImageResource(R.mipmap.default_no);
                    isDefault = false;
                } else {
                    activityAddAddressDefault.setImageResource(R.mipmap.default_se_new);
                    isDefault = true;
                }
                break;
            case R.id.activity_add_address_del:
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                ArrayList<Integer> ids = new ArrayList<>();
                // The id comes from the parsed address JSON, not from the "id" extra. It is parsed
                // as an integer and wrapped in a one-element list because addressDel takes a list
                // of ids.
                ids.add(Integer.parseInt(addressListResponse.getId()));
                presenter.addressDel(user.getToken(), ids);
                break;
        }
    }

    private void initCityPicker(String province, String city, String county) {
        // The defaults only seed the picker's starting position. These parameters shadow the
        // fields, so the activity's selection stays unchanged until the user confirms.
        if (TextUtils.isEmpty(province)) {
            province = "浙江省";
        }
        if (TextUtils.isEmpty(city)) {
            city = "杭州市";
        }
        if (TextUtils.isEmpty(county)) {
            county = "江干区";
        }
        cityPicker = new CityPicker.Builder(this)
                .textSize(20)
                .title("地址选择")
                .backgroundPop(0xa0000000)//背景透明
                .titleBackgroundColor("#0CB6CA")
                .titleTextColor("#000000")
                //设置背景蒙层颜色
                .backgroundPop(0xa0000000)
                //设置最底部确定按钮文字颜色
                .confirTextColor("#000000")
                //设置最底部取消按钮文字颜色
                .cancelTextColor("#000000")
                .province(province)
                .city(city)
                .district(county)
                .textColor(Color.parseColor("#000000"))
                //省级滚轮是否循环滚动
                .provinceCyclic(false)
                //地级滚轮是否循环滚动
                .cityCyclic(false)
                //县级滚轮是否循环滚动
                .districtCyclic(false)
                //滚轮显示的item个数
                .visibleItemsCount(7)
                //滚轮item间距
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // Qualified with AddAddressActivity.this because the method's parameters share
                // these names. Index 0 is the province, 1 the city and 2 the district.
                AddAddressActivity.this.province = citySelected[0];
                AddAddressActivity.this.city = citySelected[1];
                AddAddressActivity.this.county = citySelected[2];
                //返回结果
                //citySelected[0]      --省
                //citySelected[1]      --市
                //citySelected[2]      --区
                activityAddAddressCity.setText(citySelected[0] + citySelected[1] + citySelected[2]);
                name = activityAddAddressName.getText().toString().trim();
                address = activityAddAddressAddress.getText().toString().trim();
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(address) || TextUtils.isEmpty(AddAddressActivity.this.province) || TextUtils.isEmpty(AddAddressActivity.this.city) || TextUtils.isEmpty(AddAddressActivity.this.county)) {
                    activityAddAddressAdd.setBackgroundColor(getResources().getColor(R.color.col_ccc));
                } else {
                    activityAddAddressAdd.setBackgroundColor(getResources().getColor(R.color.d503));
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void addressList(BaseResponse<List<AddressListResponse>> response) {

    }

    @Override
    public void addressAdd(BaseResponse response) {
        // Status 200 means success. The toast wording depends on whether an id was passed, and the
        // screen then closes. Any other status shows the server message and keeps the form open.
        if (response.getStatus() == 200) {
            if (TextUtils.isEmpty(id)) {
                ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "新增成功");
            } else {
                ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "修改成功");
            }
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void addressDel(BaseResponse response) {
        // On success the screen closes after the toast. Otherwise the server message is shown.
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "删除成功");
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_add_address;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
