/*
 * Builds dialogs bound to one stored Context: a login prompt whose confirm button opens
 * LoginActivity, a RefreshDialog returned unshown, and a CommonDialog shown and then returned so
 * callers can attach their own button handlers.
 */
package Fendelix.com.util;

import Fendelix.com.ui.activity.LoginActivity;
import Fendelix.com.ui.view.CommonDialog;
import Fendelix.com.ui.view.RefreshDialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/*
 * 快速创建dialog类
 */

public class DialogUtil {
	private Context mContext;
	/**
	 * Holds the flag from the latest jumpLoginTips or refreshDialog call; createCommonDialog does
	 * not update it.
	 */
	private boolean isCancle=false;

	public DialogUtil(Context context){
		this.mContext = context;
	}

	public void jumpLoginTips(String Message,String ButtonMessage,String CancleMessage,boolean isCancle){
		this.isCancle=isCancle;
		final CommonDialog commonDialog = new CommonDialog(mContext);
		// One flag governs both back-button cancelling and cancelling on an outside touch.
		commonDialog.setCancelable(isCancle);
		commonDialog.setCanceledOnTouchOutside(isCancle);
		commonDialog.show();
		commonDialog.setCancel(Message, ButtonMessage, CancleMessage, true);
		commonDialog.setBtnOkClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mContext.startActivity(new Intent(mContext,LoginActivity.class));
				commonDialog.dismiss();
			}
		});
	}
	public RefreshDialog refreshDialog(boolean isCancle) {
		this.isCancle=isCancle;
		// Returned without show(), unlike the other two methods, so the caller decides when to
		// display it.
		RefreshDialog refreshDialog = new RefreshDialog(mContext);
		refreshDialog.setCancelable(isCancle);
		refreshDialog.setCanceledOnTouchOutside(isCancle);
		return refreshDialog;
	}
	
	public CommonDialog createCommonDialog(String strMessage, String strPositiveMessage, String strNegativeMessage,boolean isCancel) {
		CommonDialog commonDialog = new CommonDialog(mContext);
		commonDialog.setCancelable(isCancel);
		commonDialog.setCanceledOnTouchOutside(isCancel);
		commonDialog.show();
		commonDialog.setCancel(strMessage, strPositiveMessage, strNegativeMessage, true);
		return commonDialog;
	}

}
