/*
 * Shows recommendation groups, each as a titled section holding a two-column grid of books drawn
 * by TuiJianChildAdapter. A group with no books collapses its row and builds no grid. Tapping a
 * group's con_more area passes that group's book list, its name and its 1-based row number to the
 * optional OnCheckListener set through setCheckListener.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.home.ListenBookRecommendRes;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TuiJianAdapter extends BaseQuickAdapter<ListenBookRecommendRes, BaseViewHolder> {
    public TuiJianAdapter(@Nullable List<ListenBookRecommendRes> data) {
        super(R.layout.tuijian_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ListenBookRecommendRes item) {
        ConstraintLayout cl = helper.getView(R.id.item);
        final List<ListenBookRecommendRes.BookListBean> bookList = item.getBookList();
        final int adapterIndex = helper.getAdapterPosition();
        // Groups with an empty book list are hidden and return early, so no grid, adapter or click
        // handler is set up for them. A group that has books sets the row back to visible, because
        // recycled rows may have been hidden earlier.
        if (bookList.size() > 0) {
            cl.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_book_title,TextUtils.isEmpty(item.getName())?"":item.getName());
        } else {
            cl.setVisibility(View.GONE);
            return;
        }
        RecyclerView recyclerView = helper.getView(R.id.rv_book);
        ConstraintLayout conMore = helper.getView(R.id.con_more);
        // A new GridLayoutManager and TuiJianChildAdapter are created on every bind, so the inner
        // grid always reflects the current group's bookList.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));//方向可以自己设置
        recyclerView.setAdapter(new TuiJianChildAdapter(bookList));
        helper.addOnClickListener(R.id.con_more);
        conMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null){
                    // The position is sent 1-based: the row at adapter position 2 reports 3. The
                    // listener is skipped when none has been set.
                    checkListener.onCheck(bookList,item.getName(),adapterIndex+1);
                }
            }
        });
    }
    /**
     * Receives a tapped group's books, name and 1-based row number.
     */
    public interface OnCheckListener{

        void onCheck(List<ListenBookRecommendRes.BookListBean> data, String name,int position);
    }
    private OnCheckListener checkListener;
    public void setCheckListener(OnCheckListener checkListener){
        this.checkListener = checkListener;
    }

}
