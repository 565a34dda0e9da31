/*
 * Renders each string in its list as an HTML document inside a WebView row of a RecyclerView. add
 * either empties the current list in place and then appends, or only appends, and then redraws
 * every row.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class CommodityDetailsURLAdapter extends RecyclerView.Adapter<CommodityDetailsURLAdapter.ViewHolder> {

    private Context mContext;
    private List<String> list = new ArrayList<>();

    public CommodityDetailsURLAdapter(Context context, List<String> mList) {
        mContext = context;
        list = mList;
    }

    /**
     * The list is cleared in place rather than replaced. Because the constructor stored the
     * caller's list without copying it, clearing also empties that caller's list.
     */
    public void add(List<String> aList, boolean isClear) {
        if (isClear) {
            list.clear();
        }
        list.addAll(aList);
        notifyDataSetChanged();
    }

    @Override
    public CommodityDetailsURLAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_commodity_details_url_item, parent, false);
        return new CommodityDetailsURLAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommodityDetailsURLAdapter.ViewHolder holder, final int position) {

        String url = list.get(position);


        // These settings are reapplied on every bind, since a recycled WebView is reused. They fit
        // the page to the row width, lay the text out in a single column, and keep the text at
        // 100% scale.
        WebSettings webSettings = holder.webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setTextZoom(100);
        // The string is treated as HTML markup and rendered directly, with no base URL. It is not
        // navigated to as an address.
        holder.webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        WebView webView;

        public ViewHolder(View view) {
            super(view);
            webView = (WebView) view.findViewById(R.id.web_html);
        }
    }

}
