package stark.common.basic.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import glxx.agcxj.obgws.R;

public class DialogUtil {

    /**
     * Shows a dialog with cancel, sure and (when vipText is not empty) VIP buttons, and returns
     * its content, which holds the header R.id.iv_header and the ad container R.id.rl_container.
     * Cancel and sure close it; sure then calls confirmListener; VIP calls vipListener.
     */
    public static FrameLayout asYNCConfirm(Activity activity, String title, String content,
                                           String cancelText, String sureText, String vipText,
                                           OnConfirmListener confirmListener,
                                           View.OnClickListener vipListener) {
        Dialog dialog = new Dialog(activity);
        // Inflated with a null parent; the dialog's content view receives it below.
        FrameLayout root = (FrameLayout) activity.getLayoutInflater().inflate(R.layout.dialog_ad_confirm, null);
        ((TextView) root.findViewById(R.id.tv_title)).setText(title);
        ((TextView) root.findViewById(R.id.tv_content)).setText(content);
        TextView tvCancel = root.findViewById(R.id.tv_cancel);
        tvCancel.setText(cancelText);
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        TextView tvSure = root.findViewById(R.id.tv_sure);
        tvSure.setText(sureText);
        tvSure.setOnClickListener(v -> {
            // The dialog is dismissed before confirmListener runs, so the listener may open
            // another dialog.
            dialog.dismiss();
            confirmListener.onConfirm();
        });
        TextView tvVip = root.findViewById(R.id.tv_vip);
        tvVip.setText(vipText);
        tvVip.setVisibility(TextUtils.isEmpty(vipText) ? View.GONE : View.VISIBLE);
        // vipListener alone does not close the dialog.
        tvVip.setOnClickListener(vipListener);
        dialog.setContentView(root);
        dialog.show();
        // Returned after show() so that the caller can fill the header and the ad container.
        return root;
    }
}
