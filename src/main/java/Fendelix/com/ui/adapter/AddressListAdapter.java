/*
 * Shows address entries in a RecyclerView, one row per AddressListResponse, with name, phone and a
 * combined address line. Single selection lives in each entry's own select flag. A row tap is
 * reported through OnCheckOnClickListener, the host can mark a row with setSelect, and
 * onBindViewHolder shows the selected marker from that flag. The edit link opens
 * AddAddressActivity carrying the entry's id and its JSON form. The list given to the constructor
 * is held by reference, not copied, until add replaces it.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.address.AddressListResponse;
import Fendelix.com.ui.activity.AddAddressActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {

    /**
     * Row-tap callback. It must be set before any row is tapped, because the click handler calls
     * it without checking for null.
     */
    private OnCheckOnClickListener onCheckOnClickListener;
    private OnDelOnClickListener onDelOnClickListener;
    private OnIsDefaultOnClickListener onIsDefaultOnClickListener;
    private Context mContext;
    private List<AddressListResponse> list = new ArrayList<>();

    public AddressListAdapter(Context context, List<AddressListResponse> mList) {
        mContext = context;
        list = mList;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    public void setOnDelClickListener(OnDelOnClickListener onDelOnClickListener) {
        this.onDelOnClickListener = onDelOnClickListener;
    }

    public void setOnIsDefaultClickListener(OnIsDefaultOnClickListener onIsDefaultOnClickListener) {
        this.onIsDefaultOnClickListener = onIsDefaultOnClickListener;
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(AddressListResponse data, int position);
    }

    public interface OnDelOnClickListener {
        void onDelClick(AddressListResponse data);
    }

    public interface OnIsDefaultOnClickListener {
        void onIsDefaultClick(AddressListResponse data, boolean isSet);
    }

    /**
     * With isClear true, a new empty list replaces the current one and the caller's original list
     * is left as it was. Otherwise aList is appended to whichever list is current. Either way
     * every row is redrawn.
     */
    public void add(List<AddressListResponse> aList, boolean isClear) {
        if (isClear) {
            list = new ArrayList<>();
        }
        list.addAll(aList);
        notifyDataSetChanged();
    }

    /**
     * Gives the entry at position the value check and sets every other entry to false, so at most
     * one entry is ever marked. For example, with three entries, setSelect(true, 1) leaves entries
     * 0 and 2 false and entry 1 true, while setSelect(false, 1) leaves all three false. A position
     * outside 0..size-1 clears every entry.
     */
    public void setSelect(boolean check, int position) {
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                list.get(i).setSelect(check);
            }else {
                list.get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public AddressListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_address_list_item_new, parent, false);
        return new AddressListAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(AddressListAdapter.ViewHolder holder, final int position) {

        final AddressListResponse addressListResponse = list.get(position);

        holder.name.setText(addressListResponse.getName());
        holder.phone.setText(addressListResponse.getTel());
        // The four parts are joined with no separator. For example, parts "A", "B", "C" and "D"
        // show as "ABCD".
        holder.address.setText(addressListResponse.getProvince() + addressListResponse.getCity() + addressListResponse.getCounty() + addressListResponse.getAddress());

        // Both branches set the visibility, so a recycled row never keeps the previous entry's
        // selected marker.
        if (addressListResponse.isSelect()) {
            holder.select.setVisibility(View.VISIBLE);
        }else {
            holder.select.setVisibility(View.GONE);
        }


        // These three settings are the same for every entry: the default badge and the second
        // divider are hidden and the first divider is shown.
        holder.defaultView.setVisibility(View.GONE);
        holder.vertical01.setVisibility(View.VISIBLE);
        holder.vertical02.setVisibility(View.GONE);

        holder.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id travels as its own extra, and the whole entry travels as Gson JSON under
                // "data".
                Intent intent = new Intent(mContext, AddAddressActivity.class);
                intent.putExtra("id", addressListResponse.getId());
                intent.putExtra("data", new Gson().toJson(addressListResponse));
                mContext.startActivity(intent);
            }
        });

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was bound. It is the same index that
                // setSelect expects.
                onCheckOnClickListener.onCheckClick(addressListResponse, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each child view once, when the row is created, so binding only has to set values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView name;
        TextView phone;
        View defaultView;
        TextView address;
        TextView update;
        View vertical01;
        ImageView vertical02;
        View select;//选中

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            name = (TextView) view.findViewById(R.id.adapter_address_list_item_name);//姓名
            phone = (TextView) view.findViewById(R.id.adapter_address_list_item_phone);//联系电话
            defaultView = view.findViewById(R.id.adapter_address_list_item_default);//是否设为默认地址
            address = (TextView) view.findViewById(R.id.adapter_address_list_item_address);//地址信息
            vertical01 = view.findViewById(R.id.adapter_address_list_item_partition_vertical_01);//竖线
            vertical02 = (ImageView) view.findViewById(R.id.adapter_address_list_item_partition_vertical_02);//竖线
            update = (TextView) view.findViewById(R.id.adapter_address_list_item_update);//编辑

            select = view.findViewById(R.id.adapter_address_list_item_select);//是否选中
        }
    }

}
