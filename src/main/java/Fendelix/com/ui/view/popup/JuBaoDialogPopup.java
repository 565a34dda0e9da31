/*
 * Shows a centered, full-screen report dialog that lists five fixed report reasons in a
 * RecyclerView. Tapping a reason hands the popup, the tapped position and the whole reason list to
 * the ComitClick callback without closing the popup. The close icon dismisses and then calls
 * CancelClick, while the cancel area only dismisses. Everything is built once from the
 * constructor, so showReveal only places the window.
 */
package Fendelix.com.ui.view.popup;

import Fendelix.com.R;
import Fendelix.com.localdata.JuBaoData;
import Fendelix.com.ui.adapter.found.JuBaoAdapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class JuBaoDialogPopup extends PopupWindow implements View.OnClickListener {
    private View contentView;
    private Context context;
    //    界面的控件
    private ImageView pop_back;
    private RecyclerView rv_jubao;
    private ConstraintLayout dymic_item_popup_cancel_cl;
    private CancelClick cancelClick;
    private ComitClick comitClick;
    private ConstraintLayout con_dialog;

    public JuBaoDialogPopup(Context context, String msg, CancelClick cancelClick, ComitClick comitClick) {
        super(context);
        this.context = context;
        this.cancelClick = cancelClick;
        this.comitClick = comitClick;
        initPopup();
    }

    /*
        popup初始化
     */
    private void initPopup() {
        contentView = View.inflate(context, R.layout.jubao_popup_dialog, null);

// 控件找到
        dymic_item_popup_cancel_cl = contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
       pop_back = contentView.findViewById(R.id.iv_pop_close);
       rv_jubao = contentView.findViewById(R.id.rv_jubao);

        LinearLayoutManager managager=new LinearLayoutManager(context);
        rv_jubao.setLayoutManager(managager);

        // The list is final so the item listener below can capture it. Reasons are added in type
        // order 1 to 5, so a row's type is always its position plus one; for example, position 2
        // is type 3.
        final List<JuBaoData> datas = new ArrayList<>();
        datas.clear();
        JuBaoData juBaoData = new JuBaoData();
        juBaoData.setType(1);
        juBaoData.setContent("淫秽色情");
        JuBaoData juBaoData2 = new JuBaoData();
        juBaoData2.setType(2);
        juBaoData2.setContent("营销广告");
        JuBaoData juBaoData3 = new JuBaoData();
        juBaoData3.setType(3);
        juBaoData3.setContent("恶意谩骂");
        JuBaoData juBaoData4 = new JuBaoData();
        juBaoData4.setType(4);
        juBaoData4.setContent("违法信息");
        JuBaoData juBaoData5 = new JuBaoData();
        juBaoData5.setType(5);
        juBaoData5.setContent("虚假谣言");
        datas.add(juBaoData);
        datas.add(juBaoData2);
        datas.add(juBaoData3);
        datas.add(juBaoData4);
        datas.add(juBaoData5);

        final  JuBaoAdapter adapter=new JuBaoAdapter(datas);
        rv_jubao.setAdapter(adapter);

        //    popup  点击事件
        pop_back.setOnClickListener(this);

        this.setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true); //可聚焦
        setOutsideTouchable(true);//外面可触摸
        // Focus together with a non-null background lets back presses and taps outside the content
        // dismiss the window.
        setBackgroundDrawable(new BitmapDrawable());
//        popup  点击事件
        dymic_item_popup_cancel_cl.setOnClickListener(this);
        //点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The full list is passed so the callback can look up the chosen reason, as
                // data.get(position). Dismissing is left to the callback.
                comitClick.onJuBaoClick(JuBaoDialogPopup.this,position,datas);
            }
        });

        //    popup 销毁监听
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the cancel area only dismisses; CancelClick is not notified.
            case R.id.dymic_item_popup_cancel_cl:
                //销毁
                dismiss();
                break;
            case R.id.iv_pop_close:
                //销毁
                dismiss();
                // The callback runs after dismiss, so it sees the popup already closed.
                cancelClick.onCancelClick(this);
                break;
        }
    }

    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Centered with zero offsets; with MATCH_PARENT in both directions, the window covers the
        // screen.
        this.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }
    //    对外接口
    public interface CancelClick {
        void onCancelClick(JuBaoDialogPopup pop);
    }
    public interface ComitClick {
        void onJuBaoClick(JuBaoDialogPopup pop,int position,List<JuBaoData> data);
    }
}
