// Stand-in for XPopup's confirm listener (com.lxj.xpopup.interfaces), which no registry here serves.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
